/*
 * Empty event class; receivers act on the type, not on data.
 */
package com.brivilin.android.base.bean.eventbusbean;

public class RefreshEquipmentListBean {
}
