// Stand-in for the Aliyun LinkVisual live player (com.aliyun.iotx.linkvisual.media.player.LVLivePlayer), which
// streams a camera device's live video. Plain stand-in: no stream is fetched or decoded; start() reports
// buffering, then ready (playing), on the main thread. A snapshot saves the picture the view shows
// (blank here) as a JPEG; recording only keeps its time.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Unlike the LinkVisual player, which applies its settings to the stream it plays, this one stores
 * the stream type, reconnect count, decoder strategy, scaling mode and mute flag and nothing reads
 * them again. The rotation passed to a snapshot is ignored, and startRecordingContent writes
 * nothing to its path, where the real player saves the recording to that file.
 */
public class LVLivePlayer {
    private static final int WIDTH = 1280;
    private static final int HEIGHT = 720;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ILVPlayerListener listener;
    private TextureView textureView;
    private LVVideoRotationMode rotation = LVVideoRotationMode.LV_VIDEO_ROTATION_MODE_0;
    private String iotId;
    private LVStreamType streamType;
    private int reconnectCount;
    private LVDecoderStrategy decoderStrategy;
    private LVVideoScalingMode scalingMode;
    private boolean muted;
    private LVPlayerState state = LVPlayerState.STATE_IDLE;
    private long recordingSince = -1;
    private boolean released;

    public LVLivePlayer(Context context) {
    }

    public void setTextureView(TextureView view) {
        setTextureView(view, LVVideoRotationMode.LV_VIDEO_ROTATION_MODE_0);
    }

    public void setTextureView(TextureView view, LVVideoRotationMode rotationMode) {
        this.textureView = view;
        this.rotation = rotationMode;
    }

    public void setPlayerListener(ILVPlayerListener listener) {
        this.listener = listener;
    }

    public void setLiveDataSource(String iotId, LVStreamType streamType) {
        this.iotId = iotId;
        this.streamType = streamType;
    }

    public void setReconnectCount(int count) {
        this.reconnectCount = count;
    }

    public void setDecoderStrategy(LVDecoderStrategy strategy) {
        this.decoderStrategy = strategy;
    }

    public void setVideoScalingMode(LVVideoScalingMode mode) {
        this.scalingMode = mode;
    }

    public LVPlayerCode mute(boolean mute) {
        if (released) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
        }
        muted = mute;
        return LVPlayerCode.LV_PLAYER_SUCCESS;
    }

    public void start() {
        if (released) {
            return;
        }
        if (iotId == null || iotId.isEmpty()) {
            main.post(() -> {
                if (listener != null) {
                    listener.onError(new LVPlayerError(1, "no live data source"));
                }
            });
            return;
        }
        changeState(LVPlayerState.STATE_BUFFERING);
        main.post(() -> {
            if (listener != null && state == LVPlayerState.STATE_BUFFERING) {
                listener.onVideoSizeChanged(WIDTH, HEIGHT);
                listener.onRenderedFirstFrame(0);
            }
        });
        changeState(LVPlayerState.STATE_READY);
    }

    public void stop() {
        if (state == LVPlayerState.STATE_IDLE) {
            return;
        }
        stopRecordingContent();
        changeState(LVPlayerState.STATE_ENDED);
        changeState(LVPlayerState.STATE_IDLE);
    }

    public void release() {
        stop();
        released = true;
        listener = null;
        textureView = null;
    }

    public LVPlayerCode snapShotToFile(String path) {
        return snapShotToFile(path, rotation);
    }

    public LVPlayerCode snapShotToFile(String path, LVVideoRotationMode rotationMode) {
        if (state != LVPlayerState.STATE_READY || path == null) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
        }
        Bitmap frame = textureView == null ? null : textureView.getBitmap();
        if (frame == null) {
            frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return LVPlayerCode.LV_PLAYER_SUCCESS;
        } catch (IOException e) {
            return LVPlayerCode.LV_PLAYER_ERROR_IO;
        }
    }

    public LVPlayerCode startRecordingContent(String path) {
        if (state != LVPlayerState.STATE_READY || path == null || recordingSince >= 0) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
        }
        recordingSince = SystemClock.elapsedRealtime();
        return LVPlayerCode.LV_PLAYER_SUCCESS;
    }

    public LVPlayerCode stopRecordingContent() {
        if (recordingSince < 0) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
        }
        recordingSince = -1;
        return LVPlayerCode.LV_PLAYER_SUCCESS;
    }

    public long getCurrentRecordingContentDurationInMs() {
        return recordingSince < 0 ? 0 : SystemClock.elapsedRealtime() - recordingSince;
    }

    private void changeState(LVPlayerState next) {
        state = next;
        main.post(() -> {
            if (listener != null) {
                listener.onPlayerStateChange(next);
            }
        });
    }
}
