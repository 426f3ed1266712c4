/* Stand-in for the Thing IoT SDK: a timer to add or update. */
package com.calverex.smart.android.device.builder;

import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum;

public class ThingTimerBuilder {
    public final String taskName;
    public final String devId;
    public final TimerDeviceTypeEnum deviceType;
    /** JSON of the dps to set, with "time" as HH:mm. */
    public final String actions;
    public final String loops;
    public final long timerId;
    public final int status;
    public final boolean appPush;

    private ThingTimerBuilder(Builder b) {
        taskName = b.taskName;
        devId = b.devId;
        deviceType = b.deviceType;
        actions = b.actions;
        loops = b.loops;
        timerId = b.timerId;
        status = b.status;
        appPush = b.appPush;
    }

    public static class Builder {
        private String taskName;
        private String devId;
        private TimerDeviceTypeEnum deviceType = TimerDeviceTypeEnum.DEVICE;
        private String actions;
        private String loops = "0000000";
        private long timerId;
        private int status = 1;
        private boolean appPush;

        public Builder taskName(String taskName) {
            this.taskName = taskName;
            return this;
        }

        public Builder devId(String devId) {
            this.devId = devId;
            return this;
        }

        public Builder deviceType(TimerDeviceTypeEnum deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder actions(String actions) {
            this.actions = actions;
            return this;
        }

        public Builder loops(String loops) {
            this.loops = loops;
            return this;
        }

        public Builder timerId(long timerId) {
            this.timerId = timerId;
            return this;
        }

        public Builder status(int status) {
            this.status = status;
            return this;
        }

        public Builder appPush(boolean appPush) {
            this.appPush = appPush;
            return this;
        }

        public ThingTimerBuilder build() {
            return new ThingTimerBuilder(this);
        }
    }
}
