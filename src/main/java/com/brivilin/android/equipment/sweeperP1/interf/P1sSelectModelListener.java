/*
 * Single callback that receives the chosen value, typed by the caller.
 */
package com.brivilin.android.equipment.sweeperP1.interf;

public interface P1sSelectModelListener<T> {
    void onSelected(T position);
}
