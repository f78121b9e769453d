package com.lansavik.dzwh.base;

/**
 * EventBus message: an event code and an optional payload.
 */
public class JxEvent {

    private int event;
    private Object data;

    public JxEvent(int event) {
        this.event = event;
    }

    public JxEvent(int event, Object data) {
        this.event = event;
        this.data = data;
    }

    public int getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
