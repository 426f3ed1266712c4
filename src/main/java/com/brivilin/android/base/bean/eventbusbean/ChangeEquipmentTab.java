/*
 * Field-less event class; receivers react to its type alone.
 */
package com.brivilin.android.base.bean.eventbusbean;

public class ChangeEquipmentTab {

}
