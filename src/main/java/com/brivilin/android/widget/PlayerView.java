package com.brivilin.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Video player view: plays a file or URL, reports start, progress (every half second) and end to
 * its OnPlayListener, and follows the lifecycle of its owner (paused when the owner pauses,
 * stopped when it is destroyed). An owner that is an OnPlayListener becomes the listener.
 */
public class PlayerView extends FrameLayout implements DefaultLifecycleObserver {
    private static final int PROGRESS_INTERVAL = 500;

    public interface OnPlayListener {
        default void onClickBack(PlayerView player) {
        }

        default void onPlayStart(PlayerView player) {
        }

        default void onPlayProgress(PlayerView player) {
        }

        default void onPlayEnd(PlayerView player) {
        }
    }

    private final VideoView videoView;
    private OnPlayListener listener;
    private boolean gestureEnabled = true;
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying()) {
                if (listener != null) {
                    listener.onPlayProgress(PlayerView.this);
                }
            }
            // Ticks on until pause, completion or destroy, so a source still preparing at the
            // first tick reports once it plays.
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnCompletionListener(mp -> {
            removeCallbacks(progressTick);
            if (listener != null) {
                listener.onPlayEnd(this);
            }
        });
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner instanceof OnPlayListener) {
            listener = (OnPlayListener) owner;
        }
        owner.getLifecycle().addObserver(this);
    }

    public void setVideoSource(String source) {
        videoView.setVideoPath(source);
    }

    public void setGestureEnabled(boolean enabled) {
        gestureEnabled = enabled;
    }

    public void start() {
        videoView.start();
        if (listener != null) {
            listener.onPlayStart(this);
        }
        removeCallbacks(progressTick);
        postDelayed(progressTick, PROGRESS_INTERVAL);
    }

    public void pause() {
        videoView.pause();
        removeCallbacks(progressTick);
    }

    /** Moves to the position in milliseconds. */
    public void setProgress(int progress) {
        videoView.seekTo(progress);
    }

    /** The position in milliseconds. */
    public int getProgress() {
        return videoView.getCurrentPosition();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureEnabled && event.getAction() == MotionEvent.ACTION_UP) {
            if (videoView.isPlaying()) {
                pause();
            } else {
                start();
            }
            return true;
        }
        return gestureEnabled || super.onTouchEvent(event);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        removeCallbacks(progressTick);
        videoView.stopPlayback();
        owner.getLifecycle().removeObserver(this);
    }
}
