/*
 * Screen for dumping waste sand. It loads the equipment bean and a property snapshot from intent
 * extras into the status view model. On click code 1 it shows a confirmation whose text changes
 * when a chassis state is set. On confirm, ClearMode 1 adds a protection dialog that either sends
 * "DirectInversionSand" or opens the video control screen; any other mode sends the command at
 * once. It registers on EventBus so a CatToiletDialogDismiss event can close that protection
 * dialog.
 */
package com.brivilin.android.equipment.toilet;

import android.os.Bundle;
import android.view.Gravity;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityToiletPouringWasteSandBinding;
import com.brivilin.android.equipment.toilet.bean.CatToiletDialogDismiss;
import com.brivilin.android.equipment.toilet.bean.ToiletPropertiesBean;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToiletPouringWasteSandActivity extends MvvmBaseActivity<ActivityToiletPouringWasteSandBinding, ToiletStatusViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toilet_pouring_waste_sand;
    }

    @Override
    public int initVariableId() {
        return BR.statusViewModel;
    }

    /**
     * Kept so goVideoActivity can build the bundle for the video control screen.
     */
    private EquipmentBean.DataBean equipmentBean;

    @Override
    public void initParam() {
        super.initParam();
        // Registration here is paired with unregister in onDestroy; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Both extras must be present, because getDev_id and the property bean getters are called
        // immediately.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        viewModel.toiletPropertiesBean = (ToiletPropertiesBean) getIntent().getSerializableExtra(Constants.CONTENT);
        viewModel.devID = equipmentBean.getDev_id();
        // Work status and chassis messages come from the snapshot passed in, not from a live
        // device query.
        viewModel.WorkStatus.setValue(viewModel.toiletPropertiesBean.getWorkStatus());
        viewModel.ChassisMsgArr.setValue(viewModel.toiletPropertiesBean.getChassisMsgArr());
        viewModel.offLineModel.setValue(!CommonUtil.getCacheIsOnline(viewModel.devID));
    }

    @Override
    public void initUiView() {
        super.initUiView();
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.basin_pouring_sand));
    }

    /**
     * Holds the latest protection dialog so the EventBus handler can dismiss it; it stays null
     * until that dialog is first shown.
     */
    CustomDialog customDialog;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clickValue.observe(this, click -> {
            if (click == 1) {
                String msg = getString(R.string.basin_pouring_confirm_tip);
                String title = getString(R.string.basin_pouring_confirm_title);
                int gravity = Gravity.CENTER;
                // When chassis state 1L is reported, the message switches to the not-in-position
                // warning with a note prepended. The text is aligned to the start because it then
                // spans several paragraphs.
                if (CommonUtil.hasState(viewModel.getChassisMsgArrValue(), 1L)) {
                    msg = getString(R.string.basin_sand_not_in_position_dump) + "\n\n" + getString(R.string.hurlfood_text_note) + "\n" + getString(R.string.basin_pouring_confirm_tip);
                    title = getString(R.string.basin_sand_not_in_position);
                    gravity = Gravity.START;
                }
                new CommonCenterDoubleBtnAlertDialog().show(this, msg, title,
                        getString(R.string.cancel), getString(R.string.confirm), getColor(R.color.color_1BC94C), getColor(R.color.color_31323C), 14, gravity,
                        new CommonCallback() {
                            @Override
                            public void onCancel() {
                                // A ClearMode of 1 adds a second protection dialog before the dump
                                // command.
                                if (viewModel.toiletPropertiesBean.ClearMode.value == 1) {
                                    customDialog = CatToiletDialogHelper.protectionModeDialog(getApplication(),R.string.will_pour_litter_tip_text,new CommonCallback(){
                                        @Override
                                        public void onNext(CustomDialog dialog) {
                                            super.onNext(dialog);
                                            FyIot.sendInstructToFy(viewModel.devID, "DirectInversionSand", 1);
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onCancel(CustomDialog dialog) {
                                            super.onCancel(dialog);
                                            goVideoActivity();
                                        }
                                    });
                                    customDialog.show();
                                } else {
                                    // Any other ClearMode sends the dump command immediately, with
                                    // no second dialog.
                                    FyIot.sendInstructToFy(viewModel.devID, "DirectInversionSand", 1);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Passes the device id, light switch, work status, firmware version and the whole bean to the
     * video screen, and does nothing when there is no bean.
     */
    private void goVideoActivity() {
        if (equipmentBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(Constants.CONTENT, equipmentBean.getDev_id());
        bundle.putInt("LightSwitch", viewModel.toiletPropertiesBean.getLightSwitch());
        bundle.putInt("WorkStatus", viewModel.toiletPropertiesBean.getWorkStatus());
        bundle.putString(Constants.EQUIPMENT_VERSION, equipmentBean.getFirmware_version());
        bundle.putSerializable("equipmentBean", equipmentBean);
        startActivity(EquipmentVideoControlActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CatToiletDialogDismiss dismiss) {
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
