/*
 * The chart calls refreshContent for a highlighted entry. It writes the value line through
 * formatValue, uses the entry's x as an index into times to find the time, and then lets the base
 * class lay out the popup. getOffset places the popup centered above the touched point.
 */
package com.brivilin.android.statistics.custom;

import android.content.Context;
import android.widget.TextView;

import com.brivilin.android.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Popup of a chart bar: "label: value unit" and "timeLabel: time of the bar". Values of 1000 and
 * more are shown divided by 1000 in bigUnit (ml to l) when bigUnit differs from unit.
 */
public class MyMarkerView extends MarkerView {
    private final List<String> times;
    private final String label;
    private final String timeLabel;
    private final String unit;
    private final String bigUnit;
    private final TextView tvValue;
    private final TextView tvTime;

    public MyMarkerView(Context context, List<String> times, int layoutResource, String label, String timeLabel, String unit, String bigUnit) {
        super(context, layoutResource);
        this.times = times;
        this.label = label;
        this.timeLabel = timeLabel;
        this.unit = unit;
        this.bigUnit = bigUnit;
        tvValue = findViewById(R.id.tv_marker_value);
        tvTime = findViewById(R.id.tv_marker_time);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvValue.setText(label + ": " + formatValue(e.getY(), unit, bigUnit));
        // The x value is truncated, so 3.0 reads times[3]. A missing list or an index out of range
        // leaves the time empty.
        int index = (int) e.getX();
        String time = times != null && index >= 0 && index < times.size() ? times.get(index) : "";
        tvTime.setText(timeLabel + ": " + time);
        super.refreshContent(e, highlight);
    }

    static String formatValue(float value, String unit, String bigUnit) {
        // For example, 1500 ml with bigUnit "l" gives 1.5, shown as "1.5l", and 2345.678 gives
        // "2.35l". When unit and bigUnit are equal, no conversion happens.
        if (value >= 1000 && bigUnit != null && !bigUnit.equals(unit)) {
            return BigDecimal.valueOf(value / 1000).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + bigUnit;
        }
        // The value is rounded to one decimal and trailing zeros are stripped: 12.0 gives "12" and
        // 12.34 gives "12.3". toPlainString keeps 1000 from being printed as 1E+3 after stripping.
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + unit;
    }

    @Override
    public MPPointF getOffset() {
        // Moves the popup left by half its width and up by its full height.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
