/*
 * Concrete binding for dialog_t1_add_cleanplan_timing. A static table gives each view id a slot,
 * mapBindings walks the inflated tree into a 26-element array, and the private constructor passes
 * the slots to the parent's fields. The layout binds no variables and observes no fields, so
 * mDirtyFlags is the only state. invalidateAll marks it dirty and schedules a rebind, and
 * executeBindings only clears it.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.brivilin.android.R;

public class DialogT1AddCleanplanTimingBindingImpl extends DialogT1AddCleanplanTimingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The table assigns slots 1 to 25 and slot 0 holds the root, so mapBindings is told 26. Adding
   * an id means updating this table, that count and the constructor casts together.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.deleteText, 2);
    sViewsWithIds.put(R.id.time, 3);
    sViewsWithIds.put(R.id.hour, 4);
    sViewsWithIds.put(R.id.minute, 5);
    sViewsWithIds.put(R.id.rg_cleanlevel, 6);
    sViewsWithIds.put(R.id.rb_t1_water_level1, 7);
    sViewsWithIds.put(R.id.rb_t1_water_level2, 8);
    sViewsWithIds.put(R.id.rb_t1_water_level3, 9);
    sViewsWithIds.put(R.id.rb_t1_water_level4, 10);
    sViewsWithIds.put(R.id.rg_cleanmodel, 11);
    sViewsWithIds.put(R.id.rb_t1_model1, 12);
    sViewsWithIds.put(R.id.rb_t1_model2, 13);
    sViewsWithIds.put(R.id.rb_t1_model3, 14);
    sViewsWithIds.put(R.id.rb_t1_model4, 15);
    sViewsWithIds.put(R.id.week1, 16);
    sViewsWithIds.put(R.id.week2, 17);
    sViewsWithIds.put(R.id.week3, 18);
    sViewsWithIds.put(R.id.week4, 19);
    sViewsWithIds.put(R.id.week5, 20);
    sViewsWithIds.put(R.id.week6, 21);
    sViewsWithIds.put(R.id.week7, 22);
    sViewsWithIds.put(R.id.close, 23);
    sViewsWithIds.put(R.id.manage, 24);
    sViewsWithIds.put(R.id.close_dialog, 25);
  }

  /**
   * Starts at -1, so every bit reads dirty until the constructor's invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogT1AddCleanplanTimingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private DialogT1AddCleanplanTimingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Each cast follows the table. For example, close is bindings[23] because R.id.close was put
    // at 23, and item is bindings[0], the root. The 0 argument means there are no observable
    // fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[23]
        , (ImageView) bindings[25]
        , (AppCompatTextView) bindings[2]
        , (WheelView) bindings[4]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[24]
        , (WheelView) bindings[5]
        , (RadioButton) bindings[12]
        , (RadioButton) bindings[13]
        , (RadioButton) bindings[14]
        , (RadioButton) bindings[15]
        , (RadioButton) bindings[7]
        , (RadioButton) bindings[8]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[10]
        , (RadioGroup) bindings[6]
        , (RadioGroup) bindings[11]
        , (TextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (CheckBox) bindings[16]
        , (CheckBox) bindings[17]
        , (CheckBox) bindings[18]
        , (CheckBox) bindings[19]
        , (CheckBox) bindings[20]
        , (CheckBox) bindings[21]
        , (CheckBox) bindings[22]
        );
    // Clears the tag the layout put on the root; setRootTag then stores this binding there, so a
    // later bind on the same root finds it.
    this.item.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every read and write of mDirtyFlags happens under this object's lock.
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
    // Stores nothing, because the layout declares no variables, and reports true for any
    // variableId.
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
      // No expressions exist to evaluate, so a rebind only resets the flags to 0, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
