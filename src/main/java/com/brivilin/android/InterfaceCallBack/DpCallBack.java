/*
 * Callback with two no-argument outcomes: success or failure, carrying no data.
 */
package com.brivilin.android.InterfaceCallBack;

public interface DpCallBack {

    /** 成功 */
    void success();

    /** 失败*/
    void failure();


}
