/*
 * Shows four water-gear choices in a list, preselects the one matching the device's current water
 * level, and returns the tapped choice to the caller. onCreate runs initView before initData
 * because initData indexes into the list that initView fills. A tap maps the row position to one
 * of the level strings "closed", "low", "middle" or "high". It puts that string in the "value"
 * extra and finishes with result code 20003.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.databinding.ActivityCleanGearSelectionBinding;
import com.brivilin.android.equipment.sweepConfig.bean.GearInfoBean;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaDeviceHandleUtils;
import com.brivilin.android.equipment.sweeperT1.adapter.GearSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class CleanGearSelectionActivity extends BaseActivity {

    private ActivityCleanGearSelectionBinding binding;
    private GearSelectAdapter gearSelectAdapter;
    private TuyaDeviceHandleUtils thingDeviceHandleUtils = TuyaDeviceHandleUtils.getInstance();
    /**
     * Filled with four entries by initView, whose list indices 0 to 3 line up with the level
     * strings used both in initData and in the click handler.
     */
    private List<GearInfoBean> gearInfoList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_clean_gear_selection, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.gear_selection));
        setContentView(binding.getRoot());
        initView();
        initData();
    }
    private void initData() {
        // 初始化当前档位
        String mWaterLevel = TextUtil.isEmpty(thingDeviceHandleUtils.getmWaterLevel()) ? "" : thingDeviceHandleUtils.getmWaterLevel();
        switch (mWaterLevel) {
            case "closed":
                gearInfoList.get(0).setSelect(true);
                break;
            case "low":
                gearInfoList.get(1).setSelect(true);
                break;
            case "middle":
                gearInfoList.get(2).setSelect(true);
                break;
            case "high":
                gearInfoList.get(3).setSelect(true);
                break;
        }

    }

    private void initView() {
        // 初始化档位列表
        gearInfoList.add(new GearInfoBean(1, getString(R.string.text_out_water_one_level),false));
        gearInfoList.add(new GearInfoBean(2, getString(R.string.low_gear),false));
        gearInfoList.add(new GearInfoBean(3, getString(R.string.mid_range),false));
        gearInfoList.add(new GearInfoBean(4, getString(R.string.upscale),false));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.gearData.setLayoutManager(linearLayoutManager);
        gearSelectAdapter = new GearSelectAdapter(gearInfoList);
        binding.gearData.setAdapter(gearSelectAdapter);
        gearSelectAdapter.setOnItemClickCallBack(new GearSelectAdapter.ItemOnClickCallBack() {

            @Override
            public void onItemClick(int pos) {
                // The flag is flipped and the list redrawn, but the activity finishes right after,
                // so the caller only sees the returned level string.
                boolean select = gearInfoList.get(pos).isSelect();
                gearInfoList.get(pos).setSelect(!select);
                gearSelectAdapter.notifyDataSetChanged();
                // Positions outside 0 to 3 give an empty string; for example, tapping the third
                // row (pos 2) returns "middle".
                String value = pos == 0 ? "closed" : pos == 1 ? "low" : pos == 2 ? "middle" : pos == 3 ? "high" : "";
                Intent intent = getIntent();
                intent.putExtra("value",value);
                // The launching intent is reused as the result carrier, so the caller reads the
                // level from its "value" extra under result code 20003.
                setResult(20003,intent);
                finish();
            }
        });
    }


}
