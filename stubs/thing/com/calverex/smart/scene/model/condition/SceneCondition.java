/* Stand-in for the Thing IoT SDK: one condition of a scene, e.g. a timer. */
package com.calverex.smart.scene.model.condition;

import java.util.List;

public class SceneCondition implements java.io.Serializable {
    private int entityType;
    private String entityId;
    private String entitySubIds;
    private List<Object> expr;

    public int getEntityType() {
        return entityType;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntitySubIds() {
        return entitySubIds;
    }

    public void setEntitySubIds(String entitySubIds) {
        this.entitySubIds = entitySubIds;
    }

    public List<Object> getExpr() {
        return expr;
    }

    public void setExpr(List<Object> expr) {
        this.expr = expr;
    }
}
