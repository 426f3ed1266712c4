/* Stand-in for the Thing IoT SDK: the state of one action of an executing scene. */
package com.calverex.smart.scene.execute.model;

import com.calverex.smart.scene.model.action.SceneAction;

public class ActionExecuteResult {
    private final SceneAction action;
    private int executeStatus = ActionExecuteStatus.EXECUTE_ACTION_RESULT_EXECUTING;

    public ActionExecuteResult(SceneAction action) {
        this.action = action;
    }

    public SceneAction getAction() {
        return action;
    }

    public int getExecuteStatus() {
        return executeStatus;
    }

    public void setExecuteStatus(int executeStatus) {
        this.executeStatus = executeStatus;
    }
}
