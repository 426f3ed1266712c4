/*
 * One page of recording files together with a paging cursor.
 */
package com.brivilin.android.equipment.recording.bean;

import java.util.List;

public class VideoRecordListBean {

    /**
     * An int here, while the event list cursor is a long.
     */
    public int nextBeginTime; /*起始时间，查询过滤使用*/
    public boolean nextValid; /*是否有下一页*/
    public List<VideoRecordBean> recordFileList;
}
