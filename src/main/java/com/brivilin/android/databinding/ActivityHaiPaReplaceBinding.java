/*
 * Declares typed fields for the views of the activity_hai_pa_replace layout and the static ways to
 * get them: inflate builds a new view tree from that layout, and bind wraps a tree that was
 * already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one. A subclass passes
 * the views in through the constructor and implements setTitleViewModel. The model itself sits in
 * mTitleViewModel, which getTitleViewModel returns.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityHaiPaReplaceBinding extends ViewDataBinding {
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

        @NonNull
        public final com.youth.banner.Banner banner;
        @NonNull
        public final android.widget.LinearLayout flow1;
        @NonNull
        public final android.widget.LinearLayout flow2;
        @NonNull
        public final android.widget.LinearLayout flow3;
        @NonNull
        public final android.widget.LinearLayout flow4;
        @NonNull
        public final android.widget.LinearLayout flow5;
        @NonNull
        public final android.widget.TextView flowText1;
        @NonNull
        public final android.widget.TextView flowText2;
        @NonNull
        public final android.widget.TextView flowText3;
        @NonNull
        public final android.widget.TextView flowText4;
        @NonNull
        public final android.widget.TextView flowText5;
        @NonNull
        public final android.widget.LinearLayout nextPage;
        @NonNull
        public final android.widget.LinearLayout nextPage2;
        @NonNull
        public final android.widget.TextView nextPage2Text;
        @NonNull
        public final android.widget.LinearLayout nextPage3;
        @NonNull
        public final android.widget.TextView nextPageText;
        @NonNull
        public final android.widget.TextView nextPageText3;
        @NonNull
        public final android.widget.TextView remainReplaceDay;
        @NonNull
        public final android.widget.LinearLayout stepFive;
        @NonNull
        public final android.widget.LinearLayout stepFour;
        @NonNull
        public final android.widget.LinearLayout stepOne;
        @NonNull
        public final android.widget.LinearLayout stepThree;
        @NonNull
        public final android.widget.LinearLayout stepTwo;
        /**
         * Unlike the other text fields this one is an AppCompatTextView; the subclass casts its
         * slot to this type, so the view in the layout must be of that type.
         */
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView title;
        /**
         * A binding for the included title bar rather than a view; it carries that layout's own
         * views and model.
         */
        @NonNull
        public final TitleBarBinding titleBar;

    /**
     * Parameters run in alphabetical order of field name, not layout order. A subclass must pass
     * views in exactly this order, and because many share a type, a mix-up still compiles.
     * _localFieldCount tells ViewDataBinding how many observed slots to keep.
     */
    protected ActivityHaiPaReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.LinearLayout flow1
        , android.widget.LinearLayout flow2
        , android.widget.LinearLayout flow3
        , android.widget.LinearLayout flow4
        , android.widget.LinearLayout flow5
        , android.widget.TextView flowText1
        , android.widget.TextView flowText2
        , android.widget.TextView flowText3
        , android.widget.TextView flowText4
        , android.widget.TextView flowText5
        , android.widget.LinearLayout nextPage
        , android.widget.LinearLayout nextPage2
        , android.widget.TextView nextPage2Text
        , android.widget.LinearLayout nextPage3
        , android.widget.TextView nextPageText
        , android.widget.TextView nextPageText3
        , android.widget.TextView remainReplaceDay
        , android.widget.LinearLayout stepFive
        , android.widget.LinearLayout stepFour
        , android.widget.LinearLayout stepOne
        , android.widget.LinearLayout stepThree
        , android.widget.LinearLayout stepTwo
        , androidx.appcompat.widget.AppCompatTextView title
        , TitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.flow1 = flow1;
        this.flow2 = flow2;
        this.flow3 = flow3;
        this.flow4 = flow4;
        this.flow5 = flow5;
        this.flowText1 = flowText1;
        this.flowText2 = flowText2;
        this.flowText3 = flowText3;
        this.flowText4 = flowText4;
        this.flowText5 = flowText5;
        this.nextPage = nextPage;
        this.nextPage2 = nextPage2;
        this.nextPage2Text = nextPage2Text;
        this.nextPage3 = nextPage3;
        this.nextPageText = nextPageText;
        this.nextPageText3 = nextPageText3;
        this.remainReplaceDay = remainReplaceDay;
        this.stepFive = stepFive;
        this.stepFour = stepFour;
        this.stepOne = stepOne;
        this.stepThree = stepThree;
        this.stepTwo = stepTwo;
        this.title = title;
        this.titleBar = titleBar;
    }

    /**
     * The subclass stores the model in mTitleViewModel, observes it and schedules a rebind.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityHaiPaReplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHaiPaReplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id decides what inflateInternal inflates; the result is cast to this
        // type.
        return (ActivityHaiPaReplaceBinding)inflateInternal(inflater, R.layout.activity_hai_pa_replace, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHaiPaReplaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHaiPaReplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHaiPaReplaceBinding)inflateInternal(inflater, R.layout.activity_hai_pa_replace, null, false, component);
    }
    /**
     * For a view already inflated from this layout. The layout id tells the library which binding
     * to build for it, and no new views are created.
     */
    public static ActivityHaiPaReplaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHaiPaReplaceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHaiPaReplaceBinding)bind(component, view, R.layout.activity_hai_pa_replace);
    }
}
