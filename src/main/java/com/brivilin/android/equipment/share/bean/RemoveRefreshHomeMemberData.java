package com.brivilin.android.equipment.share.bean;

/*
    删除用于分享设备的 home  member data
 */
public class RemoveRefreshHomeMemberData {
}
