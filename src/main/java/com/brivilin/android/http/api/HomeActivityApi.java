package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * The shop activity shown as a dialog on the home tab. Its Bean is also the link the shop pages
 * hand over through the JavaScript bridge.
 */
public class HomeActivityApi implements IRequestApi {

    @HttpRename("type")
    private String type;
    @HttpRename("lang")
    private String lang;

    @Override
    public String getApi() {
        return ApiConstants.API_ACTIVITY_INFO;
    }

    public HomeActivityApi setParam(String type, String lang) {
        this.type = type;
        this.lang = lang;
        return this;
    }

    public static final class Bean {
        private String title;
        private String image_url;
        private int image_width;
        private int image_height;
        private String url;
        /**
         * 1 opens the url in a plain web view, anything else in the H5 page that can share it.
         */
        private int urlType;
        private int need_share;

        public String getTitle() {
            return title;
        }

        public String getImage_url() {
            return image_url;
        }

        public int getImage_width() {
            return image_width;
        }

        public int getImage_height() {
            return image_height;
        }

        public String getUrl() {
            return url;
        }

        public int getUrlType() {
            return urlType;
        }

        public int getNeed_share() {
            return need_share;
        }
    }
}
