/* Stand-in for MPAndroidChart's IDataSet (com.github.mikephil.charting.interfaces.datasets): a labelled
 * series of entries and how they are drawn. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    List<Integer> getColors();

    /** The colour of the entry or stack part at index, repeating the colours given. */
    int getColor(int index);

    int getHighLightColor();

    boolean isDrawValuesEnabled();

    void setValueTextColor(int color);

    int getValueTextColor();

    float getValueTextSize();
}
