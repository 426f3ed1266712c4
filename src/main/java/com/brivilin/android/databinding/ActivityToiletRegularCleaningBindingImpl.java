/*
 * Concrete binding for the regular cleaning screen. It locates the views once, keeps a bit set of
 * pending changes, and pushes the title view model into the included title bar. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the bits and acts on the ones it checks. Observation slot 0 watches the title view model
 * and slot 1 the title bar binding. Invalidation and the lifecycle owner are passed on to the
 * title bar, so the two bindings stay in step.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;

public class ActivityToiletRegularCleaningBindingImpl extends ActivityToiletRegularCleaningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three binding slots: index 0 is the root, index 1 the title_bar layout included inside it,
    // and index 2 the RecyclerView with id rv_plan.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {1},
        new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_plan, 2);
  }
  @NonNull
  private final com.brivilin.android.toolPage.CustomLinearLayout mboundView0;

  public ActivityToiletRegularCleaningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityToiletRegularCleaningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.brivilin.android.databinding.TitleBarBinding) bindings[1]
        );
    this.mboundView0 = (com.brivilin.android.toolPage.CustomLinearLayout) bindings[0];
    // Clears the tag on the root view, then setRootTag stores this binding there. invalidateAll
    // makes the first pass apply every binding.
    this.mboundView0.setTag(null);
    // Links the title bar binding to this one, so its changes come back through onFieldChange as
    // local field 1.
    setContainedBinding(this.titleBar);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. It replaces the starting all-ones value and is part of
        // the 0x9 mask in executeBindings.
        mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports work while any bit is set here, or while the title bar still has pending
        // bindings.
        if (mDirtyFlags != 0) {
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
    // Id 15 selects the title view model and id 8 the info view model. Any other id returns false,
    // so the caller knows the value was not taken.
    if (15 == variableId) {
      setTitleViewModel((ToolbarViewModel) variable);
    }
    else if (8 == variableId) {
      setInfoViewModel((ToiletEquipmentInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
    // Moves observation slot 0 to the new view model and drops the old one, so later notifications
    // from it reach onFieldChange.
    updateRegistration(0, TitleViewModel);
    this.mTitleViewModel = TitleViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  public void setInfoViewModel(@Nullable ToiletEquipmentInfoViewModel InfoViewModel) {
    this.mInfoViewModel = InfoViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
      case 1 :
        return onChangeTitleBar((com.brivilin.android.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
    // Only fieldId 0, the all-properties notification, marks the view model dirty. A
    // single-property notification returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    // A change in the title bar sets bit 0x2. The 0x9 mask ignores that bit, so the change only
    // leads to executeBindingsOn(titleBar).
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
      // Reading and clearing the bits under the lock means a change that arrives during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel titleViewModel = mTitleViewModel;
    // The mask covers 0x1 (new title view model) and 0x8 (invalidate all). For example,
    // setTitleViewModel sets 0x1, and 0x1 & 0x9 = 0x1, so the title bar receives it.
    if ((dirtyFlags & 0x9L) != 0) {

      titleBar.setViewModel(titleViewModel);
    }
    // Runs the title bar's own pending bindings in this same pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
