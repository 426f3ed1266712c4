/*
 * One device share record: iot id, identity id, owned flag, device name and status.
 */
package com.brivilin.android.equipment.share.bean;

public class DeviceRecordBean {
    public String iotId;
    public String identityId;
    public int owned;
    public String deviceName;
    public int status;
}
