/*
 * Draws each day cell of a week row for the calendar library's WeekView. The base class calls
 * onPreviewHook to size the circles from the cell size. For each day it then draws a filled
 * selection circle, a small scheme dot under the day number, and the number itself. The color set
 * through setDotColor is shared by the scheme dot and the ring drawn around today.
 */
package com.brivilin.android.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {

    private Paint mLinePaint;

    /**
     * 事件标记圆形半径
     */
    private int mDotRadius;

    /**
     * 每个 item 圆形半径
     */
    private int mRadius;
    /**
     * Stroke paint for the ring around today's number; its color is reset to the dot color each
     * time the plain branch of onDrawText runs.
     */
    protected Paint CircleBackground = new Paint();

    /**
     *  背景画笔
     */
    protected Paint Background = new Paint();

    /**
     * Color of the scheme dot and of today's ring until setDotColor replaces it.
     */
    private int mDotColor = 0xFF90CFAC;

    public SimpleWeekView(Context context) {
        super(context);
        init();
    }


    private void init() {

        mLinePaint = new Paint();
        mLinePaint.setColor(0xFFE6E8EA);
        mLinePaint.setStrokeWidth(68);

    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply, so a 100 by 80 cell gives 80 / 5 * 2 = 32
        // pixels, about two fifths of the shorter side.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.FILL);

        CircleBackground.setStyle(Paint.Style.STROKE);
        Background.setStyle(Paint.Style.FILL);

        // With a radius of 32 the dot radius is 32 / 6 = 5; onDrawScheme uses this integer value.
        mDotRadius = mRadius / 6;

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // x is the cell's left edge, so adding half the item width centers the circle in the cell.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        float mY = mTextBaseLine;
        float mFontHeight = mSelectTextPaint.getFontMetrics().bottom - mSelectTextPaint.getFontMetrics().top;
        // The dot's center sits one radius above baseline plus half the font height, so its bottom
        // edge touches that line just under the day number.
        float star = mY + mFontHeight / 2 - mDotRadius;
        mSchemePaint.setColor(mDotColor);
        canvas.drawCircle(cx, star, mDotRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float mY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        float mFontHeight = (mSelectTextPaint.getFontMetrics().bottom - mSelectTextPaint.getFontMetrics().top) ;
        // FontMetrics.top is negative, so baseline plus top gives the top of the text box, and
        // adding half its height gives its vertical middle; this is the center of today's ring.
        float mY_round =mY + (mSelectTextPaint.getFontMetrics().top)+mFontHeight / 2;
        // Selection takes priority over a scheme, and a scheme over the plain style; only the
        // plain branch draws today's ring.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mY, mSelectTextPaint);

        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            CircleBackground.setColor(mDotColor);

            if (calendar.isCurrentDay()){
                canvas.drawCircle(cx, mY_round, mRadius, CircleBackground);
            }

            // The shared today text paint is set to black each time this branch runs, and that
            // color stays in effect for later cells drawn with this paint, including the scheme
            // branch.
            mCurDayTextPaint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }
    /**
     * Takes effect at the next draw, because the scheme dot and today's ring read mDotColor while
     * drawing.
     */
    public void setDotColor(int dotColor) {
        mDotColor = dotColor;
    }
}
