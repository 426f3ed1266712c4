/*
 * Binds the T1 cleaner layout to its view handles and feeds the ToolbarViewModel to the included
 * title bar. mapBindings fills 6 slots: root at 0, container of the include at 1, title bar at 2,
 * and saveBtns, cancel and save at 3 to 5. Dirty bits in mDirtyFlags, set by the setter,
 * invalidateAll and the change callbacks, decide on each executeBindings pass whether the model is
 * pushed down before the title bar runs its own bindings.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.toolPage.CustomLinearLayout;

public class ActivityEquipmenttSweeperT1CleanerBindingImpl extends ActivityEquipmenttSweeperT1CleanerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 6 matches the slot count passed to mapBindings, and the include puts title_bar at slot 2
    // inside slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1
        , new String[] {"title_bar"}
        , new int[] {2}
        , new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.saveBtns, 3);
    sViewsWithIds.put(R.id.cancel, 4);
    sViewsWithIds.put(R.id.save, 5);
  }
  // views
  @NonNull
  private final CustomLinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityEquipmenttSweeperT1CleanerBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One pass over the hierarchy locates every view; the array then feeds the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityEquipmenttSweeperT1CleanerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 2 gives two observable slots: 0 for the view model and 1 for the title bar. cancel is
    // read from slot 4, save from slot 5 and saveBtns from slot 3.
    super(bindingComponent, root, 2
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[5]
      , (LinearLayout) bindings[3]
      , (TitleBarBinding) bindings[2]
      );
    this.mboundView0 = (CustomLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The title bar becomes a child binding, so its pending work counts toward this one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 forces the model push on the next pass, since it falls inside the 0x5 mask.
        mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any nonzero bit, including 0x2 from a title bar change, means a pass is still due.
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 15 maps to the title view model; other ids return false untouched.
    if (15 == variableId) {
      setTitleViewModel((ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
    // Observation is switched to the new model in slot 0 before it is stored and flagged.
    updateRegistration(0, TitleViewModel);
    this.mTitleViewModel = TitleViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the title bar on the same lifecycle as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
        case 1 :
            return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
    // Only field id 0 sets bit 0x1; other field ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    // A title bar change sets bit 0x2, which schedules a pass but does not by itself re-push the
    // model.
    if (fieldId == 0) {
      synchronized(this) {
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
      // Taking and zeroing the flags under the lock keeps changes made during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel titleViewModel = mTitleViewModel;
    // Example: after setTitleViewModel the flags are 0x1, and 0x1 & 0x5 = 0x1, so the new model,
    // which may be null, is passed down.
    if ((dirtyFlags & 0x5L) != 0) {
          titleBar.setViewModel(titleViewModel);
    }
    // The title bar's own bindings run on every pass, whatever the flags were.
    executeBindingsOn(titleBar);
  }
}
