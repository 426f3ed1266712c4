/*
 * Declares the view handles and the title view model slot for the
 * activity_device_water_info_setting layout, and leaves the change tracking to a subclass. The
 * inflate and bind factories all resolve to that layout resource and return the concrete binding,
 * which fills these fields through the protected constructor. Callers reach the views through the
 * public final fields and supply a ToolbarViewModel through setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;

public abstract class ActivityDeviceWaterInfoSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView copyInfo;

    @NonNull
    public final EditText etDeviceName;

    @NonNull
    public final ImageView ivDeleteDeviceName;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout llDeviceIdContainer;

    /**
     * The included title bar is held as its own binding rather than as a plain view, so its view
     * model is set and rebound through that object.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvMacAddress;

    @NonNull
    public final TextView tvModelName;

    @NonNull
    public final TextView tvWifiName;

    @NonNull
    public final TextView tvWifiText;

    /**
     * Read by getTitleViewModel. In this document only the subclass's setTitleViewModel writes it,
     * and that method also marks the binding dirty and schedules a rebind.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. Each view argument
     * is stored unchanged in the final field of the same name.
     */
    protected ActivityDeviceWaterInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView copyInfo,
        EditText etDeviceName, ImageView ivDeleteDeviceName, ImageView ivEdit,
        LinearLayout llDeviceIdContainer, TitleBarBinding titleBar, TextView tvDeviceId,
        TextView tvMacAddress, TextView tvModelName, TextView tvWifiName, TextView tvWifiText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyInfo = copyInfo;
        this.etDeviceName = etDeviceName;
        this.ivDeleteDeviceName = ivDeleteDeviceName;
        this.ivEdit = ivEdit;
        this.llDeviceIdContainer = llDeviceIdContainer;
        this.titleBar = titleBar;
        this.tvDeviceId = tvDeviceId;
        this.tvMacAddress = tvMacAddress;
        this.tvModelName = tvModelName;
        this.tvWifiName = tvWifiName;
        this.tvWifiText = tvWifiText;
    }

    /**
     * The concrete binding implements this: it registers the model for change notifications,
     * stores it and requests a rebind.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityDeviceWaterInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, then the four-argument overload inflates the
        // layout under root and attaches it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceWaterInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id is fixed here, so every inflate overload produces the same view
        // tree and binding type.
        return ViewDataBinding.<ActivityDeviceWaterInfoSettingBinding>inflateInternal(inflater, R.layout.activity_device_water_info_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceWaterInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceWaterInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceWaterInfoSettingBinding>inflateInternal(inflater, R.layout.activity_device_water_info_setting, null, false, component);
    }
    @NonNull
    public static ActivityDeviceWaterInfoSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceWaterInfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to build for the view, and
        // the result is cast to this type.
        return (ActivityDeviceWaterInfoSettingBinding)bind(component, view, R.layout.activity_device_water_info_setting);
    }
}
