/*
 * ScrollView fixed at three rows high, holding a vertical LinearLayout of equal-height TextViews.
 * Blank rows at both ends surround the items so that the first and last items can reach the middle
 * row. selectedIndex counts items from 0 and equals the scroll offset divided by the row height.
 * setItems rebuilds the rows, setSeletion and snap move the selection and scroll to it, and
 * refreshRows colours the selected row black and the others gray.
 */
package com.brivilin.android.toolPage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker of texts: three rows show, the middle one is the selection. Scrolling snaps to
 * a row and reports its row index (counting the blank row above the first item, so the first item
 * is 1) and text to the listener; setSeletion takes the item's position from 0.
 */
public class WheelView extends ScrollView {
    private static final int VISIBLE_ROWS = 3;
    /**
     * Blank rows at each end, 1 for three visible rows, so item i sits at child i+1 and is centred
     * when scrolled to i * rowHeight.
     */
    private static final int OFFSET = VISIBLE_ROWS / 2;
    private static final int ROW_DP = 40;

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    private OnWheelViewListener listener;
    private int selectedIndex;
    private int rowHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
        // Row height in pixels from 40dp. Every row and the view's own three-row height use it, so
        // scroll offsets convert to indexes by dividing by it.
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_DP, getResources().getDisplayMetrics());
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        container.removeAllViews();
        for (int i = 0; i < OFFSET; i++) {
            container.addView(row(""));
        }
        for (String item : items) {
            container.addView(row(item));
        }
        for (int i = 0; i < OFFSET; i++) {
            container.addView(row(""));
        }
        // Keeps the old selection if it still fits the new list, else clamps it to the last item;
        // an empty list leaves 0. No scroll or listener call happens here.
        selectedIndex = Math.min(selectedIndex, Math.max(items.size() - 1, 0));
        refreshRows();
    }

    private TextView row(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(text);
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly three rows, whatever the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY));
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    /** Selects the row at position (clamped to the items) and scrolls it to the middle. */
    public void setSeletion(int position) {
        if (items.isEmpty()) {
            return;
        }
        selectedIndex = Math.max(0, Math.min(position, items.size() - 1));
        // Posted so the scroll runs after pending layout, while the highlight and the listener
        // update right away.
        post(() -> scrollTo(0, selectedIndex * rowHeight));
        refreshRows();
        notifySelected();
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public String getSeletedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Snap runs 120 ms after lift or cancel and reads the scroll position at that moment.
            postDelayed(this::snap, 120);
        }
        return handled;
    }

    private void snap() {
        if (items.isEmpty()) {
            return;
        }
        // Nearest row: with rowHeight 120 and scrollY 250, 250 / 120 = 2.08 rounds to 2 and the
        // scroll settles at 240. The listener fires only when the index changes.
        int index = Math.max(0, Math.min(Math.round(getScrollY() / (float) rowHeight), items.size() - 1));
        smoothScrollTo(0, index * rowHeight);
        if (index != selectedIndex) {
            selectedIndex = index;
            refreshRows();
            notifySelected();
        }
    }

    private void refreshRows() {
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i - OFFSET == selectedIndex ? Color.BLACK : Color.GRAY);
        }
    }

    private void notifySelected() {
        if (listener != null && !items.isEmpty()) {
            listener.onSelected(selectedIndex + OFFSET, items.get(selectedIndex));
        }
    }
}
