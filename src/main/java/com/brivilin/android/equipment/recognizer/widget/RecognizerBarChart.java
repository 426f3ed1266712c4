package com.brivilin.android.equipment.recognizer.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.brivilin.android.R;
import com.brivilin.android.http.api.GetExerciseRecordApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Two bars for a recognizer's day: sleep (deep sleep plus light exercise minutes) and sport
 * (general plus strenuous exercise minutes), in the colours of the screen's legend dots.
 */
public class RecognizerBarChart extends BarChart {

    public RecognizerBarChart(Context context) {
        super(context);
    }

    public RecognizerBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecognizerBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initSetting() {
        getDescription().setEnabled(false);
        setPinchZoom(false);
        setDrawGridBackground(false);
        setDrawBarShadow(false);
        setScaleEnabled(false);
        getLegend().setEnabled(false);
        getAxisRight().setEnabled(false);
        YAxis leftAxis = getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        XAxis xAxis = getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    public void setBarData(GetExerciseRecordApi.Bean bean) {
        ArrayList<BarEntry> values = new ArrayList<>();
        values.add(new BarEntry(0, bean.getDeep_sleep_time() + bean.getLight_exercise_time()));
        values.add(new BarEntry(1, bean.getGeneral_exercise_time() + bean.getStrenuous_exercise_time()));
        BarDataSet dataSet = new BarDataSet(values, "");
        dataSet.setColors(getContext().getColor(R.color.color_8B7FD6), getContext().getColor(R.color.color_F8C476));
        dataSet.setDrawValues(false);
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData data = new BarData(dataSets);
        data.setBarWidth(0.5f);
        setData(data);
        setFitBars(true);
        invalidate();
    }
}
