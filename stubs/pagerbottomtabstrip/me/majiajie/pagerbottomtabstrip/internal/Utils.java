/* Stand-in for PagerBottomTabStrip's Utils (me.majiajie.pagerbottomtabstrip.internal): tints a
 * drawable. */
package me.majiajie.pagerbottomtabstrip.internal;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class Utils {

    /** A tinted copy of the drawable, or null for null. */
    public static Drawable tinting(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
