/*
 * A compound view that inflates a layout with an avatar, name, address, time, date label and bar
 * chart, and exposes setters for the name, avatar and address. Only the two-argument constructor
 * inflates the layout and binds the fields. With the one-argument constructor every field stays
 * null.
 */
package com.brivilin.android.equipment.locator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.BarChart;
import com.brivilin.android.R;
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class LocatorSportDataView extends LinearLayout {
    /**
     * These fields are package-private, so other classes in this package can reach the time, date
     * and chart views, which have no setters here.
     */
    CircleImageView ivHead;
    TextView tvName;
    TextView tvAddress;
    TextView tvTime;
    TextView tvSelectDateDay;
    BarChart barChart;

    public LocatorSportDataView(Context context) {
        super(context);
    }

    public LocatorSportDataView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_locator_sport_data, this);

        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvAddress = findViewById(R.id.tv_address);
        tvTime = findViewById(R.id.tv_time);
        tvSelectDateDay = findViewById(R.id.selectDateDay);
        barChart = findViewById(R.id.barChart);
    }

    public void setPetName(String petName) {
        ViewUtils.setText(tvName, petName);
    }

    public void setIvHead(String head) {
        // This guard makes the call a no-op when the view was built with the one-argument
        // constructor and nothing was inflated.
        if (ivHead == null) {
            return;
        }
        new ImageHelper().displayBackgroundLoading(ivHead, head);
    }

    public void setAddress(String address) {
        ViewUtils.setText(tvAddress, address);
    }

    /**
     * This override only delegates, so touch handling stays LinearLayout's.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
