/*
 * A request body for accepting a share, keyed by home, member, identity, invite and message ids.
 */
package com.brivilin.android.equipment.share.bean;

public class UploadAcceptShareBean {
    public long shareUserHomeId;
    //	  租户ID
    public long memberId;
    //  用户在家庭中ID
    public String memberIdentityId;
    //	   .用户身份标识
    public int shareInviteId;
    //	   分享邀请ID
    public int msgId;

}
