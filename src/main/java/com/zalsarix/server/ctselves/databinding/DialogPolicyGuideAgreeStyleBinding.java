/*
 * Gives typed access to the three text views of the dialog_policy_guide_agree_style layout. It
 * gets that access either by inflating the layout or by wrapping a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads end in the inherited bind with the same id, so the concrete object comes from the
 * data binding library and not from a direct constructor call. The one- and three-argument inflate
 * and the one-argument bind supply DataBindingUtil's default component to the longer forms.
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
 * The second policy dialog style: policy text and agree/disagree buttons.
 */
public abstract class DialogPolicyGuideAgreeStyleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so a caller may keep this reference for as long as it
   * keeps the binding.
   */
  @NonNull
  public final TextView actionAgree;

  @NonNull
  public final TextView actionDisagree;

  @NonNull
  public final TextView contentPolicy;

  /**
   * A subclass passes the views it found in the inflated tree, in this parameter order;
   * _localFieldCount goes to the superclass unchanged.
   */
  public DialogPolicyGuideAgreeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionAgree,
      TextView actionDisagree,
      TextView contentPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAgree = actionAgree;
    this.actionDisagree = actionDisagree;
    this.contentPolicy = contentPolicy;
  }

  @NonNull
  public static DialogPolicyGuideAgreeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPolicyGuideAgreeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPolicyGuideAgreeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument form below makes the same call with no parent and attachToRoot false.
    return ViewDataBinding.<DialogPolicyGuideAgreeStyleBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_policy_guide_agree_style, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPolicyGuideAgreeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPolicyGuideAgreeStyleBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_policy_guide_agree_style, null, false, component);
  }

  public static DialogPolicyGuideAgreeStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPolicyGuideAgreeStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (DialogPolicyGuideAgreeStyleBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.dialog_policy_guide_agree_style);
  }
}
