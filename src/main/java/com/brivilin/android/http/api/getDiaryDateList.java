/*
 * Requests diary dates for a user, a pet, a year and a month from
 * "/api/diary/diary/getDiaryDateList"; the Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class getDiaryDateList implements IRequestApi {

    @HttpRename("user_id")
    private long user_id;
    @HttpRename("year")
    private Integer year;
    @HttpRename("month")
    private Integer month;
    @HttpRename("pet_id")
    private int petId;

    /**
     * year and month are boxed and may be null, while user_id and pet_id are primitives and always
     * hold a number.
     */
    public getDiaryDateList setArguments(long userId, Integer year, Integer month, int petId) {
        this.user_id = userId;
        this.year = year;
        this.month = month;
        this.petId = petId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/diary/diary/getDiaryDateList";
    }

    public static final class Bean {


    }
}
