/*
 * Wraps a single UpcomingMessageBean under data, which is stored and returned without change.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;

public class UpcomingMessageListBean extends BaseBean implements Serializable {

    private UpcomingMessageBean data;

    public UpcomingMessageBean getData() {
        return data;
    }

    public void setData(UpcomingMessageBean data) {
        this.data = data;
    }
}
