package com.brivilin.android.base.bean;

import java.io.Serializable;

/**
 * Tags of a pet; DataBean is one tag.
 */
public class TagsBean extends BaseBean {

    public static class DataBean implements Serializable {
    }
}
