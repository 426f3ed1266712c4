/* Stand-in for chiului's ScaleView (com.chiului): a horizontal ruler from 0 to 100 in steps of 0.1,
 * dragged under a fixed middle mark; the listener is told each new value under the mark. */
package com.chiului;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

public class ScaleView extends View {

    public interface OnScaleChangeListener {
        void OnChange(double value);
    }

    private static final int MAX_TENTHS = 1000;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Pixels between two tenth ticks. */
    private final float tickGap;
    /** The value under the mark, in tenths. */
    private int tenths;
    private float lastX;
    private float dragRemainder;
    private OnScaleChangeListener listener;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        tickGap = 10 * density;
        tickPaint.setColor(0xFFBBBBBB);
        tickPaint.setStrokeWidth(density);
        markPaint.setColor(0xFF6EC744);
        markPaint.setStrokeWidth(3 * density);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Moves the ruler to the value without telling the listener. */
    public void setNowIndex(double value) {
        tenths = (int) Math.max(0, Math.min(MAX_TENTHS, Math.round(value * 10)));
        invalidate();
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragRemainder = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragRemainder += lastX - event.getX();
                lastX = event.getX();
                int steps = (int) (dragRemainder / tickGap);
                if (steps != 0) {
                    dragRemainder -= steps * tickGap;
                    int next = Math.max(0, Math.min(MAX_TENTHS, tenths + steps));
                    if (next != tenths) {
                        tenths = next;
                        invalidate();
                        if (listener != null) {
                            listener.OnChange(tenths / 10.0);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        float height = getHeight();
        int reach = (int) (centre / tickGap) + 1;
        for (int t = tenths - reach; t <= tenths + reach; t++) {
            if (t < 0 || t > MAX_TENTHS) {
                continue;
            }
            float x = centre + (t - tenths) * tickGap;
            float length = t % 10 == 0 ? height * 0.45f : t % 5 == 0 ? height * 0.3f : height * 0.2f;
            canvas.drawLine(x, 0, x, length, tickPaint);
            if (t % 10 == 0) {
                canvas.drawText(String.format(Locale.US, "%d", t / 10), x, height * 0.8f, textPaint);
            }
        }
        canvas.drawLine(centre, 0, centre, height * 0.55f, markPaint);
    }
}
