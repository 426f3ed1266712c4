/* Stand-in for the Thing IoT SDK: states of one action of an executing scene. */
package com.calverex.smart.scene.execute.model;

public final class ActionExecuteStatus {
    public static final int EXECUTE_ACTION_RESULT_EXECUTING = 0;
    public static final int EXECUTE_ACTION_RESULT_SUCCESS = 1;
    public static final int EXECUTE_ACTION_RESULT_FAILURE = 2;
    public static final int EXECUTE_ACTION_RESULT_TIME_OUT = 3;

    private ActionExecuteStatus() {
    }
}
