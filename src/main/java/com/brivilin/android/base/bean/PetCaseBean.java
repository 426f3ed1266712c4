/*
 * Response wrapper whose data list holds case records, each a title, text, date string and a
 * joined image list. Nothing is parsed here.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Medical case records of a pet; images are comma-separated URLs.
 */
public class PetCaseBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String title;
        private String content;
        /**
         * Kept as a string, not parsed into a date.
         */
        private String case_date;
        /**
         * To list the images, split on commas: "a.jpg,b.jpg".split(",") gives two entries, but
         * "".split(",") gives one empty string rather than an empty array, so an empty value needs
         * its own check.
         */
        private String images;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getCase_date() { return case_date; }
        public void setCase_date(String case_date) { this.case_date = case_date; }
        public String getImages() { return images; }
        public void setImages(String images) { this.images = images; }
    }
}
