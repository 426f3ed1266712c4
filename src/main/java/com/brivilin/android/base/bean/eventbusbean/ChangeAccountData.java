package com.brivilin.android.base.bean.eventbusbean;

/**
 * Describe:  通知界面，用户已经切换账号
 */
public class ChangeAccountData {
}
