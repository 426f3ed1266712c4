/*
 * LinearLayout that draws an L-shaped mark at each of its four corners in a colored 25-pixel
 * stroke, over whatever the superclass draws. All three constructors call initV to build the paint
 * with the accent color, and setPaintColor swaps that color and forces a redraw.
 */
package com.brivilin.android.equipment.sweeperT1.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brivilin.android.R;

public class SettingLinearLayout extends LinearLayout {

    private int ScreenRate;
    private static float density;
    /**
     * Static, so every instance shares one arm length; each corner mark is two lines of this
     * length.
     */
    private static int CORNER_WIDTH = 35;  // 角的长度
    private Paint paint;

    public SettingLinearLayout(Context context) {
        super(context);

        initV(context);
    }

    private void initV(final Context context) {
        paint = new Paint();
        // Lines are drawn on the view edges, so the wide stroke is centred on the boundary.
        paint.setStrokeWidth(25f);
        paint.setColor(getResources().getColor(R.color.colorAccent));
    }

    public SettingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initV(context);
    }

    public SettingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initV(context);
    }

    /**
     * 在所绘制Layout的角落画入Corner
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // width holds the view's height and height its width, so below height is used as the x
        // extent and width as the y extent.
        int width = getHeight();
        int height = getWidth();
        /**
         * 画入左上角
         */
        canvas.drawLine(0, 0, CORNER_WIDTH, 0, paint);
        canvas.drawLine(0, 0, 0, CORNER_WIDTH, paint);
        /**
         * 画入右上角
         */
        canvas.drawLine(height - CORNER_WIDTH, 0, height, 0, paint);
        canvas.drawLine(height, 0, height, CORNER_WIDTH, paint);

        /**
         * 画入左下角
         */
        canvas.drawLine(0, width - CORNER_WIDTH, 0, width, paint);
        canvas.drawLine(0, width, CORNER_WIDTH, width, paint);
        /**
         * 画入右下角
         */
        canvas.drawLine(height - CORNER_WIDTH, width, height, width, paint);
        canvas.drawLine(height, width - CORNER_WIDTH, height, width, paint);

    }

    /**
     * res is a color resource id; invalidate makes onDraw repaint the corners in the new color.
     */
    public void setPaintColor(int res) {

        paint.setColor(getResources().getColor(res));

        invalidate();
    }

}
