/*
 * An upload body pairing a share batch id with the receiving user's id.
 */
package com.brivilin.android.equipment.share.bean;

public class SaveDeviceShareUploadBean {

    public String batchId;
    public long shareReceiverUserId;
}
