/*
 * Sends a home id, a name, a longitude, a latitude and an address name to "/api/tyhome/tyHomeAdd";
 * the Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class TyHomeAddApi implements IRequestApi {

    @HttpRename("home_id")
    private String home_id;
    @HttpRename("name")
    private String name;
    @HttpRename("lon")
    private String lon;
    @HttpRename("lat")
    private String lat;
    @HttpRename("geo_name")
    private String geo_name;

    /**
     * Arguments map in order: familyName goes to "name", longitude to "lon", latitude to "lat" and
     * addressName to "geo_name". The coordinates are kept as the strings passed in, with no
     * parsing or checking.
     */
    public TyHomeAddApi setArguments(String home_id, String familyName, String longitude, String latitude, String addressName) {
        this.home_id = home_id;
        this.name = familyName;
        this.lon = longitude;
        this.lat = latitude;
        this.geo_name = addressName;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/tyhome/tyHomeAdd";
    }

    public static final class Bean {


    }
}
