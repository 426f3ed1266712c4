/*
 * Wraps one SweeperHistoryBean with a date string, a time string, a selection flag and a flag for
 * showing a time label above the item. It is not Serializable, and its no-argument constructor
 * leaves every field null or false.
 */
package com.brivilin.android.base.bean;

import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;

public class T1WorkRecordBean {

    /**
     * The getters are getYMd and getHm, and setHm assigns the capitalised field Hm directly.
     */
    private String yMd;
    private String Hm;
    private SweeperHistoryBean recordBean;
    private boolean isSelect;
    //是否显示条目上方的时间标签
    private boolean showTimeTitle;

    public T1WorkRecordBean() {
    }

    public String getYMd() {
        return yMd;
    }

    public void setYMd(String yMd) {
        this.yMd = yMd;
    }

    public String getHm() {
        return Hm;
    }

    public void setHm(String hm) {
        Hm = hm;
    }

    public SweeperHistoryBean getRecordBean() {
        return recordBean;
    }

    public void setRecordBean(SweeperHistoryBean recordBean) {
        this.recordBean = recordBean;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isShowTimeTitle() {
        return showTimeTitle;
    }

    public void setShowTimeTitle(boolean showTimeTitle) {
        this.showTimeTitle = showTimeTitle;
    }
}
