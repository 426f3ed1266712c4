/*
 * An on-screen line editor: two draggable endpoint handles P and Q joined by a dashed line, plus a
 * separate solid line S–E that callers set. A touch that lands on a handle moves it to the finger.
 * Endpoints are clamped to the drawable bounds and reported through EndPointChangeCallBack on
 * every move and on release. As soon as a handle is grabbed, the solid line is collapsed, so only
 * the dashed P–Q line stays visible.
 */
package com.brivilin.android.equipment.sweeperT1.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.helper.division.LineEndPoint;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

public class TouchDragLineView extends View {
    // 四个点坐标
    private float Px = 200;
    private float Py = 200;
    private float Qx = 400;
    private float Qy = 400;
    private float Sx = 200;
    private float Sy = 200;
    private float Ex = 400;
    private float Ey = 400;
    // 当前触摸点
    private int touchPoint = -1;
    private Paint paint = new Paint();// 初始化画笔
    private Path path = new Path(); // 初始化画笔Path
    // Border
    private int mWidth, mHeight, minHeight, minWidth;
    // Dash
    private Paint dashPaint = new Paint();
    public static final int DASH_LINE = 0;
    public static final int FULL_LINE = 1;
    public static final int DASH_FULL_LINE = 2;
    /**
     * Holds one of the DASH_LINE, FULL_LINE or DASH_FULL_LINE codes passed to the setters.
     */
    private int lineType = 0;
    private EndPointChangeCallBack mEndPointChangeCallBack;
    /**
     * Decides which end the dashed path starts from in onDraw; the value is 0, 1 or 2, matching
     * touchPoint.
     */
    private int lastMovedPoint = 1;

    public void setOnEndPointChangeCallBack(EndPointChangeCallBack mEndPointChangeCallBack) {
        this.mEndPointChangeCallBack = mEndPointChangeCallBack;
    }

    public TouchDragLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 获取屏幕宽高(像素)
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);
        mWidth = width;
        // The usable height is the screen height minus 145dp, so touches inside that bottom strip
        // are ignored by onTouchEvent.
        mHeight = height - UIUtils.dp2Px(145);
        minHeight = UIUtils.dp2Px(10);
        minWidth = UIUtils.dp2Px(10);
        paint.setColor(getResources().getColor(R.color.red));// 设置颜色
        paint.setStrokeWidth(5);// 设置画笔粗细
        paint.setAntiAlias(true);// 抗锯齿
        paint.setStyle(Paint.Style.STROKE);
        // Dash
        dashPaint.setColor(getResources().getColor(R.color.red));
        dashPaint.setStrokeWidth(4);
        dashPaint.setStyle(Paint.Style.STROKE);
        // Each dash is 12px drawn followed by a 4px gap, with the pattern starting at the path's
        // first point.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{12, 4}, 0));
        pCircle.setColor(getResources().getColor(R.color.red));
    }

    /**
     * Argument order is x1, x2, y1, y2, the same order LineEndPoint is built with.
     */
    public void setExtendedLineXY(float sx, float ex, float sy, float ey, int type) {
        Sx = sx;
        Sy = sy;
        Ex = ex;
        Ey = ey;
        lineType = type;
        invalidate();
    }

    /**
     * Only the horizontal ends are clamped here: px is kept at 15 or more and qx at mWidth-15 or
     * less, while y values pass through. The solid S–E line is reset to match P–Q.
     */
    public void setLineDefaultXY(float px, float qx, float py, float qy, int type) {
        if (px < 15) {
            px = 15;
        }
        if (qx > mWidth - 15) {
            qx = mWidth - 15;
        }
        Px = px;
        Py = py;
        Qx = qx;
        Qy = qy;

        Sx = px;
        Sy = py;
        Ex = qx;
        Ey = qy;
        lineType = type;
        lastMovedPoint = 1;
        invalidate();
    }

    public void setLineType(int type) {
        lineType = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // Starts the dashed path at the end that was not just dragged. For example, after Q moves
        // the path runs P→Q, so the dash pattern stays anchored at the still end and does not
        // shift as the finger moves.
        if (lastMovedPoint == 1) {
            path.moveTo(Px, Py);// 起始点
            path.lineTo(Qx, Qy);// 终点
        } else {
            path.moveTo(Qx, Qy);// 起始点
            path.lineTo(Px, Py);// 终点
        }
        canvas.drawPath(path, dashPaint);
        canvas.drawLine(Sx, Sy, Ex, Ey, paint);
        // Handles are 16px-radius circles drawn with pCircle.
        canvas.drawCircle(Px, Py, 16, pCircle);
        canvas.drawCircle(Qx, Qy, 16, pCircle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                // P is tested first, so when the two hit boxes overlap, P wins.
                if (isTouchPoint1(x, y)) {
                    touchPoint = 0;// 设置当前触摸点为第1个点P
                } else if (isTouchPoint2(x, y)) {
                    touchPoint = 1;// 设置当前触摸点为第2个点Q
                } else {
                    touchPoint = -1;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release reports the final endpoints once and returns before the move and clamp
                // logic below.
                if (touchPoint == 0 || touchPoint == 1) {
                    if (mEndPointChangeCallBack != null) {
                        mEndPointChangeCallBack.onCallBack(new LineEndPoint(Px, Qx, Py, Qy));
                    }
                }
                touchPoint = -1;
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                // Returning false for other actions, such as cancel, lets the view ignore them.
                return false;
        }
        // A grab collapses the solid line to the single point (-1,-1), just outside the view,
        // which hides it while dragging.
        if (touchPoint == 0 || touchPoint == 1 || touchPoint == 2) {
            Sx = -1;
            Sy = -1;
            Ex = -1;
            Ey = -1;
        }
        // Touches outside the bounds leave the points where they were. On ACTION_DOWN this same
        // block also snaps the grabbed handle to the exact touch position.
        if (event.getY() < mHeight && event.getY() > minHeight && event.getX() >= minWidth && event.getX() < mWidth) {
            switch (touchPoint) {
                case 0: // P点

                    Px = event.getX();
                    Py = event.getY();
                    lastMovedPoint = 0;
                    break;
                case 1: // Q点
                    Qx = event.getX();
                    Qy = event.getY();
                    lastMovedPoint = 1;
                    break;
                case 2: // 直线任意位置
                    Px = Px + (event.getX() - Px);
                    Py = Py + (event.getY() - Py);
                    Qx = event.getX() - Qx;
                    Qy = event.getY() - Qx;
                    lastMovedPoint = 2;
                    break;
                default:
                    break;
            }
            if (touchPoint == 0 || touchPoint == 1 || touchPoint == 2) {
                if (mEndPointChangeCallBack != null) {
                    // The clamp runs only when a callback is registered. The right edge is 10dp in
                    // from mWidth, and the bottom is mHeight itself.
                    if (Px > mWidth - UIUtils.dp2Px(10)) {
                        Px = mWidth - UIUtils.dp2Px(10);
                    }
                    if (Px < minWidth) {
                        Px = minWidth;
                    }
                    if (Qx > mWidth - UIUtils.dp2Px(10)) {
                        Qx = mWidth - UIUtils.dp2Px(10);
                    }
                    if (Qx < minWidth) {
                        Qx = minWidth;
                    }
                    if (Py > mHeight) {
                        Py = mHeight;
                    }
                    if (Py < minHeight) {
                        Py = minHeight;
                    }
                    if (Qy > mHeight) {
                        Qy = mHeight;
                    }
                    if (Qy < minHeight) {
                        Qy = minHeight;
                    }
                    mEndPointChangeCallBack.onCallBack(new LineEndPoint(Px, Qx, Py, Qy));
                }
            }
        }
        return true;
    }

    /**
     * 触摸是否在第1个点的位置 (P点)
     */
    private boolean isTouchPoint1(float x, float y) {
        // The hit box is asymmetric: x must lie between Px-13dp and Px+12dp, and y between Py-12dp
        // and Py+13dp, with all bounds exclusive.
        if (x < Px + UIUtils.dp2Px(12) && x > Px - UIUtils.dp2Px(13) && y > Py - UIUtils.dp2Px(12) && y < Py + UIUtils.dp2Px(13)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 触摸是否在第2个点的位置 (Q点)
     */
    private boolean isTouchPoint2(float x, float y) {
        if (x < Qx + UIUtils.dp2Px(12) && x > Qx - UIUtils.dp2Px(13) && y > Qy - UIUtils.dp2Px(12) && y < Qy + UIUtils.dp2Px(13)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 触摸是否在P、Q两点之间的直线上
     */
    private boolean isCenterTranslation(float x, float y) {
        // Exact float equality picks the horizontal and vertical cases; any other line falls
        // through to the slope test.
        if (Qy == Py) { // 水平直线
            // 取两点最大和最小x
            float maxX = Math.max(Px, Qx);
            float minX = Math.min(Px, Qx);
            if (y <= Py + UIUtils.dp2Px(5) && y >= Py - UIUtils.dp2Px(5) && x > minX + UIUtils.dp2Px(12) && x < maxX - UIUtils.dp2Px(12)) {
                return true;
            } else {
                return false;
            }
        } else if (Qx == Px) { // 垂直直线
            // 取最大和最小Y
            float maxY = Math.max(Py, Qy);
            float minY = Math.min(Py, Qy);
            if (x <= Px + UIUtils.dp2Px(5) && x >= Px - UIUtils.dp2Px(5) && y > minY + UIUtils.dp2Px(12) && y < maxY - UIUtils.dp2Px(12)) {
                return true;
            } else {
                return false;
            }
        } else {
            // 取最大和最小X
            float maxX = Math.max(Px, Qx);
            float minX = Math.min(Px, Qx);
            // 取最大和最小Y
            float maxY = Math.max(Py, Qy);
            float minY = Math.min(Py, Qy);
            // Slope and intercept of y = kx + b through P and Q. For P(0,0) and Q(100,50), k = 0.5
            // and b = 0, so a touch at x = 60 gives yy = 30.
            float k = (Py - Qy) / (Px - Qx);
            float b = Qy - k * Qx;
            // For steep lines the code compares x against the line's x at the touch y, so the 8dp
            // tolerance stays meaningful when y changes quickly with x.
            if (Math.abs(k) > 1) {
                int xx = Math.round((y - b) / k);
                // The touch must also fall inside the P–Q bounding box shrunk by 12dp on every
                // side, which keeps touches near the handles out of this test.
                if (x > minX + UIUtils.dp2Px(12) && x < maxX - UIUtils.dp2Px(12) && y > minY + UIUtils.dp2Px(12) && y < maxY - UIUtils.dp2Px(12) && x > xx - UIUtils.dp2Px(8) && x < xx + UIUtils.dp2Px(8))
                    return true;
            } else {
                int yy = Math.round(k * x + b);
                if (x > minX + UIUtils.dp2Px(12) && x < maxX - UIUtils.dp2Px(12) && y > minY + UIUtils.dp2Px(12) && y < maxY - UIUtils.dp2Px(12) && y > yy - UIUtils.dp2Px(8) && y < yy + UIUtils.dp2Px(8))
                    return true;
            }
            return false;
        }
    }

    public interface EndPointChangeCallBack {
        void onCallBack(LineEndPoint lineEndPoint);
    }

    public LineEndPoint getLineEndPointXY() {
        // Returns the solid S–E line, which is (-1,-1,-1,-1) after any handle has been grabbed.
        return new LineEndPoint(Sx, Ex, Sy, Ey);
    }

    /**
     * Red is set in the constructor, and the default fill style makes the handles solid discs.
     */
    Paint pCircle = new Paint();

    /**
     * Replaces the bounds taken from the screen size. minWidth and minHeight are unchanged.
     */
    public void setViewWidthHeight(int width, int height) {
        mHeight = height;
        mWidth = width;
    }
}
