/*
 * Shows a full-width dialog pinned to the bottom of the screen where the user picks a repeat count
 * and a water level with two radio groups. The constructor seeds times and waterLevel, builder()
 * inflates the layout, pre-checks the matching buttons and wires the listeners, and show()
 * displays it. The radio listeners overwrite the two fields as the user taps, and the cancel,
 * outer-layout and confirm clicks all report the current fields to OnButtonSureClickListener.
 * builder() must run before setCancelable, setCanceledOnTouchOutside or show, since the dialog
 * only exists after it.
 */
package com.brivilin.android.equipment.sweeperT1.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.databinding.DialogCustomizedDataViewBinding;

/**
 * <p>Description:选择自定义的数据</p>
 */

public class SelectCustomizedDataDialog {

    private Context context;
    private Dialog dialog;
    private DialogCustomizedDataViewBinding customizedDataViewBinding;
    /**
     * May stay null; every click handler checks it before calling, so the dialog still closes
     * without a listener.
     */
    private OnButtonSureClickListener itemClickListener;
    /**
     * Repeat count: the caller's starting value until the time group reports oneTimes (1) or
     * twoTimes (2).
     */
    private int times;
    /**
     * Water level: the caller's starting value until the level group maps its four buttons to 0–3,
     * or sets -1 for any other id such as the -1 sent after a clear.
     */
    private byte waterLevel;

    public SelectCustomizedDataDialog setOnButtonSureClickListener(OnButtonSureClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * Only stores the starting values; no views exist until builder() is called.
     */
    public SelectCustomizedDataDialog(Context context, int times, byte waterLevel) {
        this.context = context;
        this.times = times;
        this.waterLevel = waterLevel;
    }

    public SelectCustomizedDataDialog builder() {
        // Inflated with no parent because the root becomes the dialog's whole content view.
        customizedDataViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_customized_data_view, null, false);

        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(customizedDataViewBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d;
        if (wm != null) {
            d = new DisplayMetrics();
            if (wm.getDefaultDisplay() != null) {
                wm.getDefaultDisplay().getMetrics(d);
            }
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
                WindowManager.LayoutParams p = window.getAttributes();
                // Stretches the window to the screen width, and y = 0 with bottom gravity places
                // it flush against the bottom edge.
                p.width = d.widthPixels;
                p.y = 0;
                window.setAttributes(p);
            }
        }

        // Runs before the group listeners are attached, so these setChecked calls do not fire
        // them; the fields already hold the matching values.
        onInitTimes();
        onInitOutWaterLevel();

        // Reports false with the current fields, which include any radio changes made while the
        // dialog was open, not just the constructor values.
        customizedDataViewBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onClick(false, times, waterLevel);
                }
            }
        });
        // A tap on the outer layout is handled the same way as cancel.
        customizedDataViewBinding.customizedCleanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onClick(false, times, waterLevel);
                }
            }
        });
        // Unlike cancel, the listener is told before the dialog is dismissed.
        customizedDataViewBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(true, times, waterLevel);
                }
                dialog.dismiss();
            }
        });

        customizedDataViewBinding.timeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id matching neither button leaves times as it was.
                if (checkedId == customizedDataViewBinding.oneTimes.getId()) {
                    if (customizedDataViewBinding.oneTimes.isChecked()) {
                        times = 1;
                    }
                } else if (checkedId == customizedDataViewBinding.twoTimes.getId()) {
                    if (customizedDataViewBinding.twoTimes.isChecked()) {
                        times = 2;
                    }
                }
            }
        });
        customizedDataViewBinding.waterLevelGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: checking threeLevel sends its id, the third branch matches and
                // waterLevel becomes 2.
                if (checkedId == customizedDataViewBinding.oneLevel.getId()) {
                    if (customizedDataViewBinding.oneLevel.isChecked()) {
                        waterLevel = 0;
                    }
                } else if (checkedId == customizedDataViewBinding.twoLevel.getId()) {
                    if (customizedDataViewBinding.twoLevel.isChecked()) {
                        waterLevel = 1;
                    }
                } else if (checkedId == customizedDataViewBinding.threeLevel.getId()) {
                    if (customizedDataViewBinding.threeLevel.isChecked()) {
                        waterLevel = 2;
                    }
                } else if (checkedId == customizedDataViewBinding.fourLevel.getId()) {
                    if (customizedDataViewBinding.fourLevel.isChecked()) {
                        waterLevel = 3;
                    }
                }else{
                    // Any unmatched id, including -1 from a cleared group, marks the level as -1.
                    waterLevel = -1;
                }
            }
        });

        return this;
    }

    /**
     * Example: times = 2 checks twoTimes, while times = 0 falls into default and leaves both
     * buttons unchecked.
     */
    private void onInitTimes() {
        switch (times) {
            default:
                customizedDataViewBinding.oneTimes.setChecked(false);
                customizedDataViewBinding.twoTimes.setChecked(false);
                break;
            case 1:
                customizedDataViewBinding.oneTimes.setChecked(true);
                break;
            case 2:
                customizedDataViewBinding.twoTimes.setChecked(true);
                break;
        }
    }

    /**
     * Example: waterLevel = -1 falls into default and unchecks all four buttons, so nothing is
     * pre-selected.
     */
    private void onInitOutWaterLevel() {
        switch (waterLevel) {
            default:
                customizedDataViewBinding.oneLevel.setChecked(false);
                customizedDataViewBinding.twoLevel.setChecked(false);
                customizedDataViewBinding.threeLevel.setChecked(false);
                customizedDataViewBinding.fourLevel.setChecked(false);
                break;
            case 0:
                customizedDataViewBinding.oneLevel.setChecked(true);
                break;
            case 1:
                customizedDataViewBinding.twoLevel.setChecked(true);
                break;
            case 2:
                customizedDataViewBinding.threeLevel.setChecked(true);
                break;
            case 3:
                customizedDataViewBinding.fourLevel.setChecked(true);
                break;
        }
    }

    /**
     * Must follow builder(), since dialog is null until then.
     */
    public SelectCustomizedDataDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public SelectCustomizedDataDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }


    /**
     * isSure is true only from the confirm button; times and level are the field values at the
     * moment of the click.
     */
    public interface OnButtonSureClickListener {
        void onClick(boolean isSure, int times, byte level);
    }
}
