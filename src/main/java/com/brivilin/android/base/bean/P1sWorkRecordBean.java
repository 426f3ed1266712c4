/*
 * Wraps one SweeperP1MapBean.DataBean in recordBean together with two boolean flags, showTimeTitle
 * and isSelect, which start false and change only through their setters. recordBean stays null
 * until setRecordBean is called.
 */
package com.brivilin.android.base.bean;

public class P1sWorkRecordBean {
    private boolean showTimeTitle;
    private boolean isSelect;
    private SweeperP1MapBean.DataBean recordBean;

    public SweeperP1MapBean.DataBean getRecordBean() {
        return recordBean;
    }

    public void setRecordBean(SweeperP1MapBean.DataBean recordBean) {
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
