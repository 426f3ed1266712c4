/*
 * Request that creates a pet profile from ten values: type_id, pet_type, nickname, gender, age,
 * age_month, avatar, weight, birthday and type name. All are sent under their @HttpRename keys to
 * the createPet path, and Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class CreatePetApi implements IRequestApi {
    @HttpRename("type_id")
    private int type_id;
    @HttpRename("pet_type")
    private int pet_type;
    @HttpRename("nick")
    private String nick;
    @HttpRename("gender")
    private int gender;                //性别

    @HttpRename("age")
    private int age;

    @HttpRename("age_month")
    private int age_month;

    @HttpRename("avatar")
    private String avatar;
    @HttpRename("weight")
    private String weight;             //体重
    @HttpRename("birthday")
    private String birthday;           //生日
    /**
     * The field is named pet_type_name, but it is sent under the key type_name.
     */
    @HttpRename("type_name")
    private String pet_type_name;        //宠物种类

    /**
     * The arguments follow the field order; weight and birthday are Strings, so their format is
     * left to the caller. Returns this for chaining.
     */
    public CreatePetApi setArguments(int type_id, int pet_type, String nick, int gender, int age
            , int age_month,String avatar, String weight, String birthday, String pet_type_name) {
        this.type_id = type_id;
        this.pet_type = pet_type;
        this.nick = nick;
        this.gender = gender;
        this.age = age;
        this.age_month=age_month;
        this.avatar = avatar;
        this.weight = weight;
        this.birthday=birthday;
        this.pet_type_name = pet_type_name;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/pets/createPet";
    }

    public final static class Bean {

    }
}
