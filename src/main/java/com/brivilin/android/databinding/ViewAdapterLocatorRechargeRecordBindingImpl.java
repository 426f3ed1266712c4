/*
 * Concrete recharge-record row binding. It locates its views once, at construction. The public
 * constructor asks mapBindings for a three-slot array in which slot 0 is the root and slots 1 and
 * 2 follow sViewsWithIds, and it hands those slots to the parent's fields. The class has no
 * variables or observed fields, so its rebind cycle only sets and clears one dirty bit.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class ViewAdapterLocatorRechargeRecordBindingImpl extends ViewAdapterLocatorRechargeRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The value is an array slot, not an id: tv_recharge_amount lands in bindings[1], which the
    // constructor passes as tvRechargeAmount.
    sViewsWithIds.put(R.id.tv_recharge_amount, 1);
    sViewsWithIds.put(R.id.tv_recharge_pay_time, 2);
  }

  public ViewAdapterLocatorRechargeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewAdapterLocatorRechargeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the layout tag the runtime used to find the root before setRootTag stores this
    // binding on the view.
    this.item.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. requestRebind schedules executeBindings, which resets the flag
        // to 0.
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
    // Accepts any id and stores nothing, because this class has no variable fields.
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
