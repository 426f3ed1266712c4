/*
 * Holds the fields of a push payload. When skipPage equals ALERT_DIALOG_SKIP_PAGE,
 * NotificationHelper looks up the share message by msgId and may show an invite dialog.
 */
package com.brivilin.android.push;

public class NotificationExtras {
    /**
     * 弹窗跳转页面的ID标识
     */
    public static final String ALERT_DIALOG_SKIP_PAGE="6";

    /**
     * 跳转页面
     */
    public String skipPage;

    /**
     * 需要根据返回的数据前往对应的设备页面，devId就是这个设备的id
     */
    public String devId;
    /**
     *  用户ID
     */
    public String userId;

    /**
     * 通用消息ID
     */
    public int msgId;
}
