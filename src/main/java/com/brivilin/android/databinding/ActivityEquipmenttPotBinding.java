/*
 * Declares the binding for the pot screen layout. It holds final references to rows mop0 to mop3
 * with their texts, the save and cancel rows, their container, the nested title bar binding and
 * the title view model. The static inflate and bind factories all end in ViewDataBinding calls
 * with the layout id activity_equipmentt_pot and cast the result. A concrete subclass supplies the
 * views through the protected constructor and implements setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityEquipmenttPotBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ToolbarViewModel mTitleViewModel;
  // views
  public final LinearLayout cancel;
  public final LinearLayout mop0;
  public final TextView mop0Text;
  public final LinearLayout mop1;
  public final TextView mop1Text;
  public final LinearLayout mop2;
  public final TextView mop2Text;
  public final LinearLayout mop3;
  public final TextView mop3Text;
  public final LinearLayout save;
  public final LinearLayout saveBtns;
  public final TitleBarBinding titleBar;

  /**
   * Parameters follow alphabetical order of the field names, so a subclass must pass views in that
   * order.
   */
  protected ActivityEquipmenttPotBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout cancel, LinearLayout mop0, TextView mop0Text,
        LinearLayout mop1, TextView mop1Text, LinearLayout mop2, TextView mop2Text, LinearLayout mop3,
        TextView mop3Text, LinearLayout save, LinearLayout saveBtns, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.mop0 = mop0;
    this.mop0Text = mop0Text;
    this.mop1 = mop1;
    this.mop1Text = mop1Text;
    this.mop2 = mop2;
    this.mop2Text = mop2Text;
    this.mop3 = mop3;
    this.mop3Text = mop3Text;
    this.save = save;
    this.saveBtns = saveBtns;
    this.titleBar = titleBar;
  }
  /**
   * Implementations decide how the model reaches the views; the getter below only reads the stored
   * field.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);
  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }
  @NonNull
  public static ActivityEquipmenttPotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEquipmenttPotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attach false inflates without parent layout params and attaches to
    // nothing.
    return (ActivityEquipmenttPotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_equipmentt_pot, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityEquipmenttPotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEquipmenttPotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params and, if attachToRoot is true, becomes the parent.
    return (ActivityEquipmenttPotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_equipmentt_pot, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityEquipmenttPotBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEquipmenttPotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from activity_equipmentt_pot for the cast to hold.
    return (ActivityEquipmenttPotBinding)bind(bindingComponent, view, R.layout.activity_equipmentt_pot);
  }
}
