package com.brivilin.android.base.netstate;

/**
 * 网络连接状态变化观察者
 */

public interface NetChangeObserver {

    /**
     * 网络连接连接时调用
     */
    void onConnect(NetWorkUtil.NetType type);

    /**
     * 当前没有网络连接
     */
    void onDisConnect();
}
