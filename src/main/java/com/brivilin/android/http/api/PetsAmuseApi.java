/*
 * Describes a parameterless request to the pets amuse endpoint; its Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 趣闻列表
 *
 */
public class PetsAmuseApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/pets/amuse";
    }

    public static final class Bean {

    }
}
