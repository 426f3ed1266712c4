/*
 * Response wrapper whose data list holds breeds, each with id, name, image and a grouping initial.
 * Nothing is sorted or grouped here.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Pet breeds with the upper-case initial they are grouped under.
 */
public class PetTypeListsBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String image;
        /**
         * The initial the breed is grouped under; nothing here checks that it is one upper-case
         * letter or that it matches name.
         */
        private String uppercase;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getUppercase() { return uppercase; }
        public void setUppercase(String uppercase) { this.uppercase = uppercase; }
    }
}
