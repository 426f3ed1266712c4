/* Stand-in for zhpan's IndicatorView (com.zhpan.indicator): a row of dots, one a page of a
 * ViewPager, the current page's dot in the checked colour. */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Every dot is drawn as a rounded rectangle, and the checked dot slides with the scroll offset.
 * The pager's adapter count is read again at each measure and draw. Unlike the zhpan library,
 * which offers several indicator styles and slide modes, this stub has no way to choose either.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private float sliderWidth;
    private float sliderHeight;
    private float sliderGap;
    private int normalColor = 0xFFDDDDDD;
    private int checkedColor = 0xFF666666;
    private int currentPosition;
    private float positionOffset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        sliderWidth = 8 * density;
        sliderHeight = 8 * density;
        sliderGap = 8 * density;
    }

    /** Shows one dot a page of the pager, following its page changes. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        currentPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                IndicatorView.this.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                IndicatorView.this.onPageSelected(position);
            }
        });
        requestLayout();
    }

    public void setSliderWidth(float width) {
        sliderWidth = width;
        requestLayout();
    }

    public void setSliderHeight(float height) {
        sliderHeight = height;
        requestLayout();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
        currentPosition = position;
        positionOffset = offset;
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        positionOffset = 0;
        invalidate();
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int width = (int) (count * sliderWidth + Math.max(0, count - 1) * sliderGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) sliderHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float total = count * sliderWidth + (count - 1) * sliderGap;
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - sliderHeight) / 2f;
        float radius = Math.min(sliderWidth, sliderHeight) / 2f;
        paint.setColor(normalColor);
        for (int i = 0; i < count; i++) {
            float x = left + i * (sliderWidth + sliderGap);
            canvas.drawRoundRect(x, top, x + sliderWidth, top + sliderHeight, radius, radius, paint);
        }
        float checkedX = left + (currentPosition + positionOffset) * (sliderWidth + sliderGap);
        paint.setColor(checkedColor);
        canvas.drawRoundRect(checkedX, top, checkedX + sliderWidth, top + sliderHeight, radius, radius, paint);
    }
}
