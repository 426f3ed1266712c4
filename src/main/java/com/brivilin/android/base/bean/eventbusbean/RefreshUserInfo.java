/*
 * Field-less event class; receivers respond to its type only.
 */
package com.brivilin.android.base.bean.eventbusbean;

public class RefreshUserInfo {
}
