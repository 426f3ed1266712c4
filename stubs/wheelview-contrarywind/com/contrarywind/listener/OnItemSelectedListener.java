/* Stand-in for the contrarywind WheelView's OnItemSelectedListener (com.contrarywind.listener):
 * told the index the wheel settles on. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
