/*
 * Holds an alarm entry's title, type text and two long codes. The fields are public and mutable,
 * and the getters return them unchanged.
 */
package com.brivilin.android.equipment.toilet.bean;

public class ToiletAlarmBean {

    public String title;
    public String type;
    public long detailType;
    public long tag;

    /**
     * The argument order differs from the field order: tag comes second, before type.
     */
    public ToiletAlarmBean(String title, long tag, String type, long detailType) {
        this.title = title;
        this.type = type;
        this.detailType = detailType;
        this.tag = tag;
    }


    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public long getTag() {
        return tag;
    }


    public long getDetailType() {
        return detailType;
    }

}
