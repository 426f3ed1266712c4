/*
 * Event carrying a single int ruleType, supplied through its constructor.
 */
package com.brivilin.android.base.bean.eventbusbean;

public class EquipmentTyUtilsToMain {
    public int ruleType;

    public EquipmentTyUtilsToMain(int ruleType) {
        this.ruleType = ruleType;
    }
}
