// Stand-in for the Aliyun IoT API gateway client (com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientImpl).
// Requests go to the simulated living platform (sim.LivingCloud) instead of the network; each answer
// reaches the callback on a new worker thread, as the real client answers from its HTTP threads.
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestWrapper;
import com.aliyun.iot.aep.sdk.apiclient.tracker.Tracker;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.sim.LivingCloud;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class IoTAPIClientImpl implements IoTAPIClient {
    private static final IoTAPIClientImpl INSTANCE = new IoTAPIClientImpl();
    private static final AtomicInteger THREADS = new AtomicInteger();

    private final List<Tracker> trackers = new CopyOnWriteArrayList<>();

    public static IoTAPIClientImpl getInstance() {
        return INSTANCE;
    }

    public void registerTracker(Tracker tracker) {
        if (tracker != null && !trackers.contains(tracker)) {
            trackers.add(tracker);
        }
    }

    @Override
    public void send(IoTRequest request, IoTCallback callback) {
        Thread worker = new Thread(() -> execute(request, callback), "IoTAPIClient-" + THREADS.incrementAndGet());
        worker.setDaemon(true);
        worker.start();
    }

    private void execute(IoTRequest request, IoTCallback callback) {
        String id = UUID.randomUUID().toString();
        IoTRequestWrapper wrapper = new IoTRequestWrapper(request,
                new IoTRequestWrapper.IoTRequestPayload(id, request.getAPIVersion(), request.getParams()));
        for (Tracker t : trackers) {
            t.onSend(request);
            t.onRealSend(wrapper);
        }
        if (request.getPath() == null) {
            Exception e = new IllegalArgumentException("request path is null");
            for (Tracker t : trackers) {
                t.onRawFailure(wrapper, e);
                t.onFailure(request, e);
            }
            if (callback != null) {
                callback.onFailure(request, e);
            }
            return;
        }
        LivingCloud.Result result;
        if ("iotAuth".equals(request.getAuthType()) && !LoginBusiness.isLogin()) {
            result = new LivingCloud.Result(29003, "identityId is blank", null);
        } else {
            // Only the path picks the handler here, and the request's scheme and host are ignored,
            // whereas the SDK client sends the call to the gateway at that scheme and host.
            result = LivingCloud.get().handle(request.getPath(), request.getParams(), LoginBusiness.getIdentityId());
        }
        IoTResponse response = new Response(id, result);
        for (Tracker t : trackers) {
            t.onRawResponse(wrapper, response);
            t.onResponse(request, response);
        }
        if (callback != null) {
            callback.onResponse(request, response);
        }
    }

    private static class Response implements IoTResponse {
        private final String id;
        private final LivingCloud.Result result;

        Response(String id, LivingCloud.Result result) {
            this.id = id;
            this.result = result;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public int getCode() {
            return result.code;
        }

        @Override
        public String getMessage() {
            return result.message;
        }

        @Override
        public String getLocalizedMsg() {
            return result.message;
        }

        @Override
        public Object getData() {
            return result.data;
        }
    }
}
