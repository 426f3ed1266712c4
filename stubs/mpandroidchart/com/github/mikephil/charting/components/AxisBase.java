/* Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components): an axis: its line, grid
 * lines, labels and range. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected int axisLineColor = Color.GRAY;
    protected boolean drawGridLines = true;
    protected float[] gridDash;
    protected ValueFormatter valueFormatter;
    protected Float axisMinimum;
    protected Float axisMaximum;
    protected float granularity;

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** Draws the grid lines dashed: lineLength on, spaceLength off, starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    /** The set minimum, or the given one when none is set. */
    public float axisMinimumOr(float fallback) {
        return axisMinimum != null ? axisMinimum : fallback;
    }

    /** The set maximum, or the given one when none is set. */
    public float axisMaximumOr(float fallback) {
        return axisMaximum != null ? axisMaximum : fallback;
    }

    /** {line, space, phase} of dashed grid lines, or null for solid ones. */
    public float[] gridDash() {
        return gridDash;
    }
}
