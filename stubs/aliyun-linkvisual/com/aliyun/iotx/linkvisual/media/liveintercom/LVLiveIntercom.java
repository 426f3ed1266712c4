// Stand-in for the Aliyun LinkVisual live intercom (com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom),
// the talk-back channel to a camera device. Plain stand-in: no audio is captured or sent; it reports that
// talking is ready and recording, on the main thread. A device takes one intercom at a time; a second
// one gets the error whose sub code is 9543.
package com.aliyun.iotx.linkvisual.media.liveintercom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LVLiveIntercom {
    private static final Map<String, LVLiveIntercom> TALKING = new ConcurrentHashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final AudioParams audioParams;
    private ILVLiveIntercomListener listener;
    private LVLiveIntercomMode mode = LVLiveIntercomMode.SingleTalk;
    private String iotId;
    private boolean listening;

    public LVLiveIntercom(Context context, AudioParams audioParams) {
        this.audioParams = audioParams;
    }

    public void setLiveIntercomListener(ILVLiveIntercomListener listener) {
        this.listener = listener;
    }

    public void setLiveIntercomMode(LVLiveIntercomMode mode) {
        this.mode = mode;
    }

    public void start(String iotId) {
        if (iotId == null || iotId.isEmpty()) {
            post(l -> l.onError(new LVLiveIntercomError(1, 0, "iotId is empty")));
            return;
        }
        LVLiveIntercom other = TALKING.putIfAbsent(iotId, this);
        if (other != null && other != this) {
            post(l -> l.onError(new LVLiveIntercomError(2, 9543, "the device is already in an intercom")));
            return;
        }
        this.iotId = iotId;
        post(l -> {
            l.onTalkReady();
            l.onRecorderStart();
        });
    }

    public void listen(boolean on) {
        listening = on;
    }

    public void stop() {
        if (iotId != null && TALKING.remove(iotId, this)) {
            iotId = null;
            post(ILVLiveIntercomListener::onRecorderEnd);
        }
    }

    public void release() {
        stop();
        listener = null;
    }

    private interface Call {
        void on(ILVLiveIntercomListener l);
    }

    private void post(Call call) {
        main.post(() -> {
            if (listener != null) {
                call.on(listener);
            }
        });
    }
}
