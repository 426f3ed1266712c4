/*
 * Shows a dialog for naming a map area, either by tapping one of six preset room buttons or by
 * typing, and passes the name to a CallBack. The six buttons sit in two RadioGroups, and each
 * group's listener clears the other so only one preset stays checked. Most presets also copy their
 * label into the EditText. The confirm button checks the text length before calling back, while
 * cancel and outside taps just close the dialog.
 */
package com.brivilin.android.equipment.sweeperT1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brivilin.android.R;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;

public class T1AreaRenameDialog {

    /**
     * Receives the confirmed name; the only call here passes true for isDismiss together with text
     * of one to three characters.
     */
    public interface CallBack {
        void onCallBack(boolean isDismiss, String content);
    }

    public void show(final Context context, CallBack mCallBack) {
        final Dialog builder = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        builder.setCancelable(false);
        // A tap outside the dialog closes it without calling the callback.
        builder.setCanceledOnTouchOutside(true);
        View contentView = View.inflate(context, R.layout.view_dialog_t1_rename_area, null);
        View btn_confirm = contentView.findViewById(R.id.btn_confirm);
        View btn_cancel = contentView.findViewById(R.id.btn_cancel);
        View main_layout = contentView.findViewById(R.id.main_layout);

        RadioButton livingRoom = contentView.findViewById(R.id.living_room);
        RadioButton bedRoom = contentView.findViewById(R.id.bed_room);
        RadioButton studyRoom = contentView.findViewById(R.id.study_room);
        RadioButton diningRoom = contentView.findViewById(R.id.dining_room);
        RadioButton kitchenRoom = contentView.findViewById(R.id.kitchen_room);
        RadioButton nullRoom = contentView.findViewById(R.id.null_room);

        // All six presets get the same background drawable at runtime.
        livingRoom.setBackgroundResource(R.drawable.radio_corner_oval_button_yellow);
        bedRoom.setBackgroundResource(R.drawable.radio_corner_oval_button_yellow);
        studyRoom.setBackgroundResource(R.drawable.radio_corner_oval_button_yellow);
        diningRoom.setBackgroundResource(R.drawable.radio_corner_oval_button_yellow);
        kitchenRoom.setBackgroundResource(R.drawable.radio_corner_oval_button_yellow);
        nullRoom.setBackgroundResource(R.drawable.radio_corner_oval_button_yellow);


        RadioGroup radioGroup1 = contentView.findViewById(R.id.radioGroup1);
        RadioGroup radioGroup2 = contentView.findViewById(R.id.radioGroup2);
        EditText mContent = contentView.findViewById(R.id.tv_content);

        // Because the presets are split across two groups, neither RadioGroup alone keeps a single
        // choice, so checking a button here clears the other group. That clearCheck fires the
        // other group's listener with id -1, which lands in default and leaves the text alone.
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.bed_room:
                        if(bedRoom.isChecked()){
                            radioGroup2.clearCheck();
                        }
                        mContent.setText(bedRoom.getText().toString());
                        break;
                    case R.id.living_room:
                        if(livingRoom.isChecked()){
                            radioGroup2.clearCheck();
                        }
                        mContent.setText(livingRoom.getText().toString());
                        break;
                    case R.id.study_room:
                        if(studyRoom.isChecked()){
                            radioGroup2.clearCheck();
                        }
                        mContent.setText(studyRoom.getText().toString());
                        break;
                    default:
                        break;
                }
            }
        });
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dining_room:
                        if(diningRoom.isChecked()){
                            radioGroup1.clearCheck();
                        }
                        mContent.setText(diningRoom.getText().toString());
                        break;
                    case R.id.kitchen_room:
                        if(kitchenRoom.isChecked()){
                            radioGroup1.clearCheck();
                        }
                        mContent.setText(kitchenRoom.getText().toString());
                        break;
                    // The null_room preset clears the other group but leaves the current text
                    // unchanged.
                    case R.id.null_room:
                        if(nullRoom.isChecked()){
                            radioGroup1.clearCheck();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // Text of 1 to 3 characters is passed on. Empty text shows tip1, and longer
                    // text, such as four characters, shows tip2 without calling back.
                    if(!TextUtils.isEmpty(mContent.getText().toString()) && mContent.getText().toString().length() <= 3){
                        mCallBack.onCallBack(true, mContent.getText().toString());
                    }else if(mContent.getText().toString().length() == 0){
                        ToastShow.showLong(context.getResources().getString(R.string.t1_rename_partition_tip1));
                    }else if(mContent.getText().toString().length() > 3){
                        ToastShow.showLong(context.getResources().getString(R.string.t1_rename_partition_tip2));
                    }

                }
                // The dialog closes after confirm in every case, including a rejected name or a
                // null callback.
                builder.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        // Sized as in T1AddCleanPlanDialog: the content fills the window, then the width is set to
        // 80% of the screen width before showing.
        builder.addContentView(contentView, new ViewGroup.LayoutParams(-1, -1));
        WindowManager.LayoutParams params = builder.getWindow().getAttributes();  //获取布局参数
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f); // 设置宽度
        builder.getWindow().setAttributes(params);  //设置生效
        builder.show();
    }
}
