/*
 * Binds the timing-clean-plan layout to a ToolbarViewModel shown in its included title bar. The
 * constructor maps seven slots: the root, an inner LinearLayout holding the include, the title bar
 * binding and four id-tagged views. It then registers the title bar as a nested binding and
 * invalidates everything. Setters and change callbacks raise bits in a dirty mask guarded by this
 * object's lock. executeBindings takes a snapshot of that mask and clears it, and passes the model
 * to the title bar when bit 0x1 or 0x4 is set. It then runs the title bar's bindings.
 */
package com.brivilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class ActivityP1sEquipmenttTimingCleanplanBindingImpl extends ActivityP1sEquipmenttTimingCleanplanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The title_bar include sits inside slot 1, and its binding is stored in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"title_bar"},
        new int[] {2},
        new int[] {R.layout.title_bar});
    // Views that have ids but no expressions fill slots 3 to 6 in this order, which the private
    // constructor's casts depend on.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rv_clean, 3);
    sViewsWithIds.put(R.id.device_no_timing_task, 4);
    sViewsWithIds.put(R.id.nextPage, 5);
    sViewsWithIds.put(R.id.nextPageText, 6);
  }

  // views
  @NonNull
  private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * All ones until the constructor's invalidateAll sets the mask to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityP1sEquipmenttTimingCleanplanBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityP1sEquipmenttTimingCleanplanBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts read slots 4, 5, 6, 3 and 2 to follow the parent's parameter order. The 2 is the
    // number of observed local fields.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.brivilin.android.databinding.TitleBarBinding) bindings[2]
        );
    this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Clears the tags on both mapped layout views once they are captured.
    this.mboundView1.setTag(null);
    // The title bar becomes local field 1, so its whole-object changes reach onChangeTitleBar.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with the full-refresh bit, then asks the title bar to
        // refresh itself as well.
        mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested title bar also counts as pending here.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 15 is the binding id of titleViewModel
    if (15 == variableId) {
      setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
    // Local field 0 now observes the new model and stops observing the old one; a null model just
    // removes the listener.
    updateRegistration(0, TitleViewModel);
    this.mTitleViewModel = TitleViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the title bar on the same lifecycle owner for anything it observes.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
      case 1 :
        return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means every property changed
  private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
    // fieldId 0 is a whole-object change. Other property ids return false and cause no rebind
    // here.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 falls outside the 0x5 test, so this change only triggers a pass that
          // re-executes the title bar.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapped under the lock, so bits set by another thread during the pass survive for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brivilin.android.base.viewmodel.ToolbarViewModel titleViewModel = mTitleViewModel;
    // Take a mask of 0x6 (title bar change plus full refresh): 0x6 & 0x5 = 0x4, which is nonzero,
    // so the model is sent again.
    if ((dirtyFlags & 0x5L) != 0) {

      titleBar.setViewModel(titleViewModel);
    }
    // Flushes the nested title bar on every pass, whichever bits were set.
    executeBindingsOn(titleBar);
  }
  /* flag mapping
    flag 0 (0x1L): titleViewModel
    flag 1 (0x2L): titleBar
    flag 2 (0x4L): null
  flag mapping end*/
}
