/*
 * Field-less event class; its type is the whole message.
 */
package com.brivilin.android.base.bean.eventbusbean;

public class RefreshAcceptShareMessage {
}
