/*
 * Caps the text at max chars: filter works out how much of the incoming text fits beside what is
 * left of dest. It returns null to accept the input, a shortened piece, or "" to drop it, then
 * reports the resulting length to the watch.
 */
package com.brivilin.android.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that limits a text to max characters and reports the resulting length, and when
 * an input is cut at the limit.
 */
public class WattLengthFilter implements InputFilter {
    private final int max;
    private final LengthWatch watch;

    public interface LengthWatch {
        void onLengthChange(int length);

        void onReachMaxLength();
    }

    public WattLengthFilter(int max, LengthWatch watch) {
        this.max = max;
        this.watch = watch;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced range dstart..dend is removed; e.g. max 10, 8 chars present,
        // nothing selected, typing "abcde" gives keep 2, so "ab" is kept, onReachMaxLength fires
        // and the length becomes 10.
        int keep = max - (dest.length() - (dend - dstart));
        CharSequence result;
        int newLength;
        if (keep <= 0) {
            result = "";
            newLength = dest.length() - (dend - dstart);
        } else if (keep >= end - start) {
            result = null;
            newLength = dest.length() - (dend - dstart) + (end - start);
        } else {
            keep += start;
            // Backs off one char so a surrogate pair is never split at the cut.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
            }
            result = source.subSequence(start, keep);
            newLength = dest.length() - (dend - dstart) + (keep - start);
        }
        if (watch != null) {
            if (result != null && end > start) {
                watch.onReachMaxLength();
            }
            watch.onLengthChange(newLength);
        }
        return result;
    }
}
