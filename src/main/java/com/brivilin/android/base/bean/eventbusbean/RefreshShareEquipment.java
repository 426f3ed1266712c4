package com.brivilin.android.base.bean.eventbusbean;

/**
 * Event: the shared devices changed and the device list should refresh.
 */
public class RefreshShareEquipment {
}
