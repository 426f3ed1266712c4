/*
 * Three fixed string keys naming the payment failure, success and cancellation outcomes.
 */
package com.brivilin.android.api;

public class EventConstant {
    public static final String PAYFAILURE="pay_failure";//支付失败
    public static final String PAYSUCCESSFUL="pay_successful";//支付成功
    public static final String PAYCANCEL="pay_cancel";//支付取消
}
