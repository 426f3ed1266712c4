/*
 * Updates the user's home name for a share home id, sending both as strings under snake_case keys;
 * the reply Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 修改我的家庭信息
 */
public class SaveMyHomeInfoApi implements IRequestApi {
    @HttpRename("home_name")
    private String home_name;
    @HttpRename("share_user_home_id")
    private String share_user_home_id;

    /**
     * share_user_home_id is a String here, while the share requests in this package carry a home
     * id as long.
     */
    public SaveMyHomeInfoApi setParam(String home_name, String share_user_home_id) {
        this.home_name = home_name;
        this.share_user_home_id = share_user_home_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/home/share_home/updateMyHomeInfo";
    }

    public final static class Bean  {

    }
}
