/*
 * A device share member: avatar, nickname, join time, identity id, status, user id and an
 * isChecked flag.
 */
package com.brivilin.android.equipment.share.bean;

public class DeviceMemberInfo {
    public String avatar;
    public long joinTime;
    public String nickName;
    public String shareReceiverIdentityId;
    public int status;
    public long userId;
    public boolean isChecked;
}
