/*
 * Caps how many flex lines a Flexbox-based RecyclerView layout shows and reports fold and open
 * changes to a listener. setMaxShowLine stores the cap, and toggle, open and close switch between
 * that cap and no cap before requesting a layout. getFlexLinesInternal then trims the base class's
 * line list during layout and updates the shared state.
 */
package com.brivilin.android.base.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class MYFlexboxLayoutManager extends FlexboxLayoutManager {
    private static final int NOT_SET = Integer.MAX_VALUE;
    /**
     * Active line cap; Integer.MAX_VALUE means no cap, which is the expanded state.
     */
    private int mLineCount = Integer.MAX_VALUE;
    private State mState = State.INIT;
    /**
     * Cap that close() restores after open() has lifted mLineCount.
     */
    private int mLinesCountTemp = Integer.MAX_VALUE;
    private OnFoldStateListener foldStateListener;
    /**
     * Stays -1 until the first layout pass records the untrimmed line count.
     */
    private int originMaxLine = -1;
    private int space;

    public enum State {
        INIT,
        OPEN,
        FOLD
    }

    public MYFlexboxLayoutManager(Context context) {
        super(context);
    }

    public MYFlexboxLayoutManager(Context context, int space) {
        super(context);
        this.space = space;
    }

    /**
     * 设置最大行
     */
    public void setMaxShowLine(int minLines) {
        this.mLinesCountTemp = minLines;
        this.mLineCount = minLines;
    }
    /**
     * 切换展开收缩
     */
    public void toggle() {
        // INIT and FOLD both lead to open(), so the first toggle always expands.
        if (mState == State.OPEN) {
            close();
        } else {
            open();
        }
    }

    /**
     * 展开
     */
    private void open() {
        mLineCount = Integer.MAX_VALUE;
        requestLayout();
    }

    /**
     * 收缩
     */
    public void close() {
        mLineCount = mLinesCountTemp;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams params = super.generateDefaultLayoutParams();
        // Every side gets the same margin, so neighbouring items end up 2 * space apart.
        params.setMargins(space, space, space, space);
        return params;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> flexLinesOrigin = super.getFlexLinesInternal();
        int flexLinesOriginCount = flexLinesOrigin.size();
        if (originMaxLine == -1) {
            originMaxLine = flexLinesOriginCount;
        }
        //如果实际的数据行大于限制的最大行
        if (flexLinesOriginCount > mLineCount) {
            flexLinesOrigin.subList(mLineCount, flexLinesOriginCount).clear();
            // The listener fires only on the transition into FOLD, not on every pass.
            if (mState != State.FOLD) {
                if (foldStateListener != null) {
                    foldStateListener.stateChange(State.FOLD);
                }
                mState = State.FOLD;
            }
        }
        //如果mLineCount为默认值，则为展开状态
        if (mLineCount == Integer.MAX_VALUE && mState != State.OPEN) {
            if (foldStateListener != null) {
                foldStateListener.stateChange(State.OPEN);
            }
            mState = State.OPEN;
        }
        // INIT stays when the content fits within the cap, and the listener is then notified on
        // each pass.
        if (mState == State.INIT && foldStateListener != null) {
            foldStateListener.stateChange(State.INIT);
        }
        return flexLinesOrigin;
    }

    public void setFoldStateListener(OnFoldStateListener foldStateListener) {
        this.foldStateListener = foldStateListener;
    }

    public interface OnFoldStateListener {
        void stateChange(State state);
    }

    public int getOriginMaxLine() {
        return originMaxLine;
    }

    public void resetOriginMaxLine() {
        // The next layout pass then records the line count again.
        this.originMaxLine = -1;
    }
}
