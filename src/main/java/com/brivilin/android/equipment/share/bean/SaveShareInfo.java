package com.brivilin.android.equipment.share.bean;

public class SaveShareInfo {
    public long shareReceiverUserId;//分享接收人身份编号 ；接收者ID
    /**
     * Device iot ids travel as one string here, not as a list.
     */
    public String shareUserDeviceList;// 设备iot集合
    public String shareUserIdentityId;// 分享用户身份标识
    public long shareReceiverMemberId;//接收成员在家庭中的ID
    public String shareUserBatchId;//批量分享批次码
    public long shareUserHomeId;//家庭ID;家注册返回的ID

}
