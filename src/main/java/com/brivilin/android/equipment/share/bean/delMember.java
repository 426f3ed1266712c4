/*
 * Carries one int, the position given to its constructor, stored as member.
 */
package com.brivilin.android.equipment.share.bean;

public class delMember {
    public int member;

    public delMember(int pos) {
        member = pos;
    }
}
