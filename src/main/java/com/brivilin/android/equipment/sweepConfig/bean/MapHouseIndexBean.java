package com.brivilin.android.equipment.sweepConfig.bean;

import java.util.List;

/**
 * A room of the map: its id, the map cells that belong to it, and its place in the list of rooms.
 */
public class MapHouseIndexBean {
    private final int houseId;
    private final List<Integer> indexList;
    private int index;

    public MapHouseIndexBean(int houseId, List<Integer> indexList) {
        this.houseId = houseId;
        this.indexList = indexList;
    }

    public int getHouseId() {
        return houseId;
    }

    public List<Integer> getIndexList() {
        return indexList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
