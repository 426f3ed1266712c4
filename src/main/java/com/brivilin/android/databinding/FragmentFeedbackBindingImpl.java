/*
 * Binds the fragment_feedback layout. It maps thirteen view slots and holds a titleViewModel
 * variable, but no view value is set from that variable. Dirty flags are tracked as in other
 * bindings: invalidateAll sets 0x2, and an observed change in field 0 would set 0x1.
 * executeBindings only reads and clears the flags, so a rebind pass leaves the views as they are.
 * The root RelativeLayout is kept privately as mboundView0 because the superclass has no field for
 * it.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so all views come from this layout's own array.
    sIncludes = null;
    // All twelve named views are listed, at indices 1 to 12. Only the root, at index 0, is taken
    // by position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_type, 1);
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.tv_num, 3);
    sViewsWithIds.put(R.id.view_1, 4);
    sViewsWithIds.put(R.id.rl_desc, 5);
    sViewsWithIds.put(R.id.tv_img_limit, 6);
    sViewsWithIds.put(R.id.wrl_pic, 7);
    sViewsWithIds.put(R.id.view_2, 8);
    sViewsWithIds.put(R.id.ll_phone, 9);
    sViewsWithIds.put(R.id.et_phone, 10);
    sViewsWithIds.put(R.id.et_email, 11);
    sViewsWithIds.put(R.id.btn_feedback, 12);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots cover the root at index 0 plus the twelve listed ids up to index 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares 1 local field. onFieldChange below handles that field as local id 0, cast to
    // ToolbarViewModel.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[12]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[8]
        , (com.brivilin.android.widget.WrapRecyclerView) bindings[7]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag left on the root during mapping, so the root's View tag is free for other
    // code.
    this.mboundView0.setTag(null);
    // Records this binding on the root, so lookups on that view return this instance.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2, so hasPendingBindings reports
    // true until the first pass clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, which is enough because executeBindings treats every set bit
        // the same way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // No child bindings exist, so any set bit means a pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 15 is accepted. Any other id changes nothing and returns false.
    if (15 == variableId) {
      setTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, so no pass is
    // triggered by this call.
    this.mTitleViewModel = TitleViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only case, and any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleViewModel((com.brivilin.android.base.viewmodel.ToolbarViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
    // Only fieldId 0 counts as a change. It sets bit 0x1 and returns true; any other field id
    // returns false and sets nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock. This pass applies no values, so its only effect
      // is that hasPendingBindings returns false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
