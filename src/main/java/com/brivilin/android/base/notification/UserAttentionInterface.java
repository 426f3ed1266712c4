/*
 * Callback with one method. The user id is a boxed Long, so it can be null.
 */
package com.brivilin.android.base.notification;

public interface UserAttentionInterface {
    void onUserAttention(Long userId, boolean isLike);
}
