// Stand-in for the Aliyun link SDK's mobile channel (com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel),
// the persistent connection the cloud pushes device messages down. Here the simulated living platform
// (com.aliyun.iot.aep.sdk.sim.LivingCloud) pushes through dispatch(); topics reach the listeners with a
// leading slash, e.g. "/thing/properties". A listener registered with needUISafety gets them on the main
// thread, others on the pushing thread.
package com.aliyun.alink.linksdk.channel.mobile.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MobileChannel {
    private static final MobileChannel INSTANCE = new MobileChannel();

    private final Map<IMobileDownstreamListener, Boolean> listeners = new ConcurrentHashMap<>();

    public static MobileChannel getInstance() {
        return INSTANCE;
    }

    public void subscrbie(String topic, IMobileSubscrbieListener listener) {
        Runnable report = () -> {
            if (listener == null) {
                return;
            }
            if (topic == null || topic.isEmpty()) {
                listener.onFailed(topic, new com.aliyun.alink.linksdk.channel.core.base.AError(-1, "topic is empty"));
            } else {
                listener.onSuccess(topic);
            }
        };
        if (listener != null && listener.needUISafety()) {
            new Handler(Looper.getMainLooper()).post(report);
        } else {
            report.run();
        }
    }

    public void registerDownstreamListener(boolean needUISafety, IMobileDownstreamListener listener) {
        if (listener != null) {
            listeners.put(listener, needUISafety);
        }
    }

    public void unRegisterDownstreamListener(IMobileDownstreamListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Delivers a message the cloud sends down to every listener that wants its topic.
     */
    public void dispatch(String topic, String message) {
        for (Map.Entry<IMobileDownstreamListener, Boolean> e : listeners.entrySet()) {
            IMobileDownstreamListener l = e.getKey();
            Runnable deliver = () -> {
                if (l.shouldHandle(topic)) {
                    l.onCommand(topic, message);
                }
            };
            if (e.getValue()) {
                new Handler(Looper.getMainLooper()).post(deliver);
            } else {
                deliver.run();
            }
        }
    }
}
