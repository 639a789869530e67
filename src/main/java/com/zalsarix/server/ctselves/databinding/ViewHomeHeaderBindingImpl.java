/*
 * Resolves the header views by id. mapBindings walks the root and fills an array of 11 slots: the
 * root in slot 0 and ten views placed by the R.id entries in sViewsWithIds. The constructor passes
 * them up in parameter order and keeps the root in a private field. Rebinding only changes
 * mDirtyFlags, because no variables or observed fields exist.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.R;

public class ViewHomeHeaderBindingImpl extends ViewHomeHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow view order here, but the super call reads them out of order. For
    // example, R.id.function_view is slot 10 and becomes the first argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_bg, 1);
    sViewsWithIds.put(R.id.top_function_bg, 2);
    sViewsWithIds.put(R.id.lottie_view, 3);
    sViewsWithIds.put(R.id.tv_wifi_state, 4);
    sViewsWithIds.put(R.id.tv_score_value, 5);
    sViewsWithIds.put(R.id.tv_score_title, 6);
    sViewsWithIds.put(R.id.group_score, 7);
    sViewsWithIds.put(R.id.tv_action, 8);
    sViewsWithIds.put(R.id.tv_score_hint, 9);
    sViewsWithIds.put(R.id.function_view, 10);
  }

  /**
   * Kept private because the parent declares no field for the root; it is used only to clear the
   * tag in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits are set at first, so a rebind is pending until the first executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public ViewHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalsarix.server.ctselves.function.home.widget.HomeFunctionsView) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.view.View) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 always holds the root from mapBindings, so this cast requires the layout's root to be
    // a ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and schedules a rebind, so hasPendingBindings stays true until that
    // rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Compares with zero, so both the initial -1 and the 0x1 from invalidateAll count as
      // pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so the only effect is that hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
