/*
 * Lets the user pick a cleaning count and a water-output level for a sweeper map in a bottom-sheet
 * dialog opened from the save button. The dialog's option views call selectClear and selectWater.
 * Both write the chosen value into the activity fields cleanNum and waterYield and repaint the
 * matching controls. Those fields are the only state the dialog shares with the confirm callback.
 * The confirm control runs the callback before dismissing the sheet, so the callback sees the last
 * selection, and the chosen values are only logged.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperT1CleanerBinding;

public class EquipmentMapCleanerActivity extends BaseActivity {

    ActivityEquipmenttSweeperT1CleanerBinding binding;
    /**
     * Selected water-output level, 1 to 4 from the dialog; written by selectWater and read by the
     * save callback.
     */
    private int waterYield = 0;
    /**
     * Selected cleaning count, 1 or 2 from the dialog; written by selectClear and read by the save
     * callback.
     */
    private int cleanNum = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then passed to setContentView, so binding.getRoot() becomes
        // the whole screen.
        binding = DataBindingUtil.inflate(getLayoutInflater()
                , R.layout.activity_equipmentt_sweeper_t1_cleaner, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.cleaning_custom));
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are reset to 0 before each opening, but showDialog overwrites them
                // at once through its initial selectClear and selectWater calls; with the
                // arguments 2 and 3 the fields hold cleanNum 2 and waterYield 3 when the sheet
                // appears.
                cleanNum = 0;
                waterYield = 0;
               showDialog(2,3,new CommonCallback(){
                   @Override
                   public void onSuccess() {
                       super.onSuccess();
                       // Logs the values chosen in the sheet by reading the fields, not the dialog
                       // arguments.
                       Log.e("","选中的清洁次数："+cleanNum +",选中的出水量："+waterYield);
                   }
               });
            }
        });
    }

    /**
     * Builds a fresh sheet on each call. The cleanNum and waterYield parameters shadow the fields
     * and only set the initial highlight; every selection, initial or tapped, goes through
     * selectClear or selectWater, which update the fields.
     */
    private void showDialog(int cleanNum, int waterYield,CommonCallback callback) {

        BottomSheetDialog builder = new BottomSheetDialog(getContext(),R.style.CustomBottomSheetDialogTheme);

        View sonItemView = View.inflate(getContext(), R.layout.dialog_t1_cleaner_customization, null);

        // Preselects before the listeners are attached so the sheet opens with one option of each
        // group highlighted.
        selectClear(sonItemView,cleanNum);

        selectWater(sonItemView,waterYield);
        sonItemView.findViewById(R.id.cleanNum1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectClear(sonItemView,1);
            }
        });
        sonItemView.findViewById(R.id.cleanNum2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectClear(sonItemView,2);
            }
        });
        sonItemView.findViewById(R.id.water1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWater(sonItemView,1);
            }
        });
        sonItemView.findViewById(R.id.water2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWater(sonItemView,2);
            }
        });
        sonItemView.findViewById(R.id.water3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWater(sonItemView,3);
            }
        });
        sonItemView.findViewById(R.id.water4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWater(sonItemView,4);
            }
        });
        sonItemView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        // The callback is invoked before dismiss; cancel dismisses without calling it, leaving the
        // fields at the last tapped values.
        sonItemView.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onSuccess();
                builder.dismiss();
            }
        });

        builder.setContentView(sonItemView);
        builder.show();

    }
    /**
     * Clears all four water icons to their normal images, then swaps in the selected image for
     * val. A value outside 1 to 4 leaves every icon unselected while still being stored in
     * waterYield. Example: val 3 resets water1Img to water4Img and sets only water3Img to its
     * selected image.
     */
    private void selectWater(View view,Integer val) {
       waterYield = val;
        ((ImageView) view.findViewById(R.id.water1Img)).setBackgroundResource(R.mipmap.ic_map_t1_water_1);
        ((ImageView) view.findViewById(R.id.water2Img)).setBackgroundResource(R.mipmap.ic_map_t1_water_2);
        ((ImageView) view.findViewById(R.id.water3Img)).setBackgroundResource(R.mipmap.ic_map_t1_water_3);
        ((ImageView) view.findViewById(R.id.water4Img)).setBackgroundResource(R.mipmap.ic_map_t1_water_4);
        switch (val) {
            case 1:
                ((ImageView) view.findViewById(R.id.water1Img)).setBackgroundResource(R.mipmap.ic_map_t1_water_1_select);
                break;
            case 2:
                ((ImageView) view.findViewById(R.id.water2Img)).setBackgroundResource(R.mipmap.ic_map_t1_water_2_select);
                break;
            case 3:
                ((ImageView) view.findViewById(R.id.water3Img)).setBackgroundResource(R.mipmap.ic_map_t1_water_3_select);
                break;
            case 4:
                ((ImageView) view.findViewById(R.id.water4Img)).setBackgroundResource(R.mipmap.ic_map_t1_water_4_select);

                break;
            default:
                break;
        }

    }

    /**
     * Uses the same reset-then-highlight pattern for the two cleaning-count labels: both get gray
     * text and a gray dot, then the label for val 1 or 2 gets white text on a red dot. Any other
     * value leaves both gray.
     */
    private void selectClear(View view,Integer val) {
        cleanNum = val;
        ((TextView) view.findViewById(R.id.cleanNum1Text)).setTextColor(Color.parseColor("#ff9ea2a8"));

        ((TextView) view.findViewById(R.id.cleanNum1Text)).setBackgroundResource(R.drawable.dot_gray_ffedeff2);
        ((TextView) view.findViewById(R.id.cleanNum2Text)).setTextColor(Color.parseColor("#ff9ea2a8"));
        ((TextView) view.findViewById(R.id.cleanNum2Text)).setBackgroundResource(R.drawable.dot_gray_ffedeff2);
        if (val == 1) {
            ((TextView) view.findViewById(R.id.cleanNum1Text)).setTextColor(Color.parseColor("#ffffffff"));
            ((TextView) view.findViewById(R.id.cleanNum1Text)).setBackgroundResource(R.drawable.red_dot);

        } else if (val == 2) {
            ((TextView) view.findViewById(R.id.cleanNum2Text)).setTextColor(Color.parseColor("#ffffffff"));
            ((TextView) view.findViewById(R.id.cleanNum2Text)).setBackgroundResource(R.drawable.red_dot);

        }
    }
}
