/*
 * Shows a full-width bottom dialog in which the user picks a region name from six radio buttons
 * split across two RadioGroups. The groups act as one exclusive set: a check in either group
 * clears the other and copies the chosen button's text into tvContent. On confirm, the text in
 * tvContent is checked and passed to CallBack before the dialog closes. builder() must be called
 * before setCancelable, setCanceledOnTouchOutside or show, since it creates both the binding and
 * the dialog.
 */
package com.brivilin.android.equipment.sweeperT1.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.DialogSelectRegionNameViewBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

/**
 * <p>Description:选择区域名称</p>
 */

public class SelectRegionNameDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private CallBack mCallBack;
    private boolean mCanBack = true;
    private DialogSelectRegionNameViewBinding selectRegionNameViewBinding;

    public SelectRegionNameDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog, sizes its window, then calls initView, which needs the binding inflated
     * here.
     */
    public SelectRegionNameDialog builder() {
        selectRegionNameViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_region_name_view, null, false);
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(selectRegionNameViewBinding.getRoot());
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
                // Full screen width at the bottom edge; p.y = 0 keeps it flush against the bottom.
                p.width = d.widthPixels;
                p.y = 0;
                window.setAttributes(p);
            }
        }

        // The click handlers and group listeners are attached only here, so no clicks are handled
        // until builder() has run.
        initView();
        return this;
    }

    private void initView() {
        selectRegionNameViewBinding.btnConfirm.setOnClickListener(this);
        selectRegionNameViewBinding.btnCancel.setOnClickListener(this);
        selectRegionNameViewBinding.mainLayout.setOnClickListener(this);
        // The confirm button and the six room buttons get their backgrounds in code rather than
        // from the layout.
        selectRegionNameViewBinding.btnConfirm.setBackgroundResource(R.drawable.button_ensure_bg);
        selectRegionNameViewBinding.livingRoom.setBackgroundResource(R.drawable.radio_corner_oval_button);
        selectRegionNameViewBinding.bedRoom.setBackgroundResource(R.drawable.radio_corner_oval_button);
        selectRegionNameViewBinding.studyRoom.setBackgroundResource(R.drawable.radio_corner_oval_button);
        selectRegionNameViewBinding.diningRoom.setBackgroundResource(R.drawable.radio_corner_oval_button);
        selectRegionNameViewBinding.kitchenRoom.setBackgroundResource(R.drawable.radio_corner_oval_button);
        selectRegionNameViewBinding.nullRoom.setBackgroundResource(R.drawable.radio_corner_oval_button);

        // Clearing radioGroup2 fires its listener with -1, which matches none of its branches, so
        // the text just written to tvContent is kept.
        selectRegionNameViewBinding.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.bed_room) {
                    if (selectRegionNameViewBinding.bedRoom.isChecked()) {
                        selectRegionNameViewBinding.radioGroup2.clearCheck();
                    }
                    // The label is updated even when isChecked is false; only the clearing of the
                    // other group depends on it.
                    selectRegionNameViewBinding.tvContent.setText(selectRegionNameViewBinding.bedRoom.getText().toString());
                } else if (checkedId == R.id.study_room) {
                    if (selectRegionNameViewBinding.studyRoom.isChecked()) {
                        selectRegionNameViewBinding.radioGroup2.clearCheck();
                    }
                    selectRegionNameViewBinding.tvContent.setText(selectRegionNameViewBinding.studyRoom.getText().toString());
                } else if (checkedId == R.id.living_room) {
                    if (selectRegionNameViewBinding.livingRoom.isChecked()) {
                        selectRegionNameViewBinding.radioGroup2.clearCheck();
                    }
                    selectRegionNameViewBinding.tvContent.setText(selectRegionNameViewBinding.livingRoom.getText().toString());
                }
            }
        });

        selectRegionNameViewBinding.radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.dining_room) {
                    if (selectRegionNameViewBinding.diningRoom.isChecked()) {
                        selectRegionNameViewBinding.radioGroup1.clearCheck();
                    }
                    selectRegionNameViewBinding.tvContent.setText(selectRegionNameViewBinding.diningRoom.getText().toString());
                } else if (checkedId == R.id.kitchen_room) {
                    if (selectRegionNameViewBinding.kitchenRoom.isChecked()) {
                        selectRegionNameViewBinding.radioGroup1.clearCheck();
                    }
                    selectRegionNameViewBinding.tvContent.setText(selectRegionNameViewBinding.kitchenRoom.getText().toString());
                } else if (checkedId == R.id.null_room) {
                    if (selectRegionNameViewBinding.nullRoom.isChecked()) {
                        selectRegionNameViewBinding.radioGroup1.clearCheck();
                    }
                }
            }
        });
    }

    public SelectRegionNameDialog setOnCallback(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Any click is ignored unless ViewUtils.isValidClick accepts the view.
        if (ViewUtils.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.btn_cancel) {
                dialog.dismiss();
            } else if (id == R.id.btn_confirm) {
                // The name is checked only when a callback is set; with none, confirm just closes
                // the dialog.
                if (mCallBack != null) {
                    // Accepts 1 to 3 characters: a two-character name is passed on, an empty label
                    // shows the empty-name toast and a four-character one shows the too-long
                    // toast.
                    if (!TextUtils.isEmpty(selectRegionNameViewBinding.tvContent.getText().toString()) && selectRegionNameViewBinding.tvContent.getText().toString().length() <= 3) {
                        mCallBack.onCallBack(true, selectRegionNameViewBinding.tvContent.getText().toString());
                    } else if (selectRegionNameViewBinding.tvContent.getText().toString().length() == 0) {
                        ToastShow.showLong("区域名称不能为空~");
                    } else if (selectRegionNameViewBinding.tvContent.getText().toString().length() > 3) {
                        ToastShow.showLong("区域名称太长啦~");
                    }
                }
                // Dismisses on every confirm, including right after a toast, so a rejected name
                // also closes the dialog.
                dialog.dismiss();

            } else if (id == R.id.main_layout) {
                // A tap on the outer layout closes the dialog without calling the callback.
                dialog.dismiss();
            }
        }
    }

    public void setCanBack(boolean mCanBack) {
        this.mCanBack = mCanBack;
    }

    /**
     * Must follow builder(), since dialog is null until then.
     */
    public SelectRegionNameDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public SelectRegionNameDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * isSure is always true here, because the only call in this class passes true along with the
     * accepted name.
     */
    public interface CallBack {
        void onCallBack(boolean isSure,String regionName);
    }

    public interface CallBackCancelSec {
        void onCallBack(boolean isSure);
    }
}
