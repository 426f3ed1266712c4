/* Stand-in for the Thing IoT SDK: where a sweeper's current map and path are stored. */
package com.calverex.smart.android.sweeper.bean;

public class SweeperPathBean {
    private final String mapPath;
    private final String routePath;

    public SweeperPathBean(String mapPath, String routePath) {
        this.mapPath = mapPath;
        this.routePath = routePath;
    }

    public String getMapPath() {
        return mapPath;
    }

    public String getRoutePath() {
        return routePath;
    }
}
