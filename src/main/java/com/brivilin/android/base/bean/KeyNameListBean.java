/*
 * Wraps a List of KeyNameBean in data; unlike the other list wrappers here, it neither extends
 * BaseBean nor implements Serializable.
 */
package com.brivilin.android.base.bean;

import java.util.List;

public class KeyNameListBean {


    private List<KeyNameBean> data;

    public List<KeyNameBean> getData() {
        return data;
    }

    public void setData(List<KeyNameBean> data) {
        this.data = data;
    }

}
