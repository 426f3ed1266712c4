/*
 * Holds two HomeInfo lists, one of pending invitees and one of current home members.
 */
package com.brivilin.android.equipment.share.bean;

import java.util.List;

public class HomeMemBerList {
    public List<HomeInfo> invitingMemberList;
    public List<HomeInfo> homeMemberList;
}
