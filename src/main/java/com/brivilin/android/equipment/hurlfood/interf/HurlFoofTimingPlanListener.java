/*
 * Callbacks that a timing-plan editor fires when the user cancels, deletes a plan by id, or saves
 * a plan bean.
 */
package com.brivilin.android.equipment.hurlfood.interf;

import com.brivilin.android.base.bean.HurlFoodPlanBean;

public interface HurlFoofTimingPlanListener {

    /**
     * 取消
     */
    void onCancel();

    /**
     * 删除计划
     */
    void onDelete(int plan_id);


    /**
     * 保存计划
     */
    void onSave(HurlFoodPlanBean bean);


}
