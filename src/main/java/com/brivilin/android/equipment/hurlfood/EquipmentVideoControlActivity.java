/*
 * An activity that plays the live camera stream of a feeding device and lets the user take
 * snapshots, record clips of up to 60 s, listen, talk back, call the pet, switch the light,
 * dispense food, steer the camera and open cloud-storage pages. onCreate calls initView, which
 * asks the device to open its camera, starts a 200 ms tick that drives the recording countdown,
 * builds the LVLivePlayer and LVLiveIntercom, and binds the buttons. When the player reaches
 * STATE_READY, the set-meal info is fetched, and it drives the cloud-storage row and the
 * MotionMode command. Device updates come in through onDpUpdate and upUi. The talk and listen
 * flags are shared by the click handlers, the intercom callbacks and the lifecycle methods, and
 * stopCamera must run before the activity goes away so that the camera, the timers, the intercom
 * and the player are shut down.
 */
package com.brivilin.android.equipment.hurlfood;

import VideoHandle.OnEditorListener;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import com.aliyun.iot.aep.sdk.IoTSmart;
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
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.Toaster;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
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
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodVideoControlBinding;
import com.brivilin.android.equipment.hurlfood.adapter.CloudStorageExpirationChecker;
import com.brivilin.android.equipment.recording.VideoReviewActivity;
import com.brivilin.android.equipment.recording.bean.SetMealInfo;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.GetOutFoodApi;
import com.brivilin.android.http.api.VideoSetMealApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.shop.ImageUtils;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.utils.DeviceProductKeyUtil;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.URLUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.NetworkUtil;

public class EquipmentVideoControlActivity extends BaseActivity implements IMessageListener {

    private static final String KEY_DIALOG_SHOWN_TODAY = "dialogShownToday";
    private static final String PREFS_NAME = "AppPreferences";

    ActivityEquipmenttHurlfoodVideoControlBinding binding;
    /**
     * Assigned only through setVideo, which also swaps the record button's text and icon; read by
     * the 200 ms tick and by onPause.
     */
    private boolean isVideo = false;//录像状态
    /**
     * Set by onConfigurationChanged; onBackPressed uses it to rotate back to portrait instead of
     * leaving the screen.
     */
    private boolean fullScreen = false;//横竖状态
    EquipmentBean.DataBean equipmentBean;
    /**
     * Local copy of the light state, recomputed from equipmentBean on each light tap and cleared
     * in onPause.
     */
    private boolean LightSwitch = false;//关灯状态
    LVLivePlayer player;
    LVLiveIntercom liveIntercom;
    /**
     * Whole seconds recorded so far; overTime is the 60 s cap that the countdown text subtracts it
     * from.
     */
    int videoTime = 0;
    int overTime = 60;
    /**
     * Set when talkback is turned off; a new talk start is refused until more than 2000 ms have
     * passed since this time.
     */
    long lastUpTime = 0;//上次松开按钮时间
    /**
     * True while talkback is toggled on from the button; cleared by the second tap, by
     * onRecorderEnd, by a refused permission and by resetVoStatus.
     */
    private boolean isTalkFlag = false; //是否对讲
    /**
     * Scheduled in initView every 200 ms from time zero; the task only posts an empty message so
     * that the countdown work runs on mHandler's thread rather than the Timer thread.
     */
    Timer timer = new Timer();
    TimerTask task = new java.util.TimerTask() {
        @Override
        public void run() {
            Message msg = new Message();
            mHandler.sendMessage(msg);
        }
    };

    /**
     * 更新视频时间
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // The tick is a no-op unless a recording is in progress.
            if (isVideo() == false) return;
            long s = player.getCurrentRecordingContentDurationInMs();
            // A duration of 0 or less means nothing has been written yet, for example while
            // startVideo is waiting to retry, so the label is left as it is.
            if (s <= 0) return;
            // s / 1000 is long division done before rounding, so 59,999 ms gives 59 and the
            // recording is cut at the first tick at or past 60,000 ms.
            videoTime = Math.round(s / 1000);
            if (videoTime >= 60) {
                binding.count.setVisibility(View.GONE);
                // Reaching the 60 s cap ends the recording automatically, which also opens the
                // share screen through stopVideo.
                stopVideo();
            } else {
                binding.count.setVisibility(View.VISIBLE);
                // Adds a leading zero when fewer than 10 seconds remain: at 52 s the label ends in
                // "00:08", and at 50 s it ends in "00:10".
                if (videoTime > 50) {
                    binding.count.setText(getString(R.string.during_the_video) + "00:0" + (overTime - videoTime));
                } else {
                    binding.count.setText(getString(R.string.during_the_video) + "00:" + (overTime - videoTime));
                }
            }
        }
    };
    TimerTask liveIntercomStartTask;
    /**
     * Set true once the audio permission is granted; it marks that the user wants to talk, and the
     * delayed start tasks check it before starting the intercom.
     */
    private boolean liveIntercomIsKnobDown = false;
    /**
     * True while listening is on, meaning the player is unmuted by the voice button; onResume
     * mutes the player unless this is set.
     */
    private boolean voiceFlag = false;
    /**
     * True once liveIntercom.start has been called for the current session; it guards against a
     * second start and tells the stop paths whether liveIntercom.stop is needed.
     */
    private boolean liveIntercomIsTalk = false;
    /**
     * Runs the intercom start tasks off the main thread; stopCamera cancels it.
     */
    Timer liveIntercomTimer = new Timer(false);
    /**
     * Receives the repeated direction messages posted by updateAddOrSubtract and sends each one as
     * a single data point; a "PowerOn" key also increments MainActivity.TEMP_ADD_FOOD_COUNT before
     * it is sent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String key = bundle.getString("dp");
            int value = bundle.getInt("value");
            if (key.equals("PowerOn")) {
                MainActivity.TEMP_ADD_FOOD_COUNT++;
            }
            sendDp(key, value);
        }

    };
    /**
     * Path of the clip currently being recorded; startVideo sets it and stopVideo hands it to the
     * share screen or to the rotation step.
     */
    String videoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before initView and setCallPetIvStyle, because the call button and the call icon
        // read getIsCallPetVoiceEnable from it.
        infoViewModel = restoreViewModel(EquipmentInfoActivity.class, EquipmentInfoViewModel.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_hurlfood_video_control, null, false);
        setContentView(binding.getRoot());
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.video_surveillance));
        binding.titleBar.titleBarIvLeft.setImageResource(R.drawable.icon_back_left_white);
        binding.titleBar.titleBarTvTitle.setTextColor(Color.WHITE);
        binding.titleBar.titleBarContentView.setBackgroundResource(R.drawable.shape_rectangle_video_bg);
        // Every later step reads the device id, product key and light state from this bean, so it
        // must be in the intent.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        // Registers for onDpUpdate callbacks; onDestroy removes the registration.
        TyObservable.addObservable(this);
        initView();
        // The loading icon spins a full turn each second without end; the loading view is hidden
        // once the player reports STATE_READY.
        Animation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        binding.loadingIcon.startAnimation(animation);
        setCallPetIvStyle();
        // The background of tvVideoType is cast to GradientDrawable so that only its fill color is
        // changed and its shape is kept.
        GradientDrawable gradientDrawable = (GradientDrawable) binding.tvVideoType.getBackground();
        gradientDrawable.setColor(getContext().getColor(R.color.color_4BCACA));
    }

    private void initView() {
        // Without a network the method only shows a toast: no camera-open command is sent, the
        // tick never starts, and player, liveIntercom and the button listeners stay unset.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toaster.showShort(getString(R.string.network_error_again_later));
            return;
        }

        // Asks the device to open its camera before the stream is requested; stopCamera sends
        // CamearOpen 0 when the screen closes.
        FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CamearOpen", 1);
        timer.schedule(task, 0, 200);
        initVideo();
        initVoice();
        bingClick();
        initUi();
    }

    private void initUi() {
        // Rebuilds the voice and light icons from voiceFlag and from equipmentBean's light value
        // (1 means on); upUi calls it after device updates.
        if (!voiceFlag) {
            binding.voiceImg.setBackgroundResource(R.mipmap.ic_voice2_close);
        } else {
            binding.voiceImg.setBackgroundResource(R.drawable.icon_furlfood_add_listener);
        }

        if (equipmentBean.getLightSwitch() == 1) {
            binding.lightImg.setBackgroundResource(R.drawable.icon_furlfood_add_light);
        } else {
            binding.lightImg.setBackgroundResource(R.mipmap.ic_light3);
        }
    }

    private void initVideo() {
        IoTSmart.setDebug(AppApplication.DEBUG);
        player = new LVLivePlayer(getApplicationContext());
        // Products for which isJunZhengPlan is true get the rotation mode
        // LVVideoRotationMode.parseInt(3) on the view; savePic and stopVideo treat the same
        // products specially.
        if (DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key())) {
            player.setTextureView(binding.cameraVideoView, LVVideoRotationMode.parseInt(3));
        } else {
            player.setTextureView(binding.cameraVideoView);
        }

        player.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onError(LVPlayerError lvPlayerError) {
                // On a player error both media objects are released; the dialog's confirm path
                // builds new ones through initVideo and initVoice, and its cancel path finishes
                // the activity.
                player.release();
                liveIntercom.release();
                if (getActivity() == null) {
                    return;
                }
                // Clears all talk and listen flags and resets their icons, because the intercom
                // they referred to has just been released.
                resetVoStatus();
                TipDialog.show(getActivity(), getString(R.string.playing_failed_desc), new CommonCallback() {
                    @Override
                    public void onNext() {
                        initVideo();
                        initVoice();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        finish();
                    }
                });
                Log.e("setPlayerListener", "onError");
            }

            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                Log.d(TAG, "play state= " + lvPlayerState.name());
                switch (lvPlayerState) {
                    case STATE_IDLE:
                        Log.e("", "");
                        break;
                    case STATE_READY:
                        // Each time the state reaches READY, including after buffering, the
                        // controls are shown and the set-meal info is fetched again.
                        binding.loading.setVisibility(View.GONE);
                        binding.mainWrap.setVisibility(View.VISIBLE);
                        Log.e("", "");
                        getSetMealInfo();
                        break;
                    case STATE_BUFFERING:
                        Log.e("", "");
                        // While buffering, the spinner replaces the control area until the next
                        // READY.
                        binding.loading.setVisibility(View.VISIBLE);
                        binding.mainWrap.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }

            @Override
            public void onRenderedFirstFrame(int i) {
            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {

            }
        });
        // Uses the device's main stream, up to 3 reconnect attempts, hardware decoding when
        // available and fit-to-view scaling.
        player.setLiveDataSource(equipmentBean.getDev_id(), LVStreamType.LV_STREAM_TYPE_MAJOR);
        player.setReconnectCount(3);
        player.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
        // The preference is written as true and then read back, so the stream starts muted; the
        // voice button later flips this stored value.
        mSavePreferencesData.putBooleanData(equipmentBean.getDev_id() + "videoPlayer_voice", true);
        boolean isMute = mSavePreferencesData.getBooleanDataDefaultValue(equipmentBean.getDev_id() + "videoPlayer_voice", true);
        player.mute(isMute);//置静音  true开静音状态
        player.start();//开始视频播放
    }

    /**
     * Called after a player error so that the talk and listen state matches the released intercom.
     */
    private void resetVoStatus() {
        isTalkFlag = false;
        voiceFlag = false;
        liveIntercomIsKnobDown = false;
        liveIntercomIsTalk = false;
        setSpeaking(false);
        setVoiceStatus(R.mipmap.ic_voice2_close, R.string.monitor);
    }

    private void initVoice() {
        // The intercom uses mono 8 kHz G.711A audio in SingleTalk mode.
        liveIntercom = new LVLiveIntercom(getApplicationContext(), AudioParams.AUDIOPARAM_MONO_8K_G711A);
        liveIntercom.setLiveIntercomListener(new ILVLiveIntercomListener() {

            @Override
            public void onTalkReady() {
                // Both the ready and the recorder-start callbacks switch the talkback button to
                // its speaking look.
                setSpeaking(true);//开启说话状态
                Log.e("jusy1", "onTalkReady");
            }

            @Override
            public void onRecorderStart() {
                setSpeaking(true);
                Log.e("jusy1", "onRecorderStart");
            }

            @Override
            public void onRecorderEnd() {
                // When recording ends, isTalkFlag and liveIntercomIsTalk are cleared so that the
                // next tap starts a fresh session.
                setSpeaking(false);//结束说话状态
                isTalkFlag = false;
                liveIntercomIsTalk = false;
                Log.e("jusy1", "onRecorderEnd");
            }

            @Override
            public void onRecorderVolume(int i) {
                Log.e("onRecorderVolume", i + "");
            }

            @Override
            public void onError(LVLiveIntercomError lvLiveIntercomError) {
                Log.e("onError", "code" + lvLiveIntercomError.getCode() + " , " + lvLiveIntercomError.getSubCode() + "msg: " + lvLiveIntercomError.getMessage());
                // Only sub-code 9543 produces a toast, the voice_intercom_existed string; other
                // intercom errors are only logged.
                if (lvLiveIntercomError.getSubCode() == 9543) {
                    Toaster.showShort(getString(R.string.voice_intercom_existed));
                }
            }
        });
        liveIntercom.setLiveIntercomMode(LVLiveIntercomMode.SingleTalk);
    }

    private void bingClick() {
        binding.cameraVideoView.setVisibility(View.VISIBLE);
        binding.camera.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePic();
            }
        });
        binding.video.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button toggles recording; stopping by hand also hides the countdown label.
                if (isVideo()) {
                    stopVideo();
                    binding.count.setVisibility(View.GONE);
                } else {
                    startVideo();
                }
            }
        });
        binding.voice.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored value is the current mute state. It is inverted on the player, and
                // the new state is saved at the end: true gives false (listening on), and false
                // gives true (listening off).
                boolean isMute = mSavePreferencesData.getBooleanData(equipmentBean.getDev_id() + "videoPlayer_voice");
                player.mute(!isMute);//置静音  true开静音状态
                if (!isMute) {
                    voiceFlag = false;
                    setVoiceStatus(R.mipmap.ic_voice2_close, R.string.monitor);//取消图标
                } else {
                    // Turning listening on ends any talkback, because talking and listening are
                    // kept exclusive here.
                    voiceFlag = true;
                    setVoiceStatus(R.drawable.icon_furlfood_add_listener, R.string.cancel_monitoring);//监听图标
                    liveIntercomIsKnobDown = false;
                    // liveIntercom.stop is called only if a session was actually started;
                    // otherwise only the speaking UI is reset.
                    if (liveIntercomIsTalk == true) {
                        liveIntercomIsTalk = false;
                        liveIntercom.stop();
                        liveIntercom.listen(false);
                    } else {
                        setSpeaking(false);
                    }
                }
                isTalkFlag = false;
                mSavePreferencesData.putBooleanData(equipmentBean.getDev_id() + "videoPlayer_voice", !isMute);

            }
        });
        //如果按钮被连续点击，判断时间是否小于2秒 ，如果这停止操作  只执行第一次
        binding.talkback.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceFlag = false;
                // The first tap starts talkback and the next tap stops it. For example, after a
                // stop at 10.0 s, a tap at 11.5 s is refused and a tap at 12.1 s is allowed.
                if (!isTalkFlag) {
                    if (System.currentTimeMillis() - lastUpTime > 2000) {
                        try {
                            Toaster.showShort(getString(R.string.start_talking));
                            initPermissionTalkback(); //开启对讲回调
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The flag is set before the permission result arrives;
                        // initPermissionTalkback's onFailure clears it again.
                        isTalkFlag = true;
                    } else {
                        Toaster.showShort(getString(R.string.you_operate_too_frequently));
                        return;
                    }

                } else {
                    // The stop path records lastUpTime for the 2 s gate and mutes the player, so
                    // listening is off after talkback too.
                    lastUpTime = System.currentTimeMillis();
                    liveIntercomIsKnobDown = false;
                    player.mute(true);//置静音  true开静音状态
                    Toaster.showShort(getString(R.string.close_talking));
                    if (liveIntercomIsTalk == true) {
                        liveIntercomIsTalk = false;
                        liveIntercom.stop();
                        liveIntercom.listen(false);
                    } else {
                        setSpeaking(false);
                    }
                    isTalkFlag = false;
                }
            }
        });
        binding.call.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling the pet is refused when the cached device volume is 0 (showOffImage) or
                // when the view model reports the call voice as disabled.
                if (showOffImage) {
                    Toaster.showShort(getString(R.string.hurlfood_device_voice_colse));
                    return;
                }
                if (!infoViewModel.getIsCallPetVoiceEnable()) {
                    Toaster.showShort(getContext().getString(R.string.device_close_voice));
                    return;
                }
                sendDp("CallPet", 1);
                ImageLoaderUtil.loadGifForOnce(binding.callImg, R.drawable.gif_food_voice_call_pet);
            }
        });
        binding.light.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LightSwitch is taken from equipmentBean, which follows the device state, so a
                // tap sends the opposite of that state.
                LightSwitch = equipmentBean.getLightSwitch() == 1;
                if (LightSwitch == true) {
                    LightSwitch = false;
                    equipmentBean.setLightSwitch(0);
                    binding.lightImg.setBackgroundResource(R.mipmap.ic_light3);//关灯
                    sendDp("LightSwitch", 0);
                } else {
                    binding.lightImg.setBackgroundResource(R.drawable.icon_furlfood_add_light);//开灯
                    LightSwitch = true;
                    equipmentBean.setLightSwitch(1);
                    sendDp("LightSwitch", 1);
                }
            }
        });
        binding.food.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached WorkStatus is parsed through Double, so "1" or "1.0" both give 1; a
                // value of 1 means dispensing is running and the tap sends FoodOutStop instead.
                String workStatus = mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_WorkStatus", "0");
                int s = Double.valueOf(workStatus).intValue();//状态

                if (s == 1) {//正在出粮，停止出粮
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "FoodOutStop", 1);
                } else {
                    long current = System.currentTimeMillis();
                    long oldTime = mSavePreferencesData.getLongData("handOut_time", 0);
                    // Taps within 1000 ms of the last dispense are refused. For example, taps at
                    // 1000 ms and 1800 ms: the second one gets the frequent_operation toast. The
                    // last time is kept in preferences under handOut_time.
                    if (current - oldTime <= 1000) {
                        Toaster.showShort(getString(R.string.frequent_operation));
                        return;
                    }
                    mSavePreferencesData.putLongData("handOut_time", current);
                    ImageLoaderUtil.loadGifForOnce(binding.foodImg, R.drawable.gif_food_pay_out);//猫粮出粮gif

                    // Dispensing is requested over HTTP with the user id, the device id and 10; a
                    // success result is not used and a failure is only logged.
                    EasyHttp.post(EquipmentVideoControlActivity.this)
                            .api(new GetOutFoodApi().setArguments(HawkUtil.getCurrentUserId(EquipmentVideoControlActivity.this), equipmentBean.getDev_id(), 10))
                            .request(new OnHttpListener<HttpData<GetOutFoodApi.Bean>>() {

                                @Override
                                public void onSucceed(HttpData<GetOutFoodApi.Bean> data) {

                                }

                                @Override
                                public void onFail(Exception e) {
                                    LogUtil.e(e.getMessage());
                                }
                            });
                }
            }
        });
        // The four direction keys send DirectionControl values 2 (down), 1 (up), 4 (right) and 3
        // (left) repeatedly while held. Returning true consumes the touch so that the matching
        // ACTION_UP or ACTION_CANCEL reaches the listener and stops the repeat.
        binding.down.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.bgRound.setBackgroundResource(R.mipmap.bg_round2_bottom);
                updateAddOrSubtract(v.getId(), "DirectionControl", 2);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopAddOrSubtract();
            }
            return true;
        });
        binding.up.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.bgRound.setBackgroundResource(R.mipmap.bg_round2_top);
                    updateAddOrSubtract(v.getId(), "DirectionControl", 1);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopAddOrSubtract();
                }
                return true;
            }
        });
        binding.right.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.bgRound.setBackgroundResource(R.mipmap.bg_round2_right);
                    updateAddOrSubtract(v.getId(), "DirectionControl", 4);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopAddOrSubtract();
                }
                return true;
            }
        });
        binding.left.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.bgRound.setBackgroundResource(R.mipmap.bg_round2_left);
                    updateAddOrSubtract(v.getId(), "DirectionControl", 3);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopAddOrSubtract();
                }
                return true;
            }
        });
        binding.titleBar.titleBarIvLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow shuts down the camera before finishing, just as onBackPressed
                // does in portrait.
                stopCamera();
                finish();
            }
        });
        binding.tvVideoType.setOnClickListener(v -> cloudStorageLogic());
    }

    private void cloudStorageLogic() {
        // Nothing happens until getSetMealInfo has loaded data. openStatus 101 opens the purchase
        // web page and any other status opens the video review screen.
        if (setMealInfo == null) {
            return;
        }
        // Makes onResume fetch the set-meal info again when the user comes back from either page.
        isEnterCloudStorage = true;
        int openStatus = setMealInfo.openStatus;
        if (openStatus == 101) {
            String videoCloudRechargeUrl = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_url;
            Map<String, String> buyParams = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_params;
            Map<String, String> urlParams = new HashMap<>();
            // Parameters from the base config are copied first, so the token, lang, device and
            // country values put afterwards replace any entries with the same key.
            if (buyParams != null) {
                urlParams.putAll(buyParams);
            }
            urlParams.put("token", HawkUtil.getUserToken());
            urlParams.put("lang", HawkUtil.getLangSet());
            urlParams.put("dev_id", equipmentBean.getDev_id());
            urlParams.put("dev_type", equipmentBean.getType());
            urlParams.put("iot_version", equipmentBean.getFirmware_version());
            // platform is "1" for products where isJunZhengPlan is true and "0" otherwise; the
            // set-meal request sends the same flag as 1 or 0.
            urlParams.put("platform", DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key()) ? "1" : "0");

            urlParams.put(Constants.COUNTRY_CODE_NEW, HawkUtil.getCountryInfo().isoCode);

            String urlWithParams = URLUtils.buildUrlWithParams(videoCloudRechargeUrl, urlParams);
            Bundle bundle = new Bundle();
            bundle.putString(Constants.URL, urlWithParams);
            bundle.putString("dev_id", equipmentBean.getDev_id());
            bundle.putString("from_jump", "from_jump_video_recharge");
            Tools.jump(EquipmentVideoControlActivity.this, WebViewActivity.class, bundle, false);
        } else {
            VideoReviewActivity.start(EquipmentVideoControlActivity.this, equipmentBean.getDev_id(), "4", setMealInfo, equipmentBean);
        }
    }

    private EquipmentInfoViewModel infoViewModel;
    private SetMealInfo setMealInfo;
    private boolean isEnterCloudStorage;

    private void getSetMealInfo() {
        // Sends the device id, user id, firmware version, device type and platform flag. Called on
        // each STATE_READY and on return from the cloud-storage pages.
        EasyHttp.post(this)
                .api(new VideoSetMealApi().setArguments(equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(this).longValue(), equipmentBean.getFirmware_version(), equipmentBean.getType(), DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key()) ? 1 : 0))
                .request(new OnHttpListener<HttpData<SetMealInfo>>() {

                    @Override
                    public void onSucceed(HttpData<SetMealInfo> result) {
                        if (result != null && result.getData() != null) {
                            setMealInfo = result.getData();
                            //套餐过期状态: 数据, 对应的iot 设备信息
                            CloudStorageExpirationChecker.checkExpireTime(getContext(), setMealInfo, equipmentBean);
                            // Status 103 with 7 or fewer days left colors the info text. Status
                            // 102 makes the info text open the renewal page, and status 104 hides
                            // it.
                            if (setMealInfo.openStatus == 103 && setMealInfo.residueDay <= 7) {
                                binding.tvVideoInfo.setTextColor(getContext().getColor(R.color.color_FAD091));
                            }
                            if (setMealInfo.openStatus == 102) {
                                binding.tvVideoInfo.setOnClickListener(v -> {
                                    CloudStorageRenewal();
                                });
                            }
                            if (setMealInfo.openStatus == 104) {
                                binding.tvVideoInfo.setVisibility(View.GONE);//隐藏
                            }

                            // The cloud-storage row and the MotionMode command both depend on
                            // isAllowedOpenCloudStorage; when it is false the row is made
                            // invisible and no command is sent.
                            if (setMealInfo.isAllowedOpenCloudStorage) {//允许开启云存储
                                binding.rlVideoReviewContainer.setVisibility(View.VISIBLE);
                                binding.tvVideoType.setText(setMealInfo.leftRemark);
                                binding.tvVideoInfo.setText(setMealInfo.rightRemark);
                                sendMotionMode(setMealInfo);
                            } else {

                                binding.rlVideoReviewContainer.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toaster.showShort(e.getMessage());

                    }
                });
    }

    /**
     * Builds the same purchase URL as the 101 branch of cloudStorageLogic and also passes
     * equipmentBean in the bundle. It does not set isEnterCloudStorage, so returning from this
     * page does not trigger a new fetch in onResume.
     */
    public void CloudStorageRenewal() {
        String videoCloudRechargeUrl = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_url;
        Map<String, String> buyParams = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_params;
        Map<String, String> urlParams = new HashMap<>();
        if (buyParams != null) {
            urlParams.putAll(buyParams);
        }
        urlParams.put("token", HawkUtil.getUserToken());
        urlParams.put("lang", HawkUtil.getLangSet());
        urlParams.put("dev_id", equipmentBean.getDev_id());
        urlParams.put("dev_type", equipmentBean.getType());
        urlParams.put("iot_version", equipmentBean.getFirmware_version());

        urlParams.put(Constants.COUNTRY_CODE_NEW, HawkUtil.getCountryInfo().isoCode);

        urlParams.put("platform", DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key()) ? "1" : "0");
        String urlWithParams = URLUtils.buildUrlWithParams(videoCloudRechargeUrl, urlParams);
        Bundle bundle = new Bundle();
        bundle.putString(Constants.URL, urlWithParams);
        bundle.putString("dev_id", equipmentBean.getDev_id());
        bundle.putString("from_jump", "from_jump_video_recharge");
        bundle.putSerializable("equipmentBean", equipmentBean);
        Tools.jump(EquipmentVideoControlActivity.this, WebViewActivity.class, bundle, false);
    }

    /**
     * Only products where isJunZhengPlan is true get the command: MotionMode 1 for openStatus 103
     * or 104, and 0 for every other status.
     */
    private void sendMotionMode(SetMealInfo setMealInfo) {
        String productKey = equipmentBean.getProduct_key();
        if (!DeviceProductKeyUtil.isJunZhengPlan(productKey)) {
            return;
        }
        if (setMealInfo.openStatus == 103 || setMealInfo.openStatus == 104) {
            sendDp("MotionMode", 1);
        } else {
            sendDp("MotionMode", 0);
        }

    }

    private void initPermissionTalkback() {
        // After the audio permission is granted, the player is muted, listening is shown off, the
        // talk intent is marked and the speaking UI is shown before the intercom actually starts.
        PermissionHelper.reqAudio(getActivity(), new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {
                Toaster.showShort(getString(R.string.start_talking));
                player.mute(true);//置静音  true开静音状态
                setVoiceStatus(R.mipmap.ic_voice2_close, R.string.monitor);//取消图标
                liveIntercomIsKnobDown = true;
                setSpeaking(true);
                // The task runs on liveIntercomTimer's thread right away (delay 0). It starts the
                // intercom and its listening only if the user still wants to talk and no session
                // is open.
                liveIntercomStartTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (liveIntercomIsKnobDown == true && liveIntercomIsTalk == false) {
                            liveIntercomIsTalk = true;
                            liveIntercom.start(equipmentBean.getDev_id());//开始对讲
                            liveIntercom.listen(true);
                        }
                    }
                };
                liveIntercomTimer.schedule(liveIntercomStartTask, (long) 0);
            }

            @Override
            public void onFailure() {
                isTalkFlag = false;
            }
        });
    }

    private void setVoiceStatus(int image, int text) {
        ViewUtils.setBackgroundResource(binding.voiceImg, image);//监听图标
        ViewUtils.setText(binding.voiceText, text);//监听
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar and portrait shows it again; fullScreen records which of
        // the two is current for onBackPressed.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            fullScreen = true;
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.d("==PORTRAIT==", "==PORTRAIT==");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            fullScreen = false;
        }
    }

    //按住方向键时定时发送方向指令
    private ScheduledExecutorService scheduledExecutor;

    /**
     * A scheduler is created only when none exists, so another key pressed while one is held does
     * not start a second stream. The task runs at once and then 300 ms after each run, so holding
     * a key for 1 s sends about 4 commands through handler.
     */
    private void updateAddOrSubtract(int id, String key, int num) {
        if (scheduledExecutor == null) {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("dp", key);
                    bundle.putInt("value", num);
                    // The view id goes into what, but handler reads only the bundle.
                    message.what = id;
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    private void stopAddOrSubtract() {
        binding.bgRound.setBackgroundResource(R.mipmap.bg_round2);
        if (scheduledExecutor != null) {
            // shutdownNow cancels the repeating task, and clearing the field lets the next press
            // create a new scheduler; onDestroy calls this too, so a held key cannot keep sending.
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
    }

    private void sendDp(String key, int value) {
        // Wraps the single key and value in a map, the form FyIot.sendInstructToFy takes here.
        Map<String, Object> sendMap = new HashMap<>();
        sendMap.put(key, value);
        FyIot.sendInstructToFy(equipmentBean.getDev_id(), sendMap);
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only rotates to portrait; a second back press then tears down the
        // camera and leaves.
        if (fullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            Log.e("jusy", "onBackPressed ");
            stopCamera();
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing finishes any recording, which opens the share screen through stopVideo. The
        // player and intercom are stopped but kept for onResume.
        if (isVideo()) {
            stopVideo();
        }
        if (player != null) {
            player.stop();
        }
        if (liveIntercom != null) {
            liveIntercom.stop();
            liveIntercomIsTalk = false;
        }
        binding.count.setVisibility(View.GONE);
        // An active recording was finished above; this resets the recording flag and button. The light is shown off locally and in
        // equipmentBean, but LightSwitch 0 is sent to the device only from stopCamera.
        setVideo(false);
        LightSwitch = false;
        ViewUtils.setBackgroundResource(binding.lightImg, R.mipmap.ic_light3);//关灯
        equipmentBean.setLightSwitch(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("jusy", "onResume  isTalkFlag : " + isTalkFlag + " ,voiceFlag : " + voiceFlag);
        // The stream restarts on return, unmuted only if listening was on.
        if (player != null) {
            player.start();
            player.mute(!voiceFlag);
        }
        // Talkback that was active before the pause is resumed on liveIntercomTimer; unlike
        // initPermissionTalkback, this path calls start without listen(true).
        if (liveIntercom != null && isTalkFlag && liveIntercomIsKnobDown) {
            liveIntercomTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (liveIntercom != null && liveIntercomIsKnobDown && !liveIntercomIsTalk) {
                        liveIntercomIsTalk = true;
                        liveIntercom.start(equipmentBean.getDev_id());//开始对讲
                    }
                }
            }, (long) 0);
            setSpeaking(true);
        }
        // Fetches the set-meal info again after coming back from a cloud-storage page, so the row
        // shows the status after a purchase.
        if (isEnterCloudStorage) {
            isEnterCloudStorage = false;
            getSetMealInfo();
        }
    }

    private void stopCamera() {
        // CamearOpen 0 is sent only when the cached CamearOpen value is not 0.
        int cameraIsShow = CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "CamearOpen");
        if (cameraIsShow != 0) {
            FyIot.sendInstructToFyWithoutLoginCheck(equipmentBean.getDev_id(), "CamearOpen", 0, null);
        }
        // Both timers are cancelled here; a cancelled java.util.Timer cannot be scheduled again.
        timer.cancel();
        liveIntercomTimer.cancel();
        // Fields are nulled after release, so the second call that follows back plus onDestroy
        // skips the release steps.
        if (liveIntercom != null) {
            liveIntercom.stop();
            liveIntercom.release();
            liveIntercom = null;
        }
        if (player != null) {
            if (isVideo()) {
                stopVideo();
            }
            player.stop();
            player.release();
            player = null;
            // The light-off command is sent only on the call that still finds a player.
            FyIot.sendInstructToFyWithoutLoginCheck(equipmentBean.getDev_id(), "LightSwitch", 0, null);
        }
    }

    public void setSpeaking(boolean type) {
        // The change is posted to the UI thread so the method can be called from intercom
        // callbacks or timer threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type) {
                    binding.talkbackText.setText(R.string.cancel_call);
                    ImageLoaderUtil.loadGif(getActivity(), binding.talkbackImg, R.drawable.gif_food_call_pet_talking);
                    binding.tvSpeakerTip.setVisibility(View.VISIBLE);
                } else {
                    binding.talkbackText.setText(R.string.liv_call);
                    ViewUtils.setImageResource(binding.talkbackImg, R.mipmap.ic_talkback);
                    binding.tvSpeakerTip.setVisibility(View.GONE);
                }
            }
        });

    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        // The flag is set at once so that the 200 ms tick sees it immediately; only the button
        // update is posted to the UI thread.
        isVideo = video;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (video) {
                    binding.videoText.setText(getString(R.string.stop_recording));

                    binding.videoImg.setBackgroundResource(R.mipmap.ic_video2_close);
                } else {
                    binding.videoText.setText(getString(R.string.video));
                    binding.videoImg.setBackgroundResource(R.mipmap.ic_video4);
                }
            }
        });
    }

    private void savePic() {
        PermissionHelper.reqCameraAndSDcard(getActivity(), new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {
                // The file name is the current time in ms plus .jpg in the cache video directory,
                // so each snapshot gets its own file.
                String finalPicPath = FileUtils.getCacheVideoPath(getContext()) + System.currentTimeMillis() + ".jpg";
                LVPlayerCode lvPlayerCode = DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key()) ? player.snapShotToFile(finalPicPath, LVVideoRotationMode.parseInt(3)) : player.snapShotToFile(finalPicPath);

                // If the first snapshot fails, a second one is taken 2 s later without a rotation
                // mode, and ShareImgActivity is then opened with the same path.
                if (lvPlayerCode != LVPlayerCode.LV_PLAYER_SUCCESS) {
                    mUiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            player.snapShotToFile(finalPicPath);   //开始拍照，返回文件路径及拍照结果
                            Bundle bundle = new Bundle();
                            bundle.putString(Constants.CONTENT, finalPicPath);
                            Tools.jump(getActivity(), ShareImgActivity.class, bundle, false);
                        }
                    }, 2000);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.CONTENT, finalPicPath);
                    Tools.jump(getActivity(), ShareImgActivity.class, bundle, false);
                }
            }

            @Override
            public void onFailure() {
                Toaster.showShort(getString(R.string.failed_to_obtain_permission));
            }
        });
    }

    private void startVideo() {
        PermissionHelper.reqCameraAndSDcard(getActivity(), new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {
                // A new timestamped .mp4 path is chosen for each recording. setVideo(true) comes
                // before the start call so that the countdown is armed.
                videoPath = FileUtils.getCacheVideoPath(getContext()) + System.currentTimeMillis() + ".mp4";
                setVideo(true);
                // On a failed start, one retry is made after 2 s, and videoTime is reset for it.
                if (player.startRecordingContent(videoPath) != LVPlayerCode.LV_PLAYER_SUCCESS) {
                    mUiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            player.startRecordingContent(videoPath);
                            videoTime = 0;
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFailure() {
                Toaster.showShort(getString(R.string.failed_to_obtain_permission));
            }
        });
    }

    private void stopVideo() {
        // The flag is cleared first so that the tick stops counting before the recording is
        // closed.
        setVideo(false);
        player.stopRecordingContent();
        // For products where isJunZhengPlan is true, the clip is rotated into a new file behind a
        // loading dialog, the share screen gets the rotated file, and the unrotated file is
        // deleted whether the rotation succeeds or fails.
        if (DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key())) {
            showLoadingDialog();
            String outVideoPath = FileUtils.getCacheVideoPath(getActivity()) + System.currentTimeMillis() + ".mp4";
            ImageUtils.videoRotation(getActivity(), new File(videoPath), outVideoPath, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    closeLoadingDialog();
                    new ShareVideoActivity.Builder()
                            .setVideoSource(new File(outVideoPath))
                            .setAutoOver(false)
                            .setAutoPlay(true)
                            .setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .start(getActivity());
                    FileUtil.deleteFile(new File(videoPath));
                }

                @Override
                public void onFailure() {
                    FileUtil.deleteFile(new File(videoPath));
                    closeLoadingDialog();
                }

                @Override
                public void onProgress(float progress) {

                }
            });
        } else {
            // Other products share the recorded file directly, and it is not deleted.
            new ShareVideoActivity.Builder()
                    .setVideoSource(new File(videoPath))
                    .setAutoOver(false)
                    .setAutoPlay(true)
                    .setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .start(getActivity());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any held direction key, tears down the camera and unregisters from TyObservable,
        // in that order.
        stopAddOrSubtract();
        stopCamera();
        TyObservable.deleteObservable(this);
    }

    @Override
    public void onDpUpdate(String devId, String dpData, String statusType, int pos) {
        // Updates for other devices, and ON_STATUS_CHANGED updates, are ignored. The rest is
        // parsed from JSON into a key and a value for upUi.
        if (equipmentBean == null) {
            return;
        }
        if (equipmentBean.getDev_id().equals(devId)) {
            if (Constants.ON_STATUS_CHANGED.equals(statusType)) {
                return;
            }

            Gson gson = new Gson();
            KeyNameBean keyNameBean = gson.fromJson(dpData, KeyNameBean.class);
            String key = keyNameBean.getKey();
            Object name = keyNameBean.getName();
            upUi(key, name);
        }
    }

    private void upUi(String key, Object name) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (name == null) {
            return;
        }
        switch (key) {
            case "FoodRemainingWeight":
                // Gson parses JSON numbers held in an Object as Double, so 1 arrives as 1.0 and is
                // turned back into int 1.
                equipmentBean.setFoodRemainingWeight(Double.valueOf((double) name).intValue());
                initUi();
                break;
            case "LightSwitch":
                equipmentBean.setLightSwitch(Double.valueOf((double) name).intValue());
                initUi();
                break;
            case "PetID":
                equipmentBean.setPetID((String) name);
                initUi();
                break;
            case "WorkStatus":
                // Parsing name.toString() accepts both a numeric 1.0 and a string "1". Only the
                // value 1 changes the food button, and other values leave it as it is.
                boolean isOutFood = Double.parseDouble(name.toString()) == 1.0;
                if (isOutFood) {
                    ViewUtils.setImageResource(binding.foodImg, R.mipmap.ic_food);//猫粮
                    binding.foodText.setText(getString(R.string.pay_immediately));
                }
                break;
            case "Alarm":
                upDataAlarm(name.toString());
                break;

        }
    }

    void upDataAlarm(String value) {

    }

    /**
     * True when the cached device volume is 0; set in setCallPetIvStyle and read by the call
     * button.
     */
    private boolean showOffImage;

    public void setCallPetIvStyle() {
        // The cached volume is stored as a string and parsed through Double: for example "0" gives
        // the off icon, and "35.0" gives 35, which shows the normal icon unless the view model
        // reports the call voice as disabled.
        int callPetVoice = Double.valueOf(mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_Volume", "0")).intValue();
        if (callPetVoice != 0) {
            showOffImage = false;
        } else {
            showOffImage = true;
        }
        boolean callPetVoiceEnable = infoViewModel.getIsCallPetVoiceEnable();
        if (showOffImage || !callPetVoiceEnable) {
            binding.callImg.setImageResource(R.mipmap.icon_video_call_pet_off);
        } else {
            binding.callImg.setImageResource(R.mipmap.ic_call);
        }
    }
}
