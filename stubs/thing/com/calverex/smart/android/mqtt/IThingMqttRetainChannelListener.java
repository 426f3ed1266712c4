/* Stand-in for the Thing IoT SDK: hears every message of the MQTT channel. */
package com.calverex.smart.android.mqtt;

public interface IThingMqttRetainChannelListener {
    void onMessageReceived(MqttMessageBean bean);
}
