package com.brivilin.android.equipment.sweepConfig.utils;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Null-safe view setters used across the screens (a view that a layout variant lacks is skipped),
 * plus click debouncing and the name-length input filter.
 */
public class ViewUtils {
    private static final long CLICK_INTERVAL = 500;
    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }

    public static void setText(TextView view, int resId) {
        if (view != null) {
            view.setText(resId);
        }
    }

    /** The text, or defaultText when the text is empty. */
    public static void setText(TextView view, CharSequence text, String defaultText) {
        setText(view, TextUtils.isEmpty(text) ? defaultText : text);
    }

    public static void setTextColor(TextView view, int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisibility(View view, boolean visible) {
        setVisibility(view, visible ? View.VISIBLE : View.GONE);
    }

    public static void setImageResource(ImageView view, int resId) {
        if (view != null) {
            view.setImageResource(resId);
        }
    }

    public static void setAlpha(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    public static void setClickable(View view, boolean clickable) {
        if (view != null) {
            view.setClickable(clickable);
        }
    }

    public static void setSelected(View view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }

    public static void setBackgroundResource(View view, int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setBackground(View view, Drawable drawable) {
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    /** False for a click on view that follows its previous valid click too closely. */
    public static synchronized boolean isValidClick(View view) {
        long now = System.currentTimeMillis();
        Long last = lastClickTimes.get(view);
        if (last != null && now - last < CLICK_INTERVAL && now >= last) {
            return false;
        }
        lastClickTimes.put(view, now);
        return true;
    }

    /** Whether the group has a direct child tagged with tag. */
    public static boolean containsChildByTag(ViewGroup group, String tag) {
        return group != null && group.findViewWithTag(tag) != null;
    }

    /** Removes the children of the group tagged with tag. */
    public static void removeTips(ViewGroup group, String tag) {
        if (group == null) {
            return;
        }
        View view;
        while ((view = group.findViewWithTag(tag)) != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Limits the text to wideMax wide characters (CJK and other non-ASCII) or narrowMax narrow
     * ones, mixed text in proportion, and drops emoji; with noSpace spaces are dropped too.
     */
    public static void setDynamicInputFilter(EditText editText, int wideMax, int narrowMax, boolean noSpace) {
        if (editText == null) {
            return;
        }
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                int used = cost(dest, 0, dstart, narrowMax, wideMax)
                        + cost(dest, dend, dest.length(), narrowMax, wideMax);
                StringBuilder out = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isSurrogate(c) || (noSpace && Character.isWhitespace(c))) {
                        continue;
                    }
                    int w = c < 0x80 ? wideMax : narrowMax;
                    if (used + w > wideMax * narrowMax) {
                        break;
                    }
                    used += w;
                    out.append(c);
                }
                return out.length() == end - start ? null : out.toString();
            }
        }});
    }

    private static int cost(CharSequence text, int from, int to, int wideCost, int narrowCost) {
        int w = 0;
        for (int i = from; i < to; i++) {
            w += text.charAt(i) < 0x80 ? narrowCost : wideCost;
        }
        return w;
    }
}
