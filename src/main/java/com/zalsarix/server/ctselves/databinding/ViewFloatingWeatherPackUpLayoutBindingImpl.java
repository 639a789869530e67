/*
 * Resolves the five views of the collapsed layout. mapBindings fills an array of five slots, with
 * the root in slot 0 and slots 1 to 4 taken from sViewsWithIds. The constructor casts those slots
 * into the parent's fields. No variables are declared, so rebinding only changes mDirtyFlags under
 * the instance lock.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewFloatingWeatherPackUpLayoutBindingImpl extends ViewFloatingWeatherPackUpLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two of these ids also appear in the expanded layout's map, but under different slots (2
    // here, 4 there), so each map must match only its own constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296826, 1);
    sViewsWithIds.put(2131296827, 2);
    sViewsWithIds.put(2131298502, 3);
    sViewsWithIds.put(2131298088, 4);
  }

  /**
   * Set to all bits so that a pending rebind is reported from the start; invalidateAll then lowers
   * it to 0x1.
   */
  private long mDirtyFlags = -1;

  public ViewFloatingWeatherPackUpLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewFloatingWeatherPackUpLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // bindings[4], the Group, is passed before bindings[0], the root, because the order must
    // follow the parameter list, not the slot numbers.
    super(bindingComponent, root, 0
        , (com.zalsarix.server.ctselves.function.weather.RImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's own tag before setRootTag stores this binding there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to the library's scheduler.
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
      // Nothing is bound to views, so resetting the flag is the only effect.
      mDirtyFlags = 0;
    }
  }
}
