/* Stand-in for the contrarywind WheelView (com.contrarywind.view): a vertical wheel of its adapter's
 * items, the selected one in the middle between two divider lines. Dragging or flinging turns it,
 * it settles on the nearest item, and the listener is told the index it settled on. */
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Position is an offset in item heights, text size times line spacing multiplier (at least 1);
 * changing either requests a layout sized to visibleCount items plus padding. A drag shifts the
 * offset; a fling, tap or idle release goes to settle, which rounds to a whole item, clamps to the
 * list ends unless cyclic, and animates over 250 ms. Only an uncancelled animation calls
 * onSettled, which wraps the index when cyclic and tells the listener; with 3 cyclic items,
 * settling at 4 item heights selects index 1. Both paints share one size, so only colour marks the
 * centre item.
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int visibleCount = 5;
    private float lineSpacingMultiplier = 1.6f;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How far the wheel has turned, in pixels; item i is centred at i * itemHeight. */
    private float offset;
    private int selectedIndex;
    private ValueAnimator animator;
    private final GestureDetector gestures;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setTextSize(18);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (animator != null) {
                    animator.cancel();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                setOffset(offset + distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                settle(offset - velocityY * 0.25f);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float fromCentre = e.getY() - getHeight() / 2f;
                settle(offset + Math.round(fromCentre / itemHeight()) * itemHeight());
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** The text size in sp. */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
    }

    /** Shows the item without telling the listener. */
    public void setCurrentItem(int index) {
        if (animator != null) {
            animator.cancel();
        }
        selectedIndex = Math.max(0, Math.min(index, count() - 1));
        offset = selectedIndex * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return selectedIndex;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    private int normalize(int index) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        return cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
    }

    private void setOffset(float value) {
        if (!cyclic) {
            value = Math.max(0, Math.min(value, (count() - 1) * itemHeight()));
        }
        offset = value;
        invalidate();
    }

    private void settle(float target) {
        float snapped = Math.round(target / itemHeight()) * itemHeight();
        if (!cyclic) {
            snapped = Math.max(0, Math.min(snapped, Math.max(0, count() - 1) * itemHeight()));
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, snapped);
        animator.setDuration(250);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    onSettled();
                }
            }
        });
        animator.start();
    }

    private void onSettled() {
        int index = normalize(Math.round(offset / itemHeight()));
        selectedIndex = index;
        if (count() > 0 && listener != null) {
            listener.onItemSelected(index);
        }
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && (animator == null || !animator.isRunning())) {
            settle(offset);
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemHeight();
        float centreY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centreY - item / 2, getWidth(), centreY - item / 2, dividerPaint);
        canvas.drawLine(0, centreY + item / 2, getWidth(), centreY + item / 2, dividerPaint);
        int n = count();
        if (n == 0) {
            return;
        }
        int centre = Math.round(offset / item);
        int reach = visibleCount / 2 + 1;
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        for (int i = centre - reach; i <= centre + reach; i++) {
            if (!cyclic && (i < 0 || i >= n)) {
                continue;
            }
            float y = centreY + i * item - offset;
            boolean isCentre = Math.abs(y - centreY) < item / 2;
            canvas.drawText(textOf(normalize(i)), x, y + baselineShift, isCentre ? centerPaint : outerPaint);
        }
    }
}
