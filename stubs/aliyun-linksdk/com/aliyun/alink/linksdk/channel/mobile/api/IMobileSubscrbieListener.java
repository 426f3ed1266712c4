// Stand-in for the Aliyun link SDK's topic subscription listener
// (com.aliyun.alink.linksdk.channel.mobile.api.IMobileSubscrbieListener; the name's spelling is the SDK's).
package com.aliyun.alink.linksdk.channel.mobile.api;

import com.aliyun.alink.linksdk.channel.core.base.AError;

public interface IMobileSubscrbieListener {
    void onSuccess(String topic);

    void onFailed(String topic, AError error);

    boolean needUISafety();
}
