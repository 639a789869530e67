/*
 * Holds typed references to the three views of the fragment_virus_scan_result layout: the
 * RecyclerView of risks, the action TextView and the risk-count TextView. It supplies the static
 * ways to obtain such a holder. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding with the fragment_virus_scan_result layout id, either inflating a new tree or
 * binding an existing one. The fields are final, so the concrete subclass must provide them in the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * The virus scan result page: risk count, risk list and the clean button.
 */
public abstract class FragmentVirusScanResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvActionBut;

  @NonNull
  public final TextView tvAntiVirusCount;

  /**
   * The views arrive in the order recyclerView, tvActionBut, tvAntiVirusCount. _localFieldCount is
   * the number of observable slots passed on to ViewDataBinding.
   */
  public FragmentVirusScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvActionBut,
      TextView tvAntiVirusCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvActionBut = tvActionBut;
    this.tvAntiVirusCount = tvAntiVirusCount;
  }

  @NonNull
  public static FragmentVirusScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVirusScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVirusScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the returned binding's root is already a child of root. Otherwise
    // the caller still has to add it.
    return ViewDataBinding.<FragmentVirusScanResultBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_virus_scan_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVirusScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new tree stands alone until the caller places it.
    return ViewDataBinding.<FragmentVirusScanResultBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_virus_scan_result, null, false, component);
  }

  public static FragmentVirusScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirusScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_virus_scan_result, since the binding is
    // created for that layout id and then cast.
    return (FragmentVirusScanResultBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.fragment_virus_scan_result);
  }
}
