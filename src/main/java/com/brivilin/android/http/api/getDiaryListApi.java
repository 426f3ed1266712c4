/*
 * Asks for pet notes by user, pet and date, or by keywords, through setArguments. The reply is a
 * list of DataDTO notes. Each note has a title, text, images and a mood and a weather given as id,
 * name and image, plus a numeric and a string creation time. DataDTO is Serializable, so a note
 * can be handed to another screen in an Intent.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

/**
 * The notes of one pet on one day, or those that contain the keywords.
 */
public class getDiaryListApi implements IRequestApi {

    /**
     * Field and request key are user_id, but the setter's parameter is userId.
     */
    @HttpRename("user_id")
    private long user_id;
    @HttpRename("keywords")
    private String keywords;
    @HttpRename("year")
    private int year;
    /**
     * Month and day are boxed, so either may be null, while year and petId are primitives and
     * default to 0.
     */
    @HttpRename("month")
    private Integer month;
    @HttpRename("day")
    private Integer day;
    @HttpRename("petId")
    private int petId;

    @Override
    public String getApi() {
        return ApiConstants.GET_DIARY_LIST;
    }

    /**
     * Arguments go user, keywords, year, month, day, pet; returns this for chaining.
     */
    public getDiaryListApi setArguments(long userId, String keywords, int year, Integer month, Integer day, int petId) {
        this.user_id = userId;
        this.keywords = keywords;
        this.year = year;
        this.month = month;
        this.day = day;
        this.petId = petId;
        return this;
    }

    public static final class Bean {
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        /**
         * Serializable so a single note can be put into an Intent or Bundle.
         */
        public static final class DataDTO implements Serializable {
            private int id;
            private int pet_id;
            private String note_title;
            private String note_content;
            /**
             * All of a note's images come as one string.
             */
            private String images;
            /**
             * The mood and weather fields each have the same id, name and image shape as
             * getWeatherListApi.Bean.
             */
            private int mood_id;
            private String mood_name;
            private String mood_image;
            private int weather_id;
            private String weather_name;
            private String weather_image;
            /**
             * Creation time comes both as a number and as a date string.
             */
            private long createtime;
            private String create_date;

            public int getId() {
                return id;
            }

            public int getPet_id() {
                return pet_id;
            }

            public String getNote_title() {
                return note_title;
            }

            public String getNote_content() {
                return note_content;
            }

            public String getImages() {
                return images;
            }

            public int getMood_id() {
                return mood_id;
            }

            public String getMood_name() {
                return mood_name;
            }

            public String getMood_image() {
                return mood_image;
            }

            public int getWeather_id() {
                return weather_id;
            }

            public String getWeather_name() {
                return weather_name;
            }

            public String getWeather_image() {
                return weather_image;
            }

            public long getCreatetime() {
                return createtime;
            }

            public String getCreate_date() {
                return create_date;
            }
        }
    }
}
