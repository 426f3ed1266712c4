/*
 * Keeps the deodorization screen's views in step with its two view models. Setters and observed
 * changes set bits in a dirty mask, and executeBindings later consumes that mask to update only
 * the affected views. Bit 0x1 is the title view model, 0x2 the DeodorizationModeBoolean LiveData,
 * 0x4 the included title bar, 0x8 the offLineModel LiveData, 0x10 the view model and 0x20 a full
 * invalidation. The LiveData fields are registered only inside executeBindings, so their changes
 * are seen only after a view model is set and a rebind has run.
 */
package com.brivilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brivilin.android.R;
import com.brivilin.android.base.viewmodel.ToolbarViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.toolPage.CustomLinearLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityToiletDeodorizationBindingImpl extends ActivityToiletDeodorizationBinding {

	/**
	 * Eight view slots: tagged views fill indexes 0 to 4, the included title_bar lands at 5, and
	 * the id-only text views at 6 and 7.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sIncludes.setIncludes(0, new String[]{"title_bar"},
			new int[]{5}, new int[]{R.layout.title_bar});
		sViewsWithIds.put(R.id.tv_auto_clean, 6);
		sViewsWithIds.put(R.id.tv_auto_clean1, 7);
	}

	@NonNull
	private final CustomLinearLayout mboundView0;
	@NonNull
	private final LinearLayout mboundView1;
	@NonNull
	private final ImageView mboundView2;
	@NonNull
	private final LinearLayout mboundView3;
	@NonNull
	private final ImageView mboundView4;

	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
	 */
	private long mDirtyFlags = -1L;

	public ActivityToiletDeodorizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree once and returns the eight views, indexed as
		// declared in the static block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private ActivityToiletDeodorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Four local field slots match the ids 0 to 3 that onFieldChange handles.
		super(bindingComponent, root, 4
			, (TitleBarBinding) bindings[5]
			, (TextView) bindings[6]
			, (TextView) bindings[7]
		);
		this.mboundView0 = (CustomLinearLayout) bindings[0];
		// Clears the tag that mapBindings used to locate this view.
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (ImageView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (LinearLayout) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (ImageView) bindings[4];
		this.mboundView4.setTag(null);
		// Registers this binding as the title bar's container, so rebind requests from the title
		// bar are routed through here.
		setContainedBinding(this.titleBar);
		setRootTag(root);
		// Schedules the first full bind; the views show no model data until it runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x20 is part of every mask tested in executeBindings, so the next pass refreshes all
			// bound views.
			mDirtyFlags = 0x20L;
		}
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Work is pending if any local bit is set or the title bar has pending work of its
			// own.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Variable id 15 routes to the title view model and 18 to the view model; any other id
		// returns false, so the caller knows the variable was not consumed.
		if (15 == variableId) {
			setTitleViewModel((ToolbarViewModel) variable);
		}
		else if (18 == variableId) {
			setViewModel((ToiletEquipmentInfoViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setTitleViewModel(@Nullable ToolbarViewModel TitleViewModel) {
		// Slot 0 observes the title view model, so its whole-object changes set bit 0x1 through
		// onChangeTitleViewModel.
		updateRegistration(0, TitleViewModel);
		this.mTitleViewModel = TitleViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable ToiletEquipmentInfoViewModel ViewModel) {
		// Unlike the title model, the view model itself is not observed; its LiveData fields are
		// registered in executeBindings, in slots 1 and 3.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included title bar gets the same owner so that its own LiveData bindings can observe
		// too.
		titleBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot ids follow the registrations: 0 title view model, 1 DeodorizationModeBoolean, 2
		// title bar, 3 offLineModel; an unknown id reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeTitleViewModel((ToolbarViewModel) object, fieldId);
			case 1 :
				return onChangeViewModelDeodorizationModeBoolean((MutableLiveData<Boolean>) object, fieldId);
			case 2 :
				return onChangeTitleBar((TitleBarBinding) object, fieldId);
			case 3 :
				return onChangeViewModelOffLineModel((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTitleViewModel(ToolbarViewModel TitleViewModel, int fieldId) {
		// Only field id 0, which data binding uses for a whole-object change, marks the binding
		// dirty; a single-property change returns false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDeodorizationModeBoolean(MutableLiveData<Boolean> ViewModelDeodorizationModeBoolean, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// Bit 0x4 makes hasPendingBindings report work.
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelOffLineModel(MutableLiveData<Boolean> ViewModelOffLineModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The mask is copied and cleared under the lock, so a change arriving during this pass
			// sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ToolbarViewModel titleViewModel = mTitleViewModel;
		ToiletEquipmentInfoViewModel viewModel = mViewModel;
		BindingCommand<Object> viewModelDeodorizationAfterCommand = null;
		BindingCommand<Object> viewModelDeodorizationCommand = null;
		boolean viewModelDeodorizationModeBooleanGetValue = false;
		boolean notViewModelDeodorizationModeBooleanGetValue = false;
		boolean notViewModelOffLineModelGetValue = false;
		float viewModelOffLineModelAlpha = 0.0F;

		// 0x3a covers full invalidation, a new view model and both LiveData bits; a change to the
		// title view model (0x1) alone skips every view-model read.
		if ((dirtyFlags & 0x3aL) != 0) {
			// Commands change only when the view model changes or everything is invalidated; a
			// null view model leaves both commands null.
			if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
				// read viewModel.deodorizationAfterCommand
				viewModelDeodorizationAfterCommand = viewModel.deodorizationAfterCommand;
				// read viewModel.deodorizationCommand
				viewModelDeodorizationCommand = viewModel.deodorizationCommand;
			}
			if ((dirtyFlags & 0x32L) != 0) {
				MutableLiveData<Boolean> viewModelDeodorizationModeBoolean = null;
				if (viewModel != null) {
					// read viewModel.DeodorizationModeBoolean
					viewModelDeodorizationModeBoolean = viewModel.DeodorizationModeBoolean;
				}
				// Registering in slot 1 replaces any LiveData observed there before, so swapping
				// the view model stops updates from the old one.
				updateLiveDataRegistration(1, viewModelDeodorizationModeBoolean);
				// safeUnbox maps a null LiveData or a null value to false. With mode true, the
				// image at index 2 is selected and the one at index 4 is not; when the mode is
				// false or unset, it is the reverse.
				viewModelDeodorizationModeBooleanGetValue = ViewDataBinding.safeUnbox(viewModelDeodorizationModeBoolean != null ? viewModelDeodorizationModeBoolean.getValue() : null);
				notViewModelDeodorizationModeBooleanGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelDeodorizationModeBooleanGetValue));
			}
			if ((dirtyFlags & 0x38L) != 0) {
				MutableLiveData<Boolean> viewModelOffLineModel = null;
				if (viewModel != null) {
					// read viewModel.offLineModel
					viewModelOffLineModel = viewModel.offLineModel;
				}
				updateLiveDataRegistration(3, viewModelOffLineModel);
				boolean viewModelOffLineModelGetValue = ViewDataBinding.safeUnbox(viewModelOffLineModel != null ? viewModelOffLineModel.getValue() : null);
				dirtyFlags |= viewModelOffLineModelGetValue ? 0x80L : 0x40L;
				// dimmed while the device is offline
				viewModelOffLineModelAlpha = viewModelOffLineModelGetValue ? 0.3F : 1.0F;
				// Example: offline true gives alpha 0.3 and disables both rows; false, null or no
				// view model gives alpha 1.0 and enables them.
				notViewModelOffLineModelGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelOffLineModelGetValue));
			}
		}
		if ((dirtyFlags & 0x38L) != 0) {
			// View.setAlpha exists only from API 11, so older builds get only the enabled state.
			if (getBuildSdkInt() >= 11) {
				this.mboundView1.setAlpha(viewModelOffLineModelAlpha);
				this.mboundView3.setAlpha(viewModelOffLineModelAlpha);
			}
			this.mboundView1.setEnabled(notViewModelOffLineModelGetValue);
			this.mboundView3.setEnabled(notViewModelOffLineModelGetValue);
		}
		if ((dirtyFlags & 0x30L) != 0) {
			// Clicks on row 1 run deodorizationCommand and clicks on row 3 run
			// deodorizationAfterCommand; a command is null when the view model is null.
			ViewAdapter.onClickCommand(this.mboundView1, viewModelDeodorizationCommand, false);
			ViewAdapter.onClickCommand(this.mboundView3, viewModelDeodorizationAfterCommand, false);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			com.brivilin.android.utils.ViewAdapter.myViewSelect(this.mboundView2, viewModelDeodorizationModeBooleanGetValue);
			com.brivilin.android.utils.ViewAdapter.myViewSelect(this.mboundView4, notViewModelDeodorizationModeBooleanGetValue);
		}
		if ((dirtyFlags & 0x21L) != 0) {
			// Passes the title view model on whenever it changed or everything was invalidated.
			this.titleBar.setViewModel(titleViewModel);
		}
		// Runs the title bar's own pending bindings now, after its view model was set, so both
		// update in the same pass.
		executeBindingsOn(titleBar);
	}
}
