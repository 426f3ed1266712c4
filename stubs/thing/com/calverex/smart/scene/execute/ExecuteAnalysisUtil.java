/* Stand-in for the Thing IoT SDK: records how each scene action ended (here: to the log). */
package com.calverex.smart.scene.execute;

import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.scene.model.action.SceneAction;

public final class ExecuteAnalysisUtil {
    private ExecuteAnalysisUtil() {
    }

    public static void analysisActionExecuteResult(String sceneId, SceneAction action, boolean local, int executeStatus) {
        L.i("ExecuteScene.analysis", "scene " + sceneId + " action " + action.getId() + (local ? " (local)" : "") + " status " + executeStatus);
    }
}
