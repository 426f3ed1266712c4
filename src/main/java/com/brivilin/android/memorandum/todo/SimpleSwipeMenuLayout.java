/*
 * A horizontal swipe-menu container. The child at index 0 is the content, and each later child is
 * a menu view laid out just to the right of it, outside the measured width, so it stays hidden
 * until the view scrolls. onMeasure sizes the layout to the content width plus padding and to the
 * tallest child, and adds the widths of the later children into mRightMenuWidths. smoothExpand
 * animates scrollX up to that width, or to a width the caller gives, and smoothClose animates it
 * back to 0. Each of these first cancels any running animator.
 */
package com.brivilin.android.memorandum.todo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

public class SimpleSwipeMenuLayout extends ViewGroup {
    private static final String TAG = "zxt/SwipeMenuLayout";

    private View mContentView;
    //menu宽度
    private int mRightMenuWidths;
    /**
     * Height of the tallest visible child from the latest measure pass.
     */
    private int mHeight;

    /**
     * Changed only in animator end callbacks, so it keeps its old value while an animation is
     * running.
     */
    private boolean isExpand;

    private ValueAnimator mExpandAnim;
    private ValueAnimator mCloseAnim;

    public SimpleSwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SimpleSwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 第一步动态获得menu的高和宽（rightMenuWidth）
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //整个item的高度是所有子View的高度中取最大值
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        post(new Runnable() {
            @Override
            public void run() {
            }
        });
        setClickable(true);//令自己可点击，从而获取触摸事件
        // Both values are reset because measure can run many times and each pass adds up from
        // zero.
        mRightMenuWidths = 0;
        mHeight = 0;
        int childCount = getChildCount();
        // Any mode other than EXACTLY, that is AT_MOST or UNSPECIFIED, counts as wrap content.
        final boolean mIsWrapContent = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? false : true;
        boolean mIsNeedWarp = false;
        int contentWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            childView.setClickable(true);
            //**1.获得测量宽高等信息**/
            //只处理显示的View
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            //子View进行初步测量
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // The cast depends on generateLayoutParams below giving every inflated child
            // MarginLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            mHeight = Math.max(mHeight, childView.getMeasuredHeight());
            if (mIsWrapContent
                    && lp.height == LayoutParams.MATCH_PARENT) {
                mIsNeedWarp = true;
            }
            // Example: a content child 360 wide and menus 80 and 100 wide give mRightMenuWidths
            // 180 and a layout width of 360 plus horizontal padding.
            if (i > 0) {
                mRightMenuWidths += childView.getMeasuredWidth();
            } else {
                mContentView = childView;
                contentWidth = childView.getMeasuredWidth();
            }
        }
        //整个item的宽度是contentView的宽度
        setMeasuredDimension(getPaddingLeft() + getPaddingRight() + contentWidth
                , mHeight + getPaddingTop() + getPaddingBottom());
        // A second pass is needed because a match_parent child can only be given the real height
        // after setMeasuredDimension has fixed it.
        if (mIsNeedWarp) { //处理当child的height写的是match_parent时，需要手动处理
            forceUniformHeight(childCount, widthMeasureSpec);
        }
    }


    /**
     * 使用MarginLayoutParams
     *
     * @param attrs attrs
     * @return ViewGroup.LayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML-inflated children get margin params, which keeps the casts in onMeasure and
        // forceUniformHeight valid.
        return new MarginLayoutParams(getContext(), attrs);
    }

    //当child的height写的是match_parent时，按照xml指定的去测量的时候，是获取不到真实高度的，因为此时height=ViewGroup的height。
    //只能等ViewGroup测量完，才能获取，所以当处理match_parent的时候，手动对child再次测量。
    private void forceUniformHeight(int count, int widthMeasureSpec) {
        // The exact spec uses the full measured height, padding included, since
        // measureChildWithMargins is given zero used height.
        int uniformMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT) {
                //只需要更改MeasureSpec，所以只需要提取原始的MeasureSpec，然后将高度设为ViewGroup的高度去测量。
                int oldWidth = lp.width;
                lp.width = childView.getMeasuredWidth();
                measureChildWithMargins(childView, widthMeasureSpec, 0, uniformMeasureSpec, 0);
                lp.width = oldWidth;
            }
        }
    }

    /**
     * 第二步layout
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Children are placed left to right; the x position grows by each child's measured width,
        // and margins are not added.
        int actualLeft = getPaddingLeft()+ 0;
        //layout手动布局
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            //只处理显示的子View
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            // 第一个元素是contentView
            if (i == 0) {
                // Example: padding 0, content 360, menus 80 and 100 gives spans 0–360, 360–440 and
                // 440–540, and the menus come into view only as scrollX moves toward 180.
                childView.layout(actualLeft, getPaddingTop(),
                        actualLeft + childView.getMeasuredWidth(),
                        getPaddingTop() + childView.getMeasuredHeight());
                actualLeft += childView.getMeasuredWidth();
            } else {
                // 保证右边的View是挨着contentView的
                childView.layout(actualLeft, getPaddingTop(),
                        actualLeft + childView.getMeasuredWidth(),
                        getPaddingTop() + childView.getMeasuredHeight());
                actualLeft += childView.getMeasuredWidth();
            }
        }
    }

    public void smoothExpand() {
        // Long clicks on the content are turned off while the menu is open and turned back on in
        // smoothClose.
        if (mContentView != null) mContentView.setLongClickable(false);
        cancelAnim();
        // The animation starts from the current scroll, so a drag or close that is partly done
        // carries on without a jump.
        mExpandAnim = ValueAnimator.ofInt(getScrollX(), mRightMenuWidths);
        mExpandAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //**2。不断地进行滑动
                scrollTo((int) animation.getAnimatedValue(), 0);
            }
        });
        // The overshoot interpolator carries the scroll briefly past the menu width before it
        // settles on it.
        mExpandAnim.setInterpolator(new OvershootInterpolator());
        mExpandAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isExpand = true;
            }
        });
        mExpandAnim.setDuration(300).start();
    }

    /**
     * Same as smoothExpand, but scrolls to the width the caller passes; mRightMenuWidths is left
     * unchanged.
     */
    public void smoothExpand(int instantRightMenuWidth) {
        if (mContentView != null) mContentView.setLongClickable(false);
        cancelAnim();
        mExpandAnim = ValueAnimator.ofInt(getScrollX(), instantRightMenuWidth);
        mExpandAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //**2。不断地进行滑动
                scrollTo((int) animation.getAnimatedValue(), 0);
            }
        });
        mExpandAnim.setInterpolator(new OvershootInterpolator());
        mExpandAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isExpand = true;
            }
        });
        mExpandAnim.setDuration(300).start();
    }

    /**
     * Cancelling an Animator also fires its onAnimationEnd, so stopping an expand partway still
     * sets isExpand to true, and stopping a close sets it to false.
     */
    private void cancelAnim() {
        if (mCloseAnim != null && mCloseAnim.isRunning()) {
            mCloseAnim.cancel();
        }
        if (mExpandAnim != null && mExpandAnim.isRunning()) {
            mExpandAnim.cancel();
        }
    }

    public void smoothClose() {
        if (mContentView != null) mContentView.setLongClickable(true);
        cancelAnim();
        // Scroll 0 puts the content back at the left edge, with every menu view outside the
        // bounds.
        mCloseAnim = ValueAnimator.ofInt(getScrollX(), 0);
        mCloseAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        // The accelerate interpolator starts the close slowly and speeds up, with no overshoot
        // past 0.
        mCloseAnim.setInterpolator(new AccelerateInterpolator());
        mCloseAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isExpand = false;
            }
        });
        mCloseAnim.setDuration(300).start();
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Reflects the latest measure pass and is 0 before the view has been measured.
     */
    public int getRightMenuWidths() {
        return mRightMenuWidths;
    }
}
