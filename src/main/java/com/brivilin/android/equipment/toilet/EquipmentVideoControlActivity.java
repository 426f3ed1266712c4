/*
 * Shows a live camera stream for one device and sends the user to cloud-storage purchase or video
 * review, depending on the plan status. Launch extras seed the view model in initData. initUiView
 * then starts a spinner and, only when a network is available, sends a camera-open instruction and
 * builds an LVLivePlayer bound to the texture view; onResume and onPause start and stop that
 * player. Plan info loaded by the view model drives the two labels, and an EventBus refresh event
 * reloads it and then opens video review. Every pause sends light-dimming instructions, and
 * stopCamera also closes the camera and releases the player.
 */
package com.brivilin.android.equipment.toilet;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.hjq.toast.Toaster;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmenttCatVideoBinding;
import com.brivilin.android.equipment.bean.RefreshMealInfoBean;
import com.brivilin.android.equipment.hurlfood.adapter.CloudStorageExpirationChecker;
import com.brivilin.android.equipment.recording.VideoReviewActivity;
import com.brivilin.android.equipment.recording.bean.SetMealInfo;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletVideoViewModel;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.URLUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.NetworkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:相机
 */
public class EquipmentVideoControlActivity extends MvvmBaseActivity<ActivityEquipmenttCatVideoBinding, ToiletVideoViewModel> {
    private static final String TAG = "EquipmentVideoControlActivity";
    private String equipmentVersion;
    private EquipmentBean.DataBean equipmentBean;
    /**
     * Set by a RefreshMealInfoBean event and cleared by the next non-null plan update, which then
     * opens video review once.
     */
    private boolean isFromBuyMeal = false; // 标志位，表示是否从购买套餐页面跳转而来

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_equipmentt_cat_video;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        // Paired with the unregister in onDestroy; onMessageEvent only receives events while this
        // registration holds.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initData() {
        super.initData();
        equipmentVersion = getIntent().getStringExtra(Constants.EQUIPMENT_VERSION);
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        viewModel.devID = getIntent().getStringExtra(Constants.CONTENT);
        // When the launch intent lacks these extras, WorkStatus and LightSwitch both start at 0.
        viewModel.WorkStatus.setValue(getIntent().getIntExtra("WorkStatus", 0));
        viewModel.LightSwitch.setValue(getIntent().getIntExtra("LightSwitch", 0));
        // Offline mode is the inverse of the cached online flag for this device ID.
        viewModel.offLineModel.setValue(!CommonUtil.getCacheIsOnline(viewModel.devID));
        // Plans are requested for device type "6"; the result arrives through mealInfoLiveData,
        // which initViewObservable observes.
        viewModel.getSetMealInfo(this, equipmentVersion, "6");
    }

    @Override
    public void initUiView() {
        super.initUiView();
        ((GradientDrawable) binding.tvVideoType.getBackground()).setColor(
                getColor(R.color.color_FF6EC744));

        //设置标题
        binding.titleBar.titleBarIvLeft.setImageResource(R.drawable.icon_back_left_white);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.video_monitor));
        binding.titleBar.titleBarTvTitle.setTextColor(Color.WHITE);
        binding.titleBar.titleBarContentView.setBackgroundResource(R.drawable.shape_rectangle_video_bg);

        // 加载动画


        Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // The spinner turns once about its own centre every 1000 ms and never ends; this class
        // never cancels it, and the player state callback shows or hides binding.loading instead.
        rotateAnimation.setDuration(1000); // 设置动画持续时间
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 设置动画重复次数（无限循环）
        binding.loadingIcon.startAnimation(rotateAnimation);


        initView();

    }

    private void initView() {
        // Without a network this sets up the click listeners and returns before the player is
        // set up, so the player stays null.
        if (!NetworkUtil.isNetworkAvailable(EquipmentVideoControlActivity.this)) {
            bingClick();
            Toaster.showShort(getString(R.string.network_error_again_later));
            return;
        }
        // The camera-open value 1 goes out before the player connects; stopCamera later sends the
        // matching value 0.
        FyIot.sendInstructToFy(viewModel.devID, "CamearOpen", 1);
        initVideo();
        bingClick();


    }

    @Override
    public void initViewObservable() {
        // Null updates are ignored. Status 104 hides the right label and 102 makes it open the
        // renewal page; any other status leaves visibility and listener as an earlier update set
        // them, for example a 102 listener stays attached after a later 104.
        viewModel.mealInfoLiveData.observe(this, setMealInfo -> {  // 设置套餐信息
            if (setMealInfo != null) {
                binding.rlVideoReviewContainer.setVisibility(View.VISIBLE);
                binding.tvVideoType.setText(setMealInfo.leftRemark);
                if (setMealInfo.openStatus == 104) {
                    binding.tvVideoInfo.setVisibility(View.GONE);
                }
                if (setMealInfo.openStatus == 102) {
                    binding.tvVideoInfo.setOnClickListener(view -> {
                        CloudStorageRenewal();
                    });
                }
                CloudStorageExpirationChecker.checkExpireTime(getContext(), setMealInfo, equipmentBean);
                binding.tvVideoInfo.setText(setMealInfo.rightRemark);
                // The flag is cleared before navigating, so only the first plan update after a
                // purchase opens video review.
                if (isFromBuyMeal) {
                    isFromBuyMeal = false; // 重置标志位
                    VideoReviewActivity.start(EquipmentVideoControlActivity.this, viewModel.devID, "6", setMealInfo, equipmentBean);
                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // player stays null when setup ran without a network, so resume only restarts a player
        // that already exists.
        if (player != null) {
            player.start();
        }
    }

    /**
     * Created in initVideo and replaced by a fresh instance each time the error dialog's confirm
     * path calls initVideo again.
     */
    LVLivePlayer player;

    private void initVideo() {
        IoTSmart.setDebug(AppApplication.DEBUG);
        // 创建播放器
        player = new LVLivePlayer(getApplicationContext());
        // 绑定 Surface
        player.setTextureView(binding.cameraVideoView);
        // 添加播放状态回调
        player.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onPlayerStateChange(LVPlayerState playerState) {
                Log.d(TAG, "play state= " + playerState.name());
                // READY hides the loading overlay and BUFFERING shows it; IDLE only logs, and any
                // other state changes nothing.
                switch (playerState) {
                    case STATE_READY:
                        binding.loading.setVisibility(View.GONE);
                        break;
                    case STATE_BUFFERING:
                        Log.e("", "");
                        binding.loading.setVisibility(View.VISIBLE);

                        break;
                    case STATE_IDLE:
                        Log.e("", "");
                        break;
                }


            }

            @Override
            public void onError(LVPlayerError lvPlayerError) {
                // 播放错误
                player.release();
                // The failed player has already been released; confirm builds a new one through
                // initVideo, while cancel finishes the activity.
                TipDialog.show(EquipmentVideoControlActivity.this, getString(R.string.playing_failed_desc), new CommonCallback() {
                    @Override
                    public void onNext() {
                        initVideo();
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

            @Override
            public void onVideoJitterBufferEmpty() {
                // 视频jitter 为空

            }
        });
        // 设置直播流信息
        player.setLiveDataSource(viewModel.devID, LVStreamType.LV_STREAM_TYPE_MAJOR);
        // 设置重连次数
        player.setReconnectCount(3);
        // 设置解码模式
        player.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        // 设置画面模式
        player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);

        // 开始播放
        mSavePreferencesData.putBooleanData(viewModel.devID + "videoPlayer_voice", true);
        boolean videoPlayer_voice = mSavePreferencesData.getBooleanDataDefaultValue(viewModel.devID + "videoPlayer_voice", true);
        player.mute(videoPlayer_voice);
        // Playback starts only after the data source, reconnect count of 3, decoder strategy,
        // scaling mode and mute are all set.
        player.start();
    }


    private void bingClick() {
        // The video view is made visible even on the no-network path, where no player is bound to
        // it.
        binding.cameraVideoView.setVisibility(View.VISIBLE);
        // The title-bar back button closes the camera before finishing, the same order as
        // onBackPressed.
        binding.titleBar.titleBarIvLeft.setOnClickListener(view -> {
            stopCamera();
            finish();
        });
        binding.tvVideoType.setOnClickListener(view -> {
            cloudStorageLogic();
        });


    }

    /**
     * 视频服务购买逻辑
     */
    private void cloudStorageLogic() {
        // Taps do nothing until the plan has loaded.
        SetMealInfo value = viewModel.mealInfoLiveData.getValue();
        if (value == null) {
            return;
        }
        // Status 101 opens the purchase web page; every other status opens video review with the
        // current plan.
        if (value.openStatus == 101) {
            String url = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_url;
            Map<String, String> urlParams = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_params;
            // Configured params are copied first, so the puts below replace any configured key of
            // the same name; for example, a configured lang is overwritten by the user's language
            // setting.
            Map<String, String> params = new HashMap<>();
            if (urlParams != null) {
                params.putAll(urlParams);
            }
            params.put("token", HawkUtil.getUserToken());
            params.put("lang", HawkUtil.getLangSet());
            params.put("dev_id", viewModel.devID);
            params.put("dev_type", "6");
            params.put("user_id", String.valueOf(HawkUtil.getCurrentUserId(this)));
            params.put("iot_version", equipmentVersion);
            params.put(Constants.COUNTRY_CODE_NEW, HawkUtil.getCountryInfo().isoCode);
            String completeUrl = URLUtils.buildUrlWithParams(url, params);
            Bundle bundle = new Bundle();
            bundle.putString(Constants.URL, completeUrl);
            bundle.putString("dev_id", viewModel.devID);
            // The web page receives from_jump, the device ID and the equipment bean alongside the
            // built URL.
            bundle.putString("from_jump", "from_jump_video_recharge");
            bundle.putSerializable("equipmentBean", equipmentBean);
            Tools.jump(this, WebViewActivity.class, bundle, false);

        } else {
            VideoReviewActivity.start(EquipmentVideoControlActivity.this, viewModel.devID, "6", value, equipmentBean);
        }
    }

    //跳转到购买续费界面
    public void CloudStorageRenewal() {
        // Builds the same URL and bundle as the 101 branch of cloudStorageLogic; the right label
        // reaches it when the plan status is 102.
        String url = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_url;
        Map<String, String> urlParams = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_params;
        Map<String, String> params = new HashMap<>();
        if (urlParams != null) {
            params.putAll(urlParams);
        }
        params.put("token", HawkUtil.getUserToken());
        params.put("lang", HawkUtil.getLangSet());
        params.put("dev_id", viewModel.devID);
        params.put("dev_type", "6");
        params.put("user_id", String.valueOf(HawkUtil.getCurrentUserId(this)));
        params.put("iot_version", equipmentVersion);
        params.put(Constants.COUNTRY_CODE_NEW, HawkUtil.getCountryInfo().isoCode);
        String completeUrl = URLUtils.buildUrlWithParams(url, params);
        Bundle bundle = new Bundle();
        bundle.putString(Constants.URL, completeUrl);
        bundle.putString("dev_id", viewModel.devID);
        bundle.putString("from_jump", "from_jump_video_recharge");
        bundle.putSerializable("equipmentBean", equipmentBean);
        Tools.jump(this, WebViewActivity.class, bundle, false);
    }


    @Override
    public void onBackPressed() {
        Log.e("jusy", "onBackPressed ");
        stopCamera();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Pausing only stops the player and keeps it for onResume; release happens in
            // stopCamera.
            player.stop();
        }
        // The light instructions go out on every pause, whether or not a player exists.
        sendLightVale();
    }

    private void sendLightVale() {
        // LightSwitch 0 follows SlowLightSwitch 2 in both the success and error callbacks, so the
        // off instruction is sent even when the first instruction fails.
        FyIot.sendInstructToFyWithoutLoginCheck(viewModel.devID, "SlowLightSwitch", 2, new CommonCallback() {
            @Override
            public void onSuccess(Object s, int tag) {
                FyIot.sendInstructToFyWithoutLoginCheck(viewModel.devID, "LightSwitch", 0, null);
            }

            @Override
            public void onError(String error, int filed) {
                FyIot.sendInstructToFyWithoutLoginCheck(viewModel.devID, "LightSwitch", 0, null);
            }
        });
    }


    private void stopCamera() {
        // The camera-close instruction is sent even without a player; stop, release and the light
        // instructions run only when one exists.
        FyIot.sendInstructToFyWithoutLoginCheck(viewModel.devID, "CamearOpen", 0, null);
        if (player != null) {
            player.stop();
            player.release();
            sendLightVale();

        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // Other event types are ignored; a refresh sets the flag so the reloaded plan opens video
        // review.
        if (event instanceof RefreshMealInfoBean) {
            isFromBuyMeal = true; // 设置标志位
            viewModel.getSetMealInfo(this, equipmentVersion, "6");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the back button or title-bar button may already have called stopCamera, so
        // the camera-close instruction can be sent twice.
        stopCamera();
        EventBus.getDefault().unregister(this);
    }

}
