package com.brivilin.android.base.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Patterns;

/**
 * Text checks and mixed-size text (a number in one size followed by its unit in another).
 */
public class TextUtil {

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isEmail(String text) {
        return !isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    /**
     * The text with every occurrence of unit shown at unitSize (sp, dip) and the rest at textSize.
     */
    public static SpannableString setDifferentFontText(String text, String unit, int textSize, int unitSize) {
        return setDifferentFontText(text, unit, null, textSize, unitSize);
    }

    public static SpannableString setDifferentFontText(int value, String unit, int textSize, int unitSize) {
        return setDifferentFontText(value + unit, unit, textSize, unitSize);
    }

    /** As above for two units, e.g. "1h20min". */
    public static SpannableString setDifferentFontText(String text, String unit, String unit2, int textSize, int unitSize) {
        if (text == null) {
            text = "";
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(textSize, true), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        markUnit(span, text, unit, unitSize);
        markUnit(span, text, unit2, unitSize);
        return span;
    }

    private static void markUnit(SpannableString span, String text, String unit, int unitSize) {
        if (isEmpty(unit)) {
            return;
        }
        int from = 0;
        int index;
        while ((index = text.indexOf(unit, from)) >= 0) {
            span.setSpan(new AbsoluteSizeSpan(unitSize, true), index, index + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + unit.length();
        }
    }
}
