/* Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts): a chart of bars; it keeps
 * the bar options it is given. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

/**
 * The four bar options are only stored and change nothing that is drawn, unlike MPAndroidChart,
 * where they affect how bars render.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBar;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float xSpace() {
        BarData data = getData();
        return data == null ? 0.5f : Math.max(0.5f, data.getBarWidth() / 2);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    /** Keeps the outer bars whole inside the chart. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }
}
