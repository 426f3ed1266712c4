/* Stand-in for the Thing IoT SDK: a scene being executed, and the gateway that runs it locally (none: the cloud runs it). */
package com.calverex.smart.scene.execute.model;

public class ExecuteScene {
    private final String sceneId;
    private final String gwId;

    public ExecuteScene(String sceneId, String gwId) {
        this.sceneId = sceneId;
        this.gwId = gwId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getGwId() {
        return gwId;
    }
}
