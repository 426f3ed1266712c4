/*
 * Describes a profile edit request with nickname, avatar, birthday, gender and Bio fields, each
 * sent under its own key.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class InfoSettingApi implements IRequestApi {

    @HttpRename("nickname")
    String nickname;

    @HttpRename("avatar")
    String avatar;

    @HttpRename("birthday")
    String birthday;

    /**
     * An int, so it stays 0 until setParam gives it a value.
     */
    @HttpRename("gender")
    int gender;

    /**
     * setParam never assigns Bio, so on a fresh instance it stays null.
     */
    @HttpRename("Bio")
    String Bio;

    @Override
    public String getApi() {
        return "/api/user/editProfile";
    }

    public InfoSettingApi setParam(String nickname, String avatar, String birthday, int gender) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.birthday = birthday;
        this.gender = gender;
        return this;
    }


    public final static class Bean {

    }

}
