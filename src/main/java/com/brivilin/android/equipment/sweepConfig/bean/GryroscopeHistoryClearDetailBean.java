package com.brivilin.android.equipment.sweepConfig.bean;

import java.util.List;

/**
 * A page of the path points of a gyroscope sweeper's cleaning record ("x,y" each), and where the
 * next page starts.
 */
public class GryroscopeHistoryClearDetailBean {
    private List<String> dataList;
    private boolean hasNext;
    private String startRow;

    public List<String> getDataList() {
        return dataList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public String getStartRow() {
        return startRow;
    }
}
