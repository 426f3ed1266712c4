/*
 * Requests payment data for an existing order, given its order number, pay type, method and user.
 * setArguments fills all four request fields and returns this. The reply comes back as the
 * Serializable Bean, which echoes order_sn and paytype and carries paydata as one String.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public class LocatorRechargeGetPayDataApi implements IRequestApi{

    @HttpRename("order_sn")
    private String orderSn;
    @HttpRename("paytype")
    private String payType;
    @HttpRename("method")
    private String method;
    @HttpRename("userId")
    private Long userId;

    /**
     * Stores the arguments without checking them; null strings are kept as given.
     */
    public LocatorRechargeGetPayDataApi setArguments(String orderSn, String payType, String method, long userId){

        this.orderSn = orderSn;
        this.payType = payType;
        this.method = method;
        this.userId = userId;

        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/Floworder/pay";
    }

    /**
     * Serializable, so the whole reply of three Strings can be put into an Intent or Bundle extra.
     */
    public static final class Bean implements Serializable {
        private String order_sn;
        private String paytype;
        private String paydata;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getPaydata() {
            return paydata;
        }

        public void setPaydata(String paydata) {
            this.paydata = paydata;
        }
    }
}
