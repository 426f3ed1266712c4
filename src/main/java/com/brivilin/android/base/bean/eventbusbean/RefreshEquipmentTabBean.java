/*
 * Empty event class whose type by itself is the message.
 */
package com.brivilin.android.base.bean.eventbusbean;

public class RefreshEquipmentTabBean {
}
