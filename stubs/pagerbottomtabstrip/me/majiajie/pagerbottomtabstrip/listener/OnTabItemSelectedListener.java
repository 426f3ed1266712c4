/* Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener
 * (me.majiajie.pagerbottomtabstrip.listener). */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    /** Another tab was selected. */
    void onSelected(int index, int old);

    /** The selected tab was selected again. */
    void onRepeat(int index);
}
