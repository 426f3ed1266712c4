/*
 * Holds one purchase record of a cloud storage plan as plain public fields filled from server
 * data. Prices, times and durations are kept as strings, while id and package_type are ints.
 */
package com.brivilin.android.equipment.recording.bean;

/**
 * 充值历史记录
 */
public class RechargeHistoryBean {
    /**
     * 购买套餐的手机号
     */
    public String buyer_name;
    /**
     * 货币符号
     */
    public String currency_symbol;
    /**
     * 设备sn
     */
    public String dev_id;
    /**
     * 过期时间
     */
    public String expire_time_str;
    /**
     * 有效期s
     */
    public String expiretime;
    /**
     * 套餐名
     */
    public String goods_remark;
    /**
     * 支付金额
     */
    public String goodsprice;
    /**
     * A numeric record id. The order is identified separately by the order_sn string.
     */
    public int id;
    /**
     * 订单Id
     */
    public String order_sn;
    /**
     * 套餐类型
     */
    public int package_type;
    /**
     * 支付时间
     */
    public String payment_time_str;

}
