/*
 * Holds a list of record entries, each with string ids, two int ids, a long creation time and a
 * string value; the outer bean only wraps the list.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

public class CleaningHistoryBean extends BaseBean implements Serializable {
    /**
     * Stays null until setDatas runs, and the setter keeps the caller's list itself, so later
     * changes to that list show up here.
     */
    private List<DataBase> datas;

    public List<DataBase> getDatas() {
        return datas;
    }

    public void setDatas(List<DataBase> datas) {
        this.datas = datas;
    }

    public static class DataBase extends BaseBean implements Serializable {
        //清理包id
        private String recordId;
        //设备id
        private int gid;
        private int dpId;
        //时间
        private long gmtCreate;
        /**
         * Kept as a String with no parsing, so callers decide how to read it.
         */
        private String value;
        //uuid
        private String uuid;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getDpId() {
            return dpId;
        }

        public void setDpId(int dpId) {
            this.dpId = dpId;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }


}
