package com.brivilin.android.base.bean;

/**
 * A named event posted on EventBus (e.g. payment results of the web shop).
 */
public class EventBusBean {
    private final String eventName;

    public EventBusBean(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
