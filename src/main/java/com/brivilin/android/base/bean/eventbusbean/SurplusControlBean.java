/*
 * Event pairing a food count, read and written through getFoodNum and setFoodNum, with a public
 * boolean isOpen flag.
 */
package com.brivilin.android.base.bean.eventbusbean;

public class SurplusControlBean {
    private int foodNum;
    public boolean isOpen;

    public SurplusControlBean(int foodNum, boolean isOpen) {
        this.foodNum = foodNum;
        this.isOpen = isOpen;
    }

    public int getFoodNum() {
        return foodNum;
    }

    public void setFoodNum(int foodNum) {
        this.foodNum = foodNum;
    }
}
