/*
 * Callback that hands a chosen time plan back to the screen that asked for it.
 */
package com.brivilin.android.equipment.sweeperT1.interf;

import com.brivilin.android.base.bean.ChooseTimeBean;

public interface T1ChooseDonotTimePlanListener {

    /**
     * 选择时间计划
     */
    void onChoosed(ChooseTimeBean chooseTimeBean);
}
