/*
 * Declares the view handles and the title view model slot for the
 * activity_equipment_bluetooth_seek layout. A subclass supplies the change tracking. The static
 * inflate and bind methods all target that one layout resource and return the concrete binding,
 * which fills the twelve public final fields through the protected constructor. Callers reach the
 * scanning, failure and list views through these fields, and set the title bar's model through
 * setTitleViewModel.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.brivilin.android.toolPage.CustomSwipeRefreshLayoutView;

public abstract class ActivityEquipmentBluetoothSeekBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bluetoothFail;

    @NonNull
    public final ImageView bluetoothGif;

    @NonNull
    public final LinearLayout bluetoothScanning;

    @NonNull
    public final TextView checkNetMethod;

    @NonNull
    public final LinearLayout deviceList;

    @NonNull
    public final LinearLayout list;

    @NonNull
    public final HorizontalScrollView listWrap;

    /**
     * Typed as the custom swipe refresh view, so callers can use its own methods without casting.
     */
    @NonNull
    public final CustomSwipeRefreshLayoutView rescan;

    @NonNull
    public final ImageView search;

    @NonNull
    public final LinearLayout searchTip;

    /**
     * The included title bar keeps its own binding object, so its views and view model are reached
     * through it.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvTipsContent;

    /**
     * Returned by getTitleViewModel. The shown subclass writes it only in setTitleViewModel, which
     * also marks it dirty for the next bind pass.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The remaining
     * arguments are stored as given in the same-named fields.
     */
    protected ActivityEquipmentBluetoothSeekBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bluetoothFail,
        ImageView bluetoothGif, LinearLayout bluetoothScanning, TextView checkNetMethod,
        LinearLayout deviceList, LinearLayout list, HorizontalScrollView listWrap,
        CustomSwipeRefreshLayoutView rescan, ImageView search, LinearLayout searchTip,
        TitleBarBinding titleBar, TextView tvTipsContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothFail = bluetoothFail;
        this.bluetoothGif = bluetoothGif;
        this.bluetoothScanning = bluetoothScanning;
        this.checkNetMethod = checkNetMethod;
        this.deviceList = deviceList;
        this.list = list;
        this.listWrap = listWrap;
        this.rescan = rescan;
        this.search = search;
        this.searchTip = searchTip;
        this.titleBar = titleBar;
        this.tvTipsContent = tvTipsContent;
    }

    /**
     * The concrete binding implements this by registering the model for change callbacks, storing
     * it and requesting a rebind.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityEquipmentBluetoothSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload,
        // which attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmentBluetoothSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument overload, and both fix the layout
        // resource to activity_equipment_bluetooth_seek.
        return ViewDataBinding.<ActivityEquipmentBluetoothSeekBinding>inflateInternal(inflater, R.layout.activity_equipment_bluetooth_seek, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEquipmentBluetoothSeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the views with no parent and does not attach them; the caller places the
        // returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmentBluetoothSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEquipmentBluetoothSeekBinding>inflateInternal(inflater, R.layout.activity_equipment_bluetooth_seek, null, false, component);
    }
    @NonNull
    public static ActivityEquipmentBluetoothSeekBinding bind(@NonNull View view) {
        // Binds a view tree that already exists, using the default binding component, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmentBluetoothSeekBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource id chooses the binding class for the given view, and the result is
        // cast to this type.
        return (ActivityEquipmentBluetoothSeekBinding)bind(component, view, R.layout.activity_equipment_bluetooth_seek);
    }
}
