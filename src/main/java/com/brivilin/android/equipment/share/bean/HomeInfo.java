package com.brivilin.android.equipment.share.bean;

import java.io.Serializable;

/**
 * Status drives the delete and invitation-status views in CreateFamilyAdapter.
 */
public class HomeInfo implements Serializable {
    public int status;//成员当前状态（0-邀请中；1-已在家庭中；）
    public long userId;//用户ID
    public String homeId;//家庭ID
    public String nickName;//用户昵称
    public String avatar;//用户头像
    public String shareUserHomeName; //家庭名称
    public boolean isChecked;//是否被选中
}
