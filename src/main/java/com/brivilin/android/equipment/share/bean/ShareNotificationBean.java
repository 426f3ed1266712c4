/*
 * One invitation notice: display title and content, time, handling status, invite type, both
 * nicknames and the home id.
 */
package com.brivilin.android.equipment.share.bean;

public class ShareNotificationBean {

    public String title;//邀请栏上方显示
    public String content;//邀请栏下方显示
    public String time;
    public int dealStatus;//处理状态(0-待处理；1-拒绝；2-接受)
    public int inviteType;//邀请类型(1-邀请家庭成员)
    public String inviterNickName;//邀请者名称
    public String inviteeNickName;	//家庭邀请名称
    public long homeId;
}
