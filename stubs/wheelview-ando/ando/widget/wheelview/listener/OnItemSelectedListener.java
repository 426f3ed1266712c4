/* Stand-in for the ando (javakam) WheelView's OnItemSelectedListener (ando.widget.wheelview.listener):
 * told the index the wheel settles on. */
package ando.widget.wheelview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
