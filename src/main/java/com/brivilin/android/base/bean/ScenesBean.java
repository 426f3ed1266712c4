package com.brivilin.android.base.bean;

import java.io.Serializable;

/**
 * A timed scene of the IoT platform: its triggers and actions are JSON texts, read into Triggers
 * and a list of ActionBean.
 */
public class ScenesBean implements Serializable {
    private String sceneId;
    private boolean enable;
    private String triggers;
    private String actions;

    public String getSceneId() { return sceneId; }
    public void setSceneId(String sceneId) { this.sceneId = sceneId; }
    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }
    public String getTriggers() { return triggers; }
    public void setTriggers(String triggers) { this.triggers = triggers; }
    public String getActions() { return actions; }
    public void setActions(String actions) { this.actions = actions; }

    /** One action: set a device property. */
    public static class ActionBean implements Serializable {
        private ParamsBean params;

        public ParamsBean getParams() { return params; }
        public void setParams(ParamsBean params) { this.params = params; }

        public static class ParamsBean implements Serializable {
            private String propertyName;
            private String propertyValue;

            public String getPropertyName() { return propertyName; }
            public void setPropertyName(String propertyName) { this.propertyName = propertyName; }
            public String getPropertyValue() { return propertyValue; }
            public void setPropertyValue(String propertyValue) { this.propertyValue = propertyValue; }
        }
    }

    /** The time triggers of a scene. */
    public static class Triggers implements Serializable {
        private java.util.List<TriggersItemsBean> items;

        public java.util.List<TriggersItemsBean> getItems() { return items; }
        public void setItems(java.util.List<TriggersItemsBean> items) { this.items = items; }

        public static class TriggersItemsBean implements Serializable {
            private ParamsBean params;

            public ParamsBean getParams() { return params; }
            public void setParams(ParamsBean params) { this.params = params; }

            /** A cron time ("s m h d M w" for quartz_cron, "m h d M w" otherwise). */
            public static class ParamsBean implements Serializable {
                private String cron;
                private String cronType;

                public String getCron() { return cron; }
                public void setCron(String cron) { this.cron = cron; }
                public String getCronType() { return cronType; }
                public void setCronType(String cronType) { this.cronType = cronType; }
            }
        }
    }
}
