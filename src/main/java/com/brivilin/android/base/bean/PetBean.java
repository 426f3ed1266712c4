/*
 * Holds one pet's profile. PetBean wraps a single DataBean under data. DataBean carries the pet's
 * ids, owner id, profile, device links, thresholds, health dates and weekly report settings as
 * plain fields. Nothing is computed: each getter returns its stored field as is, so anything never
 * set reads as null for strings and zero for numbers. The same DataBean type is the element type
 * of PetListBean's list, so a change to its fields affects single-pet and list data alike.
 */
package com.brivilin.android.base.bean;

import com.brivilin.android.http.api.LocatorGetLocationApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Both this class and DataBean implement Serializable without declaring a serialVersionUID, so the
 * JVM derives one from the class shape. Adding, removing or retyping a field changes that id, and
 * instances serialized earlier can then no longer be read back.
 */
public class PetBean extends BaseBean implements Serializable {


    /**
     * Null until setData is called or a deserializer fills it, so callers must check it before
     * reading any pet field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, instances exist without an enclosing PetBean, which is how PetListBean can
     * hold them in a plain list.
     */
    public static class DataBean extends BaseBean implements Serializable{
        private String sketchAddress;
        /**
         * Java serialization of a DataBean whose location is non-null succeeds only if
         * LocatorGetLocationApi.Bean is itself serializable.
         */
        private LocatorGetLocationApi.Bean location;

        private String address;
        private int type_id;
        private String nick;
        private int gender;
        private int age;
        private String avatar;
        /**
         * Kept as a String, so any arithmetic or comparison needs parsing by the caller, and the
         * caller must handle null or non-numeric text.
         */
        private String weight;
        private String food_brand;
        private String birthday;
        private int case_num;

        /**
         * id is an int while user_id is a long, so a value above 2147483647 fits user_id but
         * cannot be stored in id.
         */
        private int id;
        private long user_id;
        private int pet_type;

        /**
         * These text and name strings sit beside numeric codes such as gender, type_id and
         * pet_type. Nothing here keeps the two in step, so setting a code leaves its text
         * unchanged.
         */
        private String type_name;
        private String gender_text;
        private String status_text;
        private String type_text;
        private String experience;
        private String food_brand_name;
        private String pet_type_name;

        private String drink_dev_id;

        /**
         * age_month, age and pet_age are independent fields, and none is derived from birthday or
         * from the others.
         */
        private int age_month;
        private String pet_age;
        /**
         * Both thresholds are ints that default to 0 when absent, so a zero cannot be told apart
         * from a missing value.
         */
        private int threshold_drink;
        private int threshold_feed;

        /**
         * Stored as a long alongside the String weight. Setting one does not touch the other.
         */
        private long weight_update_time;

        private String pet_card_id;
        private int card_type;

        //疫苗注射时间
        private String vaccination_time;
        //体验检查时间
        private String physical_examination_time;
        //驱虫时间
        private String deworming_time;

        /**
         * Starts as an empty ArrayList, so getDevices returns an empty list rather than null until
         * setDevices or a deserializer replaces it. The list is stored and returned by reference,
         * so edits made through getDevices change this bean.
         */
        private List<Integer> devices = new ArrayList<>();
    //周报设置

      private int weekly_id;
      /**
       * weekly_date and weekly_page are held as strings with no format check.
       */
      private String weekly_date;
      private String weekly_page;

        public List<Integer> getDevices() {
            return devices;
        }

        /**
         * Stores the given list itself, not a copy, and accepts null, which replaces the initial
         * empty list.
         */
        public void setDevices(List<Integer> devices) {
            this.devices = devices;
        }

        public int getWeekly_id() {
            return weekly_id;
        }

        public void setWeekly_id(int weekly_id) {
            this.weekly_id = weekly_id;
        }

        public String getWeekly_date() {
            return weekly_date;
        }

        public void setWeekly_date(String weekly_date) {
            this.weekly_date = weekly_date;
        }

        public String getWeekly_page() {
            return weekly_page;
        }

        public void setWeekly_page(String weekly_page) {
            this.weekly_page = weekly_page;
        }

        public int getThreshold_drink() {
            return threshold_drink;
        }

        public void setThreshold_drink(int threshold_drink) {
            this.threshold_drink = threshold_drink;
        }

        /**
         * The three health-date setters use camelCase names while their getters keep the
         * snake_case field names. A tool that pairs getters and setters by property name therefore
         * sees getVaccination_time and setVaccinationTime as two separate properties.
         */
        public void setVaccinationTime(String vaccinationTime) {
            vaccination_time = vaccinationTime;;
        }

        public void setPhysicalTime(String physicalTime) {
            physical_examination_time = physicalTime;
        }

        public void setDewormingTime(String dewormingTime) {
            deworming_time = dewormingTime;
        }

        public String getVaccination_time() {
            return vaccination_time;
        }

        public String getPhysical_examination_time() {
            return physical_examination_time;
        }

        public String getDeworming_time() {
            return deworming_time;
        }

        public int getThreshold_feed() {
            return threshold_feed;
        }

        public void setThreshold_feed(int threshold_feed) {
            this.threshold_feed = threshold_feed;
        }

        public long getWeight_update_time() {
            return weight_update_time;
        }

        public void setWeight_update_time(long weight_update_time) {
            this.weight_update_time = weight_update_time;
        }

        /**
         * Returns null when no location was set. Callers must check for it before reading
         * coordinates.
         */
        public LocatorGetLocationApi.Bean getLocation() {
            return location;
        }

        public void setLocation(LocatorGetLocationApi.Bean location) {
            this.location = location;
        }

        public String getSketchAddress() {
            return sketchAddress;
        }

        public void setSketchAddress(String sketchAddress) {
            this.sketchAddress = sketchAddress;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getPet_type() {
            return pet_type;
        }

        public void setPet_type(int pet_type) {
            this.pet_type = pet_type;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getFood_brand() {
            return food_brand;
        }

        public void setFood_brand(String food_brand) {
            this.food_brand = food_brand;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getCase_num() {
            return case_num;
        }

        public void setCase_num(int case_num) {
            this.case_num = case_num;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getGender_text() {
            return gender_text;
        }

        public void setGender_text(String gender_text) {
            this.gender_text = gender_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getFood_brand_name() {
            return food_brand_name;
        }

        public void setFood_brand_name(String food_brand_name) {
            this.food_brand_name = food_brand_name;
        }

        public String getPet_type_name() {
            return pet_type_name;
        }

        public void setPet_type_name(String pet_type_name) {
            this.pet_type_name = pet_type_name;
        }

        public String getDrink_dev_id() {
            return drink_dev_id;
        }

        public void setDrink_dev_id(String drink_dev_id) {
            this.drink_dev_id = drink_dev_id;
        }

        public int getAge_month() {
            return age_month;
        }

        public void setAge_month(int age_month) {
            this.age_month = age_month;
        }

        public String getPet_age() {
            return pet_age;
        }

        public void setPet_age(String pet_age) {
            this.pet_age = pet_age;
        }

        public String getPet_card_id() {
            return pet_card_id;
        }

        public void setPet_card_id(String pet_card_id) {
            this.pet_card_id = pet_card_id;
        }

        public int getCard_type() {
            return card_type;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }
    }
}
