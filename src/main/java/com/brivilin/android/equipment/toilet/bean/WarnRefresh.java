/*
 * Holds three int counters set once through the constructor, with read-only getters and no
 * validation. The constructor order is remainClean, remainReplace, then clean.
 */
package com.brivilin.android.equipment.toilet.bean;

public class WarnRefresh {
    private int remainClean;
    private int remainReplace;
    private int  clean;

    public WarnRefresh(int remainClean, int remainReplace, int clean) {
        this.remainClean = remainClean;
        this.remainReplace = remainReplace;
        this.clean = clean;
    }

    public int getRemainClean() {
        return remainClean;
    }

    public int getRemainReplace() {
        return remainReplace;
    }

    public int getClean() {
        return clean;
    }
}
