/* Stand-in for the Thing IoT SDK: a member of a home. */
package com.calverex.smart.home.sdk.bean;

public class MemberBean {
    public long memberId;
    public long homeId;
    public String account;
    public String nickName;
    public String headPic;
    /** 2 owner, 0 member. */
    public int role;
    /** False until the invited user accepts. */
    public boolean accepted;

    public long getMemberId() {
        return memberId;
    }

    public long getHomeId() {
        return homeId;
    }

    public String getAccount() {
        return account;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRole() {
        return role;
    }
}
