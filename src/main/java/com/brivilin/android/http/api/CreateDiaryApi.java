/*
 * Request that creates a diary entry for a pet. Pet id, images, content, title, mood id and
 * weather id are each sent under the key named by @HttpRename, and Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class CreateDiaryApi implements IRequestApi {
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

    /**
     * images is a single String rather than a list, so its format is whatever the caller passes.
     * The arguments follow the field order, and the method returns this.
     */
    public CreateDiaryApi setParam(int petId, String images, String note_content, String note_title,int mood_id,int weather_id){
        this.petId=petId;
        this.images=images;
        this.note_content=note_content;
        this.note_title=note_title;
        this.mood_id=mood_id;
        this.weather_id=weather_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/diary/diary/createDiary";
    }

    public final static class Bean{

    }
}
