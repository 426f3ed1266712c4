package com.brivilin.android.equipment.sweeperT1.adapter;

import ando.widget.wheelview.adapter.WheelAdapter;

import java.util.List;

/**
 * The items of a list shown by an ando WheelView: the same list adapter as ArrayWheelAdapter.
 */
public class ArrayWheelAdapter_<T> extends ArrayWheelAdapter<T> implements WheelAdapter<T> {

    public ArrayWheelAdapter_(List<T> items) {
        super(items);
    }
}
