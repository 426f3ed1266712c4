// Stand-in for the Aliyun IoT API client's response (com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse).
// code 200 is success; data is a fastjson JSONObject, JSONArray, String or null.
package com.aliyun.iot.aep.sdk.apiclient.callback;

public interface IoTResponse {
    String getId();

    int getCode();

    String getMessage();

    String getLocalizedMsg();

    Object getData();
}
