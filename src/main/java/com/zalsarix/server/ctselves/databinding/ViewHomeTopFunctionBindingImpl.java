/*
 * Resolves the one RecyclerView in a layout whose root is a FrameLayout. mapBindings fills an
 * array of two slots, with the root in slot 0 and rv_function in slot 1. Slot 1 goes to the parent
 * constructor and slot 0 is kept here. With no variables, rebinding only sets and clears
 * mDirtyFlags under the instance lock.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.R;

public class ViewHomeTopFunctionBindingImpl extends ViewHomeTopFunctionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only one child is mapped; the root is not listed because mapBindings always places it in
    // slot 0.
    sViewsWithIds.put(R.id.rv_function, 1);
  }

  /**
   * Private because the parent has no root field; it is only used to clear the root's tag.
   */
  @NonNull
  private final FrameLayout rootFrameLayout;

  private long mDirtyFlags = -1;

  public ViewHomeTopFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 2 covers the root plus the single mapped slot; adding a mapped view requires raising
    // this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewHomeTopFunctionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // The cast requires the layout's root to be a FrameLayout, since slot 0 is the root view.
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to the library instead of running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      // Clearing the flag is all the work, because no expression writes to the RecyclerView.
      mDirtyFlags = 0;
    }
  }
}
