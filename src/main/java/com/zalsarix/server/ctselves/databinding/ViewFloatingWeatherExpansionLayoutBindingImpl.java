/*
 * Builds the expansion binding in one pass. The library walks the root view and puts each view
 * whose id appears in sViewsWithIds into the matching slot of an array. Those slots are then
 * handed to the parent constructor in field order. The class declares no variables or observed
 * fields, so a rebind only sets and clears a dirty flag under the instance lock.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewFloatingWeatherExpansionLayoutBindingImpl extends ViewFloatingWeatherExpansionLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its array slot. Slot 0 is missing because mapBindings puts the root there,
   * so the array size passed below is 11: the root plus slots 1 to 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296826, 1);
    sViewsWithIds.put(2131298423, 2);
    sViewsWithIds.put(2131298460, 3);
    sViewsWithIds.put(2131296827, 4);
    sViewsWithIds.put(2131298502, 5);
    sViewsWithIds.put(2131298508, 6);
    sViewsWithIds.put(2131298458, 7);
    sViewsWithIds.put(2131298453, 8);
    sViewsWithIds.put(2131298497, 9);
    sViewsWithIds.put(2131298506, 10);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public ViewFloatingWeatherExpansionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewFloatingWeatherExpansionLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots do not follow parameter order. For example, bindings[4] becomes ivWeatherState and
    // bindings[0], the root, becomes rootLayout. Moving a view to another slot in the map means
    // changing its cast here too.
    super(bindingComponent, root, 0
        , (com.zalsarix.server.ctselves.function.weather.RImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    // rootLayout is the root view itself, so its tag is cleared before setRootTag records this
    // binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the library instead of running it now. hasPendingBindings
    // reports true until that call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts, so -1 at construction and 0x1 after invalidateAll both report
      // pending work.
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
      // With no bound expressions, clearing the flag is all the work; no view is changed here.
      mDirtyFlags = 0;
    }
  }
}
