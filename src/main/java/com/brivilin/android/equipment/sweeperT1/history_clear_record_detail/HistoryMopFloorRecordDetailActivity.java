/*
 * Shows the details of one past cleaning run. A JSON string passed in the "data" extra is parsed
 * into a SweeperHistoryBean and handed to HistoryMopFloorRecordDetailViewModel, whose LiveData
 * fields fill the area, time and date labels and drive the MapLaserView. Box bytes from the view
 * model are decoded into forbidden rectangles by one of two static parsers, chosen by
 * deviceModelName. The view model must exist before initData() runs, because initData() pushes the
 * parsed record into it.
 */
package com.brivilin.android.equipment.sweeperT1.history_clear_record_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.clj.fastble.utils.HexUtil;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.databinding.ActivityHistoryMopFloorRecordDetailBinding;
import com.brivilin.android.equipment.sweepConfig.bean.HistoryClearListBean;
import com.brivilin.android.equipment.sweepConfig.utils.ByteDataUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaDeviceHandleUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.widget.MediumTextView;
import com.brivilin.android.equipment.sweeperT1.view.MapLaserView;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryMopFloorRecordDetailActivity extends BaseActivity {
    private ActivityHistoryMopFloorRecordDetailBinding mDataBinding;
    private String mDevId;
    private String mThirdDeviceId;
    private SweeperHistoryBean mLaserData;
    private HistoryMopFloorRecordDetailViewModel mViewModel;
    /**
     * Stays "T1" unless a non-empty "deviceModelName" extra is passed in. This value picks the box
     * parser and is forwarded to the map view.
     */
    private String deviceModelName = "T1";
    private HistoryClearListBean.DatasEntity mGyroscopeData;
    private int mRobotType;

    /**
     * Sends no "deviceModelName" extra, so the activity keeps its default model name of "T1".
     */
    public static void startActivity(Context context, String devId, String thirdDeviceId, int robotType, String data) {
        Intent intent = new Intent(context, HistoryMopFloorRecordDetailActivity.class);
        intent.putExtra("dev_id", devId);
        intent.putExtra("third_device_id", thirdDeviceId);
        intent.putExtra("robot_type", robotType);
        intent.putExtra("data", data);
        context.startActivity(intent);

    }

    public static void startActivity(Context context, String devId, String thirdDeviceId, int robotType, String deviceModelName, String data) {
        Intent intent = new Intent(context, HistoryMopFloorRecordDetailActivity.class);
        intent.putExtra("dev_id", devId);
        intent.putExtra("third_device_id", thirdDeviceId);
        intent.putExtra("robot_type", robotType);
        intent.putExtra("data", data);
        intent.putExtra("deviceModelName", deviceModelName);
        context.startActivity(intent);
    }

    /**
     * Sends no "robot_type" extra, so initData() falls back to a robot type of 0.
     */
    public static void startActivity(Context context, String devId, String thirdDeviceId, String data) {
        Intent intent = new Intent(context, HistoryMopFloorRecordDetailActivity.class);
        intent.putExtra("dev_id", devId);
        intent.putExtra("third_device_id", thirdDeviceId);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_mop_floor_record_detail);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_mop_floor_record_detail);
        mDataBinding.getRoot().setFitsSystemWindows(true);
        mDataBinding.setLifecycleOwner(this);
        // NewInstanceFactory builds the view model through its no-argument constructor, so the
        // context has to be supplied afterwards through setContext.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HistoryMopFloorRecordDetailViewModel.class);
        mViewModel.setContext(this);
        mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.text_running_record_detail));
        // initData() feeds the record to the view model before the observers are registered.
        // LiveData still delivers the latest value to each observer once it becomes active.
        initData();
        initView();
        initDataBinding();
    }

    private void initDataBinding() {
        // The map is put into history mode before any path, map or box data can arrive.
        mDataBinding.rvMap.setIsHistoryMap(true);
        mViewModel.clearArea.observe(this, area -> dealCount(mDataBinding.tvClearArea, R.string.text_format_area, area));
        mViewModel.clearTime.observe(this, time -> dealCount(mDataBinding.tvClearTime, R.string.text_format_time, time));
        mViewModel.clearDate.observe(this, date -> {
            mDataBinding.tvClearDate.setText(date);
        });
        mViewModel.laserPath.observe(this, path -> {
            mDataBinding.rvMap.dealHistoryLaserPathData(path);
        });
        mViewModel.laserMap.observe(this, laserMap -> {
            // loadMap posts to runOnUiThread because it may be called off the main thread. true
            // shows the loading container and false hides it.
            mDataBinding.rvMap.dealLaserHistoryPath(laserMap, deviceModelName, mUiHandler, mRobotType, new MapLaserView.CallBack() {
                @Override
                public void loadMap(boolean result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result)
                                mDataBinding.llLoadingContainer.setVisibility(View.VISIBLE);
                            else
                                mDataBinding.llLoadingContainer.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void hasMapData(boolean result) {

                }

                @Override
                public void mapCanEdit(boolean result) {

                }
            });
        });
        // Malformed box bytes, such as a bad length that makes copyOfRange throw, are caught here,
        // so one bad record cannot crash the screen.
        mViewModel.boxData.observe(this, boxData -> {
            try {
                if (deviceModelName.equals("T1")) {
                    HistoryMopFloorRecordDetailActivity.detailBoxRectT1(mDataBinding.rvMap, boxData);
                } else {
                    HistoryMopFloorRecordDetailActivity.detailBoxRect(mDataBinding.rvMap, boxData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void detailBoxRect(MapLaserView rvMap, byte[] boxData) throws Exception {
        // Needs at least five bytes, fixed header values at offsets 0, 1 and 3, and byte 2 above
        // 4. Java bytes are signed, so a byte 2 above 127 reads as negative and fails this test.
        // On any failure, existing forbidden areas are left untouched.
        if (boxData.length >= 5 && boxData[0] == -86 && boxData[1] == 0 && boxData[3] == 27 && boxData[2] > 4) {
            //做矩形展示
            rvMap.clearForbidData();
            rvMap.setShowForbidSquare(true);
            byte count = boxData[4];
            // Takes everything from offset 5 up to, but not including, the last byte. For example,
            // a 42-byte array gives a 36-byte slice, which holds two 18-byte records that start at
            // 0 and 18.
            byte[] oneJuXing = Arrays.copyOfRange(boxData, 5, boxData.length - 1);
            // A slice that is not a whole number of 18-byte records adds nothing, although the
            // earlier rectangles have already been cleared.
            if (oneJuXing.length % 18 == 0) {//应该是18个字节
                for (int index = 0; index < oneJuXing.length; index += 18) {
                    // Within a record, offset 1 must be 4. The first 4-byte point sits at offsets
                    // 2–5 and the third at offsets 10–13, and these are used as opposite corners.
                    if (oneJuXing[index + 1] == 4) {//4个点 每个点4个字节，取对角两点
                        int[] robotLocationP1 = TuyaDeviceHandleUtils.getOneRobotLocationData(HexUtil.formatHexString(Arrays.copyOfRange(oneJuXing, index + 2, index + 6)));
                        int[] robotLocationP2 = TuyaDeviceHandleUtils.getOneRobotLocationData(HexUtil.formatHexString(Arrays.copyOfRange(oneJuXing, index + 10, index + 14)));
                        // A rectangle whose corner bytes cannot be converted is skipped, and the
                        // remaining records are still processed.
                        if (robotLocationP2 != null && robotLocationP1 != null) {
                            int[] p1 = rvMap.robotLocationToApp(robotLocationP1[0], robotLocationP1[1]);
                            int p1x = p1[0];
                            int p1y = p1[1];
                            int[] p2 = rvMap.robotLocationToApp(robotLocationP2[0], robotLocationP2[1]);

                            rvMap.addForbidData(p1x, p1y, p2[0], p2[1]);
                        }
                    }
                }
            }
        }
    }

    public static void detailBoxRectT1(MapLaserView rvMap, byte[] boxData) throws Exception {
        if (boxData.length > 6 && boxData[0] == -86 && boxData[1] == 0) {
            // Byte 2 is treated as the payload length of a leading frame. The second frame starts
            // after 3 header bytes, that payload and one more byte, so a length of 10 gives a
            // start index of 14. The final byte of the array is dropped.
            int playloadLength = ByteDataUtils.byteToInt(boxData[2]);
            byte[] realData = Arrays.copyOfRange(boxData, 3 + playloadLength + 1, boxData.length - 1);
            if (realData.length > 5 && realData[0] == -86 && realData[1] == 0 && realData[3] == 25) {
                // The substring offsets below assume two hex characters per byte, so characters
                // 4–5 are byte 2 of realData and characters 8–9 are byte 4.
                String boxDataStr = ByteDataUtils.byteArrayToHexString(realData);
                int typeLength = Integer.valueOf(boxDataStr.substring(4, 6), 16);
                List<List<int[]>> allRobotLocationList = new ArrayList<>();
                // When the value is below 18, the map's forbidden areas are kept unchanged.
                if (typeLength >= 18) {
                    rvMap.clearForbidData();
                    rvMap.setShowForbidSquare(true);
                    LogUtil.d("MainActivityG", "allRobotLocationList.size()>18:");
                    int count = Integer.valueOf(boxDataStr.substring(8, 10), 16);
                    String oneJuXing = boxDataStr.substring(10);
                    LogUtil.d("MainActivityG", "oneJuXing:" + oneJuXing);
                    // Each rectangle uses 32 hex characters, made of four points of 8 characters
                    // each, so a count of 2 needs exactly 64. If the length does not match, no
                    // rectangle is collected, but the map has already been cleared.
                    if (oneJuXing.length() == 4 * 8 * count) {
                        for (int i = 0; i < count; i++) {
                            String dissimilarityStr = oneJuXing.substring(32 * i, 32 * (i + 1));
                            List<int[]> locationPointList = new ArrayList<>();
                            for (int j = 0; j < dissimilarityStr.length() / 8; j++) {
                                int[] locationPoint = TuyaDeviceHandleUtils.getOneRobotLocationData(dissimilarityStr.substring(8 * j, 8 * (j + 1)));
                                locationPointList.add(locationPoint);
                            }
                            allRobotLocationList.add(locationPointList);
                        }
                    }
                    for (int k = 0; k < allRobotLocationList.size(); k++) {
                        List<int[]> onePicture = allRobotLocationList.get(k);
                        int p1x = 0;
                        int p1y = 0;
                        for (int i = 0; i < onePicture.size(); i++) {

                            // Points 0 and 2 are used as diagonal corners. A rectangle with fewer
                            // than three points never reaches addForbidData.
                            if (i == 0) {
                                int[] p1 = rvMap.robotLocationToApp(onePicture.get(i)[0], onePicture.get(i)[1]);
                                p1x = p1[0];
                                p1y = p1[1];
                            }
                            if (i == 2) {
                                int[] p2 = rvMap.robotLocationToApp(onePicture.get(i)[0], onePicture.get(i)[1]);
                                rvMap.addForbidData(p1x, p1y, p2[0], p2[1]);
                            }
                        }
                    }
                }
            }
        }
    }

    private void initView() {
        // The loading layout switches to its content state at once, while the map's own loading
        // indicator is driven separately by loadMap.
        mDataBinding.loadingLayout.showContent();
    }

    private void initData() {
        Intent intent = getIntent();
        mDevId = intent.getStringExtra("dev_id");
        mThirdDeviceId = intent.getStringExtra("third_device_id");
        mRobotType = intent.getIntExtra("robot_type", 0);
        String modelName = intent.getStringExtra("deviceModelName");
        // A missing or empty "deviceModelName" extra keeps the "T1" default.
        if (!TextUtils.isEmpty(modelName)) {
            deviceModelName = modelName;
        }
        String data = intent.getStringExtra("data");
        mLaserData = JSON.parseObject(data, SweeperHistoryBean.class);
        mViewModel.initLaserData(mThirdDeviceId, mLaserData);
    }


    /**
     * 显示数量，数量后面的单位字号缩小一半
     */
    private void dealCount(MediumTextView textView, int format, String currentCount) {
        // A null or empty count is shown as "0", which keeps the span offsets valid.
        if (TextUtils.isEmpty(currentCount)) {
            currentCount = "0";
        }
        String content = UIUtils.getString(format, currentCount);
        Spannable builder = new SpannableString(content);
        // The span runs from the end of the count to the end of the string, so the formatted text
        // must start with the count. For example, "25 m²" would shrink everything from index 2
        // onward.
        builder.setSpan(new RelativeSizeSpan(0.5f), currentCount.length(), content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    @Override
    protected void onDestroy() {
        // The history map view is released before the base activity is torn down.
        mDataBinding.rvMap.onDestroyHistory();
        super.onDestroy();
    }
}
