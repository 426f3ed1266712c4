/*
 * Holds a list of sweeping records. Each DataBean has an int id, string ids for the map and its
 * detail, and the run's duration, size, time, time text, status text and map path. Every field
 * other than id is a string. SweeperP1MapListsBean embeds this whole class as its list, so the
 * records reach callers through this bean's own data field.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

public class SweeperP1MapBean extends BaseBean implements Serializable {

    /**
     * Null until set, not an empty list, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseBean implements Serializable{

        /**
         * The row id is an int while map_id and map_detail_id are strings. The two id kinds are
         * never compared or converted here.
         */
        private int id;
        private String map_id;
        private String map_detail_id;
        /**
         * Duration and size are strings, so totals or sorting need parsing by the caller.
         */
        private String sweeper_duration;
        private String sweeper_size;
        /**
         * sweepertime and sweepertime_text are set independently, and neither is derived from the
         * other.
         */
        private String sweepertime;
        private String sweepertime_text;
        private String status_text;
        /**
         * map_path is kept exactly as set, with no check that it names anything.
         */
        private String map_path;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMap_id() {
            return map_id;
        }

        public void setMap_id(String map_id) {
            this.map_id = map_id;
        }

        public String getMap_detail_id() {
            return map_detail_id;
        }

        public void setMap_detail_id(String map_detail_id) {
            this.map_detail_id = map_detail_id;
        }

        public String getSweeper_duration() {
            return sweeper_duration;
        }

        public void setSweeper_duration(String sweeper_duration) {
            this.sweeper_duration = sweeper_duration;
        }

        public String getSweeper_size() {
            return sweeper_size;
        }

        public void setSweeper_size(String sweeper_size) {
            this.sweeper_size = sweeper_size;
        }

        public String getSweepertime() {
            return sweepertime;
        }

        public void setSweepertime(String sweepertime) {
            this.sweepertime = sweepertime;
        }

        public String getSweepertime_text() {
            return sweepertime_text;
        }

        public void setSweepertime_text(String sweepertime_text) {
            this.sweepertime_text = sweepertime_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getMap_path() {
            return map_path;
        }

        public void setMap_path(String map_path) {
            this.map_path = map_path;
        }
    }
}
