package com.brivilin.android.equipment.share.bean;

import java.util.List;

public class ShareInfoBean {
    public boolean batchId;
    public int role;//当前用户在家庭中的角色（1-家庭所有者；2-普通成员）
    public String shareUserNickName; //分享用户名称
    public String shareUserAvatar;    // 分享用户头像信息
    public String shareReceiverNickName;//	接收名称
    public String shareReceiverAvatar;	//接收人头像
    public String shareReceiverIdentifyId;  //接收人身份标识
    public String homeId;	//家庭ID
    /**
     * sharerUserId and shareReceiverId are boxed Longs, so either may be null, and unboxing a null
     * throws.
     */
    public Long sharerUserId;	 //分享人设备编号 分享者ID
    public List<String> iotList;	// 分享设备iot集合
    public Long shareReceiverId; //分享接收人设备编号， 接收人设备id
    public String avatar; //用户头像
    public String nickname; //用户名称
    public boolean isChecked;//是否被选中
}
