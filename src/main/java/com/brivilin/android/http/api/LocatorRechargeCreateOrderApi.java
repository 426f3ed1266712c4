/*
 * Creates a SIM recharge order for one product, locator and user, and hands back the order number.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * Creates an unpaid SIM recharge order for one locator; the reply carries its order number.
 */
public class LocatorRechargeCreateOrderApi implements IRequestApi {

    @HttpRename("goods_id")
    private String goodsId;
    @HttpRename("devId")
    private String devId;
    /**
     * Boxed, but setArguments only takes a primitive long, so after that call it is never null.
     */
    @HttpRename("userId")
    private Long userId;

    @Override
    public String getApi() {
        return ApiConstants.LOCATOR_RECHARGE_CREATE_ORDER;
    }

    /**
     * Arguments go product id, device id, user id; returns this for chaining.
     */
    public LocatorRechargeCreateOrderApi setArguments(String goodsId, String devId, long userId) {
        this.goodsId = goodsId;
        this.devId = devId;
        this.userId = userId;
        return this;
    }

    public static final class Bean {
        private String order_sn;

        /**
         * Identifies the order that was just created.
         */
        public String getOrder_sn() {
            return order_sn;
        }
    }
}
