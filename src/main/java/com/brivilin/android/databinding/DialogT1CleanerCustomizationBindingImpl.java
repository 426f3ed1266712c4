/*
 * Concrete binding for dialog_t1_cleaner_customization. A static id-to-slot table drives
 * mapBindings, which fills a 15-element array from the inflated tree, and the private constructor
 * casts each slot into the parent's fields. With no variables and no observed fields, the only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

public class DialogT1CleanerCustomizationBindingImpl extends DialogT1CleanerCustomizationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 14 come from this table and slot 0 is the root, which is why mapBindings is told
   * 15.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cleanNum1, 1);
    sViewsWithIds.put(R.id.cleanNum1Text, 2);
    sViewsWithIds.put(R.id.cleanNum2, 3);
    sViewsWithIds.put(R.id.cleanNum2Text, 4);
    sViewsWithIds.put(R.id.water1, 5);
    sViewsWithIds.put(R.id.water1Img, 6);
    sViewsWithIds.put(R.id.water2, 7);
    sViewsWithIds.put(R.id.water2Img, 8);
    sViewsWithIds.put(R.id.water3, 9);
    sViewsWithIds.put(R.id.water3Img, 10);
    sViewsWithIds.put(R.id.water4, 11);
    sViewsWithIds.put(R.id.water4Img, 12);
    sViewsWithIds.put(R.id.manage, 13);
    sViewsWithIds.put(R.id.cancel, 14);
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogT1CleanerCustomizationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DialogT1CleanerCustomizationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // For example, cancel is bindings[14] because R.id.cancel was put at 14. A slot change in the
    // table must be mirrored here.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[14]
        , (LinearLayoutCompat) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (LinearLayoutCompat) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (LinearLayout) bindings[0]
        , (LinearLayoutCompat) bindings[13]
        , (LinearLayoutCompat) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (LinearLayoutCompat) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (LinearLayoutCompat) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (LinearLayoutCompat) bindings[11]
        , (AppCompatImageView) bindings[12]
        );
    // Drops the layout's tag on the root so that setRootTag can attach this binding to it.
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
    // No variables are declared, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work on rebind is clearing the flags under the lock, which makes
      // hasPendingBindings false afterwards.
      mDirtyFlags = 0;
    }
  }
}
