/*
 * Requests the list of weathers, with no parameters; each Bean item is an id, a name and an image.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * The weathers a note can carry. getMoodListApi answers with the same Bean.
 */
public class getWeatherListApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiConstants.GET_WEATHER_LIST;
    }

    /**
     * Takes nothing and returns this, so callers can use the same chained setArguments form as the
     * other requests.
     */
    public getWeatherListApi setArguments() {
        return this;
    }

    public static final class Bean {
        /**
         * The id that a note's weather_id or mood_id refers to.
         */
        private int id;
        private String name;
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
