package com.brivilin.android.base.bean.eventbusbean;

/**
 * 切换账户信息共享bean
 */
public class ChangeShareAccountInfo {
}
