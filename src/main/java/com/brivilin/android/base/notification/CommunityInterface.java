/*
 * Callback with two notifications, each passing an id, a flag and a user id.
 */
package com.brivilin.android.base.notification;

public interface CommunityInterface {
    void onCommunityLike(long communityId, boolean isLike, long userId);

    void onCommunityComment(long communityId, boolean isAdd, long userId);
}
