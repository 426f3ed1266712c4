/* Stand-in for the ando (javakam) WheelView's WheelAdapter (ando.widget.wheelview.adapter): the items a
 * WheelView shows. */
package ando.widget.wheelview.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
