/*
 * Bar chart that draws one two-part stacked bar per time slot from a
 * LocatorExerciseRecordApi.Bean, with x labels from DateFormatter for the given period type.
 * initSetting fixes the static look: no description, legend, right axis or scaling, and a left
 * axis starting at 0. setData styles the axes, builds or refreshes the single data set, then
 * rescales the left axis so its top is a multiple of four. The context kept at construction
 * supplies the colors and the formatter's strings.
 */
package com.brivilin.android.equipment.locator.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.brivilin.android.R;
import com.brivilin.android.http.api.LocatorExerciseRecordApi;

import java.util.ArrayList;
import java.util.List;

public class LocatorBarChart extends BarChart {

    private Context context;

    public LocatorBarChart(Context context) {
        super(context);
        this.context = context;
    }

    public LocatorBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LocatorBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    public void initSetting() {
        getDescription().setEnabled(false);
        // if more than 40 entries are displayed in the chart, no values will be
        // drawn
        setMaxVisibleValueCount(40);

        // scaling can now only be done on x- and y-axis separately
        setPinchZoom(false);
        setDrawGridBackground(false);

        setDrawBarShadow(false);

        setDrawValueAboveBar(false);
        setHighlightFullBarEnabled(false);
        setScaleEnabled(false);
        setScaleXEnabled(false);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = getLegend();
        l.setEnabled(false);
    }

    public void setData(LocatorExerciseRecordApi.Bean bean, String type) {

        XAxis xAxis = getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#FF9EA2A8"));
        xAxis.setTextSize(10);
        xAxis.enableGridDashedLine(10, 10, 0); //虚线

        xAxis.setValueFormatter(new DateFormatter(context, type));

        YAxis leftAxis = getAxisLeft();
        leftAxis.enableGridDashedLine(10, 10, 0); //虚线
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setDrawZeroLine(false);

        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < bean.getTime_data().size(); i++) {
            // The lower segment sums deep sleep and light exercise, the upper one strenuous and
            // general exercise; each of these lists must be at least as long as time_data.
            float val1 = bean.getDeep_sleep_data().get(i) + bean.getLight_exercise_data().get(i);
            float val2 = bean.getStrenuous_exercise_data().get(i) + bean.getGeneral_exercise_data().get(i);
            values.add(new BarEntry(i, new float[]{val1, val2}));
        }

        // When a data set already exists only its values are replaced, so the colors and bar width
        // set on first use are kept.
        if (getData() != null && getData().getDataSetCount() > 0) {
            BarDataSet dataSet = (BarDataSet) getData().getDataSetByIndex(0);
            dataSet.setValues(values);
        } else {

            BarDataSet dataSet = new BarDataSet(values, "");
            // On a stacked set the first color goes to the lower segment and the second to the
            // upper one.
            dataSet.setColors(context.getColor(R.color.color_8B7FD6), context.getColor(R.color.color_F8C476));

            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            BarData data = new BarData(dataSets);
            data.setValueTextColor(Color.WHITE);
            //设置bar的宽度
            data.setBarWidth(0.5f);
            dataSet.setDrawValues(false);

            // This is the inherited BarChart setData(BarData), not a recursive call to this
            // method.
            setData(data);

        }

        // Recomputes the data's min and max so that getYMax below sees the new values.
        getData().notifyDataChanged();

        //设置y轴最大值
        if (getYMax() == 0) {
            // A chart whose values are all zero gets a fixed axis from 0 to 4 in steps of 1.
            leftAxis.setAxisMaximum(4);
            leftAxis.setGranularity(1f);
        } else {
            // Otherwise the top is rounded up to a multiple of 4, with that multiple as the step,
            // giving four equal intervals: a max of 90 gives ceil(22.5) = 23, so the top is 92 and
            // the step is 23.
            float max = (float) Math.ceil(getYMax() / 4f);
            float axisMax = 4 * max;
            leftAxis.setAxisMaximum(axisMax);
            leftAxis.setGranularity(max);
        }


        // Recalculates axes and offsets for the new data before invalidate redraws the chart.
        notifyDataSetChanged();

        setFitBars(true);

        invalidate();
    }
}
