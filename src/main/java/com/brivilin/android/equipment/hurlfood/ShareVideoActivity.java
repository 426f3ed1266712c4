/*
 * Plays a local video full screen, offers saving it to the album or sharing it through WeChat, and
 * clears the video's directory when the screen is left through back(). Callers set up a Builder
 * and call start(), which picks Portrait, Landscape or the base class from activityOrientation and
 * sends the Builder itself as a Parcelable extra. initPlayer applies the source, gesture and
 * autoplay settings from it. The player callbacks keep the Builder's playProgress up to date, and
 * because the Builder is put in the saved state, a recreated activity gets back the last position.
 * When playback ends, looping takes priority over closing the activity automatically.
 */
package com.brivilin.android.equipment.hurlfood;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.utils.FileUtil;
import com.brivilin.android.base.utils.RxUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityVideoPlayerShareBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.shop.ImageUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.widget.PlayerView;
import com.brivilin.android.wxapi.WXShareUtils;

import java.io.File;

public class ShareVideoActivity extends BaseActivity implements PlayerView.OnPlayListener {

    /**
     * The same key is used for the intent extra and for the saved-state bundle.
     */
    public static final String INTENT_KEY_PARAMETERS = "parameters";
    ActivityVideoPlayerShareBinding binding;
    /**
     * Null when the extra is missing; initPlayer then shows an error and finishes.
     */
    private Builder mBuilder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_video_player_share, null, false);
        setContentView(binding.getRoot());

        // initView runs even when mBuilder is null; initPlayer is the step that handles that case.
        mBuilder = getIntent().getParcelableExtra(INTENT_KEY_PARAMETERS);

        initView();
        initPlayer();
    }

    private void initView() {
        getStatusBarConfig().init();
        binding.pvVideoPlayView.setLifecycleOwner(this);
        binding.titleBar.titleBarIvLeft.setImageResource(R.drawable.icon_back_left_white);
        binding.titleBar.titleBarIvLeft.setOnClickListener(v -> back());
        binding.titleBar.titleBarTvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarTvRight.setTextColor(Color.WHITE);
        binding.titleBar.titleBarTvRight.setText(getString(R.string.text_delete));
        binding.titleBar.titleBarTvRight.setOnClickListener(v -> back());

        //海外版隐藏微信分享的按钮
        ViewUtils.setVisibility(binding.rlShare, HawkUtil.isChina());

        addDisposable(RxUtils.getInstance().getClickObservable(binding.rlSaveAlbum).subscribe(aVoid -> {
            // The success toast appears only when saveVideoToAlbum returns true.
            if (ImageUtils.saveVideoToAlbum(getActivity(), mBuilder.videoSource)) {
                ToastShow.showShort(getString(R.string.saved_successfully));
            }
        }));
        addDisposable(RxUtils.getInstance().getClickObservable(binding.rlShare).subscribe(aVoid -> WXShareUtils.shareFileDialog(getActivity(), mBuilder.videoSource)));

    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR);
    }

    private void back() {
        // The directory is cleared only when a non-empty video source exists, so a missing Builder
        // simply closes the screen.
        if (mBuilder != null && !TextUtil.isEmpty(mBuilder.getVideoSource())) {
            FileUtil.clearDirectory(mBuilder.getVideoSource());
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void initPlayer() {
        if (mBuilder == null) {
            // Without parameters there is nothing to play, so the activity shows an error toast
            // and closes.
            ToastShow.showBlack(getString(R.string.common_video_error_unknown));
            finish();
            return;
        }

        binding.pvVideoPlayView.setVideoSource(mBuilder.getVideoSource());
        binding.pvVideoPlayView.setGestureEnabled(mBuilder.isGestureEnabled());
        // autoPlay defaults to true, so playback starts unless the caller turned it off.
        if (mBuilder.isAutoPlay()) {
            binding.pvVideoPlayView.start();
        }
    }


    @Override
    public void onClickBack(PlayerView player) {
        onBackPressed();
    }

    @Override
    public void onPlayStart(PlayerView player) {
        // A progress of 0 means playback starts from the beginning, so no seek is done. Any stored
        // non-zero value, such as one restored after recreation, is sought to when playback
        // starts.
        int playProgress = mBuilder.getPlayProgress();
        if (playProgress > 0) {
            binding.pvVideoPlayView.setProgress(playProgress);
        }
    }

    @Override
    public void onPlayProgress(PlayerView player) {
        // Each progress tick copies the position into the Builder, which is the object
        // onSaveInstanceState stores.
        mBuilder.setPlayProgress(player.getProgress());
    }

    @Override
    public void onPlayEnd(PlayerView player) {
        // Looping wins over autoOver: the video rewinds to 0 and starts again. autoOver is checked
        // only when looping is off.
        if (mBuilder.isLoopPlay()) {
            binding.pvVideoPlayView.setProgress(0);
            binding.pvVideoPlayView.start();
            return;
        }

        if (mBuilder.isAutoOver()) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The Builder, with the latest progress, is stored so that a recreated activity can
        // resume.
        outState.putParcelable(INTENT_KEY_PARAMETERS, mBuilder);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the Builder read from the intent, so later callbacks use the restored values,
        // including the saved progress.
        mBuilder = savedInstanceState.getParcelable(INTENT_KEY_PARAMETERS);
    }

    /**
     * Portrait and Landscape add no behavior of their own. They exist as separate classes so that
     * Builder.start can launch a different activity class depending on activityOrientation.
     */
    public static final class Portrait extends ShareVideoActivity {
    }

    public static final class Landscape extends ShareVideoActivity {
    }


    /**
     * Holds the playback parameters and is passed between screens as a Parcelable. The setters
     * return this so calls can be chained, and start() launches the activity.
     */
    public static final class Builder implements Parcelable {

        private String videoSource;

        private String videoTitle;

        private int playProgress;

        /**
         * Defaults: gestures on, no looping, play on open, and close the activity when playback
         * ends.
         */
        private boolean gestureEnabled = true;

        private boolean loopPlay = false;

        private boolean autoPlay = true;

        private boolean autoOver = true;

        /**
         * -1 matches neither the landscape nor the portrait constant, so start() falls back to the
         * base ShareVideoActivity.
         */
        private int activityOrientation = -1;

        public Builder() {

        }

        /**
         * The File overload also fills in the title from the file name if no title was set. For
         * example, a file named clip.mp4 gives the title "clip.mp4". The String overload leaves
         * the title alone.
         */
        public Builder setVideoSource(File videoSource) {
            this.videoSource = videoSource.getPath();
            if (videoTitle == null) {
                videoTitle = videoSource.getName();
            }
            return this;
        }

        public Builder setVideoSource(String videoSource) {
            this.videoSource = videoSource;
            return this;
        }

        /**
         * These getters are private, but the outer activity can still call them because Builder is
         * nested inside it.
         */
        private String getVideoSource() {
            return videoSource;
        }

        public Builder setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
            return this;
        }

        private String getVideoTitle() {
            return videoTitle;
        }

        public Builder setPlayProgress(int playProgress) {
            this.playProgress = playProgress;
            return this;
        }

        private int getPlayProgress() {
            return playProgress;
        }

        public Builder setGestureEnabled(boolean enabled) {
            this.gestureEnabled = enabled;
            return this;
        }

        private boolean isGestureEnabled() {
            return gestureEnabled;
        }

        public Builder setLoopPlay(boolean enabled) {
            this.loopPlay = enabled;
            return this;
        }

        private boolean isLoopPlay() {
            return loopPlay;
        }

        public Builder setAutoPlay(boolean enabled) {
            this.autoPlay = enabled;
            return this;
        }

        public boolean isAutoPlay() {
            return autoPlay;
        }

        public Builder setAutoOver(boolean autoOver) {
            this.autoOver = autoOver;
            return this;
        }

        private boolean isAutoOver() {
            return autoOver;
        }

        /**
         * 设置 Activity 方向模式
         */
        public Builder setActivityOrientation(int orientation) {
            activityOrientation = orientation;
            return this;
        }

        /**
         * 开始播放
         */
        public void start(Context context) {
            Intent intent = new Intent();
            // Only the two ActivityInfo constants choose a subclass; every other value launches
            // the base class.
            switch (activityOrientation) {
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    intent.setClass(context, Landscape.class);
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                    intent.setClass(context, Portrait.class);
                    break;
                default:
                    intent.setClass(context, ShareVideoActivity.class);
                    break;
            }
            intent.putExtra(INTENT_KEY_PARAMETERS, this);
            // Starting an activity from a Context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in Builder(Parcel): two strings, the
            // orientation, the progress, then four flags.
            dest.writeString(this.videoSource);
            dest.writeString(this.videoTitle);
            dest.writeInt(this.activityOrientation);
            dest.writeInt(this.playProgress);
            // Each boolean is written as one byte, and Builder(Parcel) reads any non-zero byte
            // back as true.
            dest.writeByte(this.gestureEnabled ? (byte) 1 : (byte) 0);
            dest.writeByte(this.loopPlay ? (byte) 1 : (byte) 0);
            dest.writeByte(this.autoPlay ? (byte) 1 : (byte) 0);
            dest.writeByte(this.autoOver ? (byte) 1 : (byte) 0);
        }

        private Builder(Parcel in) {
            this.videoSource = in.readString();
            this.videoTitle = in.readString();
            this.activityOrientation = in.readInt();
            this.playProgress = in.readInt();
            this.gestureEnabled = in.readByte() != 0;
            this.loopPlay = in.readByte() != 0;
            this.autoPlay = in.readByte() != 0;
            this.autoOver = in.readByte() != 0;
        }

        /**
         * Used by the Android framework to rebuild the Builder from the intent extra and from the
         * saved state.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
