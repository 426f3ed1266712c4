/*
 * Concrete timed cleaning-plan row binding. mapBindings walks the inflated tree once into a
 * nine-slot array, where slot 0 is the root and slots 1 to 8 are the ids in sViewsWithIds. The
 * constructor then routes each slot to its field. The class has no variables or observed fields,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit,
 * and binding never changes a view.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class ViewAdapterSweeperP1sTimecleanPlanBindingImpl extends ViewAdapterSweeperP1sTimecleanPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Values are array slots, not view ids. For example, clean_model maps to 6, so bindings[6]
    // becomes cleanModel, the first constructor argument.
    sViewsWithIds.put(R.id.delete, 1);
    sViewsWithIds.put(R.id.time, 2);
    sViewsWithIds.put(R.id.switchBtn, 3);
    sViewsWithIds.put(R.id.rightIcon, 4);
    sViewsWithIds.put(R.id.clean_type, 5);
    sViewsWithIds.put(R.id.clean_model, 6);
    sViewsWithIds.put(R.id.ll_week, 7);
    sViewsWithIds.put(R.id.tv_week1, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewAdapterSweeperP1sTimecleanPlanBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 9 is the root plus the eight mapped ids, so adding an id to sViewsWithIds also
    // means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewAdapterSweeperP1sTimecleanPlanBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Switch) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    // The parent exposes no field for the root, so this class keeps its own reference in order to
    // clear the root's tag.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag the runtime used to find the root before setRootTag links this
    // binding to it.
    this.mboundView0.setTag(null);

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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply to the views. Clearing the flag makes hasPendingBindings
        // return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
