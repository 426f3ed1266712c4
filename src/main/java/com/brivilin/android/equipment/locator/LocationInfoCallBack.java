/*
 * Callback that delivers either a location or a string error code.
 */
package com.brivilin.android.equipment.locator;

/**
 * 获取定位回调
 */
public interface LocationInfoCallBack {
    void onSuccess(LocationInfo locationInfo);

    void onFail(String errorCode);
}
