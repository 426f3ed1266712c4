/*
 * Pairs a byte list of map data with a list of integer house ids. The constructor copies both
 * inputs into its own lists and throws NullPointerException on a null argument, while the setters
 * keep the caller's list.
 */
package com.brivilin.android.equipment.sweepConfig.bean;

import java.util.ArrayList;
import java.util.List;

public class MapHouseBean {
    private List<Byte> mapByteList = new ArrayList<>();
    private List<Integer> houseId = new ArrayList<>();

    public MapHouseBean(List<Byte> byteList,List<Integer> integerList){
        mapByteList.clear();
        mapByteList.addAll(byteList);
        houseId.clear();
        houseId.addAll(integerList);
    }

    public List<Byte> getMapByteList() {
        return mapByteList;
    }

    public void setMapByteList(List<Byte> mapByteList) {
        this.mapByteList = mapByteList;
    }

    public List<Integer> getHouseId() {
        return houseId;
    }

    public void setHouseId(List<Integer> houseId) {
        this.houseId = houseId;
    }
}
