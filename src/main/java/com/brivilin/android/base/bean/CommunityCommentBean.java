/*
 * Response wrapper whose data list holds comment entries. DataBean declares no fields of its own,
 * and data is null until set.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Comments of a community post.
 */
public class CommunityCommentBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
    }
}
