/*
 * One page of device share records, with its paging numbers and the overall total.
 */
package com.brivilin.android.equipment.share.bean;

import java.util.List;

public class AliDeviceShareRecord {
    public List<DeviceRecordBean> data;
    public int pageNo;
    public int pageSize;
    public long total;
}
