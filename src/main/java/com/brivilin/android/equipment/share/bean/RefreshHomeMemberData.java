/*
 * A refresh event carrying either a home id or a source code; each constructor sets only its own
 * field.
 */
package com.brivilin.android.equipment.share.bean;

public class RefreshHomeMemberData {
    public static int FROM_ACCEPT_DIALOG = 1;
    public int from;
    public long homeId;
    public RefreshHomeMemberData(long id){
        this.homeId = id;
    }

    /**
     * An int argument binds here, not to the long home-id constructor.
     */
    public RefreshHomeMemberData(int from){
        this.from = from;
    }
}
