/*
 * Declares typed handles to every view of the sweeper settings layout, together with a slot for
 * the title bar's ToolbarViewModel, plus static factories that inflate or bind that layout. A
 * subclass receives the already mapped views through the constructor, and each view is stored in a
 * final public field, so callers reach views directly instead of searching by id.
 * getTitleViewModel reads the view model back, while writing it goes through the abstract
 * setTitleViewModel; the shown subclass also registers for changes and schedules a rebind there.
 * Each factory ends in the library's inflateInternal or bind, always with the
 * activity_equipmentt_sweeper_info_setting layout.
 */
package com.brivilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.widget.DeviceIdTextView;

public abstract class ActivityEquipmenttSweeperInfoSettingBinding extends ViewDataBinding {
    @NonNull
    public final Switch carpetBtn;
    @NonNull
    public final LinearLayout consumablesManagement;
    @NonNull
    public final TextView consumablesManagementPlaceholder;
    @NonNull
    public final LinearLayout copyDevid;
    @NonNull
    public final LinearLayout copyName;
    /**
     * Typed as the app's DeviceIdTextView rather than a plain TextView, so callers can use that
     * widget's own methods without casting.
     */
    @NonNull
    public final DeviceIdTextView devid;
    @NonNull
    public final TextView devidName;
    @NonNull
    public final Switch disturbToneBtn;
    @NonNull
    public final LinearLayout disturbToneModel;
    @NonNull
    public final TextView disturbToneTime;
    @NonNull
    public final TextView equipmentUpgradeTitle;
    @NonNull
    public final LinearLayout llSportsrecord;
    @NonNull
    public final LinearLayout lookInfo;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lookInfoLine;
    @NonNull
    public final LinearLayout looking;
    @NonNull
    public final LinearLayout model;
    @NonNull
    public final TextView modelName;
    @NonNull
    public final LinearLayout name;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout nextPage;
    /**
     * An AppCompatSeekBar, typed so that callers can read or set its progress directly.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final LinearLayout sharedMembers;
    @Bindable
    protected ToolbarViewModel mTitleViewModel;
    /**
     * Holds the binding object of the included title bar, not a view; that layout's views are
     * reached through it.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvCarpetTex;
    @NonNull
    public final TextView tvConsumTex;
    @NonNull
    public final TextView tvDisturbToneBtnTex;
    @NonNull
    public final TextView tvFindTex;
    @NonNull
    public final TextView tvReduce;
    @NonNull
    public final TextView tvUnbindText;
    @NonNull
    public final TextView tvUpdataLogTex;
    @NonNull
    public final LinearLayout updataLog;
    @NonNull
    public final LinearLayout upgrade;
    @NonNull
    public final TextView versionsText;
    @NonNull
    public final TextView versionsTextTips;
    @NonNull
    public final LinearLayout volume;
    @NonNull
    public final AppCompatTextView volumeText;
    @NonNull
    public final LinearLayoutCompat volumeWrap;
    @NonNull
    public final TextView wifiName;

    /**
     * Parameters follow field-name order and must line up exactly with the slots the subclass
     * casts. Neighbours of the same type, such as the many LinearLayouts, would compile even if
     * swapped and would silently point at the wrong views. _localFieldCount tells the base class
     * how many observable slots to reserve.
     */
    protected ActivityEquipmenttSweeperInfoSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Switch carpetBtn, LinearLayout consumablesManagement,
        TextView consumablesManagementPlaceholder, LinearLayout copyDevid,
        LinearLayout copyName, DeviceIdTextView devid, TextView devidName, Switch disturbToneBtn,
        LinearLayout disturbToneModel, TextView disturbToneTime, TextView equipmentUpgradeTitle,
        LinearLayout llSportsrecord, LinearLayout lookInfo, View lookInfoLine,
        LinearLayout looking, LinearLayout model, TextView modelName, LinearLayout name,
        TextView nameText, LinearLayout nextPage, AppCompatSeekBar seekBar,
        LinearLayout sharedMembers, TitleBarBinding titleBar, TextView tvAdd, TextView tvCarpetTex,
        TextView tvConsumTex, TextView tvDisturbToneBtnTex, TextView tvFindTex, TextView tvReduce,
        TextView tvUnbindText, TextView tvUpdataLogTex, LinearLayout updataLog,
        LinearLayout upgrade, TextView versionsText, TextView versionsTextTips,
        LinearLayout volume, AppCompatTextView volumeText, LinearLayoutCompat volumeWrap,
        TextView wifiName) {
        // Java requires the super call before any field is assigned; each final field is then set
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.carpetBtn = carpetBtn;
        this.consumablesManagement = consumablesManagement;
        this.consumablesManagementPlaceholder = consumablesManagementPlaceholder;
        this.copyDevid = copyDevid;
        this.copyName = copyName;
        this.devid = devid;
        this.devidName = devidName;
        this.disturbToneBtn = disturbToneBtn;
        this.disturbToneModel = disturbToneModel;
        this.disturbToneTime = disturbToneTime;
        this.equipmentUpgradeTitle = equipmentUpgradeTitle;
        this.llSportsrecord = llSportsrecord;
        this.lookInfo = lookInfo;
        this.lookInfoLine = lookInfoLine;
        this.looking = looking;
        this.model = model;
        this.modelName = modelName;
        this.name = name;
        this.nameText = nameText;
        this.nextPage = nextPage;
        this.seekBar = seekBar;
        this.sharedMembers = sharedMembers;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
        this.tvCarpetTex = tvCarpetTex;
        this.tvConsumTex = tvConsumTex;
        this.tvDisturbToneBtnTex = tvDisturbToneBtnTex;
        this.tvFindTex = tvFindTex;
        this.tvReduce = tvReduce;
        this.tvUnbindText = tvUnbindText;
        this.tvUpdataLogTex = tvUpdataLogTex;
        this.updataLog = updataLog;
        this.upgrade = upgrade;
        this.versionsText = versionsText;
        this.versionsTextTips = versionsTextTips;
        this.volume = volume;
        this.volumeText = volumeText;
        this.volumeWrap = volumeWrap;
        this.wifiName = wifiName;
    }

    /**
     * Left abstract so that the concrete binding decides how a new view model is registered and
     * when a rebind is scheduled.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel);

    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityEquipmenttSweeperInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmenttSweeperInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return (ActivityEquipmenttSweeperInfoSettingBinding)ViewDataBinding.<ActivityEquipmenttSweeperInfoSettingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_info_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEquipmenttSweeperInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout's root parameters are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmenttSweeperInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEquipmenttSweeperInfoSettingBinding)ViewDataBinding.<ActivityEquipmenttSweeperInfoSettingBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_info_setting, null, false, component);
    }
    /**
     * For a view already inflated from this layout, usually its root; the default component is
     * used.
     */
    public static ActivityEquipmenttSweeperInfoSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEquipmenttSweeperInfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding created for this layout id.
        return (ActivityEquipmenttSweeperInfoSettingBinding)bind(component, view, R.layout.activity_equipmentt_sweeper_info_setting);
    }
}
