/*
 * Models a message list: data holds DataBean entries, each pairing rec_id, user_id, message_id,
 * read and deleted flags and createtime with a DataSonBean in messagenotice that carries type,
 * title, content and type text. Both nested classes are static and Serializable. All accessors
 * store and return fields directly, and the only conversion is setUser_id widening an int into the
 * long field.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBean extends BaseBean implements Serializable {


    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseBean implements Serializable {

        private int rec_id;
        private long user_id;

        public int getRec_id() {
            return rec_id;
        }

        public void setRec_id(int rec_id) {
            this.rec_id = rec_id;
        }

        public long getUser_id() {
            return user_id;
        }

        /**
         * Takes an int and widens it into the long field, so through this setter only values up to
         * 2147483647 can be stored, even though getUser_id returns a long.
         */
        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getMessage_id() {
            return message_id;
        }

        public void setMessage_id(int message_id) {
            this.message_id = message_id;
        }

        public int getIs_see() {
            return is_see;
        }

        public void setIs_see(int is_see) {
            this.is_see = is_see;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        private int message_id;
        private int is_see;//0是未查看，1是查看
        private int deleted;//0正常，1删除
        private int createtime;

        public DataSonBean getMessagenotice() {
            return messagenotice;
        }

        public void setMessagenotice(DataSonBean messagenotice) {
            this.messagenotice = messagenotice;
        }

        /**
         * Null until setMessagenotice is called, so getMessagenotice().getMessage_title() throws
         * NullPointerException on an entry that has no notice.
         */
        private DataSonBean messagenotice;//消息体


    }

    public static class DataSonBean extends BaseBean implements Serializable {

        /**
         * Held as a String, so the codes in its comment must be compared as text, for example "3"
         * rather than 3.
         */
        private String message_type;//消息类型　0系统消息　１ wifi换绑消息　２子账户邀请　３充电提醒消息　４上线下线消息　５询问类型　６其他消息　７推荐商品
        private String message_title;
        private String message_content;//消息内容

        public String getMessage_type() {
            return message_type;
        }

        public void setMessage_type(String message_type) {
            this.message_type = message_type;
        }

        public String getMessage_title() {
            return message_title;
        }

        public void setMessage_title(String message_title) {
            this.message_title = message_title;
        }

        public String getMessage_content() {
            return message_content;
        }

        public void setMessage_content(String message_content) {
            this.message_content = message_content;
        }

        public String getMessage_type_text() {
            return message_type_text;
        }

        public void setMessage_type_text(String message_type_text) {
            this.message_type_text = message_type_text;
        }

        /**
         * Set independently of message_type; nothing in this class derives one from the other.
         */
        private String message_type_text;
    }


}
