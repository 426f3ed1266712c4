/*
 * Carries one settings record: the outer bean's data field holds a nested DataBean whose int and
 * String fields cover food amounts, a do-not-disturb window and reminder settings, each with its
 * own getter and setter. No method reads any field other than its own, so the values are
 * independent and unchecked, and a caller must validate them, for example that a minimum is below
 * a maximum.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;

public class HurlfoodSettingBean extends BaseBean implements Serializable {


    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an outer HurlfoodSettingBean instance.
     */
    public static class DataBean extends BaseBean implements Serializable {
        //猫粮最大余量
        private int max_surplus_food;

        public int getMax_surplus_food() {
            return max_surplus_food;
        }

        public void setMax_surplus_food(int max_surplus_food) {
            this.max_surplus_food = max_surplus_food;
        }

        //手动添加
        private int manual_food;

        public int getManual_food() {
            return manual_food;
        }

        public void setManual_food(int manual_food) {
            this.manual_food = manual_food;
        }

        //勿扰模式

        private String not_disturb_time_end;

        public String getNot_disturb_time_end() {
            return not_disturb_time_end;
        }

        public void setNot_disturb_time_end(String not_disturb_time_end) {
            this.not_disturb_time_end = not_disturb_time_end;
        }

        /**
         * Start and end of the window are separate Strings with no format check, and either may be
         * null while the other is set.
         */
        private String not_disturb_time_start;

        public String getNot_disturb_time_start() {
            return not_disturb_time_start;
        }

        public void setNot_disturb_time_start(String not_disturb_time_start) {
            this.not_disturb_time_start = not_disturb_time_start;
        }

        /**
         * An int kept next to the two time strings; nothing here ties its value to them.
         */
        private int not_disturb_time_set;

        public int getNot_disturb_time_set() {
            return not_disturb_time_set;
        }

        public void setNot_disturb_time_set(int not_disturb_time_set) {
            this.not_disturb_time_set = not_disturb_time_set;
        }

        //猫砂盆在用:清理提醒
        private int bucket_clear_time;

        public int getBucket_clear_time() {
            return bucket_clear_time;
        }

        public void setBucket_clear_time(int bucket_clear_time) {
            this.bucket_clear_time = bucket_clear_time;
        }

        //猫砂盆在用:滤网更换
        private int bowl_clear_time;

        public int getBowl_clear_time() {
            return bowl_clear_time;
        }

        public void setBowl_clear_time(int bowl_clear_time) {
            this.bowl_clear_time = bowl_clear_time;
        }

        //猫砂盆在用:除臭剂更换
        private int desiccant_replace_time;

        public int getDesiccant_replace_time() {
            return desiccant_replace_time;
        }

        public void setDesiccant_replace_time(int desiccant_replace_time) {
            this.desiccant_replace_time = desiccant_replace_time;
        }

        //提醒添加
        private int min_surplus_food;

        public int getMin_surplus_food() {
            return min_surplus_food;
        }

        public void setMin_surplus_food(int min_surplus_food) {
            this.min_surplus_food = min_surplus_food;
        }

        //提醒添加
        private int max_surplus_food_set;

        public int getMax_surplus_food_set() {
            return max_surplus_food_set;
        }

        public void setMax_surplus_food_set(int max_surplus_food_set) {
            this.max_surplus_food_set = max_surplus_food_set;
        }


    }


}
