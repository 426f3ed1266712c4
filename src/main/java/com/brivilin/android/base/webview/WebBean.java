package com.brivilin.android.base.webview;

import java.io.Serializable;

/**
 * What the shop page passes to the app to pay: an Alipay order text or a WeChat Pay order.
 */
public class WebBean implements Serializable {
    private String orderInfo;
    private WxPayBean payJson;

    public String getOrderInfo() { return orderInfo; }
    public WxPayBean getPayJson() { return payJson; }
}
