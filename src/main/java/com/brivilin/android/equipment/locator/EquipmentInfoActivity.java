/*
 * Shows a pet locator device on a map screen: its last known position, battery, signal and online
 * state, an exercise bar chart, and a live position refresh. On open it checks firmware upgrade
 * status and then loads the map. Once the map can project, it reads activation and card status,
 * which picks the offline, sleeping or online path; the online path loads device status and starts
 * a location run. A location run sends a locate command, then a two-minute CountDownTimer polls
 * for GPS and Wi-Fi fixes about every three seconds, collects them, and settles once two fixes lie
 * within 10 m (GPS) or 20 m (Wi-Fi) of each other. The chosen point moves the pet marker, is
 * posted on EventBus and is reverse geocoded for the address line; many flags and lists are shared
 * between timer, HTTP and click callbacks, and getLocation resets them at the start of each run.
 */
package com.brivilin.android.equipment.locator;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.base.LanguageType;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipment;
import com.brivilin.android.base.bean.eventbusbean.UpgradingData;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.OtaUpgradeDialog;
import com.brivilin.android.base.dialog.TipDialog2;
import com.brivilin.android.base.dialog.UpdateingOtaDialog;
import com.brivilin.android.base.tool.ScreenUtils;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.AppUtils;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmentInfoLocatorBinding;
import com.brivilin.android.equipment.bean.RecognizerPetRefresh;
import com.brivilin.android.equipment.locator.bean.CompareLocationBean;
import com.brivilin.android.equipment.locator.bean.LocationInfoNewBean;
import com.brivilin.android.equipment.locator.widget.LocatorMarkerView;
import com.brivilin.android.equipment.sweepConfig.factory.ThreadPoolProxyFactory;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.home.bean.BaseConfig;
import com.brivilin.android.http.api.BaseConfigApi;
import com.brivilin.android.http.api.LocatorDevStatusApi;
import com.brivilin.android.http.api.LocatorExerciseRecordApi;
import com.brivilin.android.http.api.LocatorGetLocationApi;
import com.brivilin.android.http.api.LocatorGetLocationNewApi;
import com.brivilin.android.http.api.LocatorGetLocationV2Api;
import com.brivilin.android.http.api.LocatorLightUpApi;
import com.brivilin.android.http.api.LocatorRechargeGetSimCardInfoApi;
import com.brivilin.android.http.api.LocatorSetRecognitionModelApi;
import com.brivilin.android.http.api.LocatorUpgradeApi;
import com.brivilin.android.http.api.PullSensorApi;
import com.brivilin.android.http.api.SendLocationCommandV2Api;
import com.brivilin.android.http.api.SetGenSensorApi;
import com.brivilin.android.http.api.UploadLastLocationApi;
import com.brivilin.android.http.exception.PggApiErrorException;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.my.SettingContactActivity;
import com.brivilin.android.shop.LocationHelper;
import com.brivilin.android.toolPage.RichTextToolPage;
import com.brivilin.android.utils.BitmapUtils;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;
import com.brivilin.android.utils.PggStringUtil;
import com.brivilin.android.utils.ResourceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EquipmentInfoActivity extends BaseActivity implements
        OnGetGeoCoderResultListener, OnChartValueSelectedListener {

    /**
     * When true, each raw fix is drawn on the map, polling goes on after a match, the map is
     * cleared at the start of each run and tapping the title opens the collected log; when false
     * all of that is skipped.
     */
    private boolean isDebug = false;
    private int countTime;
    /**
     * Device passed in the intent extra "equipmentBean"; its dev id keys every request and every
     * cache entry used on this screen.
     */
    EquipmentBean.DataBean equipmentBean;
    /**
     * currentOverlay is the one pet marker on the map, either the avatar or the animated loading
     * marker; code that swaps them removes the current one first.
     */
    MarkerOptions avatarMarker, loadingMarker;
    Overlay currentOverlay;
    private GeoCoder mGeoCoder = null;
    /**
     * Search radius in metres handed to reverse geocoding in reverseRequest.
     */
    private static final int sDefaultRGCRadius = 500;

    BaiduMap mBaiduMap;
    /**
     * Pet position last drawn; it stays null until the first usable coordinates, and recentering,
     * the map dialog, the info bubble and the distance label all do nothing while it is null.
     */
    private LatLng mCenter;
    ActivityEquipmentInfoLocatorBinding binding;
    private String timeTypeStr = "d";
    /**
     * Value of getOnline() that means offline; every online check on this screen compares against
     * this field.
     */
    int offLine = 0;
    /**
     * Tags set on child views of lyNotices, so a tip can be found, skipped when it is already
     * present, or removed through ViewUtils.containsChildByTag and removeTips.
     */
    String offLineModelSign = "offLineModel";
    String lowPowerSign = "low_power";
    String addressSign = "addressSign";
    String shutdownSign = "shutdownSign";
    String address;
    String SleepingStatus;
    String timeFormatText;
    /**
     * Camera zoom used when centring on the pet: a refresh resets it to 16, the default
     * coordinates set it to 12, and the zoom left by each map gesture overwrites it.
     */
    float zoomSize = 16;
    /**
     * Battery level below which the low-power tip appears; see electricTip.
     */
    int lowPowerValue = 20;
    UserInfoBean userBean;
    String picPath;
    private int recognitionPatternVersion = 1;
    /**
     * Location id of the fix last placed on the map, or -1 when there is none to report. Each
     * chosen fix sets it, the timer's finish steps upload it, and a successful upload sets it back
     * to -1.
     */
    private int lastLocationId = -1;
    Timer timer;
    TimerTask timerTask;
    /**
     * Set from the OTA status and from UpgradingData events; while true, loadDevStatus,
     * getLocation and sendLocationCommand return early.
     */
    private boolean isUpgrading = false;
    private boolean isFirstIn = true;
    private boolean isDialogShowing = false;
    /**
     * Debug text built up over a location run and shown by the debug title dialog.
     */
    private String logData = "";
    private boolean showLastLocation;
    /**
     * Server time of the last acknowledged locate command, in seconds; getLocationV2 sends it so
     * that only newer fixes come back.
     */
    private long serverLocationTime;

    /**
     * The light-flash start time is stored under these names, so reopening the screen within the
     * minute resumes the remaining seconds instead of re-enabling the call button.
     */
    private static final String PREF_NAME = "CountdownPref";
    private static final String START_TIME_KEY = "start_time";
    private static final long COUNTDOWN_DURATION = 60 * 1000; // 1分钟
    private SharedPreferences sharedPreferences;

    /**
     * Lets a run start locationTimer only once, even when several locate commands are acknowledged
     * during that run; getLocation clears it.
     */
    private boolean isStartGetLoction = false;
    /**
     * bitmap holds whichever of bitmap1 (GPS, icon_lica_red) and bitmap2 (Wi-Fi, icon_lica_blue)
     * was picked for the last fix, and setPointDraw draws with it.
     */
    private BitmapDescriptor bitmap;
    private BitmapDescriptor bitmap1;
    private BitmapDescriptor bitmap2;
    private boolean hasGetWifi = false;
    private boolean hasGetGPS = false;
    private boolean isFirstLocationFinish;
    private boolean isGetLocation20s;
    public static final int LOCATION_TYPE_WIFI = 1;
    public static final int LOCATION_TYPE_GPS = 2;
    private LatLng wifiLocation1;
    private LatLng wifiLocation2;
    private LatLng wifiLocation3;
    private LatLng gpsLocation1;
    private LatLng gpsLocation2;
    private LatLng gpsLocation3;
    private CompareLocationBean newestLocationWifi;
    private LatLng baiduLocation;
    private LatLng baiduLocation1;
    private CompareLocationBean newestLocationGPS;
    private LatLng gpsCompareLocation1;
    private LatLng gpsCompareLocation2;
    private LatLng gpsCompareLocation3;
    private LatLng wifiCompareLocation1;
    private LatLng wifiCompareLocation2;
    private LatLng wifiCompareLocation3;
    private LocatorGetLocationNewApi.Bean locationInfo = null;
    private List<CompareLocationBean> gpsLocations = new ArrayList<>();
    private List<CompareLocationBean> compareLocationGPSBeans = new ArrayList<>();
    private List<CompareLocationBean> compareLocationWIFIBeans = new ArrayList<>();
    private List<CompareLocationBean> wifiLocations = new ArrayList<>();

    /**
     * Order matters here. The binding must exist before setBarStatus reads its views, and
     * equipmentBean must be read from the intent before any init method uses its dev id. After
     * that a pending light countdown is resumed, the static views are set up, and upDate starts
     * the OTA check that leads on to loading the map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_info_locator, null, false);
        setContentView(binding.getRoot());
        // 注册EventBus
        EventBus.getDefault().register(this);
        setBarStatus();
        userBean = HawkUtil.getUserInfo();
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");

        // Both pins, scaled to 40×44 by BitmapUtils.changeBitmapSize, are used only by
        // setPointDraw to draw raw GPS and Wi-Fi fixes in debug mode.
        Bitmap image1 = decodeRawResource(R.mipmap.icon_lica_red);
        Bitmap image2 = decodeRawResource(R.mipmap.icon_lica_blue);

        Bitmap resizedBitmap1 = BitmapUtils.changeBitmapSize(image1, 40, 44);
        Bitmap resizedBitmap2 = BitmapUtils.changeBitmapSize(image2, 40, 44);

        bitmap1 = BitmapDescriptorFactory.fromBitmap(resizedBitmap1);
        bitmap2 = BitmapDescriptorFactory.fromBitmap(resizedBitmap2);

        sharedPreferences = this.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        // 检查是否已经有倒计时开始的时间
        long startTime = sharedPreferences.getLong(START_TIME_KEY, -1);
        // Example: the light was triggered 45 000 ms ago, so remainingTime = 60 000 − 45 000 = 15
        // 000 and the countdown resumes at 15 seconds. At 60 000 ms or more nothing is resumed and
        // the button keeps its normal state.
        if (startTime != -1) {
            // 计算剩余时间
            long currentTime = System.currentTimeMillis();
            long elapsedTime = currentTime - startTime;
            long remainingTime = COUNTDOWN_DURATION - elapsedTime;

            if (remainingTime > 0) {
                // 还有剩余时间，启动倒计时
                startCountDown(remainingTime);
            }
        }

        initTitleBar();
        initClick();
        initPetInfo();
        initChart();
        initRecognitionPattern();
        upDate();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Shows the waiting-for-activation dialog. isDialogShowing is set in onShow and cleared in
     * onDismiss, so repeat calls do not stack a second copy while one is on screen. The tv_ensure
     * text only dismisses the dialog.
     */
    private void DeviceNotActivatedDialog() {

        if (!isDialogShowing) {
            CustomDialog.build()
                    .setMaskColor(getColor(R.color.text_transparent_66))
                    .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_device_offline_waiting_activation) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView tv_ensure = v.findViewById(R.id.tv_ensure);
                            tv_ensure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                        @Override
                        public void onShow(CustomDialog dialog) {
                            super.onShow(dialog);
                            isDialogShowing = true;
                        }

                        @Override
                        public void onDismiss(CustomDialog dialog) {
                            super.onDismiss(dialog);
                            isDialogShowing = false;
                        }
                    }).show(EquipmentInfoActivity.this);
        }
    }

    /**
     * Shows the recognition-mode explanation at most once per device. The cached flag is cleared
     * before the config request is sent, so a failed request does not bring the dialog back. While
     * the device is cached as offline nothing happens and the flag is kept for a later visit.
     */
    private void initRecognitionPattern() {
        if (HawkUtil.getLocatorRecognitionPattern(equipmentBean.getDev_id()) && CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            HawkUtil.setLocatorRecognitionPattern(equipmentBean.getDev_id(), false);
            getRecognitionPatterInfo();
        }
    }

    /**
     * Builds the recognition dialog from server text. info_desc must contain
     * "{{info_desc_bottom}}" before "{{info_contact_us}}": the text around them stays plain and
     * each placeholder becomes a clickable blue span. Example: "A {{info_desc_bottom}} B
     * {{info_contact_us}} C" renders "A ", link, " B ", link, " C". If a placeholder is missing,
     * indexOf returns -1 and substring throws. info_mark and info_mark_desc are accepted but not
     * shown.
     */
    private void showRecognitionPatter(String info_title, String info_title_strong, String info_desc, String info_desc_bottom, String info_contact_us,
                                       String info_mark, String info_mark_desc, String info_subject, String brand_rest_pop_ok) {
        CustomDialog.build()
                .setMaskColor(getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_locator_recognition_device_verson) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        tv_title.setText(info_subject);

                        // The strong part of the title goes after the plain part, drawn in a
                        // darker colour across its whole length.
                        SpannableString tipStrong = new SpannableString(info_title_strong);
                        tipStrong.setSpan(new ForegroundColorSpan(EquipmentInfoActivity.this.getColor(R.color.color_31323C)), 0, tipStrong.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 添加文本
                        TextView tvTips1 = (TextView) v.findViewById(R.id.confirm_water_food_version);
                        tvTips1.append(info_title);
                        tvTips1.append(tipStrong);
                        TextView tv_tips_content = v.findViewById(R.id.tv_tips_content);
                        String content_first = info_desc.substring(0, info_desc.indexOf("{{info_desc_bottom}}"));
                        String content_second = info_desc.substring(info_desc.indexOf("{{info_desc_bottom}}"), info_desc.indexOf("{{info_contact_us}}"))
                                .replace("{{info_desc_bottom}}", "");
                        String content_last = info_desc.substring(info_desc.indexOf("{{info_contact_us}}"))
                                .replace("{{info_contact_us}}", "");
                        SpannableString desc_second = new SpannableString(info_desc_bottom);
                        SpannableString desc_third = new SpannableString(info_contact_us);

                        // Tapping the first link closes the dialog and opens the rich-text page
                        // for Config.getLocatorSnDesc(); updateDrawState drops the underline that
                        // ClickableSpan draws by default.
                        desc_second.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(Constants.URL, Config.getLocatorSnDesc());
                                Tools.jump(getActivity(), RichTextToolPage.class, bundle, false);
                            }

                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false); // 这里设置不显示下划线
                            }
                        }, 0, desc_second.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 设置文本颜色
                        desc_second.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_FF388DEA)), 0, desc_second.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_tips_content.append(content_first);
                        tv_tips_content.append(desc_second);

                        // The second link closes the dialog and opens the contact settings screen
                        // with an empty bundle.
                        desc_third.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                Tools.jump(getActivity(), SettingContactActivity.class, bundle, false);
                            }

                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false); // 这里设置不显示下划线
                            }
                        }, 0, desc_third.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 设置文本颜色
                        desc_third.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_FF388DEA)), 0, desc_third.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tv_tips_content.append(content_second);
                        tv_tips_content.append(desc_third);
                        tv_tips_content.append(content_last);

                        // LinkMovementMethod is what routes taps to the ClickableSpans; without it
                        // the links render but do nothing. The transparent highlight hides the
                        // pressed-link background.
                        tv_tips_content.setMovementMethod(LinkMovementMethod.getInstance());
                        tv_tips_content.setHighlightColor(getResources().getColor(android.R.color.transparent));

                        Button btn_ensure = v.findViewById(R.id.btn_ensure);
                        btn_ensure.setText(brand_rest_pop_ok);
                        btn_ensure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {

                    @Override
                    public void onDismiss(CustomDialog dialog) {
                        super.onDismiss(dialog);
                    }
                })
                .setOnBackPressedListener(dialog -> false)
                .setBkgInterceptTouch(false)
                .show();
    }

    /**
     * Sends the chosen recognition model version for this device and user. A toast confirms only
     * when the response body reports success; failures are only logged.
     */
    private void setRecognitionPatternVersion(String version) {
        EasyHttp.post(this)
                .api(new LocatorSetRecognitionModelApi().setArgumentsForRecognition(equipmentBean.getDev_id(), version, HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorSetRecognitionModelApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorSetRecognitionModelApi.Bean> result) {
                        if (result != null && result.getData() != null && result.getData().isSuccess()) {
                            ToastShow.showShort(getString(R.string.successfully_set));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Sends a sensor setting through the application lifecycle with the "application_life" tag, so
     * the request is not bound to this activity. On success it creates the pull timer on first use
     * and starts it, which then makes pullGenSensor run once a minute.
     */
    private void setGenSensor(int num) {
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .tag("application_life")
                .api(new SetGenSensorApi().setRequestParameter(equipmentBean.getDev_id(), num, HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<SetGenSensorApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<SetGenSensorApi.Bean> result) {
                        if (pullGsensorTimer == null) {
                            initPullTimer();
                        }
                        pullGsensorTimer.start();
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    private CountDownTimer pullGsensorTimer;
    private CountDownTimer lightTimer;

    /**
     * The timer runs 60 s with a 60 s interval and its onTick does nothing. Each onFinish restarts
     * the same timer and then pulls the sensor, which gives a one-minute repeat. The repeat ends
     * when the device id is empty or when onDestroy cancels the timer.
     */
    private void initPullTimer() {
        pullGsensorTimer = new CountDownTimer(1 * 60 * 1000, 1 * 60 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (TextUtil.isEmpty(equipmentBean.getDev_id())) {
                    return;
                }
                pullGsensorTimer.start();
                pullGenSensor();
            }

        };
    }

    /**
     * Loads the "petTracker" config block for the user's country code and passes its texts to
     * showRecognitionPatter; a null response or body shows nothing.
     */
    private void getRecognitionPatterInfo() {
        EasyHttp.post(this)
                .api(new BaseConfigApi().setArguments(HawkUtil.getCountryInfo().isoCode, "petTracker"))
                .request(new OnHttpListener<HttpData<BaseConfig>>() {

                    @Override
                    public void onSucceed(HttpData<BaseConfig> result) {
                        if (result != null && result.getData() != null) {
                            showRecognitionPatter(result.getData().petTracker.getInfo_title(),
                                    result.getData().petTracker.info_title_strong,
                                    result.getData().petTracker.getInfo_desc(),
                                    result.getData().petTracker.getInfo_desc_bottom(),
                                    result.getData().petTracker.getInfo_contact_us(),
                                    result.getData().petTracker.getInfo_mark(),
                                    result.getData().petTracker.getInfo_mark_desc(),
                                    result.getData().petTracker.getInfo_subject(),
                                    result.getData().petTracker.brand_rest_pop_ok);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Fetches the same "petTracker" config and builds the disconnected dialog from its
     * brand_rest_pop_* texts. The dialog is built inside runOnUiThread, and only the tv_i_kown
     * text closes it. setDecSleepingStatus calls this, so the dialog appears each time the
     * sleeping state is applied.
     */
    private void showDeviceDisconnectedDialog() {
        EasyHttp.post(this)
                .api(new BaseConfigApi().setArguments(HawkUtil.getCountryInfo().isoCode, "petTracker"))
                .request(new OnHttpListener<HttpData<BaseConfig>>() {

                    @Override
                    public void onSucceed(HttpData<BaseConfig> result) {
                        runOnUiThread(() -> {
                            CustomDialog.build()
                                    .setMaskColor(getColor(R.color.text_transparent_66))
                                    .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_locator_device_disconnected) {
                                        @Override
                                        public void onBind(CustomDialog dialog, View v) {
                                            TextView tv_title = v.findViewById(R.id.tv_title);
                                            ViewUtils.setText(tv_title, result.getData().petTracker.brand_rest_pop_title);

                                            TextView tv_title_show = v.findViewById(R.id.tv_title_show);
                                            ViewUtils.setText(tv_title_show, result.getData().petTracker.brand_rest_pop_subtitle1);

                                            TextView tv_title_show_desc = v.findViewById(R.id.tv_title_show_desc);
                                            ViewUtils.setText(tv_title_show_desc, result.getData().petTracker.brand_rest_pop_tip1);

                                            TextView tv_how_to_deal = v.findViewById(R.id.tv_how_to_deal);
                                            ViewUtils.setText(tv_how_to_deal, result.getData().petTracker.brand_rest_pop_subtitle2);

                                            TextView tv_deal_method = v.findViewById(R.id.tv_deal_method);
                                            ViewUtils.setText(tv_deal_method, result.getData().petTracker.brand_rest_pop_tip2);

                                            TextView tv_i_kown = v.findViewById(R.id.tv_i_kown);
                                            ViewUtils.setText(tv_i_kown, result.getData().petTracker.brand_rest_pop_ok);
                                            tv_i_kown.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    }).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                                        @Override
                                        public void onDismiss(CustomDialog dialog) {
                                            super.onDismiss(dialog);
                                        }
                                    }).show(EquipmentInfoActivity.this);

                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Chooses the starting state from the card info response. If is_activated_device is "0" and
     * the device is cached as offline, the activation dialog appears. Card status "4" shows the
     * shutdown tip and dims every action, with no status or location request. Otherwise an offline
     * device in energy-saving refresh mode gets the sleeping display, any other offline device
     * only loads status, and an online device loads status and starts a location run.
     */
    private void getIsShutDownInfo() {
        EasyHttp.post(this)
                .api(new LocatorRechargeGetSimCardInfoApi().setArguments(equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorRechargeGetSimCardInfoApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<LocatorRechargeGetSimCardInfoApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            LocatorRechargeGetSimCardInfoApi.Bean bean = result.getData();
                            if (bean.getIs_activated_device().equals("0")) {
                                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                                    DeviceNotActivatedDialog();
                                }
                            }
                            if (bean.getCard_status().equals("4")) {
                                shutdownTip(true);
                                offlineButtonStatus();
                            } else {
                                shutdownTip(false);
                                if (bean.getOnline() == offLine) {
                                    if (bean.getRefreshMode() == LocatorConstans.REFRESH_MODEL_ENERGY_SAVING) {
                                        setDecSleepingStatus();
                                    } else {
                                        loadDevStatus();
                                    }
                                } else {
                                    loadDevStatus();
                                    getLocation();
                                }
                            }
                        }
                    }

                    // A server-side error can mean the device is no longer bound (see
                    // serverError). Any other failure, such as a network error, takes the online
                    // path: the shutdown tip is removed, status is loaded and a location run
                    // starts.
                    @Override
                    public void onFail(Exception e) {
                        if (e instanceof PggApiErrorException) {
                            serverError((PggApiErrorException) e);
                        } else {
                            shutdownTip(false);
                            loadDevStatus();
                            getLocation();
                        }
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Codes 10001 and 10002 show a toast, post RecognizerPetRefresh so listeners can reload, and
     * close this screen. Other codes are ignored here and the caller carries on.
     */
    private void serverError(PggApiErrorException e) {
        if (e.getServerErrorCode() == 10001 || e.getServerErrorCode() == 10002) {
            ToastShow.showBlack(getString(R.string.device_not_binding_tip));
            EventBus.getDefault().post(new RecognizerPetRefresh());
            finish();
        }
    }

    /**
     * Devices cached as offline skip the OTA check and go straight to initMap. Online devices
     * check OTA first, and initMap runs from that callback. isFirstIn limits the success paths to
     * a single initMap call.
     */
    private void upDate() {
        if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            if (isFirstIn) {
                initMap();
                isFirstIn = false;
            }
            return;
        }
        getOtaInfo();
    }

    private void getOtaInfo() {
        EasyHttp.post(this)
                .api(new LocatorUpgradeApi().setArguments(equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorUpgradeApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorUpgradeApi.Bean> result) {
                        // The OTA state is applied before the map loads, so isUpgrading is already
                        // set when initMap goes on to getIsShutDownInfo and getLocation.
                        if (result != null && result.getData() != null) {
                            oTALogic(result.getData());
                            if (isFirstIn) {
                                initMap();
                                isFirstIn = false;
                            }
                        }
                    }

                    // On failure the upgrade gate is opened, so status and location calls are not
                    // skipped, and the map is loaded without checking isFirstIn.
                    @Override
                    public void onFail(Exception e) {
                        isUpgrading = false;
                        initMap();
                        isFirstIn = false;
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Maps the upgrade status onto isUpgrading. Status 1 locks the screen behind the upgrading
     * dialog with refresh disabled, and cancelling that dialog closes the activity. Status 3
     * clears the flag and may offer an update through updateLogic. Status 0, 2 and any other value
     * just clear the flag.
     */
    private void oTALogic(LocatorUpgradeApi.Bean bean) {
        switch (bean.getStatus()) {
            case 1:
                isUpgrading = true;
                setRefreshClickable(false);
                UpdateingOtaDialog.show(getContext(), new CommonCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();
                        finish();
                    }
                });
                break;
            case 2:
                isUpgrading = false;
                break;
            case 3:
                isUpgrading = false;
                updateLogic(bean);
                break;
            case 0:
            default:
                isUpgrading = false;
                break;
        }
    }

    /**
     * Optional updates stay quiet for a week after the user skips one: 7*24*60*60*1000 = 604 800
     * 000 ms, which still fits in an int. Example: a skip three days ago gives 259 200 000 < 604
     * 800 000, so no dialog. Forced updates (updateType 1) always show the dialog.
     */
    private void updateLogic(LocatorUpgradeApi.Bean bean) {
        boolean isForceUpdate = bean.getUpdateType() == 1;
        long currentTime = System.currentTimeMillis();

        if (!isForceUpdate) {
            if ((currentTime - mSavePreferencesData.getLongData(equipmentBean.getDev_id() + "_skipUpDataOTA", 0)) < (7 * 24 * 60 * 60 * 1000)) {
                return;
            }
        }

        // Confirming opens the upgrade screen with the dev id and this bean. Cancelling a forced
        // update goes to MainActivity and closes this screen. Cancelling an optional one stores
        // the time taken when this method started under "<devId>_skipUpDataOTA".
        OtaUpgradeDialog.show(getContext(), isForceUpdate, bean.getCurrentFwVersion(), bean.getLatestFwVersion(), "", new CommonCallback() {
            @Override
            public void onNext() {
                super.onNext();
                Bundle bundle = new Bundle();
                bundle.putSerializable("devId", equipmentBean.getDev_id());
                bundle.putSerializable("UpgradeInfoBean", bean);
                Tools.jump(getActivity(), EquipmentInfoUpgradeActivity.class, bundle, false);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (isForceUpdate) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    mSavePreferencesData.putLongData(equipmentBean.getDev_id() + "_skipUpDataOTA", currentTime);
                }
            }
        });
    }

    /**
     * Wires up the controls. The bottom sheet's touch listener returns true, so it consumes every
     * touch on the sheet and none falls through to the views beneath it.
     */
    private void initClick() {

        binding.llBottom.setOnTouchListener((view, motionEvent) -> {
            return true;
        });

        BottomSheetBehavior<View> finalBehavior = BottomSheetBehavior.from(binding.llBottom);
        // Exercise data for the current tab is fetched each time the sheet settles in the expanded
        // state, so reopening the sheet refreshes the chart.
        finalBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (finalBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    getExerciseData(timeTypeStr);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Recentres on the last pet position at the current zoomSize; it does nothing until a
        // position exists.
        binding.ivPosition.setOnClickListener(v -> {

            if (mCenter == null) {
                return;
            }
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(mCenter).zoom(zoomSize);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        });
        // A manual refresh clears the debug log and resets locationTimes to 0, so the first batch
        // of the new run goes through the first-round branch of compareLocationV2; the zoom goes
        // back to 16.
        binding.llRefresh.setOnClickListener(v -> {
            logData = "";
            locationTimes = 0;
            zoomSize = 16;
            getLocation();
        });
        // The button is disabled before the request, so repeat taps cannot send it twice. callPet
        // re-enables it on failure, and on success the light countdown keeps it disabled.
        binding.ivCallPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.setClickable(binding.ivCallPet, false);
                callPet();
            }
        });
        binding.tvAddress.setOnClickListener(v -> showDetailAddressTip());
        binding.selectDateDay.setOnClickListener(v -> selectDate("d"));
        binding.selectDateWeek.setOnClickListener(v -> selectDate("w"));
        binding.selectDateMonth.setOnClickListener(v -> selectDate("m"));
        binding.selectDateYear.setOnClickListener(v -> selectDate("y"));
        // Opens the map chooser dialog with the current address text and the pet coordinates;
        // nothing happens before mCenter is known.
        binding.jumpToMap.setOnClickListener(v -> {

            if (mCenter != null) {
                double lat = mCenter.latitude;
                double lon = mCenter.longitude;
                new OpenMapDialog(getContext(), address, lat, lon)
                        .show();
            }
        });
    }

    /**
     * Runs the light-flash countdown with one-second ticks. Each tick shows the whole seconds
     * left, e.g. 42 500 ms shows 42, and keeps the call button disabled. On finish the button
     * styling and clickability come back, and the stored start time is removed so a later onCreate
     * does not resume it. The timer is kept in lightTimer so onDestroy can cancel it.
     */
    private void startCountDown(long countDownTime) {
        lightTimer = new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.ivCallPet.setBackgroundColor(Color.parseColor("#FEAB2C"));
                binding.lightText.setTextColor(Color.parseColor("#FFFFFF"));
                binding.switchText.setTextColor(Color.parseColor("#FFFFFF"));
                ViewUtils.setClickable(binding.ivCallPet, false);
                binding.switchText.setText(String.format(getString(R.string.lamplight_flickering), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.ivCallPet.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.switchText.setText(getString(R.string.text_fault_close));
                binding.switchText.setTextColor(Color.parseColor("#9EA2A8"));
                binding.lightText.setTextColor(Color.parseColor("#31323C"));
                ViewUtils.setClickable(binding.ivCallPet, true);
                sharedPreferences.edit().remove(START_TIME_KEY).apply();
            }
        }.start();
    }

    /**
     * Schedules a task on a java.util.Timer every 15 s after a 15 s delay; the task only writes a
     * log line on the UI thread. onDestroy cancels both the timer and the task.
     */
    protected void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    Log.e("petdebug", " time start ");
                });
            }
        };
        timer.schedule(timerTask, 15000, 15000);
    }

    /**
     * Asks the server to flash the device light. On success the start time is saved before the
     * countdown starts, so closing and reopening the screen resumes the countdown from onCreate.
     */
    private void callPet() {
        logData = logData + "发送寻宠时间--" + DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("HH:mm:ss"), System.currentTimeMillis()) + "\n";
        EasyHttp.post(this)
                .api(new LocatorLightUpApi().setArguments(equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorLightUpApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorLightUpApi.Bean> result) {
                        ToastShow.showBlack(getString(R.string.light_is_flashing));

                        long startTime = System.currentTimeMillis();
                        sharedPreferences.edit().putLong(START_TIME_KEY, startTime).apply();

                        startCountDown(COUNTDOWN_DURATION);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ViewUtils.setClickable(binding.ivCallPet, true);
                        ToastShow.showBlack(getString(R.string.pet_call_failed));
                    }
                });
    }

    /**
     * Drives one location run: a 120 200 ms countdown ticking about every 3 s, roughly 40 ticks in
     * all. Each tick either consumes a batch that getLocationV2 marked as ready, or polls
     * getLocationV2 while a locate command is acknowledged. Once a matching pair sets
     * isHasRightLoction, no new commands are sent.
     */
    CountDownTimer locationTimer = new CountDownTimer(1 * 2 * 60 * 1000 + 200, 3 * 1000) {
        @Override
        public void onTick(long leftTime) {
            // The (int) cast applies to leftTime before the division, which gives whole seconds.
            // Ticks land near 120 200 − 3 000·k ms, so the 59–61 s window catches the tick at
            // about 60 200 ms (k = 20) even with some drift. About one minute in, if
            // compareLocationV2 has not collected any fix, the server's last known fix is shown
            // instead.
            countTime = (int) leftTime / 1000;
            Log.i("petdev--location--new--", "" + countTime);

            if (countTime < 62 && countTime > 58 && locationInfoWifiNewBeans.size() == 0 && locationInfoGPSNewBeans.size() == 0) {
                logData = logData + "一分钟未获取到定位，显示上一次定位--" + "\n";
                isHasGetLocation = false;
                lastLocationLogic();
            }

            Log.i("petdev--location--new--", "isHasGetLocation===" + isHasGetLocation);
            // A batch is ready. The flags are cleared first so later ticks do not reuse it, and
            // isSendLoctionCommand is cleared so polling waits for the next acknowledged command.
            if (isHasGetLocation) {
                isHasGetLocation = false;
                isSendLoctionCommand = false;

                CompareLocationBean compareLocationBean = compareLocationV2();
                if (compareLocationBean != null) {
                    if (isHasRightLoction) {
                        setLogData("😊😊😊😊😊😊😊😊😊😊😊😊");
                        if (mCenter != null && compareLocationBean.latLng.latitude == mCenter.latitude && compareLocationBean.latLng.longitude == mCenter.longitude) {
                            setLogData("跳变后的位置跟之前位置一致");
                        } else {
                            // Debug only: when the settled point differs from the previous centre,
                            // the old centre gets a head marker and a text overlay, so the jump
                            // can be seen on the map.
                            if (isDebug) {
                                if (mCenter != null) {
                                    setLogData("跳变后的位置跟之前位置不一致");
                                    BitmapDescriptor loadingBitmap = BitmapDescriptorFactory.fromBitmap(decodeRawResource(R.mipmap.icon_locator_map_head_bg));
                                    MarkerOptions options = new MarkerOptions().position(mCenter).icon(loadingBitmap);
                                    mBaiduMap.addOverlay(options);
                                    TextOptions textOptions = new TextOptions()
                                            .text("跳变前")  //设置文字内容
                                            .fontSize(24)  //设置字号
                                            .fontColor(getColor(R.color.blue))  //设置字体颜色
                                            .rotate(0)  //设置字旋转角度
                                            .position(mCenter);  //设置文字的中心点
                                    mBaiduMap.addOverlay(textOptions);
                                }
                            }
                        }
                    }
                    // The chosen fix's id is the one the timer's finish steps will upload.
                    lastLocationId = compareLocationBean.locationId;
                    locationLogic(compareLocationBean);
                }
                // The next locate command waits until at least 10 s have passed since the previous
                // one was sent. Example: the batch was handled 4 000 ms after sending, so the
                // command is posted with a 6 000 ms delay; at 12 000 ms it goes out at once. After
                // a match no more commands are sent, except in debug mode.
                long l = System.currentTimeMillis() - startLocationTime;
                setLogData("发送到获取定位时间差---" + (l / 1000) + "s");
                if (l <= 10 * 1000) {
                    mUiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isHasRightLoction || isDebug) {
                                sendLocationCommand();
                            }
                        }
                    }, 10 * 1000 - l);
                } else {
                    if (!isHasRightLoction || isDebug) {
                        sendLocationCommand();
                    }
                }
            } else {
                setLogData("发送了command,-getLocationV2()==" + isSendLoctionCommand);
                // No batch yet: keep polling for fixes newer than serverLocationTime while a
                // command is outstanding.
                if (isSendLoctionCommand) {
                    getLocationV2();
                }
            }
        }

        // compareLocationV2, newestCompareLocation and onDestroy also call this directly. It
        // uploads the id of the last placed fix, if there is one; the id goes back to -1 only when
        // that upload succeeds.
        @Override
        public void onFinish() {
            isHasGetLocation = false;
            logData = logData + "----定位完成----\n";
            if (lastLocationId != -1) {
                uploadLastLocation();
            }
        }
    };


    /**
     * Loads device status after a 500 ms request delay, and is skipped while an upgrade runs. Only
     * the first list element is used: it is posted on EventBus with refresh mode 2, drives the
     * offline, sleeping or online UI, is cached as "<devId>_online" in preferences and updates the
     * low-power tip. An empty list changes nothing.
     */
    private void loadDevStatus() {
        if (isUpgrading) {
            return;
        }

        EasyHttp.post(this)
                .delay(500)
                .api(new LocatorDevStatusApi().setArguments(equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<List<LocatorGetLocationApi.Bean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<LocatorGetLocationApi.Bean>> result) {
                        if (result != null && !CollectionUtils.isEmpty(result.getData())) {
                            List<LocatorGetLocationApi.Bean> locations = result.getData();
                            LocatorGetLocationApi.Bean bean = locations.get(0);
                            bean.setEventBusRefresh(2);
                            EventBus.getDefault().post(bean);
                            logData = logData + "4G信号强度数值---" + bean.getSignal() + "\n";

                            if (bean.getOnline() == offLine) {
                                if (bean.getRefreshMode() == LocatorConstans.REFRESH_MODEL_ENERGY_SAVING) {
                                    setDecSleepingStatus();
                                } else {
                                    offLineModel();
                                }
                            } else {
                                onLineModel(bean, true);
                            }
                            mSavePreferencesData.putBooleanData(equipmentBean.getDev_id() + "_online", bean.getOnline() != offLine);
                            electricTip(bean);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * Shows the sleeping state: a sleeping bubble over the pet, a notice tagged offLineModelSign
     * so that onLineModel can remove it later, the battery icon from the cached equipment value,
     * zero signal, and call and refresh disabled. The address stays tappable. The disconnected
     * dialog is requested on every call.
     */
    private void setDecSleepingStatus() {
        SleepingStatus = getString(R.string.p1_status_sleep);
        infoWindow(SleepingStatus);
        binding.lyNotices.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_online_text, binding.lyNotices, false);
        view.setTag(offLineModelSign);
        binding.lyNotices.addView(view);
        String elc = Tools.covertElectricIcon(equipmentBean.getElectricValue());
        ViewUtils.setImageResource(binding.ivBattery, ResourceUtils.getMipmapId(getContext(), elc));
        ViewUtils.setClickable(binding.tvAddress, true);
        ViewUtils.setAlpha(binding.tvAddress, 1);
        ViewUtils.setText(binding.tvTime, getString(R.string.device_sleeping));
        ViewUtils.setImageResource(binding.ivSignal, R.mipmap.icon_linear_signal_0);
        ViewUtils.setClickable(binding.ivCallPet, false);
        setRefreshClickable(false);
        showDeviceDisconnectedDialog();
    }

    /**
     * Adjusts the layout for the system bars. With a navigation bar, the bottom sheet's peek
     * height and layout height both grow by the bar height (e.g. 300 px + 126 px = 426 px peek),
     * and an insets listener pads the root left, right and bottom and consumes the insets. Without
     * one, the title bar padding is removed and its height shrinks by the status bar height, which
     * is 0 when the dimen is not found.
     */
    private void setBarStatus() {
        FrameLayout titleBar = findViewById(R.id.titleBar);
        if (titleBar != null) {
            boolean flag = ScreenUtils.checkDeviceHasNavigationBar(mContext);
            if (flag) {
                int currentHeight = ScreenUtils.getNavigationBarHeight(mContext);
                BottomSheetBehavior<View> with = BottomSheetBehavior.from(binding.llBottom);
                int peekHeight = with.getPeekHeight();
                with.setPeekHeight(peekHeight + currentHeight);
                ViewGroup.LayoutParams params = binding.llBottom.getLayoutParams();
                params.height += currentHeight;
                binding.llBottom.setLayoutParams(params);
                ViewCompat.setOnApplyWindowInsetsListener(binding.clEquipment, (view, insets) -> {
                    Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    binding.getRoot().setPadding(bars.left, 0, bars.right, bars.bottom);
                    return WindowInsetsCompat.CONSUMED;
                });
            } else {
                titleBar.setPadding(0, 0, 0, 0);
                int statusHeight = 0;
                int identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    statusHeight = Resources.getSystem().getDimensionPixelSize(identifier);
                }
                ViewGroup.LayoutParams params = titleBar.getLayoutParams();
                params.height -= statusHeight;
                titleBar.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setBarStatus();
    }

    /**
     * Resets all four range tabs to the unselected look, highlights the one for tag and stores it
     * in timeTypeStr, which the chart and the sheet callback read, then reloads the data. An
     * unknown tag leaves every tab unselected but is still sent to the server.
     */
    private void selectDate(String tag) {
        timeTypeStr = tag;
        binding.selectDateDay.setBackgroundColor(getColor(R.color.white));
        binding.selectDateWeek.setBackgroundColor(getColor(R.color.white));
        binding.selectDateMonth.setBackgroundColor(getColor(R.color.white));
        binding.selectDateYear.setBackgroundColor(getColor(R.color.white));

        binding.selectDateDay.setTextColor(getColor(R.color.color_9EA2A8));
        binding.selectDateWeek.setTextColor(getColor(R.color.color_9EA2A8));
        binding.selectDateMonth.setTextColor(getColor(R.color.color_9EA2A8));
        binding.selectDateYear.setTextColor(getColor(R.color.color_9EA2A8));
        switch (timeTypeStr) {
            case "d":
                binding.selectDateDay.setBackgroundResource(R.drawable.bg_data_grey);
                binding.selectDateDay.setTextColor(getColor(R.color.color_31323C));
                timeTypeStr = "d";
                break;
            case "w":
                binding.selectDateWeek.setBackgroundResource(R.drawable.bg_data_grey);
                binding.selectDateWeek.setTextColor(getColor(R.color.color_31323C));
                timeTypeStr = "w";
                break;
            case "m":
                binding.selectDateMonth.setBackgroundResource(R.drawable.bg_data_grey);
                binding.selectDateMonth.setTextColor(getColor(R.color.color_31323C));
                timeTypeStr = "m";
                break;
            case "y":
                binding.selectDateYear.setBackgroundResource(R.drawable.bg_data_grey);
                binding.selectDateYear.setTextColor(getColor(R.color.color_31323C));
                timeTypeStr = "y";
                break;
        }
        getExerciseData(timeTypeStr);
    }

    /**
     * Loads exercise totals for the chosen range. The sleep label sums deep_sleep_time_total and
     * light_exercise_time_total, and the sport label sums the general and strenuous totals; both
     * go through TimeUtils.covertMinToHourMin. An empty time_data list clears the chart with an
     * empty BarData; otherwise setData draws it.
     */
    private void getExerciseData(String timeType) {
        // getPetID must be a number; an empty id is sent as 0, as in initPetInfo.
        EasyHttp.post(this)
                .api(new LocatorExerciseRecordApi().setArguments(equipmentBean.getDev_id(), timeType, HawkUtil.getCurrentUserId(this), Integer.parseInt(TextUtil.isEmpty(equipmentBean.getPetID()) ? "0" : equipmentBean.getPetID())))
                .request(new OnHttpListener<HttpData<LocatorExerciseRecordApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorExerciseRecordApi.Bean> result) {

                        if (result == null) {
                            return;
                        }
                        LocatorExerciseRecordApi.Bean bean = result.getData();
                        if (bean == null) {
                            return;
                        }
                        ViewUtils.setText(binding.tvSleepTime, TimeUtils.covertMinToHourMin(
                                bean.getDeep_sleep_time_total() + bean.getLight_exercise_time_total()));
                        int sport_time = bean.getGeneral_exercise_time_total() + bean.getStrenuous_exercise_time_total();
                        ViewUtils.setText(binding.tvSportTime, TimeUtils.covertMinToHourMin(sport_time));

                        if (CollectionUtils.isEmpty(bean.getTime_data())) {
                            BarData barData = new BarData();
                            binding.barChart.setData(barData);
                            return;
                        }

                        setData(bean);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Only server errors are handled here, and they can close the screen for
                        // an unbound device; other failures leave the chart as it was.
                        if (e instanceof PggApiErrorException) {
                            serverError((PggApiErrorException) e);
                        }
                    }
                });
    }

    /**
     * When true, locationLogic leaves the tvTime label unchanged.
     */
    private boolean isSleeping;

    /**
     * Starts a new location run. Refresh is disabled first, and stays disabled if an upgrade is
     * running. Otherwise the loading marker replaces the avatar at the current centre, the timer
     * is cancelled, and every per-run list and flag is cleared so fixes from an earlier run never
     * pair with new ones; then the first locate command goes out. locationTimes is not reset here;
     * only the refresh button resets it.
     */
    private void getLocation() {
        setRefreshClickable(false);
        if (isUpgrading) {
            return;
        }
        PggLog.d("locator", "getLocation:" + mCenter + ", " + loadingMarker);
        // This needs both a centre and a built loadingMarker, so no loading animation shows before
        // createCenterMarker has finished.
        if (mCenter != null && loadingMarker != null) {
            if (currentOverlay != null) {
                currentOverlay.remove();
            }
            loadingMarker.position(mCenter);
            currentOverlay = mBaiduMap.addOverlay(loadingMarker);
            mBaiduMap.hideInfoWindow();
        }
        ImageLoaderUtil.loadGif(getActivity(), binding.ivRefresh, R.drawable.gif_refresh_locator);

        locationTimer.cancel();
        locationInfoWifiNewBeans.clear();
        locationInfoGPSNewBeans.clear();
        isHasRightLoction = false;
        isStartGetLoction = false;
        logData = logData + "发送定位时间--" + DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("HH:mm:ss"), System.currentTimeMillis()) + "\n";
        compareLocationBeans.clear();
        locationNumber = 0;
        if (isDebug) {
            mBaiduMap.clear();
            currentOverlay = null;
        }
        sendLocationCommand();
    }

    /**
     * Sends one locate command and counts it in locationTimes, which compareLocationV2 uses to
     * tell the first batch from later ones. The latest-batch lists are cleared here, so each batch
     * holds only fixes fetched after this send.
     */
    private void sendLocationCommand() {
        if (isUpgrading) {
            return;
        }
        locationTimes++;
        logData = logData + "******第" + locationTimes + "次定位******\n";
        startLocationTime = System.currentTimeMillis();

        newestLocationInfoWifiNewBeans.clear();
        newestLocationInfoGPSNewBeans.clear();

        EasyHttp.post(this)
                .api(new SendLocationCommandV2Api().setArguments(equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(EquipmentInfoActivity.this)))
                .request(new OnHttpListener<HttpData<SendLocationCommandV2Api.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<SendLocationCommandV2Api.Bean> result) {
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        // The server's last known fix is kept for lastLocationLogic, the
                        // one-minute fallback.
                        if (result.getData().lastLocation != null) {
                            lastLocation = result.getData().lastLocation;
                        }
                        isSendLoctionCommand = true;
                        // serverLocationTime is in seconds (it is multiplied by 1000 for display)
                        // and is the lower bound getLocationV2 sends. A zero time stops here: the
                        // timer is not started by this command and no batch is consumed for it.
                        serverLocationTime = result.getData().time;
                        Log.i("petdev--location--new--time================", "发送定位请求---sendTime===" + result.getData().time);
                        setLogData("服务器发送定位时间---" + DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("HH:mm:ss"), serverLocationTime * 1000));

                        isHasGetLocation = false;
                        if (serverLocationTime == 0) {
                            setLogData("服务器未获取到时间");
                            return;
                        }
                        if (!isStartGetLoction) {
                            isStartGetLoction = true;
                            locationTimer.start();
                        }

                        getPhoneLocation();
                    }

                    // Ends the loading state. A server error goes through the unbound check; any
                    // other failure shows the previous time text in the bubble again.
                    @Override
                    public void onFail(Exception e) {
                        cleanLoadingStatus();
                        if (e instanceof PggApiErrorException) {
                            serverError((PggApiErrorException) e);
                        } else {
                            infoWindow(timeFormatText);
                        }
                    }
                });
    }

    /**
     * Gets the phone's own position and shows its distance to the pet. DistanceUtil gives metres,
     * cut down to an int. Example: 1 534 m gives v = 1.534 and shows "1.53km"; 820 m gives 0.82
     * and shows "820m". Nothing is shown before the pet has a centre.
     */
    public void getPhoneLocation() {
        new LocationHelper().getBAIDUMapLocation(new LocationInfoCallBack() {
            @Override
            public void onSuccess(LocationInfo locationInfo) {

                if (mCenter == null) {
                    return;
                }
                baiduLocation = new LatLng(locationInfo.latitude, locationInfo.longitude);
                int i = (int) DistanceUtil.getDistance(new LatLng(mCenter.latitude, mCenter.longitude), baiduLocation);
                double v = (double) i / 1000;
                if (v >= 1) {
                    String s = String.format("%.2f", v); // 格式化小数
                    binding.distance.setText(getString(R.string.distance) + s + "km");
                } else {
                    binding.distance.setText(getString(R.string.distance) + i + "m");
                }
            }

            @Override
            public void onFail(String failMsg) {
            }
        });
    }


    /**
     * On Android 12 (API 31, S) and later only fine location is requested; below that both coarse
     * and fine are requested.
     */
    private void requestLocation() {

        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);

        } else {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        requestLocationPermission(permissionList);
    }

    private void requestLocationPermission(List<String> permissions) {
        XXPermissions.with(this)
                .permission(permissions)
                .unchecked()
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // The location switch is checked only when every requested permission was
                        // granted. If neither GPS nor network location is on, a tip offers to turn
                        // it on.
                        if (!allGranted) {
                            return;
                        }
                        try {
                            if (!gpsIsOpen(getContext())) {
                                TipDialog2.show(getContext(), getResources().getString(R.string.need_open_position), new CommonCallback() {
                                    @Override
                                    public void onNext() {
                                        super.onNext();
                                        toggleGPS();
                                    }

                                    @Override
                                    public void onCancel() {
                                        super.onCancel();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        ToastShow.showShort(getString(R.string.failed_to_obtain_location_permission));
                    }
                });
    }

    /**
     * Writing Settings.Secure needs WRITE_SECURE_SETTINGS, which ordinary apps do not hold, so the
     * write normally throws SecurityException. The catch then opens the system location settings,
     * unless GPS is already enabled.
     */
    private void toggleGPS() {
        try {
            Settings.Secure.putInt(getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        } catch (Exception e) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return;
            }
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            e.printStackTrace();
        }
    }

    /**
     * Returns true if either the GPS or the network provider is enabled, so network-only location
     * counts as on.
     */
    public boolean gpsIsOpen(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getApplicationContext().getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Reports lastLocationId for the device and user. The request is bound to the application
     * rather than this activity, so the call made from onDestroy is not tied to the screen's
     * lifecycle. On failure the id is kept.
     */
    private void uploadLastLocation() {
        EasyHttp.post((LifecycleOwner) getApplication())
                .api(new UploadLastLocationApi().setArguments(equipmentBean.getDev_id(), lastLocationId, HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<UploadLastLocationApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<UploadLastLocationApi.Bean> result) {
                        lastLocationId = -1;
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Fetches fixes created since serverLocationTime. A null or empty list leaves isHasGetLocation
     * false, so the next tick polls again; otherwise the list is split into the latest GPS and
     * Wi-Fi batches. createtime is in seconds, so the logged server delay is createtime −
     * serverLocationTime.
     */
    private void getLocationV2() {
        EasyHttp.post(this)
                .api(new LocatorGetLocationV2Api().setArguments(equipmentBean.getDev_id(), serverLocationTime, HawkUtil.getCurrentUserId(EquipmentInfoActivity.this)))
                .request(new OnHttpListener<HttpData<List<LocationInfoNewBean>>>() {
                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onSucceed(HttpData<List<LocationInfoNewBean>> result) {

                        setLogData("获取定位数据==" + new Gson().toJson(result.getData()));
                        if (result.getData() == null || result.getData().size() == 0) {
                            Log.i("petdev--location--new--", "未获取到定位");
                            setLogData("--未获取到定位--");
                            return;
                        }

                        setLogData("APP第" + locationTimes + "次获取定位时间==" + (System.currentTimeMillis() - startLocationTime) / 1000);

                        String s = DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("HH:mm:ss"), result.getData().get(0).createtime * 1000);
                        setLogData("服务器收到定位时间--" + s);
                        setLogData("服务器第" + locationTimes + "次获取定位时间==" + (result.getData().get(0).createtime - serverLocationTime));
                        Log.i("petdev--location--new--", new Gson().toJson(result));
                        locationWifiAndGPSLogic(result.getData());
                    }

                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onEnd(Call call) {

                    }
                });
    }

    private int locationNumber = 0;

    /**
     * Splits a response into the latest batches: main_type LOCATION_TYPE_GPS goes to the GPS batch
     * with bitmap1, and anything else to the Wi-Fi batch with bitmap2. Points with lat_bd 0 or -1
     * are skipped. isHasGetLocation is set at the end even if every point was skipped;
     * compareLocationV2 then returns null for the empty batches, and the next command is still
     * scheduled.
     */
    private void locationWifiAndGPSLogic(List<LocationInfoNewBean> locationInfoListBeans) {

        setLogData("第" + locationTimes + "次获取坐标个数==" + locationInfoListBeans.size());
        for (LocationInfoNewBean bean : locationInfoListBeans) {

            if (bean.lat_bd == 0 || bean.lat_bd == -1) {
                continue;
            }

            if (bean.main_type == LOCATION_TYPE_GPS) {
                bitmap = bitmap1;
                newestLocationInfoGPSNewBeans.add(bean);
                setLogData("gps坐标--" + "lat==" + bean.lat_bd + "--lng=" + bean.lon_bd);
                setLogData("gps精度值---" + bean.precision);
                setLogData("卫星个数---" + bean.quantity);
            } else {
                bitmap = bitmap2;
                newestLocationInfoWifiNewBeans.add(bean);
                setLogData("wifi坐标--" + "lat==" + bean.lat_bd + "--lng=" + bean.lon_bd);
                setLogData("wifiMAc地址个数---" + bean.quantity);
            }
            locationNumber++;
            LatLng point = new LatLng(bean.lat_bd, bean.lon_bd);
            if (isDebug) {
                setPointDraw(point);
            }
        }

        isHasGetLocation = true;
        setLogData("第" + locationTimes + "次获取到wifi定位个数==" + newestLocationInfoWifiNewBeans.size());
        setLogData("第" + locationTimes + "次获取到GPS定位个数==" + newestLocationInfoGPSNewBeans.size());
    }


    /**
     * Debug only: draws a fix with the current pin and labels it with locationNumber, its running
     * index within the run.
     */
    private void setPointDraw(LatLng point) {
        MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
        mBaiduMap.addOverlay(option);
        //在地图上显示字符
        TextOptions textOptions = new TextOptions()
                .text("" + locationNumber)  //设置文字内容
                .fontSize(24)  //设置字号
                .fontColor(getColor(R.color.blue))  //设置字体颜色
                .rotate(0)  //设置字旋转角度
                .position(point);  //设置文字的中心点
        mBaiduMap.addOverlay(textOptions);

    }

    /**
     * The first two lists collect every fix compareLocationV2 has taken in during a run, and
     * getLocation clears them. The newest lists hold only the batch from the last locate command,
     * and sendLocationCommand clears them.
     */
    private List<LocationInfoNewBean> locationInfoGPSNewBeans = new ArrayList<>();
    private List<LocationInfoNewBean> locationInfoWifiNewBeans = new ArrayList<>();
    private List<LocationInfoNewBean> newestLocationInfoGPSNewBeans = new ArrayList<>();
    private List<LocationInfoNewBean> newestLocationInfoWifiNewBeans = new ArrayList<>();

    /**
     * Chooses the point to show from the latest batch, or returns null when there is nothing new
     * to show, including any time after a match has been made. The first round takes whichever
     * kind has more fixes in the batch, GPS on a tie. Later rounds compare collected plus new
     * counts. A match, meaning two fixes within 10 m for GPS or 20 m for Wi-Fi, sets
     * isHasRightLoction, and that stops further commands.
     */
    private CompareLocationBean compareLocationV2() {
        if (isHasRightLoction) {
            return null;
        }
        setLogData("newestLocationInfoGPSNewBeans==" + new Gson().toJson(locationInfoGPSNewBeans));
        setLogData("locationInfoWifiNewBeans==" + new Gson().toJson(locationInfoWifiNewBeans));

        setLogData("newestLocationInfoGPSNewBeans==" + new Gson().toJson(newestLocationInfoGPSNewBeans));
        setLogData("newestLocationInfoWifiNewBeans==" + new Gson().toJson(newestLocationInfoWifiNewBeans));

        // First round: a single fix is shown at once. With several fixes, a close pair inside the
        // batch is preferred, otherwise the first fix is shown. These points are shown without a
        // match unless newestCompareLocation finds one, so polling goes on. If the GPS batch is
        // empty here, the Wi-Fi batch is empty too, since GPS won the count.
        if (locationTimes == 1) {

            if (newestLocationInfoGPSNewBeans.size() >= newestLocationInfoWifiNewBeans.size()) {
                setLogData("第一次gps定位");
                if (newestLocationInfoGPSNewBeans.size() == 0) {
                    return null;
                }

                locationInfoGPSNewBeans.addAll(newestLocationInfoGPSNewBeans);

                if (newestLocationInfoGPSNewBeans.size() == 1) {
                    return new CompareLocationBean(newestLocationInfoGPSNewBeans.get(0).createtime, new LatLng(newestLocationInfoGPSNewBeans.get(0).lat_bd, newestLocationInfoGPSNewBeans.get(0).lon_bd),
                            LOCATION_TYPE_GPS, newestLocationInfoGPSNewBeans.get(0).precision, newestLocationInfoGPSNewBeans.get(0).location_id);//第一次返回
                }

                CompareLocationBean compareLocationBean = newestCompareLocation(LOCATION_TYPE_GPS, newestLocationInfoGPSNewBeans);
                if (compareLocationBean != null) {
                    return compareLocationBean;
                }

                return new CompareLocationBean(newestLocationInfoGPSNewBeans.get(0).createtime, new LatLng(newestLocationInfoGPSNewBeans.get(0).lat_bd, newestLocationInfoGPSNewBeans.get(0).lon_bd),
                        LOCATION_TYPE_GPS, newestLocationInfoGPSNewBeans.get(0).precision, newestLocationInfoGPSNewBeans.get(0).location_id);//第一次返回
            } else {

                setLogData("第一次wifi定位");
                locationInfoWifiNewBeans.addAll(newestLocationInfoWifiNewBeans);

                if (newestLocationInfoWifiNewBeans.size() == 1) {
                    return new CompareLocationBean(newestLocationInfoWifiNewBeans.get(0).createtime, new LatLng(newestLocationInfoWifiNewBeans.get(0).lat_bd, newestLocationInfoWifiNewBeans.get(0).lon_bd),
                            LOCATION_TYPE_WIFI, newestLocationInfoWifiNewBeans.get(0).precision, newestLocationInfoWifiNewBeans.get(0).location_id);//第一次返回
                }

                CompareLocationBean compareLocationBean = newestCompareLocation(LOCATION_TYPE_WIFI, newestLocationInfoWifiNewBeans);
                if (compareLocationBean != null) {
                    return compareLocationBean;
                }
                return new CompareLocationBean(newestLocationInfoWifiNewBeans.get(0).createtime, new LatLng(newestLocationInfoWifiNewBeans.get(0).lat_bd, newestLocationInfoWifiNewBeans.get(0).lon_bd),
                        LOCATION_TYPE_WIFI, newestLocationInfoWifiNewBeans.get(0).precision, newestLocationInfoWifiNewBeans.get(0).location_id);//第一次返回
            }
        } else {


            // Later rounds compare every earlier collected fix with every new one. Example: 3
            // earlier GPS fixes and 2 new ones give up to 6 distances, and the first pair at 10 m
            // or less returns the earlier fix of that pair. The earlier list is copied before the
            // new fixes are appended, so new fixes are not compared with themselves here.
            if (locationInfoGPSNewBeans.size() + newestLocationInfoGPSNewBeans.size() >= locationInfoWifiNewBeans.size() + newestLocationInfoWifiNewBeans.size()) {
                // If the chosen kind has no new fixes this round, nothing is shown and neither
                // batch is added to the collected lists.
                if (newestLocationInfoGPSNewBeans.size() == 0) {
                    return null;
                }
                List<LocationInfoNewBean> infoListBeans = new ArrayList<>();
                infoListBeans.addAll(locationInfoGPSNewBeans);
                locationInfoGPSNewBeans.addAll(newestLocationInfoGPSNewBeans);

                setLogData("gps总数据个数" + infoListBeans.size());
                setLogData("新获取gps个数" + newestLocationInfoGPSNewBeans.size());
                for (int i = 0; i < infoListBeans.size(); i++) {
                    for (int j = 0; j < newestLocationInfoGPSNewBeans.size(); j++) {
                        LatLng point1 = new LatLng(infoListBeans.get(i).lat_bd, infoListBeans.get(i).lon_bd);
                        LatLng point2 = new LatLng(newestLocationInfoGPSNewBeans.get(j).lat_bd, newestLocationInfoGPSNewBeans.get(j).lon_bd);
                        String l1 = "i==" + i + "--lat==" + infoListBeans.get(i).lat_bd + "lng==" + infoListBeans.get(i).lon_bd;
                        String l2 = "j==" + j + "--lat==" + newestLocationInfoGPSNewBeans.get(j).lat_bd + "lng==" + newestLocationInfoGPSNewBeans.get(j).lon_bd;
                        setLogData(l1);
                        setLogData(l2);
                        int pointDistance = (int) DistanceUtil.getDistance(point1, point2);
                        logData = logData + "两点距离--" + pointDistance + "\n";
                        if (pointDistance <= 10) {
                            isHasRightLoction = true;
                            logData = logData + "获取到距离小于等于10米的两个点了，停止请求---\n";
                            setLogData("定位方式--GPS");
                            // Outside debug, the finish steps run now and upload the id still held
                            // in lastLocationId, before the tick stores this match's id; the
                            // countdown itself is not cancelled.
                            if (!isDebug) {
                                locationTimer.onFinish();
                            }
                            return new CompareLocationBean(infoListBeans.get(i).createtime, new LatLng(infoListBeans.get(i).lat_bd, infoListBeans.get(i).lon_bd),
                                    LOCATION_TYPE_GPS, infoListBeans.get(i).precision, infoListBeans.get(i).location_id);
                        }
                    }
                }
                // No pair across rounds: fall back to pairs inside the new batch. If there are
                // none, null is returned and the map keeps its previous point.
                CompareLocationBean compareLocationBean = newestCompareLocation(LOCATION_TYPE_GPS, newestLocationInfoGPSNewBeans);
                if (compareLocationBean != null) {
                    return compareLocationBean;
                }
            } else {
                // The Wi-Fi branch works the same way as the GPS one, with a 20 m limit.
                if (newestLocationInfoWifiNewBeans.size() == 0) {
                    return null;
                }

                List<LocationInfoNewBean> infoListBeans = new ArrayList<>();
                infoListBeans.addAll(locationInfoWifiNewBeans);
                locationInfoWifiNewBeans.addAll(newestLocationInfoWifiNewBeans);

                setLogData("wifi总数据个数" + infoListBeans.size());
                setLogData("新获取wifi个数" + newestLocationInfoWifiNewBeans.size());
                for (int i = 0; i < infoListBeans.size(); i++) {
                    for (int j = 0; j < newestLocationInfoWifiNewBeans.size(); j++) {

                        LatLng point1 = new LatLng(infoListBeans.get(i).lat_bd, infoListBeans.get(i).lon_bd);
                        LatLng point2 = new LatLng(newestLocationInfoWifiNewBeans.get(j).lat_bd, newestLocationInfoWifiNewBeans.get(j).lon_bd);
                        String l1 = "i==" + i + "--lat==" + infoListBeans.get(i).lat_bd + "lng==" + infoListBeans.get(i).lon_bd;
                        String l2 = "j==" + j + "--lat==" + newestLocationInfoWifiNewBeans.get(j).lat_bd + "lng==" + newestLocationInfoWifiNewBeans.get(j).lon_bd;
                        setLogData(l1);
                        setLogData(l2);
                        int pointDistance = (int) DistanceUtil.getDistance(point1, point2);
                        logData = logData + "两点距离--" + pointDistance + "\n";

                        if (pointDistance <= 20) {
                            isHasRightLoction = true;
                            logData = logData + "获取到距离小于等于10米的两个点了，停止请求---\n";
                            setLogData("定位方式--WIFI");
                            if (!isDebug) {
                                locationTimer.onFinish();
                            }
                            return new CompareLocationBean(infoListBeans.get(i).createtime, new LatLng(infoListBeans.get(i).lat_bd, infoListBeans.get(i).lon_bd),
                                    LOCATION_TYPE_WIFI, infoListBeans.get(i).precision, infoListBeans.get(i).location_id);
                        }
                    }
                }

                CompareLocationBean compareLocationBean = newestCompareLocation(LOCATION_TYPE_WIFI, newestLocationInfoWifiNewBeans);
                if (compareLocationBean != null) {
                    return compareLocationBean;
                }
            }
            return null;
        }
    }

    /**
     * Checks each pair i < j once within one list. Example: for fixes A, B, C it checks (A,B),
     * (A,C), (B,C); if A–B is 15 m and A–C is 8 m for GPS (10 m limit), A is returned. Wi-Fi pairs
     * may be up to 20 m apart. A match sets isHasRightLoction and, outside debug, runs the timer's
     * finish steps. Lists with fewer than two entries return null.
     */
    private CompareLocationBean newestCompareLocation(int type, List<LocationInfoNewBean> infoListBeans) {
        for (int i = 0; i < infoListBeans.size() - 1; i++) {
            for (int j = i + 1; j < infoListBeans.size(); j++) {
                LatLng point1 = new LatLng(infoListBeans.get(i).lat_bd, infoListBeans.get(i).lon_bd);
                LatLng point2 = new LatLng(infoListBeans.get(j).lat_bd, infoListBeans.get(j).lon_bd);
                int pointDistance = (int) DistanceUtil.getDistance(point1, point2);
                logData = logData + "两点距离--" + pointDistance + "\n";

                int distance = type == LOCATION_TYPE_GPS ? 10 : 20;

                if (pointDistance <= distance) {
                    isHasRightLoction = true;
                    logData = logData + "获取到距离小于等于10米的两个点了，停止请求---\n";
                    setLogData("定位方式--" + (type == LOCATION_TYPE_GPS ? "GPS" : "WIFI"));
                    if (!isDebug) {
                        locationTimer.onFinish();
                    }
                    return new CompareLocationBean(infoListBeans.get(i).createtime, new LatLng(infoListBeans.get(i).lat_bd, infoListBeans.get(i).lon_bd),
                            type, infoListBeans.get(i).precision, infoListBeans.get(i).location_id);
                }
            }
        }
        return null;
    }


    /**
     * Appends a line to the in-memory log shown by the debug title dialog, and also writes it to
     * logcat.
     */
    private void setLogData(String log) {
        logData = logData + log + "\n";
        Log.i("petdev-locator_log-", log);
    }

    /**
     * lastLocation is the server's fallback fix; startLocationTime is when the latest command was
     * sent, in ms; isSendLoctionCommand marks an acknowledged command still waiting for a batch;
     * locationTimes counts commands since the last refresh; isHasRightLoction marks a match in
     * this run; isHasGetLocation marks a batch waiting for the next tick.
     */
    private LocationInfoNewBean lastLocation;
    private long startLocationTime;
    private boolean isSendLoctionCommand = false;
    private int locationTimes = 0;
    private boolean isHasRightLoction = false;
    private boolean isHasGetLocation = false;
    private List<CompareLocationBean> compareLocationBeans = new ArrayList<>();

    /**
     * Shows the server's last known fix when nothing has been collected in the first minute. It is
     * skipped when there is no such fix or its latitude is 0 or -1. The bean carries no location
     * id, so lastLocationId stays as it was.
     */
    private void lastLocationLogic() {
        if (lastLocation == null) {
            Log.i("petdev--location--new--", "未获取到定位");
            return;
        }
        Log.i("petdev--location--new--", "old location-----");

        double lat = lastLocation.lat_bd;
        double lng = lastLocation.lon_bd;
        if (lat == 0 || lat == -1) {
            return;
        }
        Log.i("petdev--location--new--", "用之前定位");
        setLogData("1分钟内没有获取到定位，取之前定位");
        CompareLocationBean compareLocationBean = new CompareLocationBean(lastLocation.createtime, new LatLng(lat, lng), 1);
        locationLogic(compareLocationBean);
    }

    /**
     * Puts a chosen point on screen. It ends the loading state, posts the coordinates and the
     * current time on EventBus with refresh mode 1, moves mCenter and the camera, swaps the
     * loading marker for the avatar, shows the fix time and asks for the address.
     */
    private void locationLogic(CompareLocationBean compareLocationBean) {
        double lat = compareLocationBean.latLng.latitude;
        double lng = compareLocationBean.latLng.longitude;

        Log.i("petdev--location--new--", "set map point--lat=" + (lat) + "--lng" + (lng));

        cleanLoadingStatus();

        LocatorGetLocationApi.Bean locationBean = new LocatorGetLocationApi.Bean();
        locationBean.setEventBusRefresh(1);
        locationBean.setTime(System.currentTimeMillis());
        locationBean.setDev_id(equipmentBean.getDev_id());
        locationBean.setLatitude(String.valueOf(lat));
        locationBean.setLongitude(String.valueOf(lng));
        EventBus.getDefault().post(locationBean);

        mCenter = new LatLng(lat, lng);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // This animates the camera. When currentOverlay is still null, it also builds the markers
        // in the background and adds the avatar itself when done; in that case avatarMarker is
        // still null below and that branch is skipped.
        createCenterMarker();

        if (currentOverlay != null) {
            currentOverlay.remove();
        }
        if (avatarMarker != null) {
            avatarMarker.position(mCenter);
            currentOverlay = mBaiduMap.addOverlay(avatarMarker);
        }
        // time is in seconds, hence × 1000. A zero time leaves the previous time text and bubble
        // in place.
        if (compareLocationBean.time != 0) {
            String s = DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("HH:mm:ss"), compareLocationBean.time * 1000);
            String str2 = DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("HH:mm:ss"), new Date().getTime());
            setLogData("地图显示标记--" + s + "location-timeStamp-" + compareLocationBean.time);
            setLogData("地图显示定位bean--" + new Gson().toJson(compareLocationBean));
            setLogData("当前时间戳--" + System.currentTimeMillis() + "new data stamp--" + new Date().getTime() + "--datatimeStr" + str2);
            setLogData("定位时间差--" + (new Date().getTime() - compareLocationBean.time * 1000));
            timeFormatText = Tools.getTimeFormatText(this, compareLocationBean.time * 1000);
            if (!isSleeping)
                ViewUtils.setText(binding.tvTime, timeFormatText);
            infoWindow(timeFormatText);
        }

        reverseRequest(mCenter);
    }

    /**
     * Stops the refresh GIF by restoring the static icon. Refresh is re-enabled only for a device
     * cached as online.
     */
    private void cleanLoadingStatus() {
        if (CommonUtil.getCacheIsOnline(equipmentBean.getDev_id()))
            setRefreshClickable(true);
        ViewUtils.setImageResource(binding.ivRefresh, R.drawable.icon_refresh_locator);
    }

    /**
     * Disabled refresh is shown at 30 % alpha.
     */
    private void setRefreshClickable(boolean status) {
        if (status) {
            binding.llRefresh.setClickable(true);
            ViewUtils.setAlpha(binding.llRefresh, 1);
        } else {
            ViewUtils.setClickable(binding.llRefresh, false);
            ViewUtils.setAlpha(binding.llRefresh, 0.3f);
        }
    }

    /**
     * Draws the cached status and position passed in the intent before any server data arrives.
     * Without a location it builds one at fixed default coordinates with time 0 and zoom 12. A
     * latitude of -1 or 0 returns before any centre or marker is set. A time of 0 shows the
     * unknown text in the bubble.
     */
    private void updateStatus(EquipmentBean.DataBean dataBean) {

        LocatorGetLocationApi.Bean location = dataBean.getLocation();
        if (location == null) {
            location = new LocatorGetLocationApi.Bean();
            location.setLongitude("116.405285");
            location.setLatitude("39.904989");
            location.setTime(0);
            location.setRecharge(dataBean.getRecharge());
            location.setElectric(dataBean.getElectricValue());
            zoomSize = 12;
            mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NONE);
        }
        if (CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            onLineModel(location, false);
        } else {
            offLineModel();
        }
        electricTip(location);
        if (TextUtils.isEmpty(location.getLatitude()) || TextUtil.isEmpty(location.getLongitude())) {
            location.setLongitude("116.405285");
            location.setLatitude("39.904989");
            zoomSize = 12;
        }
        // The base map is shown only when neither coordinate string is exactly "0.0".
        if (!location.getLongitude().equals("0.0") && !location.getLatitude().equals("0.0")) {
            mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        } else {
            mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NONE);
        }
        double lat = Double.parseDouble(location.getLatitude());
        double lng = Double.parseDouble(location.getLongitude());
        if (lat == -1 || lat == 0) {
            return;
        }
        mCenter = new LatLng(lat, lng);
        //添加中心点
        createCenterMarker();
        // location time is in seconds, hence × 1000.
        if (location.getTime() != 0) {
            timeFormatText = Tools.getTimeFormatText(this, location.getTime() * 1000);
            binding.tvTime.setText(timeFormatText);
            infoWindow(timeFormatText);
        } else {
            timeFormatText = getString(R.string.unknown);
            infoWindow(timeFormatText);
        }
        reverseRequest(mCenter);
    }

    /**
     * Shows the text in a bubble drawn 50 dp above the pet centre. Empty text or a missing centre
     * shows nothing.
     */
    private void infoWindow(String text) {
        if (mCenter == null) return;
        if (TextUtil.isEmpty(text)) {
            return;
        }
        TextView textView = new TextView(getContext());
        textView.setPadding(16, 2, 16, 2);
        textView.setBackgroundResource(R.drawable.circular_white_nostroke);
        textView.setText(text);
        textView.setTextColor(getColor(R.color.color_F1960C));
        textView.setTextSize(12);
        InfoWindow infoWindow = new InfoWindow(textView, mCenter, -AppUtils.dp2px(50));
        mBaiduMap.showInfoWindow(infoWindow);

    }

    /**
     * Low-power tip below 20. Example: 15 while not charging adds the tip once, since the tag
     * check blocks duplicates; 15 while charging adds nothing and keeps any tip already shown; 20
     * or more removes it.
     */
    private void electricTip(LocatorGetLocationApi.Bean bean) {
        if (bean.getElectric() < lowPowerValue) {
            if (ViewUtils.containsChildByTag(binding.lyNotices, lowPowerSign) || bean.isRecharge()) {
                return;
            }
            View view = View.inflate(getContext(), R.layout.item_equipment_tip, null);
            TextView title = view.findViewById(R.id.title);
            title.setText(getString(R.string.low_power_charge_it));
            View close = view.findViewById(R.id.close);
            close.setVisibility(View.GONE);
            view.setTag(lowPowerSign);
            binding.lyNotices.addView(view);
        } else {
            ViewUtils.removeTips(binding.lyNotices, lowPowerSign);
        }
    }

    /**
     * true adds the tappable shutdown tip once, opening the recharge screen for this device, and
     * disables refresh; false removes the tip and re-enables refresh.
     */
    private void shutdownTip(boolean isShutdown) {
        if (isShutdown) {
            if (ViewUtils.containsChildByTag(binding.lyNotices, shutdownSign)) {
                return;
            }
            View view = View.inflate(getContext(), R.layout.item_equipment_tip, null);
            TextView title = view.findViewById(R.id.title);
            title.setText(getString(R.string.locator_work_status_shutdown_go_recharge));
            View close = view.findViewById(R.id.close);
            close.setVisibility(View.GONE);
            view.setTag(shutdownSign);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("equipmentBean", equipmentBean);
                    Tools.jump(getActivity(), LocatorRechargeActivity.class, bundle, false);
                }
            });
            binding.lyNotices.addView(view);
            setRefreshClickable(false);
        } else {
            ViewUtils.removeTips(binding.lyNotices, shutdownSign);
            setRefreshClickable(true);
        }
    }

    /**
     * Replaces every notice with the single offline notice tagged offLineModelSign and dims the
     * actions.
     */
    private void offLineModel() {
        offlineButtonStatus();
        binding.lyNotices.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_offline_text, binding.lyNotices, false);
        view.setTag(offLineModelSign);
        binding.lyNotices.addView(view);
    }

    /**
     * Dims call, map jump, address and refresh to 30 % and disables them along with recenter, and
     * shows the offline battery and zero-signal icons.
     */
    private void offlineButtonStatus() {
        ViewUtils.setImageResource(binding.ivBattery, R.mipmap.icon_locator_battery_offline);
        ViewUtils.setImageResource(binding.ivSignal, R.mipmap.icon_linear_signal_0);
        ViewUtils.setAlpha(binding.ivCallPet, 0.3f);
        ViewUtils.setAlpha(binding.jumpToMap, 0.3f);
        ViewUtils.setImageResource(binding.ivPosition, R.drawable.svg_locator_location_offline);
        ViewUtils.setAlpha(binding.tvAddress, 0.3f);
        setRefreshClickable(false);
        ViewUtils.setClickable(binding.jumpToMap, false);
        ViewUtils.setClickable(binding.ivCallPet, false);
        ViewUtils.setClickable(binding.ivPosition, false);
        ViewUtils.setClickable(binding.tvAddress, false);
    }

    /**
     * Restores the actions and shows the battery icon (the charging icon while recharging) and the
     * signal icon. Refresh keeps its clickable state and is only brightened if it is already
     * clickable, so a running location request stays locked. The weak-signal toast for signal
     * below 50 shows only for status API data (isSetLocationApi true), not for cached intent data.
     */
    private void onLineModel(LocatorGetLocationApi.Bean bean, boolean isSetLocationApi) {

        ViewUtils.setImageResource(binding.ivPosition, R.drawable.svg_locator_location_online);
        ViewUtils.setAlpha(binding.tvAddress, 1);
        if (binding.llRefresh.isClickable()) {
            ViewUtils.setAlpha(binding.llRefresh, 1);
            ViewUtils.setClickable(binding.llRefresh, true);
        }
        ViewUtils.setClickable(binding.jumpToMap, true);
        ViewUtils.setClickable(binding.ivCallPet, true);
        ViewUtils.setClickable(binding.ivPosition, true);
        ViewUtils.setClickable(binding.tvAddress, true);
        if (bean.isRecharge()) {
            ViewUtils.setImageResource(binding.ivBattery, R.mipmap.icon_battery_charging);
        } else {
            String elc = Tools.covertElectricIcon(bean.getElectric());
            ViewUtils.setImageResource(binding.ivBattery, ResourceUtils.getMipmapId(getContext(), elc));
        }
        String signal = Tools.covertSignalIcon(bean.getSignal());
        ViewUtils.setImageResource(binding.ivSignal, ResourceUtils.getMipmapId(getContext(), signal));
        if (isSetLocationApi) {
            if (bean.getSignal() < 50) {
                ToastShow.showBlack(getString(R.string.locator_weak_signal));
            }
        }
        ViewUtils.removeTips(binding.lyNotices, offLineModelSign);
    }

    private void initChart() {
        binding.barChart.initSetting();
    }

    /**
     * Feeds the bar chart and attaches a marker view built on the same time_data list;
     * highlightValue(null) clears any highlight left from the previous range.
     */
    private void setData(LocatorExerciseRecordApi.Bean bean) {
        binding.barChart.setData(bean, timeTypeStr);
        LocatorMarkerView mv = new LocatorMarkerView(this, bean.getTime_data(), R.layout.locator_marker_view);
        mv.setChartView(binding.barChart);
        binding.barChart.setMarker(mv);
        binding.barChart.highlightValue(null);
    }

    /**
     * Finds the pet whose id matches the device's pet id (an empty id counts as 0) in the owner's
     * or the shared pet list, and shows its avatar and nickname. Nicknames are cut to 7 characters
     * plus "…" for zh-CN and to 14 otherwise; e.g. a 10-character name in zh-CN shows 7 + "…". The
     * title uses the tracker template unless isChangedName is not 0, in which case the device's
     * own title is used.
     */
    private void initPetInfo() {
        String petID = equipmentBean.getPetID();
        PetListBean petListBean;
        if(HawkUtil.getIsAccountOwner())
            petListBean = HawkUtil.getPetBean();
        else
            petListBean = HawkUtil.getSharePetBean();
        if (petListBean == null) {
            return;
        }
        List<PetBean.DataBean> data = petListBean.getData();

        for (PetBean.DataBean dataBean : data) {
            Log.e("petdebug", " petID : " + petID + " ,dataBean.getId() : " + dataBean.getId());
            if (dataBean.getId() == Integer.parseInt(TextUtil.isEmpty(petID) ? "0" : petID)) {
                picPath = dataBean.getAvatar();
                new ImageHelper().displayBackgroundLoading(binding.ivHead, picPath);
                String nick = dataBean.getNick();
                if ("zh-CN".equals(HawkUtil.getLangSet())) {
                    if (nick.length() > 7) {
                        nick = nick.substring(0, 7) + "…";
                    }
                } else {
                    if (nick.length() > 14) {
                        nick = nick.substring(0, 14) + "…";
                    }
                }
                if (equipmentBean.getIsChangedName() == 0){
                    ViewUtils.setText(binding.titleBar.titleBarTvTitle, String.format(getContext().getString(R.string.s_trachker), PggStringUtil.truncateText(nick)));
                } else {
                    binding.titleBar.titleBarTvTitle.setText(equipmentBean.getTitle());
                }
                ViewUtils.setText(binding.tvName, nick);
            }
        }
    }

    /**
     * The back icon is made square by giving it a width equal to the title bar height. The right
     * icon opens device settings with the current equipment bean.
     */
    private void initTitleBar() {
        binding.titleBar.titleBarIvLeft.setImageResource(R.mipmap.icon_locator_banck);
        ViewGroup.LayoutParams params = binding.titleBar.titleBarIvLeft.getLayoutParams();
        int height = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        params.width = height;
        binding.titleBar.titleBarIvLeft.setLayoutParams(params);
        binding.titleBar.titleBarIvRight.setImageResource(R.mipmap.icon_locator_set);
        binding.titleBar.titleBarIvRight.setPadding(0, 0, 0, 0);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarIvRight.setOnClickListener(v -> {
            Intent intent = new Intent(EquipmentInfoActivity.this, EquipmentInfoSettingActivity.class);
            intent.putExtra("equipmentBean", equipmentBean);
            startActivity(intent);
        });

        // Debug only: tapping the title shows the collected location log, with a button that
        // copies it to the clipboard.
        if (isDebug) {
            binding.titleBar.titleBarTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonCenterDoubleBtnAlertDialog cmonCenterDoubleBtnAlertDialog = new CommonCenterDoubleBtnAlertDialog();
                    cmonCenterDoubleBtnAlertDialog.show(EquipmentInfoActivity.this, logData, "定位测试数据", "确定", new CommonCallback() {
                        @Override
                        public void onNext() {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Label", logData);
                            clipboard.setPrimaryClip(clip);
                            ToastShow.showShort(getString(R.string.copy_success));
                        }
                    });
                }
            });
        }

    }

    /**
     * Configures the map view and runs the first-state work (cached status, card info, permission
     * request) once the map can project. If no projection is available yet, the same work waits
     * for the map-loaded callback.
     */
    private void initMap() {
        Log.i("petdev----location--", "initmap-------");
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);

        mBaiduMap = binding.bmapView.getMap();
        binding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        binding.bmapView.showScaleControl(false);
        binding.bmapView.showZoomControls(false);
        if (mBaiduMap.getProjection() != null) {
            if (equipmentBean != null) {
                updateStatus(equipmentBean);
            }
            getIsShutDownInfo();

            requestLocation();

        } else {
            mBaiduMap.setOnMapLoadedCallback(() -> {
                if (equipmentBean != null) {
                    updateStatus(equipmentBean);
                }
                getIsShutDownInfo();
                requestLocation();
            });
        }
        mBaiduMap.setOnMapGestureListener(new BaiduMap.onMapGestureListener() {

            @Override
            public boolean onMapDoubleTouch(Point point, MapStatus mapStatus) {
                return false;
            }

            @Override
            public boolean onMapFling(MotionEvent event, float velocityX, float velocityY, MapStatus mapStatus) {
                return false;
            }

            @Override
            public boolean onMapScroll(Point point, Point point1, MapStatus mapStatus) {
                return false;
            }

            @Override
            public boolean onMapTwoClick(Point point, Point point1, MapStatus mapStatus) {
                return false;
            }

            @Override
            public boolean onMapOverLooking(Point point, Point point1, MapStatus mapStatus) {
                return false;
            }

            @Override
            public boolean onMapKneading(Point point, Point point1, MapStatus mapStatus) {
                return false;
            }

            // After each camera change the zoom is kept for recentering, and the pet's screen
            // point is checked against the display width by the height minus the navigation bar.
            // Off screen, recenter is enabled with the hidden icon; on screen it is disabled.
            // Example: a 1080×2400 display with a 126 px bar gives 1080×2274, so a point at y =
            // 2300 counts as off screen.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (mCenter == null) {
                    return;
                }
                zoomSize = mapStatus.zoom;
                Point point = new Point();
                point.x = dm.widthPixels;
                point.y = dm.heightPixels - ScreenUtils.getNavigationBarHeight(mContext);
                Point point1 = mBaiduMap.getProjection().toScreenLocation(mCenter);
                if (point1.x < 0 || point1.x > point.x || point1.y < 0 || point1.y > point.y) {
                    ViewUtils.setImageResource(binding.ivPosition, R.mipmap.icon_linear_gps_unvisible);
                    ViewUtils.setClickable(binding.ivPosition, true);
                } else {
                    ViewUtils.setImageResource(binding.ivPosition, R.mipmap.icon_linear_gps_visible);
                    ViewUtils.setClickable(binding.ivPosition, false);
                }
            }
        });
    }

    /**
     * Called by the pull timer once a minute; the response is ignored and failures are only
     * logged.
     */
    private void pullGenSensor() {
        EasyHttp.post(this)
                .api(new PullSensorApi().setRequestParameter(equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<PullSensorApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<PullSensorApi.Bean> result) {
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Shows the full address as a notice, once thanks to the tag check, and only when an address
     * is known; tapping its text copies the address.
     */
    private void showDetailAddressTip() {

        if (ViewUtils.containsChildByTag(binding.lyNotices, addressSign)) {
            return;
        }
        if (TextUtil.isEmpty(address)) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_locator_address_tip, binding.lyNotices, false);
        TextView title = view.findViewById(R.id.title);
        view.setTag(addressSign);
        ViewUtils.setText(title, address);
        title.setOnClickListener(v -> Tools.copyText(getActivity(), address));
        binding.lyNotices.addView(view);
    }

    /**
     * Requests the address of a point in Chinese when the app language is zh-CN and in English
     * otherwise, with a 500 m radius. The GeoCoder is created on first use with this activity as
     * listener and is then reused; results arrive in onGetReverseGeoCodeResult.
     */
    private void reverseRequest(LatLng point) {

        if (point == null) {
            return;
        }
        LanguageType languageType = LanguageType.LanguageTypeEnglish;
        String langSet = HawkUtil.getLangSet();
        if ("zh-CN".equals(langSet)) {
            languageType = LanguageType.LanguageTypeChinese;
        }
        ReverseGeoCodeOption option = new ReverseGeoCodeOption()
                // 要逆地理编码的坐标
                .location(point)
                // 设置逆地理编码返回的地址语言
                .language(languageType)
                // 设置分页大小
                .pageSize(2)
                // 设置逆地理编码新服务
                .newVersion(1)
                // 传入POI召回半径（单位：米）
                .radius(sDefaultRGCRadius);


        if (mGeoCoder == null) {
            mGeoCoder = GeoCoder.newInstance();
            mGeoCoder.setOnGetGeoCodeResultListener(this);
        }
        // 发起逆地理编码请求
        mGeoCoder.reverseGeoCode(option);
    }


    /**
     * Needs a ready map and a centre. It always animates the camera to mCenter at zoomSize, but
     * builds the markers only while no overlay exists.
     */
    private void createCenterMarker() {
        if (mBaiduMap.getProjection() == null) {
            return;
        }
        if (mCenter == null) {
            return;
        }
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(mCenter, zoomSize);
        mBaiduMap.animateMapStatus(msu);
        if (currentOverlay != null) {
            return;
        }
        // Bitmaps are built on a pool thread. A 32 dp circular avatar is merged onto the 38×44 dp
        // head background, and seven loading frames use top offsets 1, 4, 7, 10, 7, 4, 1, running
        // up and back down, shown with period 20. If the avatar does not load, nothing is built,
        // and getLocation then shows no loading marker.
        ThreadPoolProxyFactory.createNormalThreadPoolProxy().execute(() -> {
            PggLog.d("locator", "createCenterMarker, do creating bitmaps");
            Bitmap head = ImageLoaderUtil.loadBitmapForSpecifySizeCircle(mContext, picPath, AppUtils.dp2px(32f), AppUtils.dp2px(32f));
            if (head == null) {
                return;
            }
            Bitmap bg = BitmapUtils.mergeBitmap(BitmapUtils.changeBitmapSize(
                    decodeRawResource(R.mipmap.icon_locator_map_head_bg),
                    AppUtils.dp2px(38), AppUtils.dp2px(44)), head);
            BitmapDescriptor loadingBitmap1 = createLoadingBitmap(R.mipmap.location_untitled_01, bg, 1);
            BitmapDescriptor loadingBitmap2 = createLoadingBitmap(R.mipmap.location_untitled_02, bg, 4);
            BitmapDescriptor loadingBitmap3 = createLoadingBitmap(R.mipmap.location_untitled_03, bg, 7);
            BitmapDescriptor loadingBitmap4 = createLoadingBitmap(R.mipmap.location_untitled_04, bg, 10);
            BitmapDescriptor loadingBitmap5 = createLoadingBitmap(R.mipmap.location_untitled_05, bg, 7);
            BitmapDescriptor loadingBitmap6 = createLoadingBitmap(R.mipmap.location_untitled_06, bg, 4);
            BitmapDescriptor loadingBitmap7 = createLoadingBitmap(R.mipmap.location_untitled_07, bg, 1);
            ArrayList<BitmapDescriptor> icons = new ArrayList<>();
            icons.add(loadingBitmap1);
            icons.add(loadingBitmap2);
            icons.add(loadingBitmap3);
            icons.add(loadingBitmap4);
            icons.add(loadingBitmap5);
            icons.add(loadingBitmap6);
            icons.add(loadingBitmap7);
            loadingMarker = new MarkerOptions().yOffset(18).icons(icons).period(20);
            // The avatar overlay is added back on the UI thread. mBaiduMap is null after
            // onDestroy, so a late result is dropped. Both markers take the centre as it stands
            // when this runs.
            runOnUiThread(() -> {
                if (mBaiduMap == null) {
                    return;
                }
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(bg);
                if (bitmap == null) {
                    return;
                }
                avatarMarker = new MarkerOptions().position(mCenter).icon(bitmap);
                loadingMarker.position(mCenter);
                currentOverlay = mBaiduMap.addOverlay(avatarMarker);
            });
        });
    }

    /**
     * Decodes a resource stream into a Bitmap and always closes the stream, ignoring any error
     * from close.
     */
    private Bitmap decodeRawResource(int id) {
        InputStream is = getResources().openRawResource(id);
        try {
            return BitmapFactory.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Renders the positioning label off screen: the TextView is measured within an AT_MOST 10 000
     * px limit, laid out at its measured size and drawn into a bitmap of that size.
     * BitmapUtils.mergeBitmapWithTopAndBottom then merges bg with the frame image at offset top,
     * and the label with that result at offset 15.
     */
    private BitmapDescriptor createLoadingBitmap(int id, Bitmap bg, float top) {
        TextView locateTextView = new TextView(EquipmentInfoActivity.this);
        locateTextView.setPadding(16, 2, 16, 2);
        locateTextView.setBackgroundResource(R.drawable.circular_white_nostroke);
        locateTextView.setText(R.string.positioning);
        locateTextView.setTextColor(getColor(R.color.color_F1960C));
        locateTextView.setTextSize(12);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        locateTextView.measure(widthSpec, heightSpec);
        int textViewWidth = locateTextView.getMeasuredWidth();
        int textViewHeight = locateTextView.getMeasuredHeight();
        // 设置TextView的宽度和高度
        locateTextView.layout(0, 0, textViewWidth, textViewHeight);
        Bitmap textLocate = Bitmap.createBitmap(locateTextView.getMeasuredWidth(),
                locateTextView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        locateTextView.draw(new Canvas(textLocate));
        Bitmap loadingBitmap = BitmapUtils.mergeBitmapWithTopAndBottom(bg, BitmapFactory.decodeResource(getResources(), id), top);
        loadingBitmap = BitmapUtils.mergeBitmapWithTopAndBottom(textLocate, loadingBitmap, 15);
        return BitmapDescriptorFactory.fromBitmap(loadingBitmap);
    }

    /**
     * The map view is kept in step with the activity lifecycle by forwarding onResume and onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.bmapView.onPause();
    }

    /**
     * Releases the geocoder and the map, then stops every timer. locationTimer.onFinish() is
     * called after cancel because CountDownTimer.cancel does not run it, so a pending location id
     * is still uploaded. EventBus is unregistered at the end, matching the register in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        if (mBaiduMap != null) {
            mBaiduMap.clear();
            mBaiduMap = null;
        }
        binding.bmapView.onDestroy();
        // 取消定时器任务
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // 停止定位轮询
        if (locationTimer != null) {
            locationTimer.cancel();
            locationTimer.onFinish();
            locationTimer = null;
        }

        if (pullGsensorTimer != null) {
            pullGsensorTimer.cancel();
            pullGsensorTimer = null;
        }

        if (lightTimer != null) {
            lightTimer.cancel();
            lightTimer = null;
        }
        // 取消订阅EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    /**
     * The label drops everything from the last comma on, while the full text is kept in address
     * for the tip and the map dialog. Example: "Street 1, Block 2, Area" shows "Street 1, Block
     * 2". The error text is set directly; the success update goes through runOnUiThread.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ViewUtils.setText(binding.tvAddress, getString(R.string.no_location_information));
            return;
        }
        runOnUiThread(() -> {
            String fullAddress = result.getSematicDescription();
            String address1;
            if (fullAddress.contains(",")) {
                address1 = fullAddress.substring(0, fullAddress.lastIndexOf(","));
            } else {
                address1 = fullAddress;
            }
            address = result.getSematicDescription();
            ViewUtils.setText(binding.tvAddress, address1);
        });
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * A non-empty device name from RefreshEquipment replaces the title. UpgradingData sets
     * isUpgrading, which gates loadDevStatus, getLocation and sendLocationCommand. Other event
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(Object event) {
        if (event instanceof RefreshEquipment) {
            RefreshEquipment deviceNickname = (RefreshEquipment) event;
            String nickname = deviceNickname.getDeviceName();
            if (TextUtil.isEmpty(nickname)) {
                return;
            }
            binding.titleBar.titleBarTvTitle.setText(nickname);
            return;
        }

        if (event instanceof UpgradingData) {
            UpgradingData upgradingData = (UpgradingData) event;
            isUpgrading = upgradingData.isUpgrading;
            return;
        }
    }
}
