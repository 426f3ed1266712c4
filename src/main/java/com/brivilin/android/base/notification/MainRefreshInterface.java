/*
 * Callback with one method and no arguments, so a lambda can implement it.
 */
package com.brivilin.android.base.notification;

/**
 * 主页面刷新接口
 */
public interface MainRefreshInterface {
    void onMainRefresh();
}
