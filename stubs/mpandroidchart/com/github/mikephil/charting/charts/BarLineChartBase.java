/* Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts): a chart on an x axis
 * and a left and right y axis, with grid lines and labels, that draws bar series as bars (stacked
 * values one on another) and other series as lines. It keeps the zoom and drag settings but does
 * not zoom; a drag is reported to the gesture listener when dragging is enabled and picks out the
 * entry under the finger otherwise. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.text.DecimalFormat;

/**
 * Draws with fixed layout rules and never zooms or pans: the scale and pinch settings are only
 * stored, and a drag with dragging enabled is only passed to the gesture listener, whereas the
 * library zooms on pinch or double tap and pans a zoomed chart. Both y axes share one range and
 * one label step, both taken from the left axis, and the right axis's own settings give only its
 * label colour, size and format.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private int maxVisibleValueCount = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.#");
    private final float density;
    /** The plot area and the value ranges of the last drawing. */
    private float left;
    private float top;
    private float right;
    private float bottom;
    private float xMin;
    private float xMax = 1;
    private float yMin;
    private float yMax = 1;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Above this many entries in a series, its values are not written. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    @Override
    protected void onDrag(MotionEvent e, float dx, float dy) {
        super.onDrag(e, dx, dy);
        OnChartGestureListener listener = getOnChartGestureListener();
        if (dragEnabled) {
            if (listener != null) {
                listener.onChartTranslate(e, dx, dy);
            }
        } else {
            highlightAt(e.getX(), false);
        }
    }

    /** Space left and right of the outer entries, in x units. */
    protected float xSpace() {
        return 0f;
    }

    @Override
    protected float pixelX(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    @Override
    protected float pixelY(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    @Override
    protected float valueX(float px) {
        return xMin + (px - left) / Math.max(1f, right - left) * (xMax - xMin);
    }

    private String label(AxisBase axis, float value) {
        ValueFormatter formatter = axis.getValueFormatter();
        return formatter != null ? formatter.getAxisLabel(value, axis) : defaultFormat.format(value);
    }

    private float step() {
        if (axisLeft.getGranularity() > 0) {
            return axisLeft.getGranularity();
        }
        float raw = (yMax - yMin) / 4f;
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float[] nice = {1, 2, 2.5f, 5, 10};
        for (float n : nice) {
            if (n * magnitude >= raw) {
                return n * magnitude;
            }
        }
        return raw;
    }

    private void setTextStyle(AxisBase axis) {
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(axis.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
    }

    private void measureRanges() {
        T data = getData();
        xMin = data.getXMin() - xSpace();
        xMax = data.getXMax() + xSpace();
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        // The range always reaches zero and has no space above or below, unlike the library's
        // YAxis, which by default adds ten percent of the range above and below the data and does
        // not force zero for line data.
        yMin = axisLeft.axisMinimumOr(Math.min(0, data.getYMin()));
        yMax = axisLeft.axisMaximumOr(data.getYMax());
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        measureRanges();
        float pad = 8 * density;
        float step = step();
        setTextStyle(axisLeft);
        float leftLabels = 0;
        if (axisLeft.isEnabled()) {
            for (float v = yMin; v <= yMax + step / 1000; v += step) {
                leftLabels = Math.max(leftLabels, textPaint.measureText(label(axisLeft, v)));
            }
        }
        setTextStyle(axisRight);
        float rightLabels = axisRight.isEnabled() ? textPaint.measureText(label(axisRight, yMax)) : 0;
        setTextStyle(xAxis);
        float labelHeight = textPaint.getFontSpacing();
        boolean labelsBottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP
                && xAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        left = pad + leftLabels + (leftLabels > 0 ? pad / 2 : 0);
        right = getWidth() - pad - rightLabels - (rightLabels > 0 ? pad / 2 : 0);
        top = pad + (xAxis.isEnabled() && !labelsBottom ? labelHeight : 0);
        bottom = getHeight() - pad - (xAxis.isEnabled() && labelsBottom ? labelHeight : 0);
        if (right <= left || bottom <= top) {
            return;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // y grid lines and labels
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        for (float v = yMin; v <= yMax + step / 1000; v += step) {
            float y = pixelY(v);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                drawLine(canvas, left, y, right, y, Color.rgb(220, 220, 220), axisLeft);
            }
            if (axisLeft.isEnabled()) {
                setTextStyle(axisLeft);
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label(axisLeft, v), left - pad / 2, y + textPaint.getTextSize() / 3, textPaint);
            }
            if (axisRight.isEnabled()) {
                setTextStyle(axisRight);
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label(axisRight, v), right + pad / 2, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
        if (axisLeft.isDrawZeroLineEnabled() && yMin <= 0 && yMax >= 0) {
            drawLine(canvas, left, pixelY(0), right, pixelY(0), Color.GRAY, null);
        }

        // x labels, thinned out so that they do not overlap
        if (xAxis.isEnabled()) {
            setTextStyle(xAxis);
            textPaint.setTextAlign(Paint.Align.CENTER);
            int first = (int) Math.ceil(getData().getXMin());
            int last = (int) Math.floor(getData().getXMax());
            float widest = 0;
            for (int x = first; x <= last; x++) {
                widest = Math.max(widest, textPaint.measureText(label(xAxis, x)));
            }
            int count = Math.max(1, last - first + 1);
            int every = Math.max(1, (int) Math.ceil((widest + pad) * count / (right - left)));
            float labelY = labelsBottom ? bottom + labelHeight : top - pad / 2;
            for (int x = first; x <= last; x += every) {
                float px = pixelX(x);
                if (xAxis.isDrawGridLinesEnabled()) {
                    drawLine(canvas, px, top, px, bottom, Color.rgb(220, 220, 220), xAxis);
                }
                canvas.drawText(label(xAxis, x), px, labelY, textPaint);
            }
            drawLine(canvas, left, labelsBottom ? bottom : top, right, labelsBottom ? bottom : top,
                    xAxis.getAxisLineColor(), null);
        }
        if (axisLeft.isEnabled()) {
            drawLine(canvas, left, top, left, bottom, axisLeft.getAxisLineColor(), null);
        }

        int saved = canvas.save();
        canvas.clipRect(left, top - 1, right, bottom + 1);
        for (int s = 0; s < getData().getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = getData().getDataSetByIndex(s);
            if (set instanceof IBarDataSet) {
                drawBars(canvas, (IBarDataSet) set, s);
            } else {
                drawLine(canvas, set);
            }
        }
        canvas.restoreToCount(saved);
    }

    private void drawLine(Canvas canvas, float x1, float y1, float x2, float y2, int color, AxisBase dashedBy) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setPathEffect(dashedBy != null && dashedBy.gridDash() != null
                ? new DashPathEffect(new float[]{dashedBy.gridDash()[0], dashedBy.gridDash()[1]}, dashedBy.gridDash()[2])
                : null);
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    private int shownCount(IDataSet<? extends Entry> set) {
        return (int) Math.ceil(set.getEntryCount() * Math.max(0f, Math.min(1f, phaseX)));
    }

    private void drawBars(Canvas canvas, IBarDataSet set, int setIndex) {
        float width = getData() instanceof BarData ? ((BarData) getData()).getBarWidth() : 0.85f;
        // The limit is checked per series and allows an equal count, whereas the library compares
        // the entry count of the whole data, which must stay below the limit times the zoom scale.
        boolean values = set.isDrawValuesEnabled() && set.getEntryCount() <= maxVisibleValueCount;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < shownCount(set); i++) {
            BarEntry entry = set.getEntryForIndex(i);
            float l = pixelX(entry.getX() - width / 2);
            float r = pixelX(entry.getX() + width / 2);
            float[] stack = entry.getYVals();
            if (stack == null) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(l, pixelY(Math.max(0, entry.getY())), r, pixelY(Math.min(0, entry.getY())), paint);
            } else {
                // Negative parts stack on the running sum like positive ones, while the library
                // stacks negative parts downward from zero on their own.
                float base = 0;
                for (int k = 0; k < stack.length; k++) {
                    paint.setColor(set.getColor(k));
                    canvas.drawRect(l, pixelY(base + stack[k]), r, pixelY(base), paint);
                    base += stack[k];
                }
            }
            Entry picked = highlight != null && highlight.getDataSetIndex() == setIndex ? entryFor(highlight) : null;
            if (picked == entry) {
                paint.setColor(set.getHighLightColor());
                paint.setAlpha(set.getHighLightAlpha());
                canvas.drawRect(l, pixelY(Math.max(0, entry.getY())), r, pixelY(Math.min(0, entry.getY())), paint);
                paint.setAlpha(255);
            }
            if (values) {
                drawValue(canvas, set, entry, (l + r) / 2);
            }
        }
    }

    /**
     * Only straight segments are drawn, with no circles at the entries, unlike the library's
     * LineDataSet, which draws circles by default.
     */
    private void drawLine(Canvas canvas, IDataSet<? extends Entry> set) {
        Path path = new Path();
        int shown = shownCount(set);
        for (int i = 0; i < shown; i++) {
            Entry entry = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(pixelX(entry.getX()), pixelY(entry.getY()));
            } else {
                path.lineTo(pixelX(entry.getX()), pixelY(entry.getY()));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(set.getColor(0));
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(density);
        boolean values = set.isDrawValuesEnabled() && set.getEntryCount() <= maxVisibleValueCount;
        for (int i = 0; values && i < shown; i++) {
            Entry entry = set.getEntryForIndex(i);
            drawValue(canvas, set, entry, pixelX(entry.getX()));
        }
    }

    private void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry entry, float x) {
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(defaultFormat.format(entry.getY()), x, pixelY(entry.getY()) - 2 * density, textPaint);
    }
}
