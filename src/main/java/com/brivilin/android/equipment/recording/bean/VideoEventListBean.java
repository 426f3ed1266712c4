/*
 * One page of event results plus the cursor for requesting the next page.
 */
package com.brivilin.android.equipment.recording.bean;

import java.util.List;

public class VideoEventListBean {

    public List<VideoEventBean> eventList;
    /**
     * Use this only when nextValid is true.
     */
    public long nextBeginTime; /*根据返回事件列表获取的下次查询的开始时间*/
    public boolean nextValid; /*nextBeginTime是否有效，true：有效，false：无效*/
}
