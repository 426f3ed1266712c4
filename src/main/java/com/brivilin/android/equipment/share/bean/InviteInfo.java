/*
 * Pairs the receiver of an invitation with its sharer: avatar, nickname, user id and identify id
 * for each, plus the sharer's home id.
 */
package com.brivilin.android.equipment.share.bean;

public class InviteInfo {
    public String shareReceiverAvatar;
    public long shareReceiverUserId;
    public String shareReceiverIdentifyId;
    public String shareReceiverNickName;
    public String shareUserNickName;
    public String shareUserAvatar;
    public String sharerUserIdentifyId;
    public long sharerUserHomeId;
    public long sharerUserId;

}
