/*
 * An event holding a single list position, passed in through its constructor.
 */
package com.brivilin.android.equipment.share.bean;

public class RefreshJoinFamily {
    public int pos;

    public RefreshJoinFamily(int pos) {
        this.pos = pos;
    }
}
