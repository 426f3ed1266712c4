/*
 * Carries the parameters for editing an existing diary entry. setParam fills every field in one
 * call and returns this for chaining, and each field is sent under its @HttpRename key.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EditDiaryApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/diary/diary/editDiary";
    }
    /**
     * dId is sent as id, info as note_content, title as note_title, and month is stored in
     * mood_id.
     */
    public EditDiaryApi setParam(int dId,int pet_id,String images, String info, String title, int month,int weather_id){
        this.id=dId;
        this.petId=pet_id;
        this.images=images;
        this.note_content=info;
        this.note_title=title;
        this.mood_id=month;
        this.weather_id=weather_id;
        return this;
    }

    @HttpRename("id")
    private  int id;

    @HttpRename("pet_id")
    private int petId;
    @HttpRename("images")
    private String images;
    @HttpRename("note_content")
    private String note_content;
    @HttpRename("note_title")
    private String note_title;
    @HttpRename("mood_id")
    private int mood_id;
    @HttpRename("weather_id")
    private int weather_id;

    public static final class Bean{

    }
}
