package com.brivilin.android.login.bean;

/**
 * The account part of a login reply ("userinfo"): the ids and the tokens that the app saves.
 */
public class UserInfoBean {
    private Long id;
    private String user_id;
    private String token;
    private String refresh_token;
    /** Prefix of the account id in the Thing test environment; empty online. */
    private String tyTestEnvPrefix;

    public Long getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getTyTestEnvPrefix() {
        return tyTestEnvPrefix;
    }
}
