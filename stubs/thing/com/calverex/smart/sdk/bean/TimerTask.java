/* Stand-in for the Thing IoT SDK: the timers of one task name on a device. */
package com.calverex.smart.sdk.bean;

import java.util.ArrayList;

public class TimerTask {
    private final ArrayList<Timer> timerList;

    public TimerTask(ArrayList<Timer> timerList) {
        this.timerList = timerList;
    }

    public ArrayList<Timer> getTimerList() {
        return timerList;
    }
}
