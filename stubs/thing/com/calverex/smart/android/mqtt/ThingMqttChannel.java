/* Stand-in for the Thing IoT SDK: the MQTT channel, in memory; messages go to the registered listeners. */
package com.calverex.smart.android.mqtt;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ThingMqttChannel {
    private static final ThingMqttChannel INSTANCE = new ThingMqttChannel();
    private final List<IThingMqttRetainChannelListener> listeners = new CopyOnWriteArrayList<>();

    public static ThingMqttChannel getInstance() {
        return INSTANCE;
    }

    public void registerMqttRetainChannelListener(IThingMqttRetainChannelListener listener) {
        listeners.add(listener);
    }

    public void unRegisterMqttRetainChannelListener(IThingMqttRetainChannelListener listener) {
        listeners.remove(listener);
    }

    public void publish(MqttMessageBean bean) {
        for (IThingMqttRetainChannelListener l : listeners) {
            l.onMessageReceived(bean);
        }
    }
}
