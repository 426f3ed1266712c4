/*
 * Implemented by the handlers that PGGPushManager.dealWithAction returns; each one performs one
 * push navigation using the given context.
 */
package com.brivilin.android.push;

import android.content.Context;

/**
 * 消息事件处理接口
 */
public interface PushAction {
    void dealWithAction(Context context);
}
