package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * The SIM renewal product a locator can be recharged with.
 */
public class LocatorRechargeGoodsInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiConstants.LOCATOR_RECHARGE_GOODS_INFO;
    }

    public static final class Bean {
        private int id;
        private String price;
        /**
         * "1" a year, "2" a month.
         */
        private String spectype;

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getSpectype() {
            return spectype;
        }
    }
}
