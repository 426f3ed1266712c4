/*
 * Exposes twelve views of the fragment_feedback layout as final fields, along with a
 * ToolbarViewModel variable named titleViewModel, and provides static inflate and bind entry
 * points for that layout. The inflate overloads without a component fill in DataBindingUtil's
 * default one and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or ViewDataBinding.bind, with R.layout.fragment_feedback and
 * cast the result to this type. The setter is abstract, and the getter returns the protected field
 * as stored.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.WrapRecyclerView;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvImgLimit;

  @NonNull
  public final TextView tvNum;

  /**
   * view1 and view2 are plain Views, so they offer only the base View API without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * A WrapRecyclerView from this app's widget package, held by its concrete type so its own
   * methods are callable directly.
   */
  @NonNull
  public final WrapRecyclerView wrlPic;

  /**
   * Protected so a subclass setter can assign it. The getter returns null until that happens.
   */
  @Bindable
  protected ToolbarViewModel mTitleViewModel;

  /**
   * Stores the twelve views in the order given. The subclass decides which mapped view goes to
   * which parameter, so the parameter order and the subclass's argument list must change together.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFeedback, EditText etContent, EditText etEmail, EditText etPhone,
      LinearLayout llPhone, RelativeLayout rlDesc, RecyclerView rvType, TextView tvImgLimit,
      TextView tvNum, View view1, View view2, WrapRecyclerView wrlPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.llPhone = llPhone;
    this.rlDesc = rlDesc;
    this.rvType = rvType;
    this.tvImgLimit = tvImgLimit;
    this.tvNum = tvNum;
    this.view1 = view1;
    this.view2 = view2;
    this.wrlPic = wrlPic;
  }

  /**
   * The abstract contract leaves it to the implementation whether setting this variable schedules
   * any view refresh.
   */
  public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

  @Nullable
  public ToolbarViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. With true, the inflated tree joins root during
    // the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this layout ends here with the same layout resource.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, but with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave attaching the returned root to the caller.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_feedback instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind works from the layout id, and the cast narrows its result to this
    // class.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
