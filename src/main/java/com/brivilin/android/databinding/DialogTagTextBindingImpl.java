/*
 * Concrete binding for dialog_tag_text. mapBindings fills a six-slot array using the static id
 * table, and the private constructor hands the slots to the parent's fields. There are no
 * variables and no observed fields, so invalidateAll and executeBindings only set and clear
 * mDirtyFlags.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.toolPage.TagLayout;

public class DialogTagTextBindingImpl extends DialogTagTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The table assigns slots 1 to 5 and the root takes 0, which gives the count of 6 passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.taglayout, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.cancel, 4);
    sViewsWithIds.put(R.id.manage, 5);
  }

  private long mDirtyFlags = -1L;

  public DialogTagTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogTagTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // For example, content is bindings[3] because R.id.content was put at 3.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (EditText) bindings[3]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[5]
        , (TagLayout) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the root's layout tag before setRootTag stores this binding on it.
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
    // The layout has no variables, so the call stores nothing and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, the rebind only resets the flags to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
