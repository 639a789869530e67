/*
 * Holds typed references to the four views of the fragment_virus_scan layout: the
 * VirusScanProgressView ring and three TextViews for the percentage, the current item and the risk
 * count. It also exposes the static factories that produce such a holder. The plain inflate and
 * bind overloads look up DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads taking a component. Those pass the fragment_virus_scan layout id to ViewDataBinding.
 * All view fields are final and set once by the constructor, so the concrete subclass must supply
 * all four there.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.antivirus.widget.VirusScanProgressView;

/**
 * The virus scan page: progress ring, percentage, current item and the risk count.
 */
public abstract class FragmentVirusScanBinding extends ViewDataBinding {
  @NonNull
  public final VirusScanProgressView progress;

  @NonNull
  public final TextView tvAntiVirusCount;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvScanItem;

  /**
   * The subclass passes the located views in the order progress, tvAntiVirusCount,
   * tvProgressValue, tvScanItem. _localFieldCount tells ViewDataBinding how many observable slots
   * to reserve.
   */
  public FragmentVirusScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VirusScanProgressView progress,
      TextView tvAntiVirusCount,
      TextView tvProgressValue,
      TextView tvScanItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvAntiVirusCount = tvAntiVirusCount;
    this.tvProgressValue = tvProgressValue;
    this.tvScanItem = tvScanItem;
  }

  @NonNull
  public static FragmentVirusScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVirusScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVirusScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root gets attached to the parent depends on attachToRoot. The parent is still
    // used for layout params when it is non-null.
    return ViewDataBinding.<FragmentVirusScanBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_virus_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVirusScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root, which the caller has to add to a container
    // itself.
    return ViewDataBinding.<FragmentVirusScanBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_virus_scan, null, false, component);
  }

  public static FragmentVirusScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirusScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_virus_scan inflation. The binding is resolved for this
    // layout id and then cast.
    return (FragmentVirusScanBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.fragment_virus_scan);
  }
}
