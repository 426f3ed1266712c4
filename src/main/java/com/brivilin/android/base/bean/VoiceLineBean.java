/*
 * Response wrapper whose data list holds voice entries, each with an id, a name, two URL strings
 * and a default flag. Note that the entry class is DataBase, not DataBean as in the other beans.
 * Nothing here picks the default or checks the URLs.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The recorded call-the-pet voices of a feeder; one of them is the default.
 */
public class VoiceLineBean extends BaseBean {
    private List<DataBase> data;

    public List<DataBase> getData() { return data; }
    public void setData(List<DataBase> data) { this.data = data; }

    public static class DataBase implements Serializable {
        private int id;
        private String voice_name;
        /**
         * voice_url and short_url are separate strings; the bean neither derives one from the
         * other nor checks either.
         */
        private String voice_url;
        private String short_url;
        /**
         * An int flag, 0 when absent; the bean does not ensure that only one entry in the list has
         * it set, so the caller decides which one counts.
         */
        private int is_default;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getVoice_name() { return voice_name; }
        public void setVoice_name(String voice_name) { this.voice_name = voice_name; }
        public String getVoice_url() { return voice_url; }
        public void setVoice_url(String voice_url) { this.voice_url = voice_url; }
        public String getShort_url() { return short_url; }
        public void setShort_url(String short_url) { this.short_url = short_url; }
        public int getIs_default() { return is_default; }
        public void setIs_default(int is_default) { this.is_default = is_default; }
    }
}
