/*
 * Concrete binding for fragment_future_todo_list that resolves the root LinearLayout and the two
 * id-bearing child views by slot index. It holds two view model references but evaluates no layout
 * expressions. Its dirty flags only record whether a rebind is pending: invalidateAll marks them,
 * executeBindings clears them, and neither the setters nor field changes touch them.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.memorandum.MemorandumViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FragmentFutureTodoListBindingImpl extends FragmentFutureTodoListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
   * mapBindings fills [root, refresh, rvTodo].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.rv_todo, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentFutureTodoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array size: one root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentFutureTodoListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
      , (SmartRefreshLayout) bindings[1]
      , (RecyclerView) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on root after the root view's own tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it
        // to 0. The constructor calls this, replacing the all-ones initial value.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variableId 2 routes to setBsViewModel and 18 to setViewModel. Any other id returns false,
    // telling the caller this layout has no such variable. A value of the wrong type throws
    // ClassCastException at the cast.
    if (2 == variableId) {
      setBsViewModel((BaseViewModel) variable);
    }
    else if (18 == variableId) {
      setViewModel((MemorandumViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBsViewModel(@Nullable BaseViewModel BsViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mBsViewModel = BsViewModel;
  }

  public void setViewModel(@Nullable MemorandumViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
