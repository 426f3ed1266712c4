package com.brivilin.android.equipment.sweepConfig.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rectangle on the map (a no-go zone or a zone to clean): its left, top, right and bottom edges.
 */
public class DrawSquareBean implements Parcelable {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public DrawSquareBean(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    protected DrawSquareBean(Parcel in) {
        left = in.readFloat();
        top = in.readFloat();
        right = in.readFloat();
        bottom = in.readFloat();
    }

    public static final Creator<DrawSquareBean> CREATOR = new Creator<DrawSquareBean>() {
        @Override
        public DrawSquareBean createFromParcel(Parcel in) {
            return new DrawSquareBean(in);
        }

        @Override
        public DrawSquareBean[] newArray(int size) {
            return new DrawSquareBean[size];
        }
    };

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(left);
        dest.writeFloat(top);
        dest.writeFloat(right);
        dest.writeFloat(bottom);
    }
}
