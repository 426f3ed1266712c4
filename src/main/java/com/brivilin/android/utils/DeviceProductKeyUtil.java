package com.brivilin.android.utils;

import com.brivilin.android.constant.Constants;

/**
 * Which platform a device model is built on, by its product key.
 */
public class DeviceProductKeyUtil {

    /** Whether the product is the feeder on the JunZheng camera platform (test or online key). */
    public static boolean isJunZhengPlan(String productKey) {
        return Constants.DEVICE_PRODUCT_ID_FEEDER_JUNZHENG_TEST.equals(productKey)
                || Constants.DEVICE_PRODUCT_ID_FEEDER_JUNZHENG_ONLINE.equals(productKey);
    }
}
