// Stand-in for the Aliyun IoT API client's wrapped request (com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestWrapper):
// the request as sent, with the payload (id, version, params) that goes over the wire.
package com.aliyun.iot.aep.sdk.apiclient.request;

import java.util.Map;

public class IoTRequestWrapper {
    public IoTRequest request;
    public IoTRequestPayload payload;

    public IoTRequestWrapper(IoTRequest request, IoTRequestPayload payload) {
        this.request = request;
        this.payload = payload;
    }

    public static class IoTRequestPayload {
        private final String id;
        private final String version;
        private final Map<String, Object> params;

        public IoTRequestPayload(String id, String version, Map<String, Object> params) {
            this.id = id;
            this.version = version;
            this.params = params;
        }

        public String getId() {
            return id;
        }

        public String getVersion() {
            return version;
        }

        public Map<String, Object> getParams() {
            return params;
        }
    }
}
