/*
 * Lists a sweeper's saved laser maps as bitmaps and lets the user choose one to use. onCreate sets
 * up the view model, the adapter and its click callbacks, and the LiveData observers, and only
 * then has initData ask the view model for the device's maps. Each MapInfoBean from
 * MapInfoBeanLiveData is cropped, colored into a bitmap and added to mapDataList, which the
 * adapter also holds. Once count equals the view model's expected map total, the list is redrawn
 * and the loading dialog closes. Choosing a map builds a hex command frame from its id and file
 * URL and sends it through the view model.
 */
package com.brivilin.android.equipment.sweeperT1.map_management;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.dialog.CustomDialog;
import com.brivilin.android.InterfaceCallBack.DpCallBack;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityDeviceT1MapManagementActivityBinding;
import com.brivilin.android.equipment.sweepConfig.bean.MapHouseBean;
import com.brivilin.android.equipment.sweepConfig.bean.MapInfoBean;
import com.brivilin.android.equipment.sweepConfig.bean.MapManageDataBean;
import com.brivilin.android.equipment.sweepConfig.dialog.NewConfimDialog;
import com.brivilin.android.equipment.sweepConfig.utils.ByteDataUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaDeviceHandleUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.widget.DeviceRelatedToast;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceT1MapManagementActivity extends BaseActivity {
    private MapT1ManageAdapter mapManageAdapter;
    /**
     * The adapter holds this same list, so every change must be followed by a notify call before
     * the list view sees it.
     */
    private List<MapManageDataBean> mapDataList = new ArrayList<>();
    private DeviceT1MapManagementViewModel mViewModel;
    private ActivityDeviceT1MapManagementActivityBinding mDataBinding;
    private String deviceId;
    private String mapData;
    private String deviceStatus;
    /**
     * Number of maps decoded in the current batch. It goes back to 0 once it matches
     * getMapDataCount.
     */
    private int count;
    private CustomDialog customDialog;
    private boolean isUpdate = false;
    private boolean isObserve;
    private boolean isFirstInitData = true;
    private String deviceModelName = "T1";
    private TuyaDeviceHandleUtils thingDeviceHandleUtils = TuyaDeviceHandleUtils.getInstance();
    private boolean isOpen;
    private String mapSwitch;
    private NewConfimDialog dialog;

    /**
     * Twelve room colors, picked by room id modulo 12 in getDealColorDivideBitmap.
     */
    private final int[] colorList = {R.color.color_house1, R.color.color_house2,
            R.color.color_house3, R.color.color_house4, R.color.color_house5, R.color.color_house6,
            R.color.color_house7, R.color.color_house8, R.color.color_house9, R.color.color_house10,
            R.color.color_house11, R.color.color_house12};


    /**
     * Passes the device id and model name to the new screen as extras.
     */
    public static void startActivity(Context context, String deviceId, String deviceModelName) {
        Intent intent = new Intent(context, DeviceT1MapManagementActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceModelName", deviceModelName);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String deviceId) {
        Intent intent = new Intent(context, DeviceT1MapManagementActivity.class);
        intent.putExtra("deviceId", deviceId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_t1_map_management_activity);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_t1_map_management_activity);
        mDataBinding.getRoot().setFitsSystemWindows(true);
        mDataBinding.setLifecycleOwner(this);
        ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
        mViewModel = new ViewModelProvider(this, factory).get(DeviceT1MapManagementViewModel.class);
        mViewModel.setContext(this);
        mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.text_device_map_management));
        // Order matters here. initView reads deviceId before initData uses it, and initMapList
        // creates the adapter before any observer can call notify on it.
        initView();
        initMapList();
        initDataBinding();
        setContentView(mDataBinding.getRoot());
        initData();
    }

    private void initView() {
        deviceId = getIntent().getStringExtra("deviceId");
        // If the map-management switch flag on the shared device handle helper is off, it asks the
        // view model to set it on for this device.
        if (!thingDeviceHandleUtils.ismMapManageSwitch()) {
            publishDp(true);
        }
    }

    private void initMapList() {
        mDataBinding.mapData.setLayoutManager(new LinearLayoutManager(this));
        mapManageAdapter = new MapT1ManageAdapter(mapDataList);
        mapManageAdapter.savePreferencesData = new SavePreferencesData(this);
        mDataBinding.mapData.setAdapter(mapManageAdapter);
        mapManageAdapter.setClickCallBack(new MapT1ManageAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position) {
                // The chosen map's id is stored as the current map before the use command is built
                // and sent.
                mSavePreferencesData.putLongData("currentUseMapId", mapDataList.get(position).getMapId());
                onUseMap(position);
            }
        });

        mapManageAdapter.setOnItemClickCallBack(new MapT1ManageAdapter.ItemOnClickCallBack() {
            @Override
            public void onItemClick(int position) {
                // Opens the detail screen with the row's raw map bytes and forbidden-zone bytes.
                MapManagementDetailActivity.startActivity(mContext, deviceModelName, mapDataList.get(position).getMapOriginalData(), mapDataList.get(position).getForbiddenData());
            }
        });

        mapManageAdapter.setOnItemEditClickCallBack(new MapT1ManageAdapter.ItemEditOnClickCallBack() {
            @Override
            public void onItemClick(int position, int code) {
                onEditType(position, code);
            }
        });
    }

    private void onEditType(int position, int code) {
    }

    private void initDataBinding() {
        // The latest device status is only cached here; nothing else in this screen reads it.
        TuyaDeviceHandleUtils.getInstance().deviceStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                deviceStatus = status;
            }
        });
        mViewModel.clearData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> lists) {
            }
        });
        // A false value only closes the loading dialog; true leaves it open.
        mViewModel.mapBin.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClose) {
                if (!isClose) {
                    closeLoadingDialog();
                }
            }
        });
        mViewModel.visibleView.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mDataBinding.llDataNull.setVisibility(View.GONE);
                } else {
                    closeLoadingDialog();
                    mDataBinding.llDataNull.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each history record goes to initLaserData. An empty list closes the dialog and shows the
        // empty-data view.
        mViewModel.SweeperHistoryBeanLiveData.observe(this, new Observer<List<SweeperHistoryBean>>() {
            @Override
            public void onChanged(List<SweeperHistoryBean> historyBeans) {

                if (historyBeans.size() > 0) {
                    for (int i = 0; i < historyBeans.size(); i++) {
                        SweeperHistoryBean historyBean = historyBeans.get(i);
                        String unixTimeString = JSON.toJSONString(historyBean);
                        mViewModel.initLaserData(historyBean);
                    }
                    mDataBinding.llDataNull.setVisibility(View.GONE);
                } else {
                    closeLoadingDialog();

                    mDataBinding.llDataNull.setVisibility(View.VISIBLE);

                }
            }
        });
        mViewModel.MapInfoBeanLiveData.observe(this, new Observer<MapInfoBean>() {
            @Override
            public void onChanged(MapInfoBean infoBean) {
                byte[] ogiMap = infoBean.getMapData();
                byte[] forMap = infoBean.getForbiddenData();
                // first data byte: 1 = map is split into rooms
                byte zoneSwitch = (byte) infoBean.getData().get(0);

                MapHouseBean mapHouseBean = mViewModel.getOutputMapHouseData(infoBean.getData());
                List<Byte> mapByteList = mapHouseBean.getMapByteList();
                // wh[0] is the raw map width, the row stride used for cropping, and wh[1] is the
                // height.
                int[] wh = mViewModel.getWidthHeight(infoBean.getData());

                // maxXY holds the bounds of the drawn area: indexes 0 and 1 for x, 2 and 3 for y.
                // For example {10, 49, 5, 24} gives a 40 by 20 bitmap.
                int[] maxXY = mViewModel.getMapMainMaxXY(mapByteList, wh[0], wh[1]);
                MapManageDataBean manageBean = new MapManageDataBean(infoBean.getId(), "",
                        infoBean.getTime(), null,
                        ogiMap, forMap, infoBean.getFileUrl());
                if (zoneSwitch == 1) {
                    // The split path also crops the room id list, so it stays aligned pixel for
                    // pixel with the cropped bytes.
                    MapHouseBean houseBean = mViewModel.getCutMapDataXY(mapHouseBean.getHouseId(), mapByteList, maxXY, wh[0]);
                    mapByteList = houseBean.getMapByteList();
                    int mapWidth = maxXY[1] - maxXY[0] + 1;
                    int mapHeight = maxXY[3] - maxXY[2] + 1;
                    Bitmap finalForMapBitmap = getDealColorDivideBitmap(houseBean.getHouseId(), mapByteList,
                            mapWidth, mapHeight);
                    manageBean.setBitmap(finalForMapBitmap);
                } else {
                    mapByteList = mViewModel.getCutMapDataXY(mapByteList, maxXY, wh[0]);
                    manageBean.setBitmap(getDealColorBitmap(mapByteList,
                            maxXY[1] - maxXY[0] + 1, maxXY[3] - maxXY[2] + 1));
                }
                mapDataList.add(manageBean);
                count++;

                // The list is redrawn and the dialog closed only when the last expected map
                // arrives. If fewer maps arrive than getMapDataCount, the dialog stays open and
                // count is not reset.
                if (mViewModel.getMapDataCount() == count) {
                    mapManageAdapter.notifyDataSetChanged();
                    closeLoadingDialog();
                    isObserve = true;
                    count = 0;
                }
                // Checked on every arrival so the map list and the no-map hint swap as soon as the
                // first map is added.
                if (mapDataList.size() == 0) {
                    mDataBinding.llMapList.setVisibility(View.GONE);
                    mDataBinding.noMapTips.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.llMapList.setVisibility(View.VISIBLE);
                    mDataBinding.noMapTips.setVisibility(View.GONE);
                }
            }
        });

        // At setup the list is still empty, so the no-map hint shows until the first map is
        // decoded.
        if (mapDataList.size() == 0) {
            mDataBinding.llMapList.setVisibility(View.GONE);
            mDataBinding.noMapTips.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llMapList.setVisibility(View.VISIBLE);
            mDataBinding.noMapTips.setVisibility(View.GONE);
        }
    }

    /**
     * Each byte becomes one ARGB pixel in row-major order, with index i = y * mapWidth + x: 0 is
     * the map background color, 1 is text_color_1, and any other value is the page background. If
     * the list has fewer than mapWidth * mapHeight entries, the bitmap is left all page
     * background.
     */
    private Bitmap getDealColorBitmap(List<Byte> byteList, int mapWidth, int mapHeight) {
        int color;
        int size = mapWidth * mapHeight;
        int[] rgbArray = new int[size];
        Arrays.fill(rgbArray, UIUtils.getColor(R.color.background));
        if (byteList.size() >= size) {
            for (int i = 0; i < size; i++) {

                switch (byteList.get(i)) {
                    case 0:
                        color = UIUtils.getColor(R.color.color_map_background);
                        rgbArray[i] = color;
                        break;
                    case 1:
                        color = UIUtils.getColor(R.color.text_color_1);
                        rgbArray[i] = color;
                        break;
                    default:
                        color = UIUtils.getColor(R.color.background);
                        rgbArray[i] = color;
                        break;
                }
            }
        }
        return Bitmap.createBitmap(rgbArray, mapWidth, mapHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * Same coloring as getDealColorBitmap, except that value-0 pixels take a room color when
     * houseIds is as long as byteList. For example, room id 14 gives 14 % 12 = 2, which is
     * color_house3. Ids of 32 or more keep the plain map background.
     */
    private Bitmap getDealColorDivideBitmap(List<Integer> houseIds, List<Byte> byteList, int mapWidth, int mapHeight) {
        int color;
        int size = mapWidth * mapHeight;
        int[] rgbArray = new int[size];
        Arrays.fill(rgbArray, UIUtils.getColor(R.color.background));
        if (byteList.size() >= size) {
            for (int i = 0; i < size; i++) {

                switch (byteList.get(i)) {
                    case 0:
                        color = UIUtils.getColor(R.color.color_map_background);
                        // rooms with id below 32 get one of the room colors
                        if (houseIds.size() == byteList.size()) {
                            int id = houseIds.get(i);
                            if (id < 32) {
                                final int colorIndex = id % (12);
                                Integer colorInt = colorList[colorIndex];
                                color = UIUtils.getColor(colorInt);
                            }
                        }
                        rgbArray[i] = color;
                        break;
                    case 1:
                        color = UIUtils.getColor(R.color.text_color_1);
                        rgbArray[i] = color;
                        break;
                    default:
                        color = UIUtils.getColor(R.color.background);
                        rgbArray[i] = color;
                        break;
                }
            }
        }
        return Bitmap.createBitmap(rgbArray, mapWidth, mapHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * Must run after initDataBinding so that the observers are registered before any data is
     * posted.
     */
    private void initData() {
        mViewModel.getLaserMapData(deviceId);
    }

    /**
     * Builds the use-map frame. For a 20-byte URL, the length byte is 9 + 20 = 29, or "1D", so the
     * head is "AA001D". Nine counts the command byte plus the 4-byte id and the 4-byte URL length.
     * The checksum covers only the middle part, not the head. Lengths above 246 bytes wrap because
     * of the 0xFF mask. An empty URL only logs, and nothing is sent.
     */
    public void onUseMap(int position) {
        long mapId = mapDataList.get(position).getMapId();
        String fileUrl = mapDataList.get(position).getFileUrl();
        if (!TextUtils.isEmpty(fileUrl)) {
            byte[] data = fileUrl.getBytes(StandardCharsets.UTF_8);
            int len = data.length;
            byte[] dataLen = ByteDataUtils.intToByte4(len);
            byte[] mapIdVar = new byte[4];
            mapIdVar = ByteDataUtils.LongToByte4(mapId, mapIdVar);

            // frame: AA00 + length, command 2E + map id + url length + url bytes, checksum
            String headStr = "AA00" + ByteDataUtils.byteToHex((byte) ((9 + len) & 0xFF));
            String middleStr = "2E" + ByteDataUtils.byteArrayToHexString(mapIdVar) + ByteDataUtils.byteArrayToHexString(dataLen) + ByteDataUtils.byteArrayToHexString(data);
            middleStr = headStr + middleStr + ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(middleStr));
            LogUtil.d("MainActivityW", "data:" + middleStr);
            startLaserPose(deviceId, middleStr, position);
        } else {
            LogUtil.d("MainActivityW", "data:" + "空空");
        }
    }

    /**
     * Sends a raw frame through the device handle helper and only logs the result.
     */
    private void startLaserPose(String data) {
        TuyaDeviceHandleUtils.getInstance().startLaserPose(data, new TuyaDeviceHandleUtils.IDeviceHandelResult() {
            @Override
            public void onSuccess() {
                Log.d("useMap", "onSuccess()");
            }

            @Override
            public void onError(String code, String error) {
                LogUtil.d("useMap", "code = " + code + "; error = " + error);
            }
        });
    }

    /**
     * On success it shows a centered toast and redraws the list; a failure is only logged.
     */
    private void startLaserPose(String deviceId, String data, int position) {
        mViewModel.startT1MapManagement(deviceId, data, new DpCallBack() {
            @Override
            public void success() {
                DeviceRelatedToast.makeText(getApplicationContext(), getActivity(), getString(R.string.text_use_success), 0, Gravity.CENTER, 0).show();
                mapManageAdapter.notifyDataSetChanged();
            }

            @Override
            public void failure() {
                LogUtil.d("useMap", "failure()");
            }
        });
    }

    /**
     * Sends the frame through the device handle helper and shows a long toast when the call
     * returns.
     */
    private void startLaserPose(String data, int position) {
        TuyaDeviceHandleUtils.getInstance().startLaserPose(data, new TuyaDeviceHandleUtils.IDeviceHandelResult() {
            @Override
            public void onSuccess() {
                ToastShow.showLong(getString(R.string.text_use_success));
            }

            @Override
            public void onError(String code, String error) {
                LogUtil.d("useMap", "code = " + code + "; error = " + error);
                ToastShow.showLong(getString(R.string.text_use_success));
            }
        });
    }

    /**
     * resultData is a hex string: characters 10 and 11 give the map count in hex, the entries
     * start at character 12, and the last two characters are dropped. A count of 3 slices entries
     * at offsets 0, 138 and 276. The input must be long enough for every entry, or substring
     * throws.
     */
    public List<String> dealMapData(String resultData) {
        List<String> list = new ArrayList<>();
        int mapCount = Integer.parseInt(resultData.substring(10, 12), 16);
        String mapData = resultData.substring(12, resultData.length() - 2);
        int count = 0;
        // each map entry takes 138 hex characters
        for (int i = 0; i < mapCount; i++) {
            list.add(mapData.substring(count, (count + 138)));
            count += 138;
        }
        return list;
    }

    /**
     * Publishes the switch value through the view model; both outcomes are ignored.
     */
    private void publishDp(boolean b) {
        mViewModel.startT1MapManagement(deviceId, b, new DpCallBack() {
            @Override
            public void success() {
            }

            @Override
            public void failure() {

            }
        });
    }

    /**
     * Deletes all multi-map history for the device through the sweeper SDK. On success it sends a
     * fixed command frame, empties mapDataList and redraws the list; an error is only logged.
     */
    private void deleteMapData(String deviceId) {

        IThingSweeperKitSdk mSweeper = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class);
        mSweeper.getSweeperInstance().deleteAllMultiMapHistoryData(deviceId, new IThingDelHistoryCallback() {
            @Override
            public void onSuccess() {
                startLaserPose("aa0002380038");
                mapDataList.clear();
                mapManageAdapter.notifyDataSetChanged();
                Log.d("onSuccess", "清楚历史地图数据成功");
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Log.d("onError", "errorCode = " + errorCode + "； errorMessage = " + errorMessage);
            }
        });
    }
}
