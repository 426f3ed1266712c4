/*
 * Shows a device's live camera stream through the LinkVisual player and lets the user steer the
 * device, talk to it, listen, record, take snapshots, and switch the fill light and find-pet mode,
 * in portrait or landscape. onCreate inflates the binding, registers for device updates through
 * TyObservable and calls initView, which opens the device camera, starts a 200 ms tick, binds the
 * buttons and builds the player and intercom. Player state sets isLink, which gates recording,
 * talk and snapshot; the tick reads the recording length from the player and ends a clip at 60 s.
 * Direction buttons send a command on press, resend it every 10 s while held and send value 4
 * after release. stopCamera closes the camera, intercom and player, and onDestroy also cancels
 * both timers and any repeat loop.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FileUtils;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.permission.PermissionHelper;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.FileUtil;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityP1sVideoControlBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.VideoTimeApi;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.widget.DeviceRelatedToast;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps all session state in fields: the flags isLink, isSpeaking, isVideo, isLight and isMute are
 * written by setters or player callbacks and read by click handlers, the tick and the orientation
 * code.
 */
public class VideoControlActivity extends BaseActivity implements IMessageListener {
    ActivityP1sVideoControlBinding binding;
    EquipmentBean.DataBean equipmentBean;
    /**
     * Created in initVideo and released in stopCamera; the tick, snapshots, recording and mute all
     * go through it.
     */
    LVLivePlayer player;
    /**
     * The camera container's params, saved on entering landscape and put back on return to
     * portrait; while it is null, portrait leaves the view's current params as they are.
     */
    ViewGroup.LayoutParams layoutParams;
    LVLiveIntercom liveIntercom;
    /**
     * Repeat loop for a held direction button. It is replaced on each press and shut down by the
     * delayed release task or by onDestroy, each time while holding the activity's monitor.
     */
    private ScheduledExecutorService scheduledExecutor;
    /**
     * Wall-clock milliseconds at STATE_READY; it stays zero until the stream first becomes ready,
     * and uploadVideoTime sends nothing while it is zero.
     */
    private  long startTime;
    private long stopTime;
    /**
     * Set true when a press starts a loop and false by the release task, so a loop run that fires
     * after release sends nothing even before shutdownNow takes effect.
     */
    private boolean scheduledExecutorIsStop = true;
    static final int pageRequestCode = 102;
    /**
     * True once the player reaches STATE_READY or STATE_ENDED, and false on buffering or a player
     * error; the record, talk and snapshot buttons do nothing while it is false.
     */
    private boolean isLink = false;
    private boolean isSpeaking = false;
    private boolean isVideo = false;
    private boolean isLight = false;
    private boolean isMute = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated with no parent and then set as the content view, so its root
        // becomes the whole activity layout.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_p1s_video_control, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.p1s_video_accompany));
        // Its dev_id is the device id used for every command, the stream and the update filter
        // below; it is read without a null check, so the intent must carry this extra.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        setContentView(binding.getRoot());

        // Registers for device data-point callbacks, which arrive in onDpUpdate; deleteObservable
        // in onDestroy undoes this.
        TyObservable.addObservable(this);

        // The loading icon spins around its own centre once per second without end; hideLoading
        // later clears only its background colour.
        Animation operatingAnim = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        operatingAnim.setDuration(1000);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        // workMode starts from the cached CleanStatus and is then kept current by onDpUpdate;
        // updateAddOrSubtract reads it to refuse directions.
        workMode = CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "CleanStatus");
        binding.loadingIcon.startAnimation(operatingAnim);
        initView();

    }

    /**
     * Whole seconds recorded so far, reset to zero by startVideo and overwritten by each tick
     * while recording.
     */
    int videoTime = 0;
    Timer timer = new Timer();
    /**
     * Runs on the Timer's own thread, so it only posts an empty message and leaves all view work
     * to mHandler.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            mHandler.sendMessage(new Message());
        }
    };

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * UI thread and may change views.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (isVideo()) {
                // The duration comes from the player rather than from counting ticks; a value of
                // zero or less, as before any content is written, skips this tick.
                long contentDurationInMs = player.getCurrentRecordingContentDurationInMs();
                if (contentDurationInMs <= 0) {
                    return;
                }
                // Integer division happens before rounding, so the value is truncated: 9999 ms
                // gives 9 and 60000 ms gives 60.
                videoTime = Math.round(contentDurationInMs/1000);
                // At 60 s or more both counters are hidden and the recording is ended; stopVideo
                // clears isVideo, so later ticks do nothing.
                if ((60 - videoTime) <= 0) {

                    binding. count.setVisibility(View.GONE);
                    binding.countLand.setVisibility(View.GONE);
                    stopVideo();
                } else {
                    // Only the counter for the current orientation is made visible, but both
                    // receive the new text, so a later switch shows an up-to-date value.
                    if (fullScreen) {
                        binding.    countLand.setVisibility(View.VISIBLE);
                    } else {
                        binding. count.setVisibility(View.VISIBLE);
                    }
                    // Seconds below 10 get a leading zero: 7 shows as 00:07 and 42 as 00:42. This
                    // branch only sees values below 60, so the minutes are always 00.
                    if (videoTime < 10) {
                        binding.countLand.setText(getString(R.string.during_the_video) + "00:0" + videoTime);
                        binding.count.setText(getString(R.string.during_the_video) + "00:0" + videoTime);

                    } else {
                        binding.countLand.setText(getString(R.string.during_the_video) + "00:" + videoTime);
                        binding.count.setText(getString(R.string.during_the_video) + "00:" + videoTime);

                    }
                    // The right title-bar icon gets this background on each counting tick.
                    binding.titleBar.titleBarIvRightOne.setBackgroundResource(R.drawable.radius_40_round_ffe56a54);
                }
            }

        }
    };

    private boolean isPressOn = false;

    private int workMode;
    public boolean isVideo() {
        return isVideo;
    }

    /**
     * The tick starts before the player exists, which does no harm because it only reads the
     * player while isVideo is true. The vibrator is fetched before the buttons are bound, since
     * every accepted direction press calls shake.
     */
    private void initView() {

        // First run at once, then every 200 ms until onDestroy cancels the timer.
        timer.schedule(task, 0, 200);
        // Asks the device to turn its camera on with value 1; stopCamera later sends 0. Errors
        // from this request are ignored.
        FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CamearOpen", 1, new CommonCallback() {
            @Override
            public void onError(String s, int errorCode) {

            }
        });
        vibrator =  (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);       //获取系统震动服务
        bingClick();
        initVideo();
        initVoice();
        initWorkModel();
    }

    /**
     * Reads the cached CleanStatus, not workMode; at value 5 the fill light is shown as off.
     * setLight only changes the flag and labels, so no command is sent here.
     */
    private void initWorkModel() {
        int mode = CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "CleanStatus");
        if (mode == 5) {
            setLight(false);
        }

    }

    private void initVideo() {
        player = new LVLivePlayer(getApplicationContext());
        // The player draws into cameraVideoView's texture.
        player.setTextureView(binding.cameraVideoView);
        player.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onPlayerStateChange(LVPlayerState playerState) {

                // The listener changes views only through hideLoading, which posts to the main
                // looper.
                switch (playerState) {
                    case STATE_IDLE:
                        Log.e("", "");
                        break;
                    case STATE_BUFFERING:
                        Log.e("", "");
                        isLink = false;
                        break;
                    // READY makes the link usable and starts the viewing span later sent by
                    // uploadVideoTime.
                    case STATE_READY:
                        hideLoading();
                        isLink = true;
                        Log.e("", "");
                        startTime = System.currentTimeMillis();
                        break;
                    // ENDED records the stop time and uploads the span; isLink stays true here,
                    // unlike on buffering or an error.
                    case STATE_ENDED:
                        Log.e("", "");
                        isLink = true;
                        stopTime = System.currentTimeMillis();
                        uploadVideoTime();
                        hideLoading();
                        break;
                    default:
                        Log.e("", "");
                        break;
                }
            }

            @Override
            public void onError(LVPlayerError lvPlayerError) {
                Log.e("setPlayerListener", "onError");
                ToastShow.showShort(lvPlayerError.getCode() + ":" + lvPlayerError.getMessage());
              isLink = false;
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
            public void onSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {

            }
        });

        // Plays the device's main live stream with reconnect count 3, prefers hardware decoding
        // and fits the video inside the view.
        player.setLiveDataSource(equipmentBean.getDev_id(), LVStreamType.LV_STREAM_TYPE_MAJOR);
        player.setReconnectCount(3);
        player.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
        mSavePreferencesData.putBooleanData(equipmentBean.getDev_id() + "videoPlayer_voice",true);
        mSavePreferencesData.getBooleanDataDefaultValue(equipmentBean.getDev_id() + "videoPlayer_voice",true);
          // Starts muted, so both listen buttons show the monitor label; setMute calls into the
          // player, so it must come after the player is built and before it starts.
          setMute(true);
        // start living
        player.start();
    }


    /**
     * Sends the READY-to-ENDED span as two strings of seconds: substring(0,10) keeps the first ten
     * digits of a 13-digit millisecond count, so 1234567890123 becomes 1234567890. Nothing is sent
     * if the stream never reached READY, and both success and failure are ignored.
     */
    private void uploadVideoTime() {
        if(startTime == 0){
            return;
        }
        EasyHttp.post(this)
                .api(new VideoTimeApi().setParam(String.valueOf(startTime).substring(0,10),String.valueOf(stopTime).substring(0,10)))
                .request(new OnHttpListener<Object>() {
                    @Override
                    public void onSucceed(Object result) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });

    }

    /**
     * Tracks the requested orientation, not a measured one; the click handlers set it before
     * requesting the orientation, so onConfigurationChanged and the tick read the new value.
     */
    boolean fullScreen = false;

    /**
     * Shows only the tip layout for the current mode and sets its recording counter and talk tip
     * from isVideo and isSpeaking, so an orientation switch keeps both tips in step with the
     * session.
     */
    public void controlRecordAndTalkTip() {
        if (fullScreen) {
            binding.llNoscreenTiplayout.setVisibility(View.GONE);
            binding.llScreenTiplayout.setVisibility(View.VISIBLE);
            if (isVideo) {
                binding.countLand.setVisibility(View.VISIBLE);
            } else {
                binding.countLand.setVisibility(View.GONE);
            }
            if (isSpeaking) {
                binding.tvSpeakerTipLand.setVisibility(View.VISIBLE);
            } else {
                binding.tvSpeakerTipLand.setVisibility(View.GONE);
            }
        } else {
            binding.llNoscreenTiplayout.setVisibility(View.VISIBLE);
            binding.llScreenTiplayout.setVisibility(View.GONE);

            if (isVideo) {
                binding.count.setVisibility(View.VISIBLE);
            } else {
                binding.count.setVisibility(View.GONE);
            }
            if (isSpeaking) {
                binding.tvSpeakerTip.setVisibility(View.VISIBLE);
            } else {
                binding.tvSpeakerTip.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Runs the 500 ms release tasks from stopAddOrSubtract; once onDestroy cancels it, no pending
     * release task runs.
     */
    Timer stopTimer = new Timer(false);

    /**
     * Path of the clip being recorded; startVideo sets it and finishRecording clears it after the
     * gallery scan.
     */
    String videoPath = "";

    /**
     * Each control has a portrait view and a landscape twin; the two handlers act the same and
     * keep the twin's selected state in line.
     */
    private void bingClick() {
        //Find the pet
        binding.tvFindPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state is toggled first and then read back, so the new state picks
                // the command: selecting sends CleanMode 7 and deselecting sends 0.
                binding.tvFindPet.setSelected(!binding.tvFindPet.isSelected());
                if (binding.tvFindPet.isSelected()) {
                    binding.tvFindPetLand.setSelected(true);
                    findPetTextSet(true);
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 7);
                } else {
                    findPetTextSet(false);
                    binding.tvFindPetLand.setSelected(false);
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 0);
                }
            }
        });
        binding.tvFindPetLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvFindPetLand.setSelected(!binding.tvFindPetLand.isSelected());
                if (binding.tvFindPetLand.isSelected()) {
                    findPetTextSet(true);
                    binding.tvFindPet.setSelected(true);
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 7);
                } else {
                    findPetTextSet(false);
                    binding.tvFindPet.setSelected(false);
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 0);
                }
            }
        });

        //Listen in
        binding.tvListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from isMute; setMute refreshes both listen buttons, so either twin can
                // be used.
                setMute(!isMute());
            }
        });
        binding.tvListenLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMute(!isMute());
            }
        });

        //Back
        binding.titleBar.titleBarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera, intercom and player are shut before finishing; onDestroy calls
                // stopCamera again.
                stopCamera();
                finish();
            }
        });
        //Switch to landscape
        binding.screenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fullScreen and the tips are set before the orientation request, so the layout
                // change that follows already sees landscape mode.
                fullScreen = true;
                controlRecordAndTalkTip();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        //Switch to vertical screen
        binding.screenBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both this button and ivBack return to portrait in the same order: flag, tips,
                // then the orientation request.
                fullScreen = false;
                controlRecordAndTalkTip();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        //Return to vertical screen
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreen = false;
                controlRecordAndTalkTip();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            }
        });
        //Light-fill
        binding.tvLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the cached CleanStatus is 5 the light buttons do nothing, which matches
                // initWorkModel showing the light off in that state.
                if (CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "CleanStatus") == 5) {
                    return;
                }
                // The flag flips first and the command carries the new state: turning on sends 1
                // and off sends 0. No reply is awaited, so the label shows the requested state.
                setLight(!isLight());
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "LightSwitch", isLight() ? 1:0);
            }
        });

        //Light-fill
        binding.tvLightLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "CleanStatus") == 5) {
                    return;
                }
                setLight(!isLight());
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "LightSwitch", isLight() ? 1:0);
            }
        });
        //Video
        binding.tvRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording needs a live link, or the press is ignored; isVideo decides whether
                // this press starts or ends a clip.
                if (!isLink) {
                    return;
                }
                if (isVideo()) {
                    stopVideo();
                } else {
                    startVideo();
                }
            }
        });

        //Video
        binding.tvRecLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLink) {
                    return;
                }
                if (isVideo()) {
                    stopVideo();
                } else {
                    startVideo();
                }
            }
        });
        //Push-to-talk
        binding.tvTalkNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLink) {
                    return;
                }
                // isSpeaking decides the action; startAudio and the intercom callbacks set it, so
                // a press during an active talk stops it.
                if (isSpeaking()) {
                    stopAudio();
                } else {
                    startAudio();
                }
            }
        });
        //Push-to-talk
        binding.llTalkLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLink) {
                    return;
                }
                if (isSpeaking()) {
                    stopAudio();
                } else {
                    startAudio();
                }
            }
        });
        //Take photo
        binding.tvSnap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLink) {
                    return;
                }
                // Snapshots share the link gate with recording and talk, so no file is written
                // before the stream is ready.
                savePic();
            }
        });
        //Take photo
        binding.tvSnapLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLink) {
                    return;
                }
                savePic();
            }
        });


        // Returning true keeps the move, up and cancel events of the gesture coming to this view.
        // Down sends CleanDirection 1 and shows the highlight; up or cancel hides it and schedules
        // the stop.
        binding.down.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //Finger pressed
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(),
                            "CleanDirection", 1, 1);
                    binding.ivBgDown.setVisibility(View.VISIBLE);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    //Finger off
                    stopAddOrSubtract(equipmentBean.getDev_id());
                    binding.ivBgDown.setVisibility(View.GONE);
                }
                return true;
            }
        });
        binding.down2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.ivBgDownLand.setVisibility(View.VISIBLE);
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(),
                            "CleanDirection", 1, 1);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.ivBgDownLand.setVisibility(View.GONE);
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });

        // The up buttons send 0, left 2 and right 3; updateAddOrSubtract refuses these three while
        // workMode is 5.
        binding.up.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.ivBgUp.setVisibility(View.VISIBLE);
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(),
                            "CleanDirection", 0, 0);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.ivBgUp.setVisibility(View.GONE);
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });

        binding.up2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.ivBgUpLand.setVisibility(View.VISIBLE);
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(),
                            "CleanDirection", 0, 0);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.ivBgUpLand.setVisibility(View.GONE);
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });

        binding.left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.ivBgLeft.setVisibility(View.VISIBLE);
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(),
                            "CleanDirection", 2, 2);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.ivBgLeft.setVisibility(View.GONE);
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });

        binding.left2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.ivBgLeftLand.setVisibility(View.VISIBLE);
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(),
                            "CleanDirection", 2, 2);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.ivBgLeftLand.setVisibility(View.GONE);
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });

        binding.right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.ivBgRight.setVisibility(View.VISIBLE);
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(),
                            "CleanDirection", 3, 3);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.ivBgRight.setVisibility(View.GONE);
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });
        binding.right2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.ivBgRightLand.setVisibility(View.VISIBLE);
                    updateAddOrSubtract(v.getId(), equipmentBean.getDev_id(),
                            "CleanDirection", 3, 3);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.ivBgRightLand.setVisibility(View.GONE);
                    stopAddOrSubtract(equipmentBean.getDev_id());
                }
                return true;
            }
        });

    }

    /**
     * Sets both find-pet labels; callers set the selected state themselves, so labels and
     * selection must be changed together.
     */
    private void findPetTextSet(boolean started) {
        if (started) {
            binding.tvFindPet.setText(getResources().getString(R.string.stop_find_pet));
            binding.tvFindPetLand.setText(getResources().getString(R.string.stop_find_pet));
        } else {
            binding.tvFindPetLand.setText(getResources().getString(R.string.find_pet_1));
            binding.tvFindPet.setText(getResources().getString(R.string.find_pet));
        }
    }

    /**
     * Synchronized on the activity, as are the release task and onDestroy, so a press and a
     * pending release never change scheduledExecutor at the same time.
     */
    private synchronized void updateAddOrSubtract(int resId, String deviceId, String key, Object value, int direction) {
        // If it is in charging mode, it will not take effect
        // While workMode is 5, only direction 1 (the down buttons) passes. Every other direction
        // shows the charging toast and sends nothing.
        if (workMode == 5 && direction != 1) {
            DeviceRelatedToast.makeText(getApplicationContext(), getActivity(), getString(R.string.charging), 0, Gravity.CENTER, DeviceRelatedToast.LENGTH_SHORT).show();
            return;
        }

        // Setting isPressOn makes a release task still pending from an earlier press skip its
        // stop, so quick presses send no stop between them.
        isPressOn = true;
        shake();
        // Only one repeat loop exists at a time. One left from an earlier press, up to 500 ms
        // after its release, is replaced, so the new command is sent at once. Because the first
        // scheduled run has zero delay, a press sends the command twice in quick succession.
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
        if (scheduledExecutor == null) {
            FyIot.sendInstructToFy(deviceId, key, value);
            scheduledExecutorIsStop = true;
            // Each run checks both flags, so once released it sends nothing even if it fires
            // before shutdownNow interrupts it; while the button is held it resends every 10 s.
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    if (scheduledExecutorIsStop && isPressOn) {
                        FyIot.sendInstructToFy(deviceId, key, value);
                    }

                }
            }, 0, 10000, TimeUnit.MILLISECONDS);

        }
    }


    /**
     * The stop is delayed 500 ms: a new press within that time sets isPressOn again and the task
     * leaves the loop alone. Otherwise it clears the run flag, sends CleanDirection 4 and shuts
     * the loop down, all under the activity's monitor. Example: release at 0 ms and press again at
     * 300 ms, and no stop is sent; press again at 600 ms, and 4 was already sent at 500 ms.
     */
    private void stopAddOrSubtract(String deviceId) {
        isPressOn = false;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (VideoControlActivity.this) {
                    if (isPressOn){

                    }else {
                        scheduledExecutorIsStop = false;
                        FyIot.sendInstructToFy(deviceId, "CleanDirection", 4);
                        if (scheduledExecutor!=null) {
                            scheduledExecutor.shutdownNow();
                            scheduledExecutor = null;
                        }
                    }
                }
            }
        };

        stopTimer.schedule(timerTask, 500);
    }


    private Vibrator vibrator;

    /**
     * Vibrates 200 ms for each press that passes the workMode check; it needs the vibrator set in
     * initView.
     */
    private void shake() {
        vibrator.vibrate(200);
    }

    private void initVoice() {
        // The intercom uses the AUDIOPARAM_MONO_8K_G711A format, and its mode is set to SingleTalk
        // after the listener is attached.
        liveIntercom = new LVLiveIntercom(getApplicationContext(), AudioParams.AUDIOPARAM_MONO_8K_G711A);

        liveIntercom.setLiveIntercomListener(new ILVLiveIntercomListener() {

            @Override
            public void onTalkReady() {
                //begin talk
                setSpeaking(true);
            }

            @Override
            public void onRecorderStart() {
                // Recording starts
                setSpeaking(true);
            }

            @Override
            public void onRecorderEnd() {
                // Recording ends
                setSpeaking(false);
            }

            @Override
            public void onRecorderVolume(int i) {
                Log.e("onRecorderVolume", i + "");
            }

            @Override
            public void onError(LVLiveIntercomError lvLiveIntercomError) {
                // Intercom errors are only logged, so the talk labels keep whatever state they
                // had.
                Log.e("onError", "code" + lvLiveIntercomError.getCode() + lvLiveIntercomError.getSubCode() + "msg: " + lvLiveIntercomError.getMessage());
            }
        });
        liveIntercom.setLiveIntercomMode(LVLiveIntercomMode.SingleTalk);
    }

    /**
     * Posts to the main looper so the view change runs on the UI thread whichever thread calls it;
     * the icon's background becomes transparent while its animation keeps running.
     */
    private void hideLoading() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                binding.loadingIcon.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    //Take photo
    private void savePic() {
        // After the permission is granted, a snapshot is written under /brivilin/camera/ with a
        // millisecond file name and scanned into the gallery. Confirming the dialog opens the
        // media view.
        PermissionHelper.reqCameraAndSDcard(getActivity(), new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {

                String filePath = FileUtils.getPath("/brivilin/camera/", getContext());
                String fileName = filePath + System.currentTimeMillis() + ".jpg";
                player.snapShotToFile(fileName);
                FileUtil.scanFile(getContext(), fileName);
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
                ToastShow.showShort(getString(R.string.failed_to_obtain_permission));
            }
        });


    }

    /**
     * Recording starts only after camera and storage permission; the file is named by the current
     * milliseconds under /brivilin/video/, and setVideo(true) comes last, so the tick only starts
     * reading the player once recording has begun. A refusal only shows a toast.
     */
    private void startVideo() {
        PermissionHelper.reqCameraAndSDcard(getActivity(), new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {

                //Video path
                String filePath = FileUtils.getPath("/brivilin/video/", getContext());
                videoPath = filePath + System.currentTimeMillis() + ".mp4";
                videoTime = 0;
                player.startRecordingContent(videoPath);
                setVideo(true);
            }

            @Override
            public void onFailure() {
                ToastShow.showShort(getString(R.string.failed_to_obtain_permission));
            }
        });
    }

    /**
     * isVideo is cleared first so the 200 ms tick stops updating the counter. The file is scanned
     * into the gallery before videoPath is cleared. This runs from the buttons and from the 60 s cap.
     */
    private void stopVideo() {
        finishRecording();
        TipDialog.show(getContext(), getString(R.string.saved_successfully), getString(R.string.saved_successfully_please_go_to_the_album_to_view), getString(R.string.confirm), getString(R.string.cancel), new CommonCallback() {
            @Override
            public void onNext() {
                super.onNext();
                FileUtils.openMedia(getActivity());

            }
        });
        // Both counters are hidden here as well, since a stop from the buttons does not pass
        // through the tick's 60 s branch.
        binding.count.setVisibility(View.GONE);
        binding.countLand.setVisibility(View.GONE);
    }

    /**
     * Ends the recording and hands the file to the gallery. stopCamera uses it alone, without the
     * saved dialog.
     */
    private void finishRecording() {
        setVideo(false);
        player.stopRecordingContent();
        FileUtil.scanFile(getContext(), videoPath);
        videoPath = "";
    }

    /**
     * Clears the flag and labels before stopping the intercom; the intercom is kept for later
     * talks, while stopCamera also releases it.
     */
    private void stopAudio() {
        setSpeaking(false);
        if (liveIntercom != null) {
            liveIntercom.stop();
        }
    }

    /**
     * Needs audio permission, and a refusal is silent. On success the intercom starts to the
     * device and speaking is set at once; setSpeaking mutes playback, so starting a talk ends
     * listening, and unmuting in setMute ends a talk.
     */
    private void startAudio() {
        PermissionHelper.reqAudio(getActivity(), new PermissionHelper.PermissionListener() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess() {
                liveIntercom.start(equipmentBean.getDev_id());
                setSpeaking(true);
            }
        });
    }

    /**
     * Both timers are cancelled first, so no tick or release task runs after this point. If a
     * direction loop is still alive, CleanDirection 4 is sent here, because its release task can
     * no longer run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        stopTimer.cancel();
        synchronized (this) {
            if (scheduledExecutor != null) {
                scheduledExecutor.shutdownNow();
                scheduledExecutor = null;
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanDirection", 4);
            }
        }
        stopCamera();
        //Un-register message notification
        TyObservable.deleteObservable(this);
    }

    /**
     * Handles only updates for this device and only the onDpUpdate kind; other dps values fall
     * through the switch.
     */
    @Override
    public void onDpUpdate(String devId, String strJson, String dps, int type) {
        if (!devId.equals(equipmentBean.getDev_id())) {
            //If it is not the current device, do not do any processing
            return;
        }
        switch (dps) {
            case "onDpUpdate":
                //GET SINGLE UPDATE
                Gson gson = new Gson();
                KeyNameBean keyNameBean = gson.fromJson(strJson, KeyNameBean.class);
                if (keyNameBean.getKey().equals("CleanStatus")) {
                    // The value is read through its string form as a double and truncated, so 10.0
                    // gives 10, which selects find-pet, and any other value clears it. workMode
                    // takes each CleanStatus value, so the direction check follows the device.
                    workMode = Double.valueOf(keyNameBean.getName().toString()).intValue();
                    if (Double.valueOf(keyNameBean.getName().toString()).intValue() == 10) {
                        setFindPetStatus(true);
                    } else {
                        setFindPetStatus(false);
                    }
                }
                break;
        }
    }

    private void setFindPetStatus(boolean started) {
        binding.tvFindPet.setSelected(started);
        binding.tvFindPetLand.setSelected(started);
        findPetTextSet(started);
    }

    /**
     * Picks the layout from fullScreen, which the click handlers set before asking for the
     * orientation. Landscape hides the title, goes full screen, saves the camera container's
     * params and makes it fill its parent; portrait reverses each step.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //Switch horizontally and vertically to refresh page data
        if (this.fullScreen) {
            Log.d("==LANDSCAPE==", "==LANDSCAPE==");
            //hide head
            binding.titleBar.titleBarContentView.setVisibility(View.GONE);
            //Full screen, hide the status bar
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //Save the original layout params and let the video fill the screen
            layoutParams = binding.cameraMain.getLayoutParams();
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.cameraMain.setLayoutParams(params);
            binding.fullScreen.setVisibility(View.VISIBLE);
            binding.screenBtn.setVisibility(View.GONE);
            this.fullScreen = true;

        } else {
            Log.d("==PORTRAIT==", "==PORTRAIT==");
            //show head
            binding.titleBar.titleBarContentView.setVisibility(View.VISIBLE);

            //Cancel full screen
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (layoutParams != null) {
                //Restore the original layout params
                binding.cameraMain.setLayoutParams(layoutParams);
            }
            binding.fullScreen.setVisibility(View.GONE);
            binding.screenBtn.setVisibility(View.VISIBLE);
            this.fullScreen = false;
        }
    }

    /**
     * Physical back
     */
    @Override
    public void onBackPressed() {
            if (this.fullScreen) {
            //switch to portrait screen
            this.fullScreen = false;
            controlRecordAndTalkTip();
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            stopCamera();
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        {
            super.onStart();

        }
    }

    /**
     * Runs from the title-bar back, the system back and onDestroy. It tells the device to turn its
     * camera off with value 0, stops and releases the intercom, saves any recording in progress
     * through finishRecording, then stops and releases the player.
     */
    private void stopCamera() {
        //Turn off the device camera
        FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CamearOpen", 0, new CommonCallback() {
            @Override
            public void onError(String s, int errorCode) {

            }
        });
        if (liveIntercom != null) {
            liveIntercom.stop();
            liveIntercom.release();
        }
        if (player != null) {
            if (isVideo) {
                //Recording stops
                finishRecording();
            }
            //stop living
            player.stop();
            //Release the resources of the player
            player.release();
        }

    }

    public boolean isMute() {
        return isMute;
    }

    //Listen in
    public void setMute(final boolean mute) {
        isMute = mute;
        if (player.mute(mute) != LVPlayerCode.LV_PLAYER_SUCCESS) {
            ToastShow.showShort(getString(R.string.video_not_responding_yet));
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mute) {
                    setTextSelected(binding.tvListen, false, getString(R.string.monitor));
                    setTextSelected(binding.tvListenLand, false, getString(R.string.monitor));
                } else {
                    setTextSelected(binding.tvListen, true, getString(R.string.cancel_monitoring));
                    setTextSelected(binding.tvListenLand, true, getString(R.string.cancel_monitoring));
                    if (isSpeaking()) {
                        stopAudio();
                    }

                }
            }
        });

    }

    public boolean isSpeaking() {
        return isSpeaking;
    }

    //Call
    public void setSpeaking(final boolean speaking) {
        isSpeaking = speaking;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (speaking) {
                    setTextSelected(binding.tvTalkNew, true, getString(R.string.cancel_call));
                    ViewUtils.setText(binding.tvTalkLand, getString(R.string.cancel_call));
                    ImageLoaderUtil.loadGif(getActivity(), binding.talkbackImg, R.drawable.gif_call_pet_talking_p1s);
                    setMute(true);
                    if (fullScreen) {
                        binding.   tvSpeakerTipLand.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSpeakerTip.setVisibility(View.VISIBLE);
                    }
                } else {
                    setTextSelected(binding.tvTalkNew, false, getString(R.string.liv_call));
                    ViewUtils.setText(binding.tvTalkLand, getString(R.string.liv_call));
                    ViewUtils.setImageResource(binding.talkbackImg, R.mipmap.ic_talkback);
                    binding.tvSpeakerTip.setVisibility(View.GONE);
                    binding. tvSpeakerTipLand.setVisibility(View.GONE);
                }

            }
        });
    }

    private void setTextSelected(TextView view, boolean isSelected, String text) {
        view.setSelected(isSelected);
        view.setText(text);
    }

    //Video
    public void setVideo(boolean video) {
        isVideo = video;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (video) {
                    setTextSelected(binding.tvRec, true, getString(R.string.stop_recording));
                    setTextSelected(binding.tvRecLand, true, getString(R.string.stop_recording));
                } else {
                    setTextSelected(binding.tvRec, false, getString(R.string.video));
                    setTextSelected(binding.tvRecLand, false, getString(R.string.video));
                }
            }
        });
    }

    //On light
    public boolean isLight() {
        return isLight;
    }

    /**
     * Changes only the flag and both labels; the light commands are sent by the click handlers.
     */
    public void setLight(final boolean light) {
        isLight = light;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (light) {

                    setTextSelected(binding.tvLight, true, getString(R.string.turn_off_fill_light));
                    setTextSelected(binding.tvLightLand, true, getString(R.string.turn_off_fill_light));
                } else {
                    setTextSelected(binding.tvLight, false, getString(R.string.fill_light));
                    setTextSelected(binding.tvLightLand, false, getString(R.string.fill_light));
                }
            }
        });

    }

}
