package com.brivilin.android.base.bean.eventbusbean;

/**
 * Empty event class; its type alone carries the meaning.
 */
public class UnbindRefreshData {
}
