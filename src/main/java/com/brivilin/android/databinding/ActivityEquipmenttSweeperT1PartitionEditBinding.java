/*
 * Holds typed references to the views of the sweeper partition editing layout: custom surface and
 * drag views, a RecyclerView, action buttons and labels. It also holds the nested title bar
 * binding and one bindable toolbar view model. Objects come from the static inflate and bind
 * factories, which pass activity_equipmentt_sweeper_t1_partition_edit to the data binding library.
 * A concrete subclass fills the final fields through the protected constructor and implements
 * setTitleViewModel to register the model and rebind. Callers then use the view fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.sweeperT1.view.CustomDragView;
import com.brivilin.android.equipment.sweeperT1.view.MapEditSurfaceView;
import com.brivilin.android.equipment.sweeperT1.view.TouchDragLineView;

public abstract class ActivityEquipmenttSweeperT1PartitionEditBinding extends ViewDataBinding {

    /**
     * Changes only through the subclass setter; writing it directly would skip registration and
     * rebinding.
     */
    @Bindable
    protected ToolbarViewModel mTitleViewModel;

    public final TextView addRestricted;
    public final TextView cancel;
    public final LinearLayout cleaner;
    public final LinearLayout dataLayout;
    public final LinearLayout division;
    public final CustomDragView dragView;
    /**
     * Only the RecyclerView is exposed here; its adapter and layout manager are set by whoever
     * uses this binding.
     */
    public final RecyclerView houseData;
    public final LinearLayout merge;
    public final LinearLayout naming;
    public final LinearLayout resetPartition;
    public final MapEditSurfaceView rmView;
    public final TextView save;
    public final LinearLayout saveBtns;
    public final TextView setForbiddenMaxNum;
    public final TextView textTip;
    /**
     * A binding object for the included title bar layout, not a View.
     */
    public final TitleBarBinding titleBar;
    public final TouchDragLineView touchDrag;

    /**
     * Stores each argument unchanged in the field of the same name, so the subclass must pass them
     * in exactly this parameter order. _localFieldCount is the number of observable slots the base
     * class tracks.
     */
    protected ActivityEquipmenttSweeperT1PartitionEditBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addRestricted, TextView cancel, LinearLayout cleaner, LinearLayout dataLayout,
        LinearLayout division, CustomDragView dragView, RecyclerView houseData, LinearLayout merge, LinearLayout naming,
        LinearLayout resetPartition, MapEditSurfaceView rmView, TextView save, LinearLayout saveBtns,
        TextView setForbiddenMaxNum, TextView textTip, TitleBarBinding titleBar, TouchDragLineView touchDrag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRestricted = addRestricted;
        this.cancel = cancel;
        this.cleaner = cleaner;
        this.dataLayout = dataLayout;
        this.division = division;
        this.dragView = dragView;
        this.houseData = houseData;
        this.merge = merge;
        this.naming = naming;
        this.resetPartition = resetPartition;
        this.rmView = rmView;
        this.save = save;
        this.saveBtns = saveBtns;
        this.setForbiddenMaxNum = setForbiddenMaxNum;
        this.textTip = textTip;
        this.titleBar = titleBar;
        this.touchDrag = touchDrag;
    }

    /**
     * Null is accepted; implementations decide how the model reaches the title bar.
     */
    public abstract void setTitleViewModel(@Nullable ToolbarViewModel titleViewModel);

    /**
     * Returns the last model set, or null before any call.
     */
    @Nullable
    public ToolbarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is true and root is non-null, the
     * inflated view is added to root.
     */
    @NonNull
    public static ActivityEquipmenttSweeperT1PartitionEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEquipmenttSweeperT1PartitionEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEquipmenttSweeperT1PartitionEditBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_t1_partition_edit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the result; the caller must add the root view.
     */
    @NonNull
    public static ActivityEquipmenttSweeperT1PartitionEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEquipmenttSweeperT1PartitionEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEquipmenttSweeperT1PartitionEditBinding>inflateInternal(inflater, R.layout.activity_equipmentt_sweeper_t1_partition_edit, null, false, component);
    }

    /**
     * Expects the root of an already inflated partition edit layout, since the result is cast to
     * this type.
     */
    public static ActivityEquipmenttSweeperT1PartitionEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls the base class bind with the layout id and casts the result.
     */
    @Deprecated
    public static ActivityEquipmenttSweeperT1PartitionEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEquipmenttSweeperT1PartitionEditBinding)bind(component, view, R.layout.activity_equipmentt_sweeper_t1_partition_edit);
    }
}
