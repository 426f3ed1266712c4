/* Stand-in for MultiWaveHeader's Util (com.scwang.wave): converts dp to pixels for the screen. */
package com.scwang.wave;

import android.content.res.Resources;

public class Util {

    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
