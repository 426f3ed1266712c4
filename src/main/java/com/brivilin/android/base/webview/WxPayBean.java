/*
 * Holds the six fields of a WeChat Pay order as text behind read-only getters; being Serializable,
 * it can be carried in an Intent or Bundle.
 */
package com.brivilin.android.base.webview;

import java.io.Serializable;

/**
 * The WeChat Pay order a page or the server hands over.
 */
public class WxPayBean implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() { return appid; }
    public String getPartnerid() { return partnerid; }
    public String getPrepayid() { return prepayid; }
    public String getNoncestr() { return noncestr; }
    public String getTimestamp() { return timestamp; }
    public String getSign() { return sign; }

    @Override
    public String toString() {
        // Writes all six fields, sign included, into one text.
        return "WxPayBean{appid='" + appid + "', partnerid='" + partnerid + "', prepayid='" + prepayid
                + "', noncestr='" + noncestr + "', timestamp='" + timestamp + "', sign='" + sign + "'}";
    }
}
