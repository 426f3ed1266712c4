/*
 * A Parcelable carrier for push navigation data. It is filled from the query of a hierarchical
 * link URI and passed between activities as an intent extra. skipPage starts at -1, which
 * dealWithAction maps to no action.
 */
package com.brivilin.android.push;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivilin.android.base.utils.ConvertUtils;

public class PushActionBean implements Parcelable {

    public static final String TAG = "pushActionBean";
    private final String skipPageKey = "skipPage";
    private final String devIdKey = "devId";
    private final String petIdKey = "pet_id";

    //key-value
    private int skipPage = -1; // 跳转页
    private String devId; // 关联设备
    private String userId; // 当前账号
    private int petId; //当前猫咪

    private long time;

    public PushActionBean() {
    }

    /**
     * Changes this object and returns it. A null or opaque URI leaves every field as it was.
     * Example: ?skipPage=9&devId=d1 sets skipPage 9 and devId d1, and petId is converted with -1
     * as the fallback.
     */
    public PushActionBean covertToPushActionBean(Uri link) {
        if (link != null && !link.isOpaque()) {
            String skipPageParam = link.getQueryParameter(skipPageKey);
            String devIdParam = link.getQueryParameter(devIdKey);
            String petIdParam = link.getQueryParameter(petIdKey);
            this.skipPage = ConvertUtils.stringToInt(skipPageParam,-1);
            this.devId = devIdParam;
            this.petId = ConvertUtils.stringToInt(petIdParam, -1);
        }

        return this;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them (skipPage, devId, userId,
     * petId, time), so any change on one side must be made on the other.
     */
    protected PushActionBean(Parcel in) {
        skipPage = in.readInt();
        devId = in.readString();
        userId = in.readString();
        petId = in.readInt();
        time = in.readLong();
    }

    public static final Creator<PushActionBean> CREATOR = new Creator<PushActionBean>() {
        @Override
        public PushActionBean createFromParcel(Parcel in) {
            return new PushActionBean(in);
        }

        @Override
        public PushActionBean[] newArray(int size) {
            return new PushActionBean[size];
        }
    };

    public void setSkipPage(int skipPage) {
        this.skipPage = skipPage;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public int getSkipPage() {
        return skipPage;
    }

    public String getDevId() {
        return devId;
    }

    public int getPetId() {
        return petId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(skipPage);
        dest.writeString(devId);
        dest.writeString(userId);
        dest.writeInt(petId);
        dest.writeLong(time);
    }
}
