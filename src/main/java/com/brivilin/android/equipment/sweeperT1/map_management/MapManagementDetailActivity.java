/*
 * Full-screen detail view of one saved map with its forbidden-zone boxes. Callers pass the raw map
 * blob, the zone bytes and optionally a device model name through the Intent. onCreate defers
 * initData by 80 ms; initData draws the map in the binding's MapLaserView, then overlays the zones
 * with the T1 or the generic box routine. The view's loading callback toggles the loading
 * container on the UI thread, and onDestroy releases the view's resources.
 */
package com.brivilin.android.equipment.sweeperT1.map_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.databinding.ActivityMapManagementDetailBinding;
import com.brivilin.android.equipment.sweepConfig.config.IOTConfig;
import com.brivilin.android.equipment.sweeperT1.history_clear_record_detail.HistoryMopFloorRecordDetailActivity;
import com.brivilin.android.equipment.sweeperT1.view.MapLaserView;

public class MapManagementDetailActivity extends BaseActivity {

    private ActivityMapManagementDetailBinding mDataBinding;
    /**
     * Replaced from the Intent before drawing, even when the extra is missing and the value
     * becomes null.
     */
    private String mDeviceModel = "T1";

    /**
     * Sends no model name, so mDeviceModel becomes null, "T1".equals fails and the generic box
     * routine draws the zones.
     */
    public static void startActivity(Context context, byte[] mapData,byte[] forbiddenData) {
        Intent intent = new Intent(context, MapManagementDetailActivity.class);
        intent.putExtra("mapData", mapData);
        intent.putExtra("forbiddenData", forbiddenData);
        context.startActivity(intent);
    }

    public static void startActivity(Context context,String deviceModelName, byte[] mapData,byte[] forbiddenData) {
        Intent intent = new Intent(context, MapManagementDetailActivity.class);
        intent.putExtra("deviceModelName", deviceModelName);
        intent.putExtra("mapData", mapData);
        intent.putExtra("forbiddenData", forbiddenData);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_map_management_detail);
        mDataBinding.getRoot().setFitsSystemWindows(true);

        mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.text_map_management_detail));
        // initData runs 80 ms after the layout is inflated, posted through the base class's
        // mUiHandler.
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 80L);

    }

    private void initData() {
        Intent intent = getIntent();
        byte[] mapData = intent.getByteArrayExtra("mapData");
        byte[] forbiddenData = intent.getByteArrayExtra("forbiddenData");
        mDeviceModel = intent.getStringExtra("deviceModelName");
        drawMapData(mapData);
        // Errors while drawing the zones are caught, so the map drawn just before stays on screen.
        try{
            if("T1".equals(mDeviceModel)){
                HistoryMopFloorRecordDetailActivity.detailBoxRectT1(mDataBinding.rvMap,forbiddenData);
            }else {
                HistoryMopFloorRecordDetailActivity.detailBoxRect(mDataBinding.rvMap,forbiddenData);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void drawMapData(byte[] mapData) {
        //设置当前状态是地图管理
        mDataBinding.rvMap.setIsMapManagement(true);
        mDataBinding.rvMap.dealLaserHistoryPath(mapData, mDeviceModel, mUiHandler, IOTConfig.RobotType.LASER_TYPE,new MapLaserView.CallBack(){
            @Override
            public void loadMap(boolean isLoading) {
                // Visibility changes go through runOnUiThread, so they run on the main thread
                // whichever thread calls loadMap.
                MapManagementDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(isLoading){
                            mDataBinding.llLoadingContainer.setVisibility(View.VISIBLE);
                        }else {
                            mDataBinding.llLoadingContainer.setVisibility(View.GONE);
                        }
                    }
                });

            }

            @Override
            public void hasMapData(boolean hasData) {
            }

            @Override
            public void mapCanEdit(boolean canEdit) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both view cleanups run after the base class's onDestroy.
        mDataBinding.rvMap.onDestroy();
        mDataBinding.rvMap.onDestroyHistory();
    }
}
