/*
 * Empty event class whose type alone serves as the message.
 */
package com.brivilin.android.base.bean.eventbusbean;

public class CloseMainAcitivityDialog {
}
