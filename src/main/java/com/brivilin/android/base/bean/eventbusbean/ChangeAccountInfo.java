package com.brivilin.android.base.bean.eventbusbean;

/**
 * 切换账户信息bean
 */
public class ChangeAccountInfo {
}
