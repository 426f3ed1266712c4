/*
 * Asks for the advertisement of one ad position, given by setArguments; the reply only carries its
 * redirect link.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * The advertisement shown on the splash screen for one ad position.
 */
public class GetAdInfoApi implements IRequestApi {

    @HttpRename("type")
    private int type;

    @Override
    public String getApi() {
        return ApiConstants.GET_AD_INFO;
    }

    /**
     * The type names the ad position; returns this for chaining.
     */
    public GetAdInfoApi setArguments(int type) {
        this.type = type;
        return this;
    }

    public static final class Bean {
        private String redirect_url;

        /**
         * The link the ad leads to.
         */
        public String getRedirect_url() {
            return redirect_url;
        }
    }
}
