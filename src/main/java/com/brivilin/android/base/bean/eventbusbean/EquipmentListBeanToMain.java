/*
 * Event carrying a single int ruleType, supplied through its constructor.
 */
package com.brivilin.android.base.bean.eventbusbean;

public class EquipmentListBeanToMain {
    public int ruleType;

    public EquipmentListBeanToMain(int ruleType) {
        this.ruleType = ruleType;
    }
}
