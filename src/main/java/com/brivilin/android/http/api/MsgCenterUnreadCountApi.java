/*
 * Describes a parameterless request to the msgcenter getUnreadCount endpoint. Its Bean holds two
 * int counts: one for shared messages and one for device and system messages.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

//获取用户最新未读通知条数

public class MsgCenterUnreadCountApi implements IRequestApi {


    @Override
    public String getApi() {
        return "/api/msgcenter/msg/getUnreadCount";

    }

    /**
     * Both counts are primitive ints, so a new Bean reports 0 for each until it is set.
     */
    public static final class Bean {

        private int shareMsgCount;
        private int deviceAndSystemMsgNum;

        public int getShareMsgCount() {
            return shareMsgCount;
        }

        public void setShareMsgCount(int shareMsgCount) {
            this.shareMsgCount = shareMsgCount;
        }

        public int getDeviceAndSystemMsgNum() {
            return deviceAndSystemMsgNum;
        }

        public void setDeviceAndSystemMsgNum(int deviceAndSystemMsgNum) {
            this.deviceAndSystemMsgNum = deviceAndSystemMsgNum;
        }

    }
}
