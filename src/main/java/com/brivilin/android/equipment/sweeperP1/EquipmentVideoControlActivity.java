/*
 * Runs the live-view screen for one device. It plays the device's video with LVLivePlayer, can
 * talk to the device through LVLiveIntercom, saves snapshots and recordings to files, switches a
 * light and drives movement through held direction buttons. Each control has two views (names
 * ending in 2 are the second), and both views go to the same handlers. Commands go out through
 * FyIot as a device id, a code and a value. The shared flags isLink, isMute, isSpeaking and
 * isVideo tie the controls together: recording, talking and snapshots wait for a ready stream, and
 * mute and talk switch each other. stopCamera tears down the stream, talk and recording when the
 * screen closes.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.hjq.toast.Toaster;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FileUtils;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.permission.PermissionHelper;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.FileUtil;
import com.brivilin.android.databinding.ActivityEquipmenttVideoControlBinding;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class EquipmentVideoControlActivity extends BaseActivity implements IMessageListener {

    /**
     * The flag reads inverted: true lets the hold repeater resend, and the delayed stop task sets
     * it false so that a repeat tick that races the shutdown sends nothing.
     */
    private volatile boolean scheduledExecutorIsStop = true;
    private Vibrator vibrator;
    /**
     * Single-thread repeater for the direction button being held. It is non-null from a press
     * until the delayed stop task runs. Every swap happens while holding this activity's monitor:
     * in updateAddOrSubtract, in the stop task and in onDestroy.
     */
    private ScheduledExecutorService scheduledExecutor;
    ActivityEquipmenttVideoControlBinding binding;
    EquipmentBean.DataBean equipmentBean;
    /**
     * Holds the portrait layout params of cameraMain, saved on entering full screen and put back
     * on leaving it.
     */
    ViewGroup.LayoutParams layoutParams;
    /**
     * Set true when the player reports READY or ENDED, and false on BUFFERING or an error. The
     * record, talk and snapshot buttons do nothing while it is false.
     */
    private boolean isLink = false;
    private boolean isSpeaking = false;
    private boolean isVideo = false;
    private boolean isLight = false;
    private boolean isMute = false;
    private boolean fullScreen = false;
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Volatile because the UI thread writes it while the repeater thread and the Timer thread read
     * it.
     */
    private volatile boolean isPressOn = false;
    /**
     * A non-daemon Timer whose one thread runs each release's stop task in order. onDestroy
     * cancels it.
     */
    Timer stopTimer = new Timer(false);
    static final int pageRequestCode = 102;
    LVLiveIntercom liveIntercom;
    LVLivePlayer player;
    /**
     * File path of the recording in progress, or empty when nothing is recording.
     */
    String videoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as the content view, so every view lookup goes
        // through the binding.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_video_control, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.video_surveillance));
        // initView and nearly every handler read the device id from this bean, so the intent has
        // to carry it under this key.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        setContentView(binding.getRoot());
        // Registers this screen for onDpUpdate. onDestroy removes it again.
        TyObservable.addObservable(this);

        // The loading icon turns a full circle about its own centre once every 1000 ms and repeats
        // without end.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        binding.loadingIcon.startAnimation(rotate);
        initView();
    }

    private void initView() {

        // Asks the device to open its camera (value 1). Errors are ignored and the player starts
        // anyway.
        FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CamearOpen", 1, new CommonCallback() {
            @Override
            public void onError(String s, int i) {
            }
        });

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        bingClick();
        // The player is built before the intercom. setMute(true) inside initVideo touches only the
        // player on its mute branch, so the intercom can be created afterwards.
        initVideo();
        initVoice();
    }

    private void initVideo() {
        player = new LVLivePlayer(getApplicationContext());
        player.setTextureView(binding.cameraVideoView);
        player.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                // Maps player states onto isLink: buffering blocks the controls, while ready or
                // ended unblocks them and clears the loading background. Idle changes nothing.
                switch (lvPlayerState) {
                    case STATE_BUFFERING:
                        Log.e("", "");
                        isLink = false;
                        break;
                    case STATE_IDLE:
                        Log.e("", "");

                        break;
                    case STATE_READY:
                        hideLoading();
                        isLink = true;
                        Log.e("", "");
                        break;
                    case STATE_ENDED:
                        Log.e("", "");
                        isLink = true;
                        hideLoading();
                        break;
                    default:
                        Log.e("", "");
                        break;
                }
            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }

            @Override
            public void onRenderedFirstFrame(int i) {
            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }

            @Override
            public void onError(LVPlayerError lvPlayerError) {
                Log.e("setPlayerListener", "onError");
                // Shows the error as "code:message" and blocks the controls until the player
                // reports READY or ENDED again.
                Toaster.showShort(lvPlayerError.getCode() + ":" + lvPlayerError.getMessage());
                isLink = false;

            }

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {

            }
        });
        // Plays the main stream of this device. The player retries the connection up to 3 times,
        // tries hardware decoding first and fits the picture inside the view.
        player.setLiveDataSource(
                equipmentBean.getDev_id(),
                LVStreamType.LV_STREAM_TYPE_MAJOR);
        player.setReconnectCount(3);
        player.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);


        mSavePreferencesData.putBooleanData(equipmentBean.getDev_id() + "videoPlayer_voice", true);
        mSavePreferencesData.getBooleanDataDefaultValue(equipmentBean.getDev_id() + "videoPlayer_voice", true);
        // Playback is asked to start muted before start(). If the player rejects the mute, setMute
        // shows a toast and leaves the icons as they are, but isMute is already true.
        setMute(true);
        player.start();
    }


    private void bingClick() {
        // Both mute views flip the current isMute. The talk interlock inside setMute applies here
        // as well.
        binding.mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMute(!isMute());
            }
        });
        binding.mute2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMute(!isMute());
            }
        });
        // Stops the stream, the talk and any recording before the screen finishes.
        binding.titleBar.titleBarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopCamera();
                finish();
            }
        });
        // fullScreen is set before the orientation request because onConfigurationChanged picks
        // its layout from this flag, not from the new orientation.
        binding.screenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreen = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            }
        });
        binding.screenBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreen = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // The local state flips first and then the new value is sent: a light that is off becomes
        // on and sends 1. No reply from the device is checked.
        binding.light.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLight(!isLight());
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "LightSwitch", isLight() ? 1 : 0);
            }
        });
        binding.light2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLight(!isLight());
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "LightSwitch", isLight() ? 1 : 0);
            }
        });
        // Ignored until the stream is ready. After that it toggles recording based on isVideo.
        binding.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLink) return;
                if (isVideo()) {
                    stopVideo();
                } else {
                    startVideo();
                }
            }
        });
        binding.video2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLink) return;
                if (isVideo()) {
                    stopVideo();
                } else {
                    startVideo();
                }
            }
        });
        // Ignored until the stream is ready. After that it toggles the talk based on isSpeaking.
        binding.voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLink) return;
                if (isSpeaking()) {
                    stopAudio();
                } else {
                    startAudio();
                }
            }
        });
        binding.voice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLink) return;

                if (isSpeaking()) {
                    stopAudio();
                } else {
                    startAudio();
                }
            }
        });
        // Ignored until the stream is ready, so the player has a frame to capture.
        binding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLink) return;

                savePic();
            }
        });
        binding.camera2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLink) return;

                savePic();
            }
        });
        // Each direction button sends CleanDirection with its own value while pressed: down 1, up
        // 0, left 2, right 3. Release or cancel schedules the delayed stop, which sends 4.
        // Returning true consumes ACTION_DOWN, so the later UP or CANCEL events reach this same
        // listener.
        binding.down.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(), "CleanDirection", 1);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });
        binding.down2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The second set of buttons also points the ring background at the pressed
                    // direction. The stop task puts back the plain ring through
                    // changeLandBackGround.
                    binding.bgRound2.setBackgroundResource(R.mipmap.bg_round2_bottom);
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(), "CleanDirection", 1);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });

        binding.up.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(), "CleanDirection", 0);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });
        binding.up2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.bgRound2.setBackgroundResource(R.mipmap.bg_round2_top);
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(), "CleanDirection", 0);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });

        binding.left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(), "CleanDirection", 2);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });
        binding.left2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.bgRound2.setBackgroundResource(R.mipmap.bg_round2_left);
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(), "CleanDirection", 2);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });

        binding.right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(), "CleanDirection", 3);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });
        binding.right2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.bgRound2.setBackgroundResource(R.mipmap.bg_round2_right);

                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(), "CleanDirection", 3);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });
    }

    /**
     * Starts a hold on one direction button. A repeater still left from an earlier press, up to
     * 500 ms after a release, is replaced, so the new code and value are sent at once.
     */
    private synchronized void updateAddOrSubtract(int id, String devid, String code, Object value) {
        isPressOn = true;
        shake();
        if (scheduledExecutor != null) {
            // Shutting down the old repeater here, under the lock, means no two repeaters ever run
            // for different directions at the same time.
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
        if (scheduledExecutor == null) {
            // Sends at once. The repeater's initial delay is 0, so its first tick sends again
            // right away, and ticks then follow every 10 seconds. Example: press at 0 s, release
            // at 25 s gives sends at about 0, 0, 10 and 20 s, then value 4 at 25.5 s.
            FyIot.sendInstructToFy(devid, code, value);
            // 按住期间每隔10秒重发一次指令
            scheduledExecutorIsStop = true;
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    // Both checks are needed. isPressOn drops as soon as the finger lifts, and the
                    // gate drops when the stop task runs, so a tick that lands between release and
                    // shutdown sends nothing.
                    if (scheduledExecutorIsStop && isPressOn) {
                        FyIot.sendInstructToFy(devid, code, value);
                    }
                }
            }, 0, 10000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Release does not stop at once. The stop task runs 500 ms later on the Timer thread and does
     * nothing if a new press has set isPressOn back to true, so a quick re-press is not followed
     * by a stop.
     */
    private void stopAddOrSubtract(String devid) {
        isPressOn = false;
        TimerTask stopTask = new TimerTask() {
            @Override
            public void run() {
                // Takes the same monitor as updateAddOrSubtract, so a new press and this stop
                // never swap the executor at the same time.
                synchronized (EquipmentVideoControlActivity.this) {
                    if (!isPressOn) {
                        scheduledExecutorIsStop = false;
                        changeLandBackGround();
                        // Sends the stop value 4 once. The repeater is then shut down so it cannot
                        // send its direction again.
                        FyIot.sendInstructToFy(devid, "CleanDirection", 4);
                        if (scheduledExecutor != null) {
                            scheduledExecutor.shutdownNow();
                            scheduledExecutor = null;
                        }
                    }
                }
            }
        };
        // Runs on the Timer thread. That is why changeLandBackGround posts to the UI thread.
        stopTimer.schedule(stopTask, 500);
    }

    /**
     * Called from the Timer thread, so the view change is posted to the UI thread.
     */
    private void changeLandBackGround() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.bgRound2.setBackgroundResource(R.mipmap.bg_round2);
            }
        });
    }

    private void shake() {
        // Gives 200 ms of feedback on each press. The vibrator comes from initView, so it must run
        // before any touch arrives.
        vibrator.vibrate(200);
    }

    /**
     * 初始化voice
     */
    private void initVoice() {
        // Talk audio is mono, 8 kHz, G.711 A-law.
        liveIntercom = new LVLiveIntercom(getApplicationContext(), AudioParams.AUDIOPARAM_MONO_8K_G711A);
        liveIntercom.setLiveIntercomListener(new ILVLiveIntercomListener() {
            @Override
            public void onRecorderStart() {
                // The recorder starting and the talk becoming ready both mark the talk active.
                // Through setSpeaking(true) this also mutes playback.
                setSpeaking(true);
            }

            @Override
            public void onRecorderEnd() {
                setSpeaking(false);
            }

            @Override
            public void onRecorderVolume(int i) {
                Log.e("onRecorderVolume", "" + i);
            }

            @Override
            public void onTalkReady() {
                setSpeaking(true);

            }

            @Override
            public void onError(LVLiveIntercomError lvLiveIntercomError) {
                // Errors are only logged. isSpeaking and the icons stay as they were.
                Log.e("onError", "code" + lvLiveIntercomError.getCode() + lvLiveIntercomError.getSubCode() + "msg: " + lvLiveIntercomError.getMessage());
            }
        });
        // Sets the talk mode to SingleTalk.
        liveIntercom.setLiveIntercomMode(LVLiveIntercomMode.SingleTalk);
    }

    private void hideLoading() {
        // Posted through the main looper so it works from whatever thread the player listener
        // calls it on.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                binding.loadingIcon.setBackgroundColor(Color.TRANSPARENT);

            }
        });

    }

    //截图
    private void savePic() {
        PermissionHelper.reqCameraAndSDcard(getActivity(), new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {
                // The file is named by the current time in milliseconds with a .jpg ending, inside
                // the folder that FileUtils gives for this subpath. It is then handed to the media
                // scanner so the album can list it.
                String takePath = FileUtils.getPath("/brivilin/camera/", getContext());
                takePath += System.currentTimeMillis() + ".jpg";
                player.snapShotToFile(takePath);
                FileUtil.scanFile(getContext(), takePath);
                // The dialog's confirm action opens the media app through FileUtils.openMedia.
                TipDialog.show(getContext(), getString(R.string.saved_successfully), getString(R.string.saved_successfully_please_go_to_the_album_to_view), getString(R.string.confirm), getString(R.string.cancel), new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        FileUtils.openMedia(getActivity());
                    }
                });
            }

            @Override
            public void onFailure() {
                Toaster.showShort(getString(R.string.failed_to_obtain_permission));
            }
        });

    }

    //开始视频
    private void startVideo() {
        PermissionHelper.reqCameraAndSDcard(getActivity(), new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {
                // videoPath is set before recording starts because finishRecording later scans
                // this same path and then clears it.
                videoPath = FileUtils.getPath("/brivilin/video/", getContext());
                videoPath += System.currentTimeMillis() + ".mp4";
                player.startRecordingContent(videoPath);
                setVideo(true);
            }

            @Override
            public void onFailure() {
                Toaster.showShort(getString(R.string.failed_to_obtain_permission));
            }
        });
    }

    //停止视频
    private void stopVideo() {
        // Stops and scans the file first, then offers to open the album.
        finishRecording();

        TipDialog.show(getContext(), getString(R.string.saved_successfully), getString(R.string.saved_successfully_please_go_to_the_album_to_view), getString(R.string.confirm), getString(R.string.cancel), new CommonCallback() {
            @Override
            public void onNext() {
                super.onNext();
                FileUtils.openMedia(getActivity());
            }
        });

    }

    /**
     * The flag and icons change before recording stops. videoPath is cleared once the file has
     * gone to the media scanner. stopCamera uses this alone, without the saved dialog.
     */
    private void finishRecording() {
        setVideo(false);
        player.stopRecordingContent();
        FileUtil.scanFile(getContext(), videoPath);
        videoPath = "";
    }

    //停止语音对话
    private void stopAudio() {
        // Icons and flag reset before the intercom stops.
        setSpeaking(false);
        liveIntercom.stop();
    }

    //开始语音对话
    private void startAudio() {
        PermissionHelper.reqAudio(getActivity(), new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {
                // Starts the talk and marks it active, which also mutes playback through
                // setSpeaking. onTalkReady may mark it active again later. If the permission is
                // refused, nothing happens.
                liveIntercom.start(equipmentBean.getDev_id());
                setSpeaking(true);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Timer is cancelled first so that a pending stop task cannot run after teardown. If a
        // repeater is still alive, a press was held or was released less than 500 ms ago, so the
        // stop value 4 is sent here in place of the cancelled task.
        stopTimer.cancel();
        synchronized (this) {
            if (scheduledExecutor != null) {
                scheduledExecutor.shutdownNow();
                scheduledExecutor = null;
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanDirection", 4);
            }
        }
        stopCamera();
        // Undoes the registration made in onCreate.
        TyObservable.deleteObservable(this);
    }

    @Override
    public void onDpUpdate(String devId, String dpStr, String dpData, int type) {
        // Only updates for this screen's device pass this check.
        if (devId.equals(equipmentBean.getDev_id())) {

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Chooses the layout from the fullScreen flag set by the buttons or by back, not from
        // newConfig.
        if (fullScreen) {
            Log.d("==LANDSCAPE==", "==LANDSCAPE==");
            binding.titleBar.titleBarContentView.setVisibility(View.GONE);
            //设置全屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Saves the portrait params before replacing them with MATCH_PARENT on both sides, so
            // that leaving full screen can restore them.
            layoutParams = binding.cameraMain.getLayoutParams();
            binding.cameraMain.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.fullScreen.setVisibility(View.VISIBLE);
            binding.screenBtn.setVisibility(View.GONE);
            fullScreen = true;
        } else {
            Log.d("==PORTRAIT==", "==PORTRAIT==");
            binding.titleBar.titleBarContentView.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // On a change to portrait with no earlier full screen, there are no saved params and
            // cameraMain keeps its own.
            if (layoutParams != null) {
                binding.cameraMain.setLayoutParams(layoutParams);
            }
            binding.fullScreen.setVisibility(View.GONE);
            binding.screenBtn.setVisibility(View.VISIBLE);
            fullScreen = false;
        }
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only returns to portrait, and the screen stays open.
        if (fullScreen) {
            fullScreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        stopCamera();
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void stopCamera() {
        // Tells the device to close its camera (value 0) by the send that skips the login check,
        // with no callback.
        FyIot.sendInstructToFyWithoutLoginCheck(equipmentBean.getDev_id(), "CamearOpen", 0, null);

        liveIntercom.stop();
        liveIntercom.release();
        if (player != null) {
            // A recording in progress is finished and scanned while the player is still running,
            // before it is stopped and released.
            if (isVideo()) {
                finishRecording();
            }
            player.stop();
            player.release();
        }

    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
        // If the player does not return LV_PLAYER_SUCCESS, only a toast is shown and the icons
        // keep their previous look.
        if (player.mute(mute) != LVPlayerCode.LV_PLAYER_SUCCESS) {
            Toaster.showShort(getString(R.string.video_not_responding_yet));
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Muted shows the cancel-monitoring label with the closed speaker icons. Unmuted
                // shows the monitor label and ends any talk.
                if (mute) {
                    binding.muteImg.setBackgroundResource(R.mipmap.ic_voice4_close);
                    binding.muteText.setText(getString(R.string.cancel_monitoring));

                    binding.muteImg2.setBackgroundResource(R.mipmap.ic_voice3_close);
                    binding.muteText.setText(getString(R.string.cancel_monitoring));

                } else {
                    binding.muteImg.setBackgroundResource(R.mipmap.ic_voice4);
                    binding.muteText.setText(getString(R.string.monitor));


                    binding.muteImg2.setBackgroundResource(R.mipmap.ic_voice3);
                    binding.muteText.setText(getString(R.string.monitor));

                    // Interlock trace: setMute(false) calls stopAudio, which calls
                    // setSpeaking(false), and that branch does not call setMute, so the calls end
                    // there. setSpeaking(true) calls setMute(true), whose branch does not call
                    // stopAudio, so there is no loop either way.
                    if (isSpeaking()) {//开启监听时结束语音对话
                        stopAudio();
                    }
                }
            }
        });
    }

    public boolean isSpeaking() {
        return isSpeaking;
    }

    public void setSpeaking(boolean speaking) {
        // The flag changes at once, and both call views update on the UI thread.
        isSpeaking = speaking;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An active talk shows cancel-call icons on both views and forces playback muted.
                // An ended talk restores the call icons and leaves mute as it is.
                if (speaking) {
                    binding.voiceText.setText(getString(R.string.cancel_call));
                    binding.voiceImg.setBackgroundResource(R.mipmap.ic_phone_close);
                    binding.voiceText2.setText(getString(R.string.cancel_call));
                    binding.voiceImg2.setBackgroundResource(R.mipmap.ic_phone2_close);
                    //如果开启了语音 对话 需要 关闭 监听
                    setMute(true);
                } else {
                    binding.voiceText.setText(getString(R.string.liv_call));
                    binding.voiceImg.setBackgroundResource(R.mipmap.ic_phone);
                    binding.voiceText2.setText(getString(R.string.liv_call));
                    binding.voiceImg2.setBackgroundResource(R.mipmap.ic_phone2);
                }
            }
        });
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        // The flag changes at once so finishRecording and stopCamera see it. Both record views
        // update on the UI thread.
        isVideo = video;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (video) {
                    binding.videoText.setText(getString(R.string.stop_recording));
                    binding.videoImg.setBackgroundResource(R.mipmap.ic_video2_close);
                    binding.videoText2.setText(getString(R.string.stop_recording));
                    binding.videoImg2.setBackgroundResource(R.mipmap.ic_video3_close);
                } else {
                    binding.videoText.setText(getString(R.string.video));
                    binding.videoImg.setBackgroundResource(R.mipmap.ic_video2);
                    binding.videoText2.setText(getString(R.string.video));
                    binding.videoImg2.setBackgroundResource(R.mipmap.ic_video3);
                }
            }
        });
    }

    public boolean isLight() {
        return isLight;
    }

    public void setLight(boolean light) {
        // The flag changes at once so the click handler can send the new value. Both light views
        // update on the UI thread.
        isLight = light;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (light) {
                    binding.lightText.setText(getString(R.string.turn_off_fill_light));
                    binding.lightImg.setBackgroundResource(R.mipmap.ic_light_close);
                    binding.lightText2.setText(getString(R.string.turn_off_fill_light));
                    binding.lightImg2.setBackgroundResource(R.mipmap.ic_light2_close);
                } else {
                    binding.lightText.setText(getString(R.string.fill_light));
                    binding.lightImg.setBackgroundResource(R.mipmap.ic_light);
                    binding.lightText2.setText(getString(R.string.fill_light));
                    binding.lightImg2.setBackgroundResource(R.mipmap.ic_light2);
                }
            }
        });
    }
}
