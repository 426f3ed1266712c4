/* Stand-in for the Thing IoT SDK: one message on the cloud's MQTT channel. */
package com.calverex.smart.android.mqtt;

public class MqttMessageBean {
    private final int protocol;
    private final String data;

    public MqttMessageBean(int protocol, String data) {
        this.protocol = protocol;
        this.data = data;
    }

    public int getProtocol() {
        return protocol;
    }

    /** The message body as JSON. */
    public String getData() {
        return data;
    }
}
