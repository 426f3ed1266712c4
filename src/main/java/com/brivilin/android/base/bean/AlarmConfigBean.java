/*
 * Holds four raw ArrayList parameter tables, filled either through the four-argument constructor
 * or one setter at a time, with nothing checked or copied on the way in.
 */
package com.brivilin.android.base.bean;

import java.util.ArrayList;

public class AlarmConfigBean {
    //定时器时间列表参数配置
    private ArrayList T1;
    //喂食间隔表参数
    private ArrayList P1S;
    //前背暂停列表参数
    private ArrayList PF1;
    //下面暂停列表参数
    private ArrayList PF2;

    public AlarmConfigBean() {
    }

    /**
     * Arguments map in order to T1, P1S, PF1 and PF2; each list is kept by reference, so later
     * edits by the caller show through the getters.
     */
    public AlarmConfigBean(ArrayList timerList, ArrayList periodList, ArrayList pauseFirstList, ArrayList pauseSecondList) {
        this.T1 = timerList;
        this.P1S = periodList;
        this.PF1 = pauseFirstList;
        this.PF2 = pauseSecondList;
    }

    public ArrayList getT1() {
        return T1;
    }

    public void setT1(ArrayList timerList) {
        this.T1 = timerList;
    }

    public ArrayList getP1S() {
        return P1S;
    }

    public void setP1S(ArrayList periodList) {
        this.P1S = periodList;
    }

    public ArrayList getPF1() {
        return PF1;
    }

    public void setPF1(ArrayList pauseFirstList) {
        this.PF1 = pauseFirstList;
    }

    public ArrayList getPF2() {
        return PF2;
    }

    public void setPF2(ArrayList pauseSecondList) {
        this.PF2 = pauseSecondList;
    }
}
