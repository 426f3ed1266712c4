/*
 * Sends the stored refresh token to the token-refresh endpoint; the reply Bean carries whether an
 * update happened plus the new token and refresh token.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * Token刷新
 */
public class RefreshTokenApi implements IRequestApi {
    @HttpRename("refresh_token")
    private String refresh_token;


    public RefreshTokenApi setArgument(String refresh_token) {
        this.refresh_token = refresh_token;
        return this;
    }


    @Override
    public String getApi() {
        return "/api/token/refreshToken";
    }

    /**
     * Fields are public with no accessors; update is false on a new Bean.
     */
    public final static class Bean  {

        /**
         * 是否更新
         */
        public boolean update;
        /**
         * token
         */
        public  String token;
        /**
         * 刷新token
         */
        public  String refresh_token;
    }
}
