/*
 * Bar chart of toilet data. initSetting applies a fixed look: no description, legend, zoom or
 * right axis, and a left axis that starts at 0. setData plots one bar per time slot from a
 * GetToiletDataApi.Bean. It reuses the first data set when the chart already has data, so only the
 * first call sets bar colour and width. It then sizes the left axis to four equal whole-number
 * steps.
 */
package com.brivilin.android.equipment.toilet.widget;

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
import com.brivilin.android.equipment.locator.widget.DateFormatter;
import com.brivilin.android.http.api.GetToiletDataApi;

import java.util.ArrayList;

public class ToiletBarChart extends BarChart {

    private final Context context;

    public ToiletBarChart(Context context) {
        super(context);
        this.context = context;
    }

    public ToiletBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ToiletBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * setData sets only the left axis maximum and step, so the axis minimum of 0 comes from here.
     */
    public void initSetting() {

        this.getDescription().setEnabled(false);//是否显示Description
        this.setMaxVisibleValueCount(40);//最多显示多少个条目时绘制数字
        this.setPinchZoom(false);//是否可以对x轴和y轴同时缩放  true则缩放会受x轴、y轴限制
        this.setDrawGridBackground(false);//是否显示表格颜色
        this.setDrawBarShadow(false);//是否显示阴影的Bar
        this.setDrawValueAboveBar(false);//是否在顶上绘制数字，否则在Bar内
        this.setHighlightFullBarEnabled(false);//表示是否启用此数据集的所有Bar的值的总和突出显示。

        this.setScaleEnabled(false);//是否可以缩放
        this.setScaleXEnabled(false);//是否可以X轴缩放

        YAxis leftAxis = getAxisLeft();
        leftAxis.setAxisMinimum(0);

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = this.getLegend();
        legend.setEnabled(false);

    }

    public void setData(GetToiletDataApi.Bean bean, String unit) {

        XAxis xAxis = getXAxis();//x轴的标示
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#FF9EA2A8"));
        xAxis.setTextSize(10f);
        xAxis.enableGridDashedLine(10f, 10f, 0f);//虚线
        // Labels come from DateFormatter with the given unit; the x values it formats are bar
        // indices, not times.
        xAxis.setValueFormatter(new DateFormatter(context,unit));
        // 左侧Y轴
        YAxis leftAxis = getAxisLeft();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);//虚线
        leftAxis.setTextColor(Color.parseColor("#FF9EA2A8"));
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setDrawZeroLine(false);

        ArrayList<BarEntry> entries = new ArrayList<>();

        // The loop runs over toilet_time_data's size but reads values from toilet_data, so
        // toilet_data needs at least as many elements. Bar j sits at x = j.
        for (int j = 0; j < bean.getToilet_time_data().size(); j++) {
            BarEntry barEntry = new BarEntry(j, bean.getToilet_data().get(j));
            entries.add(barEntry);
        }

        // Later calls replace the values of the existing first data set in place, keeping its
        // colour, width and value settings.
        if (getData() != null && getData().getDataSetCount() > 0) {
            BarDataSet setComp1 = (BarDataSet) getData().getDataSetByIndex(0);
            setComp1.setValues(entries);
            setComp1.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(entries, "");
            set1.setColors(context.getColor(R.color.color_FF6EC744));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);

            data.setValueTextColor(Color.WHITE);
            data.setBarWidth(0.5f);

            set1.setDrawValues(false);



            setData(data);
        }
        // Data bounds are recomputed before getYMax is read, so the axis sizing below sees the new
        // entries.
        getData().notifyDataChanged();

        // The axis maximum is always four whole steps. With all bars at 0 it is fixed at 4 with
        // step 1. Otherwise step = ceil(yMax / 4): for example, yMax 10 gives step 3 and maximum
        // 12, and yMax 3 gives step 1 and maximum 4.
        if(getYMax() == 0){
            leftAxis.setAxisMaximum(4);
            leftAxis.setGranularity(1);
        }else {
            float step = (float)Math.ceil(getYMax()  / 4f);
            leftAxis.setAxisMaximum(4 * step);
            leftAxis.setGranularity(step);
        }

        // The chart recomputes its layout from the new data and axes. setFitBars then pads the x
        // range by half a bar on each side so edge bars are not cut, and invalidate redraws.
        notifyDataSetChanged();
        setFitBars(true);
        invalidate();
    }


}
