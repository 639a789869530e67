/*
 * Holds typed references to the five TextViews of dialog_policy_guide_agree: the agree and
 * disagree actions, the policy and permission texts, and ivHintContent. Static inflate and bind
 * methods without a component argument add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.dialog_policy_guide_agree to
 * ViewDataBinding.inflateInternal or bind. DialogPolicyGuideAgreeBindingImpl locates the views and
 * calls the constructor.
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
 * The policy dialog: policy text, permission text, hint and agree/disagree buttons.
 */
public abstract class DialogPolicyGuideAgreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionAgree;

  @NonNull
  public final TextView actionDisagree;

  @NonNull
  public final TextView contentPolicy;

  @NonNull
  public final TextView ivHintContent;

  @NonNull
  public final TextView permPolicy;

  /**
   * The arguments come in field order, not layout order: the concrete binding passes slots 4, 5,
   * 1, 3 and 2.
   */
  public DialogPolicyGuideAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionAgree,
      TextView actionDisagree,
      TextView contentPolicy,
      TextView ivHintContent,
      TextView permPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAgree = actionAgree;
    this.actionDisagree = actionDisagree;
    this.contentPolicy = contentPolicy;
    this.ivHintContent = ivHintContent;
    this.permPolicy = permPolicy;
  }

  @NonNull
  public static DialogPolicyGuideAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPolicyGuideAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPolicyGuideAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogPolicyGuideAgreeBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_policy_guide_agree, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPolicyGuideAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<DialogPolicyGuideAgreeBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_policy_guide_agree, null, false, component);
  }

  public static DialogPolicyGuideAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPolicyGuideAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_policy_guide_agree layout for the cast to hold.
    return (DialogPolicyGuideAgreeBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.dialog_policy_guide_agree);
  }
}
