package com.brivilin.android.equipment.share.bean;

/**
 * Status here uses 1 for accept and 2 for reject, while ShareNotificationBean.dealStatus uses 1
 * for reject.
 */
public class AliShareNotification {
    public long gmtCreate;
    public long gmtModified;
    public String nodeType;
    public String initiatorIdentityId;//申请用户身份标识UserId
    public String initiatorAlias;//申请用户别名
    public String receiverAlias;//接受用户别名
    public String productName;//产品名称
    public String deviceName;//设备名称
    public String productImage;//产品显示icon
    public String categoryImage;//默认显示icon
    public String receiverIdentityId;//接受用户身份标识UserId
    public String recordId;//record_id
    public int isReceiver;//接受者
    public String batchId;//分享批次号
    public int status;//状态 0:待定，1:接受 ，2:拒绝
    public String description;//描述
    public String targetId;//目标用户id
    public String targetType;//目标用户类型
}
