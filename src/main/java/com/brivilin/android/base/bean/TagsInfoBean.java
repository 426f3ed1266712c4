/*
 * Wraps a DataSonBean that holds one TagsBean.DataBean under tag. Only the nested class extends
 * BaseBean and implements Serializable; this outer class does neither.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;

public class TagsInfoBean {

    private DataSonBean data;

    public DataSonBean getData() {
        return data;
    }

    public void setData(DataSonBean data) {
        this.data = data;
    }

    public static class DataSonBean extends BaseBean implements Serializable {

        private TagsBean.DataBean tag;

        public TagsBean.DataBean getTag() {
            return tag;
        }

        public void setTag(TagsBean.DataBean tag) {
            this.tag = tag;
        }

    }
}
