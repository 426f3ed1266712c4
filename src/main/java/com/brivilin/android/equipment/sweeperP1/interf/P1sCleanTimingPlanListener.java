/*
 * Callbacks for deleting, cancelling, or finishing an edit of a timed cleaning plan.
 */
package com.brivilin.android.equipment.sweeperP1.interf;

import com.brivilin.android.base.bean.P1sCleanTimingBean;

public interface P1sCleanTimingPlanListener {
    void onDelete();
    void onCancel();
    void onEditComplete(P1sCleanTimingBean bean);
}
