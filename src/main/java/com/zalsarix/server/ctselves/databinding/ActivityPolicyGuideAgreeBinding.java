/*
 * Typed binding for activity_policy_guide_agree, exposing four TextViews: two description texts
 * and the disagree and confirm buttons. The constructor only stores views that the concrete
 * subclass found in the layout. inflate builds the tree from the layout id and bind wraps an
 * existing root, with the short overloads filling in DataBindingUtil's default component.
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

/**
 * The policy screen: two description texts and the disagree/confirm buttons.
 */
public abstract class ActivityPolicyGuideAgreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesFirst;

  @NonNull
  public final TextView tvDisAgree;

  /**
   * Parameters follow field-name order (tvConfirm, tvDes, tvDesFirst, tvDisAgree), which is not
   * the slot order, so the subclass reorders its array to fit.
   */
  public ActivityPolicyGuideAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm,
      TextView tvDes,
      TextView tvDesFirst,
      TextView tvDisAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvDesFirst = tvDesFirst;
    this.tvDisAgree = tvDisAgree;
  }

  @NonNull
  public static ActivityPolicyGuideAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root may be null when nothing will hold the view yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyGuideAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPolicyGuideAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyGuideAgreeBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.activity_policy_guide_agree, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPolicyGuideAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root.
    return ViewDataBinding.<ActivityPolicyGuideAgreeBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.activity_policy_guide_agree, null, false, component);
  }

  public static ActivityPolicyGuideAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyGuideAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view.
    return (ActivityPolicyGuideAgreeBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.activity_policy_guide_agree);
  }
}
