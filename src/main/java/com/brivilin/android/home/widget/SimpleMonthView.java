/*
 * Draws each day cell of a haibin CalendarView month grid. The selected day gets a circle drawn
 * with the base class's selected paint, days with a scheme get a small dot near the cell bottom,
 * and today gets a ring in the dot colour behind its number when it is not selected. onPreviewHook
 * sizes the circle and dot from the cell dimensions, and the draw methods read those sizes.
 */
package com.brivilin.android.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {

    private int mRadius;
    protected Paint CircleBackground = new Paint();
    private Paint mLinePaint;
    /**
     * Shared by the scheme dot and today's ring, so setDotColor changes both on the next draw.
     */
    private int mDotColor = 0xFF90CFAC;
    private int mDotRadius;

    public SimpleMonthView(Context context) {
        super(context);

        init();
    }

    private void init() {
        mLinePaint = new Paint();
        mLinePaint.setColor(0xFFE6E8EA);
        mLinePaint.setStrokeWidth(68);
    }

    public void setDotColor(int mDotColor) {
        this.mDotColor = mDotColor;
    }

    @Override
    protected void onPreviewHook() {
        // Integer arithmetic: a 100x80 cell gives 80/5 = 16, times 2 = radius 32, and mDotRadius =
        // 32/6 = 5.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
        CircleBackground.setStyle(Paint.Style.STROKE);
        mDotRadius = mRadius / 6;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2,
                y + mItemHeight / 2,
                mRadius,
                mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        final int cx = x + mItemWidth / 2;
        final int cy = mItemHeight / 2;
        // Used as the dot's centre y: three dot radii above the cell bottom, e.g. y + 80 - 15 for
        // a 5-pixel dot.
        final int top = y + mItemHeight - mDotRadius * 3;
        mSchemePaint.setColor(mDotColor);
        // Fill is set on every draw because onPreviewHook leaves this paint in stroke style.
        mSchemePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, top, mDotRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx2 = x + mItemWidth / 2;
        Paint.FontMetrics fontMetrics = mSelectTextPaint.getFontMetrics();
        float mTextHeight = fontMetrics.bottom - fontMetrics.top;

        // 自定义今天
        float cy;
        // Vertical centre of the text box: with baseline 50, top -20 and bottom 5, the height is
        // 25 and cy = 50 - 20 + 12.5 = 42.5, so today's ring is centred on the number.
        float mCurMonthTextHeight = baselineY + fontMetrics.top + mTextHeight / 2;
        cy = mCurMonthTextHeight;

        // Selected days draw only the number here; their circle comes from onDrawSelected.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx2,
                    baselineY,
                    mSelectTextPaint);
        } else  {
            CircleBackground.setColor(mDotColor);
            if (calendar.isCurrentDay() && !isSelected) {
                canvas.drawCircle(cx2, cy, mRadius, CircleBackground);
            }
            // Today's number is forced to black on every draw, overriding the paint's previous
            // colour.
            mCurDayTextPaint.setColor(0xff000000);
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx2,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }
}
