/*
 * Concrete work-record row binding. At construction, mapBindings scans the inflated tree into a
 * nine-slot array, with slot 0 the root LinearLayout and slots 1 to 8 the ids in sViewsWithIds.
 * The constructor routes those slots into the parent's fields. With no variables and a local field
 * count of zero, the update methods only set, test and clear one dirty bit, so binding never
 * changes the views.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class ViewAdapterSweeperP1sWorkrecordBindingImpl extends ViewAdapterSweeperP1sWorkrecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These are slot numbers, not ids. iv_line is slot 1 and becomes the ivLine argument, while
    // area is slot 6 and becomes the first argument.
    sViewsWithIds.put(R.id.iv_line, 1);
    sViewsWithIds.put(R.id.date_year_month, 2);
    sViewsWithIds.put(R.id.date_hour, 3);
    sViewsWithIds.put(R.id.tv_clean_spend_time, 4);
    sViewsWithIds.put(R.id.tv_clean_area, 5);
    sViewsWithIds.put(R.id.area, 6);
    sViewsWithIds.put(R.id.iv_arrow, 7);
    sViewsWithIds.put(R.id.cb_box, 8);
  }

  public ViewAdapterSweeperP1sWorkrecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 9 covers the root plus the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewAdapterSweeperP1sWorkrecordBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // item is the root, so clearing its tag removes the runtime's layout marker before setRootTag
    // attaches this binding.
    this.item.setTag(null);

    setRootTag(root);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
