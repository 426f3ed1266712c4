package com.brivilin.android.equipment.sweeperT1.adapter;

import ando.widget.wheelview.adapter.WheelAdapter;

import java.util.List;

/**
 * The items of a list shown by an ando WheelView.
 */
public class ArrayWheelAdapter_<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter_(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
