/*
 * Carries what is needed to draw a sweep map: pixel origin, scale, charger position, size,
 * resolution, pose, and the forbidden-zone and planned-clean rectangle lists. It can cross Android
 * component boundaries as a Parcelable. The Parcel constructor and writeToParcel share one field
 * order, and that order is a contract. Any field added or moved must change in both at the same
 * position, or every later value is read into the wrong field. The public constructor takes its
 * arguments in yet another order.
 */
package com.brivilin.android.equipment.sweepConfig.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MapDataBean implements Parcelable {
    private int mMapOx=-1;//地图x0点像素坐标
    private int mMapOy=-1;//地图y0点像素坐标
    private float mapScale = 3.0F;//实际地图尺寸与绘制尺寸的比例
    private int mChargeX;//充电桩x点坐标
    private int mChargeY;//充电桩y点坐标
    private int map_width = 601;//地图宽度
    private int map_height = 601;//地图高度
    private int centerOffsetX = 0;//与界面中心x的像素偏移
    private int centerOffsetY = 0;//与界面中心y的像素偏移
    private int resolution;//地图分辨率
    private List<DrawSquareBean> forbidList = new ArrayList<>();//禁区列表
    private List<DrawSquareBean> planCleanList = new ArrayList<>();//计划清扫区域列表
    private float poseX;//地图位置x坐标
    private float poseY;//地图位置y坐标

    /**
     * Every field is assigned here. The two lists are copied element by element into this bean's
     * own lists, so later edits to the caller's lists do not show up here. Passing null for either
     * list throws NullPointerException from addAll.
     */
    public MapDataBean(int mMapOx, int mMapOy, int mChargeX,int mChargeY,int map_width, int map_height, float mapScale,
                       int resolution, float poseX, float poseY,
                       List<DrawSquareBean> forbidList, List<DrawSquareBean> planCleanList){
        this.mMapOx = mMapOx;
        this.mMapOy = mMapOy;
        this.map_width = map_width;
        this.map_height = map_height;
        this.mChargeX = mChargeX;
        this.mChargeY = mChargeY;
        this.mapScale = mapScale;
        this.resolution = resolution;
        this.poseX = poseX;
        this.poseY = poseY;
        this.forbidList.clear();
        this.forbidList.addAll(forbidList);
        this.planCleanList.clear();
        this.planCleanList.addAll(planCleanList);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. A list written as null comes
     * back null from createTypedArrayList, which replaces the empty default list.
     */
    protected MapDataBean(Parcel in) {
        mMapOx = in.readInt();
        mMapOy = in.readInt();
        mChargeX = in.readInt();
        mChargeY = in.readInt();
        map_width = in.readInt();
        map_height = in.readInt();
        mapScale = in.readFloat();
        resolution = in.readInt();
        forbidList = in.createTypedArrayList(DrawSquareBean.CREATOR);
        planCleanList = in.createTypedArrayList(DrawSquareBean.CREATOR);
        poseX = in.readFloat();
        poseY = in.readFloat();
    }

    public static final Creator<MapDataBean> CREATOR = new Creator<MapDataBean>() {
        @Override
        public MapDataBean createFromParcel(Parcel in) {
            return new MapDataBean(in);
        }

        @Override
        public MapDataBean[] newArray(int size) {
            return new MapDataBean[size];
        }
    };

    public int getmMapOx() {
        return mMapOx;
    }

    public void setmMapOx(int mMapOx) {
        this.mMapOx = mMapOx;
    }

    public int getmMapOy() {
        return mMapOy;
    }

    public void setmMapOy(int mMapOy) {
        this.mMapOy = mMapOy;
    }

    public int getmChargeX() {
        return mChargeX;
    }

    public void setmChargeX(int mChargeX) {
        this.mChargeX = mChargeX;
    }

    public int getmChargeY() {
        return mChargeY;
    }

    public void setmChargeY(int mChargeY) {
        this.mChargeY = mChargeY;
    }

    public int getMap_height() {
        return map_height;
    }

    public void setMap_height(int map_height) {
        this.map_height = map_height;
    }

    public int getMap_width() {
        return map_width;
    }

    public void setMap_width(int map_width) {
        this.map_width = map_width;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public float getMapScale() {
        return mapScale;
    }

    public void setMapScale(float mapScale) {
        this.mapScale = mapScale;
    }

    public float getPoseX() {
        return poseX;
    }

    public float getPoseY() {
        return poseY;
    }

    public List<DrawSquareBean> getForbidList() {
        return forbidList;
    }

    public List<DrawSquareBean> getPlanCleanList() {
        return planCleanList;
    }

    /**
     * Unlike the constructor, the list setters keep the caller's reference, so the bean and the
     * caller then share one list. The getters likewise hand out the live internal list.
     */
    public void setForbidList(List<DrawSquareBean> list) {
        forbidList = list;
    }

    public void setPlanCleanList(List<DrawSquareBean> list) {
        planCleanList = list;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mMapOx);
        dest.writeInt(mMapOy);
        dest.writeInt(mChargeX);
        dest.writeInt(mChargeY);
        dest.writeInt(map_width);
        dest.writeInt(map_height);
        dest.writeFloat(mapScale);
        dest.writeInt(resolution);
        // writeTypedList requires DrawSquareBean to be Parcelable, and each rectangle is written
        // through its own writeToParcel.
        dest.writeTypedList(forbidList);
        dest.writeTypedList(planCleanList);
        dest.writeFloat(poseX);
        dest.writeFloat(poseY);
    }
}
