/*
 * Eagerly created singleton that forwards events to the default EventBus, so subscribers
 * registered there receive them.
 */
package com.commonlib.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线
 */
public class DHCC_EventBusManager {
    private static final DHCC_EventBusManager instance = new DHCC_EventBusManager();

    public static DHCC_EventBusManager getInstance() {
        return instance;
    }

    public void post(Object event) {
        // Delivery goes to subscribers of the event's class as registered on the default bus.
        EventBus.getDefault().post(event);
    }
}
