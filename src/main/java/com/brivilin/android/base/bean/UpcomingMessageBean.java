/*
 * Response wrapper whose data list holds reminder entries, each a title and an update time. The
 * time reads 0 when absent and can be passed straight to Date or Calendar.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reminder messages of the devices.
 */
public class UpcomingMessageBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String message_title;
        /** Time of the last update, in milliseconds. */
        private long updatetime;

        public String getMessage_title() { return message_title; }
        public void setMessage_title(String message_title) { this.message_title = message_title; }
        public long getUpdatetime() { return updatetime; }
        public void setUpdatetime(long updatetime) { this.updatetime = updatetime; }
    }
}
