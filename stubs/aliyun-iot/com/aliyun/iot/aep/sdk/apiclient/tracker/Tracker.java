// Stand-in for the Aliyun IoT API client's request tracker (com.aliyun.iot.aep.sdk.apiclient.tracker.Tracker):
// told about every request the client sends and every answer it gets.
package com.aliyun.iot.aep.sdk.apiclient.tracker;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestWrapper;

public interface Tracker {
    void onSend(IoTRequest request);

    void onRealSend(IoTRequestWrapper request);

    void onRawFailure(IoTRequestWrapper request, Exception e);

    void onFailure(IoTRequest request, Exception e);

    void onRawResponse(IoTRequestWrapper request, IoTResponse response);

    void onResponse(IoTRequest request, IoTResponse response);
}
