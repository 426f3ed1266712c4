/*
 * Pairs a date label with a selection flag, both held as strings.
 */
package com.brivilin.android.base.bean;

/**
 * @description:日期
 */
public class DeviceDateBean {
    private String dateDesc;
    /**
     * Kept as a String, not a boolean, so checks must match the exact stored text; null after the
     * no-arg constructor.
     */
    private String isSelect;

    public DeviceDateBean() {
    }

    public DeviceDateBean(String dateDesc, String isSelect) {
        this.dateDesc = dateDesc;
        this.isSelect = isSelect;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

}
