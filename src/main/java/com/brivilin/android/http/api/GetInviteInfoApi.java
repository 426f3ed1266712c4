/*
 * Sends a home id and a phone or email string under homeId and phoneOrEmail to the share invite
 * path, and models the reply as a Bean of public fields for the receiving user and the sharing
 * user.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class GetInviteInfoApi implements IRequestApi {
    public static final class Bean {
        public String shareReceiverAvatar;

        public String shareReceiverIdentityId;
        public String shareReceiverNickName;
        public long   shareReceiverUserId;

        /**
         * A list of Strings that stays null unless it is set.
         */
        public List<String> shareUserAliDeviceList;

        public String shareUserAvatar;
        public long   shareUserHomeId;
        public long   shareUserId;
        public String shareUserIdentityId;
        public String shareUserNickName;
    }
    @HttpRename("homeId")
    private long homeId;
    @HttpRename("phoneOrEmail")
    private String phoneOrEmail;
    public GetInviteInfoApi setArguments(long homeId,String phoneOrEmail) {
        this.homeId = homeId;
        this.phoneOrEmail = phoneOrEmail;
        return this;
    }
    @Override
    public String getApi() {
        return "/api/home/share/invite";
    }
}
