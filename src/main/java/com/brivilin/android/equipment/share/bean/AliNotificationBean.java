/*
 * A list of share notifications together with a total count.
 */
package com.brivilin.android.equipment.share.bean;

import java.util.List;

public class AliNotificationBean {
    public List<AliShareNotification> data;
    public int total;
}
