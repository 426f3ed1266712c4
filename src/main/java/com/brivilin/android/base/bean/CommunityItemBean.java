/*
 * Wraps a single CommunityCommentBean.DataBean, null until set; the setter stores the given
 * reference unchanged.
 */
package com.brivilin.android.base.bean;

public class CommunityItemBean {
    private CommunityCommentBean.DataBean data;

    public CommunityCommentBean.DataBean getData() {
        return data;
    }

    public void setData(CommunityCommentBean.DataBean data) {
        this.data = data;
    }
}
