/*
 * Turns the sweeper's compressed map blobs into displayable data and fetches those blobs from the
 * cloud. getLaserMapData loads the history list into SweeperHistoryBeanLiveData, initLaserData
 * downloads one entry's bytes, and dealLaserData splits them into header-plus-map and trailing
 * bytes before posting a MapInfoBean. The decoders share one header layout: version at byte 0,
 * big-endian width at 4–5, height at 6–7, compressed length at 22–23, and LZ4 data from byte 24.
 * They unpack 2-bit cells, and the crop helpers trim to the bounding box of cells valued 0 or 1.
 * getMapXY stores that box in fields that imageCropWithRect reads, so it must run first; fetch
 * failures, short blobs and errors in the two getOutput decoders set visibleView to false.
 */
package com.brivilin.android.equipment.sweeperT1.map_management;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.brivilin.android.InterfaceCallBack.DpCallBack;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.base.BaseViewModel;
import com.brivilin.android.equipment.sweepConfig.bean.MapHouseBean;
import com.brivilin.android.equipment.sweepConfig.bean.MapInfoBean;
import com.brivilin.android.equipment.sweepConfig.utils.ByteDataUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.Lz4Util;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DeviceT1MapManagementViewModel extends BaseViewModel {

    /**
     * 设置列表数据
     */
    public MutableLiveData<List<String>> clearData = new MutableLiveData<>();

    /**
     * 当前是否有地图，有地图显示列表数据，没地图显示空软提示
     */
    public MutableLiveData<Boolean> visibleView = new MutableLiveData<>();

    public MutableLiveData<Boolean> mapBin = new MutableLiveData<>();

    /**
     * Receives the MapInfoBean that dealLaserData builds after a blob downloads and passes both
     * length checks.
     */
    public MutableLiveData<MapInfoBean> MapInfoBeanLiveData = new MutableLiveData<>();

    /**
     * Receives the history entries from getLaserMapData, and only when the returned list is
     * non-empty.
     */
    public MutableLiveData<List<SweeperHistoryBean>> SweeperHistoryBeanLiveData = new MutableLiveData<>();


    /**
     * Crop box written by getMapXY and read by imageCropWithRect; each getMapXY call resets it to
     * 0..600, and it keeps those values unless more than one cell is 0 or 1.
     */
    private int maxX, maxY, minX, minY;
    /**
     * Entry count from the last non-empty history result; an empty result or an error leaves the
     * previous count in place.
     */
    private int mapCount;

    /**
     * 获取激光数据图片
     *
     * @param bytes
     */
    public Bitmap dealLaserMapBitmap(List<Byte> bytes) {
        // Width and height are big-endian 16-bit values; masking with 0xFF00 after the shift drops
        // sign extension, so bytes 0x01,0x2C give 300 and a high byte of 0x90 gives 0x9000 rather
        // than a negative number.
        Bitmap bitmap = null;
        int width = bytes.get(5) & 0xFF | (bytes.get(4) << 8) & 0xFF00;  //地图x
        int height = bytes.get(7) & 0xFF | (bytes.get(6) << 8) & 0xFF00;  //地图y

        byte[] pointBaseInfoByte = new byte[4];

        pointBaseInfoByte[0] = bytes.get(21);
        pointBaseInfoByte[1] = bytes.get(20);
        pointBaseInfoByte[2] = bytes.get(19);
        pointBaseInfoByte[3] = bytes.get(18);

        ByteDataUtils.byte4ToInt(pointBaseInfoByte);
        // Length of the LZ4 payload that starts right after the 24-byte header.
        int compressMapDataLength = ByteDataUtils.byte2ToInt(new byte[]{bytes.get(23), bytes.get(22)});
        try {
            // A header with nothing after it has no map payload, so the method returns null.
            if (bytes.size() > 24) {
                byte[] byteBuffer = new byte[compressMapDataLength];
                for (int i = 0; i < byteBuffer.length; i++) {
                    byteBuffer[i] = bytes.get(i + 24);
                }
                byte[] decomByteData = Lz4Util.safeDecompressorByte(byteBuffer, 100000);
                // Each decompressed byte holds four 2-bit cells, high bits first; the last byte
                // contributes only its top cell, so n bytes yield 4n-3 cells.
                int[] colorArray = new int[decomByteData.length * 4 - 3];
                byte[] byteArray = new byte[decomByteData.length * 4 - 3];
                for (int i = 0; i < decomByteData.length; i++) {
                    // Example: 0xB4 (10110100) splits into 2, 3, 1, 0.
                    int tep = decomByteData[i] & 0xFF;
                    int v1 = (tep & 0xC0) >> 6;
                    int v2 = (tep & 0x30) >> 4;
                    int v3 = (tep & 0xC) >> 2;
                    int v4 = (tep & 0x3);
                    if (i != decomByteData.length - 1) {
                        byteArray[i * 4] = (byte) v1;
                        byteArray[i * 4 + 1] = (byte) v2;
                        byteArray[i * 4 + 2] = (byte) v3;
                        byteArray[i * 4 + 3] = (byte) v4;
                    } else {
                        byteArray[i * 4] = (byte) v1;
                    }
                }
                // getMapXY fills colors only when 4n-3 equals width * height, and it also sets the
                // crop box that imageCropWithRect uses on the next line.
                int[] dataColor = getMapXY(byteArray, width, height, colorArray);
                Bitmap mapBitmap = Bitmap.createBitmap(dataColor, width, height, Bitmap.Config.ARGB_8888);
                bitmap = imageCropWithRect(mapBitmap);
            }
        } catch (Exception e) {
            // Any index or decode error lands here, and the method returns null.
            e.printStackTrace();
        }
        return bitmap;
    }


    //根据地图数据转换得到地图显示颜色数据
    public List<Byte> getOutputMapData(List<Byte> mMapRawData) {
        // Decodes the map into one 0–3 value per cell, width * height entries in row-major order;
        // the list comes back empty when there is no payload or decoding throws.
        List<Byte> outputMapData = new ArrayList<>();
        byte version = mMapRawData.get(0);
        int width = mMapRawData.get(5) & 0xFF | (mMapRawData.get(4) << 8) & 0xFF00;//地图x
        int height = mMapRawData.get(7) & 0xFF | (mMapRawData.get(6) << 8) & 0xFF00;  //地图y

        int compressMapDataLength = ByteDataUtils.byte2ToInt(new byte[]{mMapRawData.get(23), mMapRawData.get(22)});
        //转换地图颜色数据
        try {
            // Example: a 300 by 200 map gives 60000 cells.
            int mapSize = width * height;
            if (mMapRawData.size() > 24) {
                byte[] decomByteData = new byte[compressMapDataLength];
                for (int i = 0; i < decomByteData.length; i++) {
                    decomByteData[i] = mMapRawData.get(i + 24);
                }
                byte[] mapRawData = Lz4Util.safeDecompressorByte(decomByteData, 100000);
                byte[] mapData = new byte[mapSize];
                int[] colorData = new int[mapSize];

                if (version == 0x01) {
                    //每字节一点：低两位为地图数据，高六位为颜色数据
                    for (int i = 0; i < mapSize; i++) {
                        // In version 1, cells past the end of the decompressed data keep 0 instead
                        // of throwing.
                        if (i < mapRawData.length) {
                            int tep = mapRawData[i] & 0xFF;
                            mapData[i] = (byte) (tep & 0x03);
                            colorData[i] = (tep & 0xFC) >> 2;
                        }
                    }
                } else {
                    //每字节四点，每点两位，高位在前
                    int tempMapDataLength = (mapSize + 3) / 4;
                    // Four cells per byte, rounded up: 10 cells need 3 bytes, and the last byte
                    // fills only cells 8 and 9, so mapData is never written past mapSize.
                    for (int i = 0; i < tempMapDataLength; i++) {
                        int tep = mapRawData[i] & 0xFF;
                        int v1 = (tep & 0xC0) >> 6;
                        int v2 = (tep & 0x30) >> 4;
                        int v3 = (tep & 0xC) >> 2;
                        int v4 = (tep & 0x3);
                        if (i != tempMapDataLength - 1) {
                            mapData[i * 4] = (byte) v1;
                            mapData[i * 4 + 1] = (byte) v2;
                            mapData[i * 4 + 2] = (byte) v3;
                            mapData[i * 4 + 3] = (byte) v4;
                        } else {
                            int[] lastPoints = {v1, v2, v3, v4};
                            for (int k = 0; k < 4 && i * 4 + k < mapSize; k++) {
                                mapData[i * 4 + k] = (byte) lastPoints[k];
                            }
                        }
                    }
                }
                for (int i = 0; i < mapSize; i++) {
                    outputMapData.add(mapData[i]);
                }
            }
        } catch (Exception e) {
            // The output list is still empty at this point, and the view is switched to its no-map
            // state.
            visibleView.setValue(false);
            e.printStackTrace();
        }
        return outputMapData;
    }

    //根据地图数据转换得到地图显示颜色数据
    public MapHouseBean getOutputMapHouseData(List<Byte> mMapRawData) {
        // Decodes like getOutputMapData but also returns per-cell colors; colors are collected
        // only for version 1 and only for cells the decompressed data covers, so the color list
        // can be shorter than the map list, or empty.
        List<Byte> outputMapData = new ArrayList<>();
        List<Integer> colorData = new ArrayList<>();
        byte version = mMapRawData.get(0); // 获取地图版本
        int width = mMapRawData.get(5) & 0xFF | (mMapRawData.get(4) << 8) & 0xFF00;//地图x
        int height = mMapRawData.get(7) & 0xFF | (mMapRawData.get(6) << 8) & 0xFF00;  //地图y
        int compressMapDataLength = 0;
        // Same big-endian read as for width and height, written inline.
        compressMapDataLength = mMapRawData.get(23) & 0xFF | (mMapRawData.get(22) << 8) & 0xFF00;
        //转换地图颜色数据
        try {
            int mapSize = width * height;
            if (mMapRawData.size() > 24) {
                byte[] decomByteData = new byte[compressMapDataLength];
                for (int i = 0; i < decomByteData.length; i++) {
                    decomByteData[i] = mMapRawData.get(i + 24);
                }
                byte[] mapRawData = Lz4Util.safeDecompressorByte(decomByteData, 500000);
                byte[] mapData = new byte[mapSize];
                if (version == 0x01) {
                    for (int i = 0; i < mapSize; i++) {
                        if (i < mapRawData.length) {
                            int tep = mapRawData[i] & 0xFF;
                            mapData[i] = (byte) (tep & 0x03);
                            colorData.add((tep & 0xFC) >> 2);
                        }
                    }
                } else {
                    int tempMapDataLength = (mapSize + 3) / 4;
                    for (int i = 0; i < tempMapDataLength; i++) {
                        int tep = mapRawData[i] & 0xFF;
                        int v1 = (tep & 0xC0) >> 6;
                        int v2 = (tep & 0x30) >> 4;
                        int v3 = (tep & 0xC) >> 2;
                        int v4 = (tep & 0x3);
                        if (i != tempMapDataLength - 1) {
                            mapData[i * 4] = (byte) v1;
                            mapData[i * 4 + 1] = (byte) v2;
                            mapData[i * 4 + 2] = (byte) v3;
                            mapData[i * 4 + 3] = (byte) v4;
                        } else {
                            int[] lastPoints = {v1, v2, v3, v4};
                            for (int k = 0; k < 4 && i * 4 + k < mapSize; k++) {
                                mapData[i * 4 + k] = (byte) lastPoints[k];
                            }
                        }
                    }
                }
                for (int i = 0; i < mapSize; i++) {
                    outputMapData.add(mapData[i]);
                }
            }
        } catch (Exception e) {
            visibleView.setValue(false);
            e.printStackTrace();
        }
        return new MapHouseBean(outputMapData, colorData);
    }

    // 裁剪图片方法实现
    public Bitmap imageCropWithRect(Bitmap srcBitmap) {

        // The box from the fields must lie inside srcBitmap, so getMapXY has to have run on the
        // same map just before.
        if (srcBitmap != null) {
            int bitmapWidth = srcBitmap.getWidth();
            int bitmapHeight = srcBitmap.getHeight();
            return Bitmap.createBitmap(srcBitmap, minX, minY, maxX - minX, maxY - minY, null, false);
        } else {
            return null;
        }


    }

    /**
     * Colors each cell into colorData in row-major order (0 gives the map background, 1 gives
     * text_color_1, anything else the plain background) and records the bounding box of cells
     * valued 0 or 1. When byteArray is null or its length is not width * height, colorData comes
     * back unchanged and the box stays at 0..600.
     */
    public int[] getMapXY(byte[] byteArray, int width, int height, int[] colorData) {
        List<Integer> mapXList = new ArrayList<Integer>();
        List<Integer> mapYList = new ArrayList<Integer>();
        minX = 0;
        maxX = 600;
        minY = 0;
        maxY = 600;
        if (byteArray != null && byteArray.length == width * height) {
            for (int h = 0; h < height; h++) {
                for (int w = 0; w < width; w++) {
                    if (byteArray[h * width + w] == 0) {
                        colorData[h * width + w] = UIUtils.getColor(R.color.color_map_background);
                    } else if (byteArray[h * width + w] == 1) {
                        colorData[h * width + w] = UIUtils.getColor(R.color.text_color_1);
                    } else {
                        colorData[h * width + w] = UIUtils.getColor(R.color.background);
                    }
                    if ((byteArray[h * width + w] == 0) || (byteArray[h * width + w] == 1)) {
                        mapXList.add(w);
                        mapYList.add(h);
                    }

                }
            }

            // A single matching cell leaves the default box in place; two or more cells replace
            // it.
            if (mapXList != null && mapXList.size() > 1) {
                minX = Collections.min(mapXList);
                maxX = Collections.max(mapXList);
            }
            if (mapYList != null && mapYList.size() > 1) {
                minY = Collections.min(mapYList);
                maxY = Collections.max(mapYList);
            }
        }
        return colorData;
    }


    /*获取地图的宽和高*/
    public int[] getWidthHeight(List<Byte> mMapRawData) {
        int width = 0;
        int height = 0;
        int[] wh = new int[2];
        // Returns {0, 0} when the list is shorter than the 8 bytes that hold the size fields.
        if (mMapRawData.size() >= 8) {
            width = mMapRawData.get(5) & 0xFF | (mMapRawData.get(4) << 8) & 0xFF00;//地图x
            height = mMapRawData.get(7) & 0xFF | (mMapRawData.get(6) << 8) & 0xFF00;  //地图y
            wh[0] = width;
            wh[1] = height;
        }
        return wh;
    }

    /**
     * Returns {minX, maxX, minY, maxY} for cells valued 0 or 1, each widened by getMin or getMax.
     * A null list, or one with fewer than width * height entries, yields the whole map {0, width -
     * 1, 0, height - 1}. Example: cells spanning x 40..100 on a 120-wide map give x 32..108.
     */
    public int[] getMapMainMaxXY(List<Byte> mapRawData, int width, int height) {
        int[] maxsXY = new int[4];
        maxsXY[0] = 0;
        maxsXY[1] = width - 1;
        maxsXY[2] = 0;
        maxsXY[3] = height - 1;
        if (mapRawData != null && mapRawData.size() >= width * height) {
            List<Integer> mapXList = new ArrayList<Integer>();
            List<Integer> mapYList = new ArrayList<Integer>();
            // These locals shadow the fields, so this method leaves the crop box used by
            // imageCropWithRect untouched.
            int minX = 0;
            int maxX = 600;
            int minY = 0;
            int maxY = 600;

            for (int h = 0; h < height; h++) {
                for (int w = 0; w < width; w++) {
                    if ((mapRawData.get(h * width + w) == 0) || (mapRawData.get(h * width + w) == 1)) {
                        mapXList.add(w);
                        mapYList.add(h);
                    }
                }
            }

            if (mapXList != null && mapXList.size() > 1) {
                minX = Collections.min(mapXList);
                maxX = Collections.max(mapXList);
            }
            if (mapYList != null && mapYList.size() > 1) {
                minY = Collections.min(mapYList);
                maxY = Collections.max(mapYList);
            }
            maxsXY[0] = getMin(minX);//x最小
            maxsXY[1] = getMax(maxX, width);//x最大
            maxsXY[2] = getMin(minY);//y最小
            maxsXY[3] = getMax(maxY, height);//y最大
        }
        return maxsXY;
    }

    //剪切地图 最小黑色的点断开
    public MapHouseBean getCutMapData(List<Integer> resoures, List<Byte> mapData, int[] data, int width) {
        // Copies the rectangle x data[0]..data[1] by y data[2]..data[3], both ends inclusive, from
        // a row-major list with row stride width, and takes the matching entry from resoures for
        // each cell. Example: data {2, 4, 1, 2} with width 10 reads indices 12–14 and 22–24, six
        // cells. resoures must be indexed the same way as mapData.
        List<Byte> dest = new ArrayList<>();
        List<Integer> destColors = new ArrayList<>();
        // The copy happens only when mapData has at least data[1] * data[3] entries; otherwise
        // both lists come back empty.
        if (mapData != null && mapData.size() >= data[1] * data[3]) {
            //y
            for (int h = data[2]; h <= data[3]; h++) {
                //x
                for (int w = data[0]; w <= data[1]; w++) {
                    dest.add(mapData.get(h * width + w));
                    destColors.add(resoures.get(h * width + w));
                }
            }
        }
        return new MapHouseBean(dest, destColors);
    }

    //剪切地图 最小黑色的点断开
    public List<Byte> getCutMapDataXY(List<Byte> mapData, int[] data, int width) {
        // Same inclusive rectangle copy as getCutMapData, without colors.
        List<Byte> dest = new ArrayList<>();
        if (mapData != null && mapData.size() >= data[1] * data[3]) {
            //y
            for (int h = data[2]; h <= data[3]; h++) {
                //x
                for (int w = data[0]; w <= data[1]; w++) {
                    dest.add(mapData.get(h * width + w));
                }
            }
        }
        return dest;
    }

    //剪切地图 最小黑色的点断开
    public MapHouseBean getCutMapDataXY(List<Integer> resoures, List<Byte> mapData, int[] data, int width) {
        // Same copy as getCutMapData, returning both cells and colors.
        List<Byte> dest = new ArrayList<>();
        List<Integer> destColors = new ArrayList<>();
        if (mapData != null && mapData.size() >= data[1] * data[3]) {
            //y
            for (int h = data[2]; h <= data[3]; h++) {
                //x
                for (int w = data[0]; w <= data[1]; w++) {
                    dest.add(mapData.get(h * width + w));
                    destColors.add(resoures.get(h * width + w));
                }
            }
        }
        return new MapHouseBean(dest, destColors);
    }

    //获取激光扫地机历史数据
    public void getLaserMapData(String devId) {
        LogUtil.d("MainActivityK", "mDeviceModel1:" + "HHHHHCCC");
        // Asks the SDK for the device's multi-map history; the callback publishes the list and
        // count, or switches to the no-map view on an empty result or an error.
        IThingSweeperKit iThingSweeperKit =
                ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance();
        iThingSweeperKit.getSweeperMultiMapHistoryData(devId, 50, 0, new IThingResultCallback<SweeperHistory>() {
            @Override
            public void onSuccess(SweeperHistory bean) {

                LogUtil.d("MainActivityK", "getLaserMapData:" + new Gson().toJson(bean));
                // An empty list is treated the same as having no map.
                if (bean != null && bean.getDatas().size() > 0) {
                    mapCount = bean.getDatas().size();
                    List<SweeperHistoryBean> datas = bean.getDatas();
                    SweeperHistoryBeanLiveData.setValue(datas);
                    visibleView.setValue(true);
                } else {
                    visibleView.setValue(false);
                }

            }

            @Override
            public void onError(String code, String error) {
                LogUtil.d("MainActivity", "getLaserMapData" + error);
                visibleView.setValue(false);
            }
        });
    }



    public int getMapDataCount() {
        return mapCount;
    }



    public void initLaserData(SweeperHistoryBean sweeperHistoryBean) {
        IThingSweeperKit iThingSweeperKit =
                ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance();
        // The object name is the part of getFile() after the first comma; with no comma, indexOf
        // gives -1 and the whole string is used.
        String file = sweeperHistoryBean.getFile().substring(sweeperHistoryBean.getFile().indexOf(",") + 1, sweeperHistoryBean.getFile().length());
        LogUtil.d("MainActivityA", "file:" + file);
        // Downloads the raw map blob from the entry's bucket and passes it to dealLaserData; on
        // failure the view switches to its no-map state.
        iThingSweeperKit.getSweeperByteData(sweeperHistoryBean.getBucket(), file , new IThingByteDataListener() {
            @Override
            public void onSweeperByteData(byte[] bytes) {
                dealLaserData(sweeperHistoryBean, bytes);
            }

            @Override
            public void onFailure(int i, String s) {
                visibleView.setValue(false);
            }
        });

    }

    private void dealLaserData(SweeperHistoryBean sweeperHistoryBean, byte[] bytes) {
        long cloudMapID = 0;
        String extend = sweeperHistoryBean.getExtend();
        String timeD = extend.substring(0, extend.indexOf("."));
        String[] split = extend.split("_");
        LogUtil.d("MainActivityK", extend);
        LogUtil.d("MainActivityK", timeD);
        // The map id stays 0 unless extend splits into more than three underscore-separated parts,
        // in which case the third part is parsed as a long.
        if(split.length > 3){
            String mapID = split[2];
            cloudMapID = Long.parseLong(mapID);
        }

        // The full 24-byte header must be present before the length at bytes 22–23 can be read.
        if (bytes == null || bytes.length < 24) {
            visibleView.setValue(false);
            return;
        }

        // Big-endian length of the compressed map that follows the header.
        int getTypeByteLen = bytes[23] & 0xFF | (bytes[22] << 8) & 0xFF00;

        // Rejects blobs whose declared payload runs past the end of the array.
        if (24 + getTypeByteLen > bytes.length) {
            visibleView.setValue(false);
            return;
        }

        // headByte holds the header plus the compressed map, and wallsListByte the bytes after it;
        // for example, 1000 bytes with a length of 600 give 624 and 376.
        byte[] headByte = Arrays.copyOfRange(bytes, 0, 24 + getTypeByteLen);

        byte[] wallsListByte = new byte[bytes.length - (24 + getTypeByteLen)];

        System.arraycopy(bytes, 24 + getTypeByteLen, wallsListByte, 0, wallsListByte.length);

        // The whole blob, header included, is also kept boxed for the List<Byte> decoders above.
        List<Byte> mapList = new ArrayList<>();
        for (byte item : bytes) {
            mapList.add(item);
        }

        String mapFileName = sweeperHistoryBean.getFile().substring(sweeperHistoryBean.getFile().indexOf(",") + 1, sweeperHistoryBean.getFile().length());

        MapInfoBean mapInfoBean = new MapInfoBean(cloudMapID,sweeperHistoryBean.getTime(),mapList,headByte,wallsListByte,mapFileName);
        MapInfoBeanLiveData.setValue(mapInfoBean);
    }





    /**
     * 控制禁区管理开关
     */
    public void startT1MapManagement(String devId, boolean isOpen, DpCallBack dpCallBack) {
        // Builds a one-key JSON command and sends it through MainActivity.sendInstruct; the result
        // comes back on dpCallBack.
        JSONObject jsonObject = new JSONObject();
        //禁区管理开关
        jsonObject.put("106", isOpen);
        MainActivity.sendInstruct(devId, jsonObject.toString(), dpCallBack);
    }

    /**
     * 控制禁区管理
     */
    public void startT1MapManagement(String devId, String data, DpCallBack dpCallBack) {
        // Same send path as the boolean overload, with a string value.
        JSONObject jsonObject = new JSONObject();
        //禁区管理指令
        jsonObject.put("15", data);
        MainActivity.sendInstruct(devId, jsonObject.toString(), dpCallBack);
    }





    /*
     * 将最大坐标向地图边缘外扩若干像素，不超出地图范围
     * */
    private int getMax(int max, int range) {
        // Pads max by up to 8 cells toward range - 1 without passing it, when max starts at or
        // below range - 1: with range 120, 100 becomes 108 and 115 becomes 118. A max already at
        // or past the edge comes back unchanged.
        int max2edge = range - 1 - max;
        if (max2edge > 8) {
            max += 8;
        } else if (max2edge > 6) {
            max += 6;
        } else if (max2edge > 5) {
            max += 5;
        } else if (max2edge > 3) {
            max += 3;
        } else if (max2edge > 2) {
            max += 2;
        } else if (max2edge > 0) {
            max++;
        }
        return max;
    }

    /*
     * 将最小坐标向地图边缘外扩若干像素，不小于0
     * */
    private int getMin(int min) {
        // Mirror of getMax toward 0: 20 becomes 12, 4 becomes 1, and 0 or negative values come
        // back unchanged.
        if (min > 8) {
            min -= 8;
        } else if (min > 6) {
            min -= 6;
        } else if (min > 5) {
            min -= 5;
        } else if (min > 3) {
            min -= 3;
        } else if (min > 2) {
            min -= 2;
        } else if (min > 0) {
            min--;
        }
        return min;
    }
}
