/*
 * Fetches one device's maintenance settings for a user and describes the reply. setArguments
 * stores the user and device ids and returns this for chaining. getApi gives the fixed path, and
 * @HttpRename maps each field to its parameter key. The nested Bean only holds values: every
 * getter returns its field as stored, and every setter stores its argument without checking or
 * converting it.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class FeedGetSetDataApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/feed/apifeedmaintain/getSetData";
    }

    /**
     * userId is a boxed Long, so a caller can pass null here. A null value is distinct from 0.
     */
    @HttpRename("userId")
    private Long userId;
    @HttpRename("dev_id")
    private String dev_id;

    public FeedGetSetDataApi setArguments(Long userId, String dev_id){
        this.userId = userId;
        this.dev_id = dev_id;
        return this;
    }

    /**
     * A Bean built without values reads 0 for its ints and null for its Strings. Code that reads
     * it cannot tell a missing value from a real zero.
     */
    public static final class Bean{

        // 字符串-湿粮器皿更换频率，例：一个月三次
        private String bowl_clear_day_value;
        //字符串-湿粮桶更换频率，例：一个月两次
        private String bucket_clear_day_value;
        //最大食余数量
        private int max_surplus_food;
        //最大食余设定
        private int max_surplus_food_set;
        //最小食余数量
        private int min_surplus_food;
        //干燥剂距离上一次清洗间隔日数
        private int desiccant_replace_time;
        //湿粮器皿距离上一次清洗间隔日数
        private int bowl_clear_time;
        //湿粮桶距离上一次清洗间隔日数
        private int bucket_clear_time;
        //免打扰设定按钮
        private int not_disturb_time_set;
        //免打扰开始时间
        private String not_disturb_time_start;
        //免打扰结束时间
        private String not_disturb_time_end;
        //手动喂粮 设定值
        private int manual_food;

        public String getBowl_clear_day_value() {
            return bowl_clear_day_value;
        }

        public void setBowl_clear_day_value(String bowl_clear_day_value) {
            this.bowl_clear_day_value = bowl_clear_day_value;
        }

        public String getBucket_clear_day_value() {
            return bucket_clear_day_value;
        }

        public void setBucket_clear_day_value(String bucket_clear_day_value) {
            this.bucket_clear_day_value = bucket_clear_day_value;
        }

        public int getMax_surplus_food() {
            return max_surplus_food;
        }

        public void setMax_surplus_food(int max_surplus_food) {
            this.max_surplus_food = max_surplus_food;
        }

        public int getMax_surplus_food_set() {
            return max_surplus_food_set;
        }

        public void setMax_surplus_food_set(int max_surplus_food_set) {
            this.max_surplus_food_set = max_surplus_food_set;
        }

        public int getMin_surplus_food() {
            return min_surplus_food;
        }

        public void setMin_surplus_food(int min_surplus_food) {
            this.min_surplus_food = min_surplus_food;
        }

        public int getDesiccant_replace_time() {
            return desiccant_replace_time;
        }

        public void setDesiccant_replace_time(int desiccant_replace_time) {
            this.desiccant_replace_time = desiccant_replace_time;
        }

        public int getBowl_clear_time() {
            return bowl_clear_time;
        }

        public void setBowl_clear_time(int bowl_clear_time) {
            this.bowl_clear_time = bowl_clear_time;
        }

        public int getBucket_clear_time() {
            return bucket_clear_time;
        }

        public void setBucket_clear_time(int bucket_clear_time) {
            this.bucket_clear_time = bucket_clear_time;
        }

        /**
         * not_disturb_time_set is a plain int. This class gives its values no meaning and does not
         * limit them to a range.
         */
        public int getNot_disturb_time_set() {
            return not_disturb_time_set;
        }

        public void setNot_disturb_time_set(int not_disturb_time_set) {
            this.not_disturb_time_set = not_disturb_time_set;
        }

        /**
         * The start and end times stay raw Strings. Nothing here parses them or checks that the
         * end falls after the start.
         */
        public String getNot_disturb_time_start() {
            return not_disturb_time_start;
        }

        public void setNot_disturb_time_start(String not_disturb_time_start) {
            this.not_disturb_time_start = not_disturb_time_start;
        }

        public String getNot_disturb_time_end() {
            return not_disturb_time_end;
        }

        public void setNot_disturb_time_end(String not_disturb_time_end) {
            this.not_disturb_time_end = not_disturb_time_end;
        }

        /**
         * manual_food is stored as given, with no bounds check against the surplus limits above.
         */
        public int getManual_food() {
            return manual_food;
        }

        public void setManual_food(int manual_food) {
            this.manual_food = manual_food;
        }
    }
}
