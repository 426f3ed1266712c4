/*
 * Base callback whose success and failure hooks are empty. A subclass overrides only the ones it
 * needs.
 */
package com.brivilin.android.shop;

public class LocationCallback {
    /**
     * 获取成功
     */
    public void onSuccess(String data) {
    }

    /**
     * 获取失败
     */
    public void onFail(String data) {
    }
}
