// Stand-in for the Aliyun link SDK's downstream message listener
// (com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener).
package com.aliyun.alink.linksdk.channel.mobile.api;

public interface IMobileDownstreamListener {
    void onCommand(String topic, String message);

    boolean shouldHandle(String topic);
}
