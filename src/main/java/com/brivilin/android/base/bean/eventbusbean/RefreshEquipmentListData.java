/*
 * Field-less event class; its type alone is the signal.
 */
package com.brivilin.android.base.bean.eventbusbean;

public class RefreshEquipmentListData {
}
