/*
 * Exposes the three KNetworkVelocityResultView cells of app_layout_network_velocity as final
 * fields: download, ping and upload. It offers the usual inflate and bind entry points. The
 * non-deprecated overloads add DataBindingUtil's default component and forward to the deprecated
 * ones. Those ask the data binding runtime for the binding that matches the layout id and return
 * it as this type.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.networkvelocity.KNetworkVelocityResultView;

/**
 * Holds the three result cells of app_layout_network_velocity (ping, download, upload). The
 * speed-test screen includes this layout under the id header.
 */
public abstract class AppLayoutNetworkVelocityBinding extends ViewDataBinding {
  @NonNull
  public final KNetworkVelocityResultView resultDownloadSpeed;

  @NonNull
  public final KNetworkVelocityResultView resultPing;

  @NonNull
  public final KNetworkVelocityResultView resultUploadSpeed;

  /**
   * The parameter order is download, ping, upload. The subclass passes slots 2, 1 and 3 in that
   * order, so this order and the slot numbers must be changed together.
   */
  public AppLayoutNetworkVelocityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KNetworkVelocityResultView resultDownloadSpeed, KNetworkVelocityResultView resultPing, KNetworkVelocityResultView resultUploadSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultDownloadSpeed = resultDownloadSpeed;
    this.resultPing = resultPing;
    this.resultUploadSpeed = resultUploadSpeed;
  }

  @NonNull
  public static AppLayoutNetworkVelocityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppLayoutNetworkVelocityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The returned root is not added anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppLayoutNetworkVelocityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is how the runtime picks the concrete binding. The result is then returned
    // typed as this class.
    return ViewDataBinding.<AppLayoutNetworkVelocityBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.app_layout_network_velocity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppLayoutNetworkVelocityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppLayoutNetworkVelocityBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.app_layout_network_velocity, null, false, component);
  }

  /**
   * For a view already inflated from app_layout_network_velocity. A root from another layout would
   * not give a binding of this type.
   */
  public static AppLayoutNetworkVelocityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayoutNetworkVelocityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppLayoutNetworkVelocityBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.app_layout_network_velocity);
  }
}
