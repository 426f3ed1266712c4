package com.brivilin.android.equipment.sweepConfig.bean;

/**
 * A gear the user can pick: its number, its name and whether it is the chosen one.
 */
public class GearInfoBean {
    private final int gear;
    private final String gearName;
    private boolean select;

    public GearInfoBean(int gear, String gearName, boolean select) {
        this.gear = gear;
        this.gearName = gearName;
        this.select = select;
    }

    public String getGearName() {
        return gearName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
