/* Stand-in for the Thing IoT SDK: a device group (the SDK's scene code reads its id). */
package com.calverex.smart.sdk.bean;

public class GroupBean {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
