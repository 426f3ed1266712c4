/*
 * Draws a light-grey full ring with a coloured arc over it, from twelve o'clock clockwise, whose
 * sweep is the stored percent. Each setter stores its value and redraws.
 */
package com.brivilin.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a progress of 0 to 100 (upgrades, pairing).
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 6 dp stroke turned into pixels: at density 2 it is 12 px wide.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.LTGRAY);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(stroke);
        // Round caps make the arc's ends rounded, so even a small percent shows as a dot.
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.rgb(0x19, 0xB2, 0x9B));
    }

    /** Progress in percent, kept within 0..100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgColor(int color) {
        progPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the ring by half the stroke so the stroke's outer edge meets the padding and is
        // not clipped. With a 12 px stroke the arc's centre line runs 6 px inside the padding.
        float half = progPaint.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // -90 degrees is the top of the ring. The sweep is computed in float: progress 25 gives 90
        // degrees, ending at three o'clock.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progPaint);
    }
}
