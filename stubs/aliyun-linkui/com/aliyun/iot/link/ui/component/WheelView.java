// Stand-in for the Aliyun IoT link-ui wheel picker (com.aliyun.iot.link.ui.component.WheelView): a list of
// texts the user turns through, built on the platform's NumberPicker. selecting reports each step,
// endSelect the item the wheel comes to rest on.
package com.aliyun.iot.link.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    private String[] items = new String[0];
    private OnSelectListener listener;

    public interface OnSelectListener {
        void endSelect(int position, String text);

        void selecting(int position, String text);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && newVal < items.length) {
                listener.selecting(newVal, items[newVal]);
            }
        });
        setOnScrollListener((view, scrollState) -> {
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                reportEnd();
            }
        });
    }

    public void setData(List<String> data) {
        items = data == null ? new String[0] : data.toArray(new String[0]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.length - 1));
        setDisplayedValues(items.length == 0 ? null : items);
        setValue(0);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private void reportEnd() {
        int position = getValue();
        if (listener != null && position < items.length) {
            listener.endSelect(position, items[position]);
        }
    }
}
