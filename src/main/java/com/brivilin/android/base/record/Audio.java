package com.brivilin.android.base.record;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.AppUtils;

import java.io.File;
import java.io.IOException;

/**
 * Records the call-the-pet voice and plays recorded or online voices. Devices of the JunZheng
 * platform take AMR (8 kHz narrow band); the others take AAC.
 */
public class Audio {
    private final boolean junZheng;
    private MediaRecorder recorder;
    private String recordPath;
    private CommonCallback recordCallback;

    public Audio(boolean junZheng) {
        this.junZheng = junZheng;
    }

    /** Starts recording to a new file; the path goes to callback.onSuccessJson when stop is called. */
    public void start(CommonCallback callback) {
        stop();
        File dir = new File(AppUtils.getAppContext().getCacheDir(), "voice");
        if (!dir.exists() && !dir.mkdirs()) {
            callback.onError("cannot create " + dir, -1);
            return;
        }
        recordPath = new File(dir, System.currentTimeMillis() + (junZheng ? ".amr" : ".aac")).getAbsolutePath();
        recordCallback = callback;
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (junZheng) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setAudioSamplingRate(8000);
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            release();
            recordCallback = null;
            callback.onError(e.getMessage(), -1);
        }
    }

    /** Ends a running recording and hands its file to the callback of start. */
    public void stop() {
        if (recorder == null) {
            return;
        }
        CommonCallback callback = recordCallback;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        release();
        recordCallback = null;
        if (callback != null) {
            if (ok) {
                callback.onSuccessJson(recordPath, CommonCallback.CODE_SUCCESS);
            } else {
                new File(recordPath).delete();
                callback.onError("recording too short", -1);
            }
        }
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Prepares the voice at path (file or URL); callback.onSuccess when it can be started,
     * onFinal when it has played, onError when it cannot be played.
     */
    public MediaPlayer playOnlineSound(String path, CommonCallback callback) {
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(mp -> callback.onSuccess());
        player.setOnCompletionListener(mp -> callback.onFinal());
        player.setOnErrorListener((mp, what, extra) -> {
            callback.onError("play error " + what, what);
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            callback.onError(e.getMessage(), -1);
        }
        return player;
    }
}
