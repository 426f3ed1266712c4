/*
 * Shows the T1 sweeper's current cleaning mode and water gear and lets the user change each
 * through a selection dialog. initMopLevel reads the equipment bean from the intent and the
 * device's current mode and level, converts them to enums and hands them to the two setters. Those
 * setters fill the text fields and remember the list index to preselect. initView wires the two
 * rows to lazily created dialogs; a choice is parsed back to an enum, sent to the device with
 * MainActivity.sendInstruct and shown through the same setters. Both handlers read the device id
 * from equipmentBean, so the intent must supply it.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.appenum.SweeperT1LevelEnum;
import com.brivilin.android.base.bean.appenum.SweeperT1ModelEnum;
import com.brivilin.android.databinding.ActivityCleaningModelSettingBinding;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaDeviceHandleUtils;
import com.brivilin.android.equipment.sweeperP1.dialog.SelectRunModelLevelDialog;
import com.brivilin.android.equipment.sweeperP1.interf.P1sSelectModelListener;
import com.brivilin.android.tyutils.Instruct;

import java.util.ArrayList;
import java.util.List;

/**
 * T1
 */
public class CleaningModelSettingActivity extends BaseActivity {
    ActivityCleaningModelSettingBinding binding;
    /**
     * Taken from the "equipmentBean" intent extra in initMopLevel; its device id addresses every
     * instruction sent from this screen, and its mop value is updated when a mode is chosen.
     */
    EquipmentBean.DataBean equipmentBean;
    TuyaDeviceHandleUtils thingDeviceHandleUtils = TuyaDeviceHandleUtils.getInstance();
    /**
     * Holds the four mode type strings in the order strong, daily, soft, quick, matching the
     * indices 0 to 3 set in setMopSelectPositionAndShowData.
     */
    public List<String> sweeperT1Mop;
    private SelectRunModelLevelDialog selectT1CleanModelDialog;
    private SelectRunModelLevelDialog selectT1LevelDialog;
    /**
     * Index of the current mode in that order, passed to the mode dialog as the preselected row;
     * stays -1 until a mode is recognised.
     */
    private int selectMopPosition = -1;
    /**
     * Index of the current water gear: low 0, middle 1, high 2, closed 3. This order differs from
     * CleanGearSelectionActivity, where closed is first. Stays -1 until a level is recognised.
     */
    private int selectLevelPosition = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_cleaning_model_setting, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.cleaning_mode));
        setContentView(binding.getRoot());
        initMopLevel();
        initView();
    }

    public void initMopLevel() {
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        sweeperT1Mop = new ArrayList<>();
        sweeperT1Mop.add(SweeperT1ModelEnum.TYPE_STRONG_MODEL.type);
        sweeperT1Mop.add(SweeperT1ModelEnum.TYPE_DIALY_MODEL.type);
        sweeperT1Mop.add(SweeperT1ModelEnum.TYPE_SOFT_MODEL.type);
        sweeperT1Mop.add(SweeperT1ModelEnum.TYPE_QICKLY_MODEL.type);
        // Runs after equipmentBean and the mode list are set up so the text fields reflect the
        // device state when the screen opens; a null enum leaves the text and the stored position
        // unchanged.
        setMopSelectPositionAndShowData(SweeperT1ModelEnum.parseMop(thingDeviceHandleUtils.getmMopMode()));
        setLevelSelectPositionAndShowData(SweeperT1LevelEnum.parselevel(thingDeviceHandleUtils.getmWaterLevel()));
    }

    public void setMopSelectPositionAndShowData(SweeperT1ModelEnum type){
        // Without an enum the method returns before touching the text or selectMopPosition.
        if (type == null) {
            return;
        }
        if (type == null) {
            return;
        }
        String modeName = "";
        String modeDesc = "";

        switch (type) {
            case TYPE_STRONG_MODEL:
                modeName = getContext().getString(R.string.strong_mode);
                modeDesc = getContext().getString(R.string.five_minutes_backwash);
                selectMopPosition = 0;
                break;
            case TYPE_DIALY_MODEL:
                modeName = getContext().getString(R.string.daily_mode);
                modeDesc = getContext().getString(R.string.ten_minutes_backwash);
                selectMopPosition = 1;
                break;
            case TYPE_SOFT_MODEL:
                modeName = getContext().getString(R.string.soft_mode);
                modeDesc = getContext().getString(R.string.fifteen_minutes_backwash);
                selectMopPosition = 2;
                break;
            case TYPE_QICKLY_MODEL:
                modeName = getContext().getString(R.string.quick_drag_mode);
                modeDesc = getContext().getString(R.string.finish_at_once);
                selectMopPosition = 3;
                break;
            default:
                binding.patternText.setText("");
                return;
        }
        // For example, TYPE_SOFT_MODEL gives the soft-mode name followed by the fifteen-minute
        // backwash text in parentheses, and sets position 2.
        String text = modeName + " (" + modeDesc + ")";
        binding.patternText.setText(text);
    }

    public void setLevelSelectPositionAndShowData(SweeperT1LevelEnum type){
        if (type == null) {
            return;
        }
        if (type == null) {
            return;
        }
        String modeName = "";

        // Each case picks the label and also records the index used to preselect the gear dialog.
        switch (type) {
            case TYPE_LOW_LEVEL:
                modeName = getContext().getString(R.string.low_gear);
                selectLevelPosition = 0;
                break;
            case TYPE_MIDDLE_LEVEL:
                modeName = getContext().getString(R.string.mid_range);
                selectLevelPosition = 1;
                break;
            case TYPE_HIGH_LEVEL:
                modeName = getContext().getString(R.string.upscale);
                selectLevelPosition = 2;
                break;
            case TYPE_CLOSED_LEVEL:
                modeName = getContext().getString(R.string.text_out_water_one_level);
                selectLevelPosition = 3;
                break;
        }
        binding.gearText.setText(modeName);
    }

    private void initView() {
        binding.pattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectT1CleanModelDialog == null) {
                    selectT1CleanModelDialog = new SelectRunModelLevelDialog();
                }
                // The dialog opens with the current mode row preselected and returns the chosen
                // type string through onSelected.
                selectT1CleanModelDialog.show(CleaningModelSettingActivity.this, selectMopPosition, 3, new P1sSelectModelListener<String>() {
                    @Override
                    public void onSelected(String type) {
                        SweeperT1ModelEnum modeType = SweeperT1ModelEnum.parseType(type);
                        // A string that does not parse to a mode is ignored, so nothing is sent to
                        // the device.
                        if (modeType == null) {
                            return;
                        }
                        // The bean is updated and the mop value sent under "105" before the
                        // display changes. patternText first receives the raw mop value, then
                        // setMopSelectPositionAndShowData replaces it with the name and
                        // description and updates the preselected index.
                        equipmentBean.setMop(modeType.mop);
                        MainActivity.sendInstruct(equipmentBean.getDev_id(),
                                Instruct.createInstruct("105", modeType.mop));
                        binding.patternText.setText(equipmentBean.getMop());
                        setMopSelectPositionAndShowData(modeType);
                    }
                });
            }
        });

        binding.gearSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectT1LevelDialog == null) {
                    // Created on first tap and reused afterwards, like the mode dialog.
                    selectT1LevelDialog = new SelectRunModelLevelDialog();
                }
                selectT1LevelDialog.show(CleaningModelSettingActivity.this, selectLevelPosition, 4, new P1sSelectModelListener<String>() {
                    @Override
                    public void onSelected(String type) {
                        SweeperT1LevelEnum modeType = SweeperT1LevelEnum.parseType(type);
                        if (modeType == null) {
                            return;
                        }
                        // Unlike the mode handler, this leaves the bean unchanged; only the level
                        // value is sent under "10", then the label and selectLevelPosition are
                        // updated.
                        MainActivity.sendInstruct(equipmentBean.getDev_id(),
                                Instruct.createInstruct("10", modeType.level));
                        setLevelSelectPositionAndShowData(modeType);
                    }
                });
            }
        });
    }
}
