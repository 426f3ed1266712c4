/*
 * Sends a single int id to the myPetDetail endpoint. setArguments returns this, and the Bean
 * declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 我的宠物详情接口
 */
public class MyPetDetailApi implements IRequestApi {

    @HttpRename("id")
    private int id;

    public MyPetDetailApi setArguments( int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/pets/myPetDetail";
    }

    //获取数据bean
    public final static class Bean {

    }
}
