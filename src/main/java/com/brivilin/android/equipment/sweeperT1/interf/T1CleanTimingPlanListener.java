/*
 * Callbacks for how editing a timed cleaning plan ends: finished with the edited plan, deleted, or
 * cancelled.
 */
package com.brivilin.android.equipment.sweeperT1.interf;

import com.brivilin.android.base.bean.T1CleanTimingBean;

public interface T1CleanTimingPlanListener {

    /**
     * 编辑完成后，回调清扫计划
     */
    void onEditComplete(T1CleanTimingBean cleanTimingBean);

    /**
     * 删除定时清扫计划
     */
    void onDelete();

    void onCancel();
}
