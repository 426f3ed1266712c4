/*
 * Starts the app's third-party SDKs from an Application. initSDK runs the device SDKs, the IoT
 * platform setup, push, HTTP, map, WeChat, crash reporting, BLE and one-tap login one after
 * another. Several setups read the shared BaseApplication.DEBUG flag to turn on logging or to
 * choose the debug HTTP server. HawkUtil supplies stored settings (online or test mode, language,
 * country, site, token), and this code reads each one once, here. The WeChat handle built during
 * initSDK is kept in a static field that getWXApi returns afterwards, and the IoT setup registers
 * a tracker that formats every API gateway request and response as log text.
 */
package com.brivilin.android.utils;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.linksdk.tmp.TmpSdk;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientImpl;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestWrapper;
import com.aliyun.iot.aep.sdk.apiclient.tracker.Tracker;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.clj.fastble.BleManager;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.appication.BaseApplication;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.http.model.RequestHandler;
import com.brivilin.android.http.server.DebugServer;
import com.brivilin.android.http.server.ReleaseServer;
import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.core.RichAuth;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;

import java.util.TimeZone;

import okhttp3.OkHttpClient;

public class SdkInitUtils {


    /**
     * WeChat app id; initSDK passes this same value both when creating the API handle and when
     * registering the app.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Stays null until initSDK runs, so getWXApi returns null to any caller that comes before
     * initialization.
     */
    private static IWXAPI iwxapi;


    /**
     * App id handed to RichAuth.init in initSDK; it is public, so code outside this class can read
     * it.
     */
    public static final String tencentSdkAppId = "YOUR_RICHAUTH_APP_ID";

    /**
     * Each helper reads DEBUG and the stored settings at the moment of this call, so the keys,
     * server and headers it sets up reflect the values at startup.
     */
    public static void initSDK(Application application) {
        ThingHomeSdk.init(application);
        ThingOptimusSdk.init(application);
        // Debug mode is set after both init calls, from the same flag that the other helpers read.
        ThingHomeSdk.setDebugMode(BaseApplication.DEBUG);
        initFy(application);
        initJPush(application);
        initHttp();
        initBaiDuMap(application);
        // The final true asks the WeChat SDK to check the app signature.
        iwxapi = WXAPIFactory.createWXAPI(application, APP_ID, true);
        iwxapi.registerApp(APP_ID);

        // The last argument false keeps the crash reporter out of its debug mode.
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);
        initBleNew(application);


        // 一键登陆初始化
        RichAuth.getInstance().init(application, tencentSdkAppId, new InitCallback() {
            // Both callbacks are empty, so neither success nor failure of the one-tap login setup
            // has any effect here.
            @Override
            public void onInitSuccess() {
                // 初始化成功
            }

            @Override
            public void onInitFailure(String msg) {
                // 初始化失败
            }
        }, 3000);
    }

    /**
     * Configures the shared BleManager singleton, with init on the Application coming first. It
     * allows one reconnect attempt after 5000 ms, splits writes into 20-byte chunks, and sets a
     * 10000 ms connect timeout and a 5000 ms timeout per operation. The scan rule 5 * 60 * 1000 =
     * 300000 ms lets one scan run for up to five minutes.
     */
    private static void initBleNew(Application application) {
        BleManager.getInstance().init(application);
        BleManager.getInstance()
                .enableLog(BaseApplication.DEBUG)
                .setReConnectCount(1, 5000)
                .setSplitWriteNum(20)
                .setConnectOverTime(10000)
                .setOperateTimeout(5000);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(5 * 60 * 1000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * Privacy consent is passed as true with no check, both to the map SDK and to the location
     * client. On SDKInitializer, consent is given before initialize is called.
     */
    private static void initBaiDuMap(Application application) {
        SDKInitializer.setAgreePrivacy(application, true);
        SDKInitializer.initialize(application);
        // 如此处传入true，则代表用户同意或已经同意该隐私政策
        // 您必须在上述LocationClient初始化之前，或者首次隐私协议弹窗确认后 调用LocationClient的setAgreePrivacy接口
        LocationClient.setAgreePrivacy(true);


    }


    /**
     * Debug logging follows DEBUG and is set before init.
     */
    private static void initJPush(Application application) {
        JPushInterface.setDebugMode(BaseApplication.DEBUG);
        JPushInterface.init(application);

    }


    /**
     * 初始化飞燕的js 和app通信使用
     *
     * @param application
     */
    private static void initFy(Application application) {
        IoTSmart.InitConfig mConfig = new IoTSmart.InitConfig();

        mConfig.setRegionType(0).setDebug(BaseApplication.DEBUG);
        IoTSmart.AppKeyConfig appKeyConfig = new IoTSmart.AppKeyConfig();

        // In online mode both key and secret come from the online string resources; otherwise both
        // come from the test pair, so the two values always belong to the same pair.
        if (HawkUtil.getIsOnline()) {
            appKeyConfig.appKey = application.getString(R.string.ali_key_online);
            appKeyConfig.appSecret = application.getString(R.string.ali_sec_online);

        } else {
            appKeyConfig.appKey = application.getString(R.string.ali_key_test);
            appKeyConfig.appSecret = application.getString(R.string.ali_sec_test);

        }

        mConfig.setAppKeyConfig(appKeyConfig);
        // Product scope is set before IoTSmart.init, and the language is set right after init from
        // the stored language setting.
        IoTSmart.setProductScope("product_scope_all");
        // init receives the AppApplication singleton, not the application parameter.
        IoTSmart.init(AppApplication.getInstance(), mConfig);
        IoTSmart.setLanguage(HawkUtil.getLangSet());

        // The value is given as the string "false", not as a boolean.
        TmpSdk.setTmpAbilityConfigMap("KEY_ENABLE_LOCAL_SEARCH_GET_IP_ADDRESS","false");
        //API日志
        IoTAPIClientImpl.getInstance().registerTracker(new Tracker() {
            // Tag shared by every ALog call in this tracker.
            final String TAG = "APIGatewaySDKDelegate$Tracker";

            /**
             * 高级业务请求发送时回调
             * 此回调在业务请求发送时回调，正常情况下，是不会进行requestInterceptor执行
             * 如果在requestInterceptor中修改了请求，导致实际请求，非用户原始invoke请求时，在进行requestInterceptor处理后，会回调此方法
             *
             * @param request
             */
            @Override
            public void onRealSend(IoTRequestWrapper request) {
                ALog.d(TAG, "onRealSend:" + "\r\n" + toString(request));
            }

            /**
             * 高级业务请求发送时回调
             *
             * @param request
             */
            @Override
            public void onSend(IoTRequest request) {
                ALog.i(TAG, "onSend:" + "\r\n" + toString(request));
            }

            /**
             * 100%回调本次回传类型：IoTAPIClientType.CLOUD
             *
             * @param request
             * @param e
             */
            @Override
            public void onRawFailure(IoTRequestWrapper request, Exception e) {

                // For raw failures only the exception is logged; the request is not formatted.
                PggLog.e(e);
            }

            /**
             * 高级业务请求失败时回调
             *
             * @param request
             * @param e
             */
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // A failure is written twice, to PggLog and to ALog, with the same request text
                // and error message.
                PggLog.e("APIGatewaySDKDelegate onFailure:" + "\r\n" + toString(request) + "ERROR-MESSAGE:" + e.getMessage());
                ALog.i(TAG, "onFailure:" + "\r\n" + toString(request) + "ERROR-MESSAGE:" + e.getMessage());
            }

            /**
             * 100%回调
             * 本次回传类型：IoTAPIClientType.CLOUD
             * 注意：此回调不会回传拦截器对请求的修改
             *
             * @param request
             * @param response
             */
            @Override
            public void onRawResponse(IoTRequestWrapper request, IoTResponse response) {
                ALog.d(TAG, "onRawResponse:" + "\r\n" + toString(request) + toString(response));
            }

            /**
             * 高级业务请求成功时回调
             *
             * @param request
             * @param response
             */
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                ALog.i(TAG, "onResponse:" + "\r\n" + toString(request) + toString(response));
            }

            private String toString(IoTRequest request) {
                StringBuilder sb = new StringBuilder();
                sb.append("Request:").append("\r\n");
                sb.append("url:");
                sb.append(request.getScheme()).append("://");
                sb.append(request.getHost() == null ? "" : request.getHost());
                sb.append(request.getPath());
                sb.append("\r\n");
                sb.append("apiVersion:").append(request.getAPIVersion()).append("\r\n");
                sb.append("params:").append(request.getParams() != null ? JSON.toJSONString(request.getParams()) : "").append("\r\n");
                return sb.toString();
            }

            // Same layout as the IoTRequest version, plus the payload id and the whole payload as
            // JSON. Here an empty host is dropped as well as a null one.
            private String toString(IoTRequestWrapper request) {
                IoTRequest ioTRequest = request.request;
                StringBuilder sb = new StringBuilder();
                sb.append("Request:").append("\r\n");
                sb.append("id:").append(request.payload.getId()).append("\r\n");
                sb.append("url:");
                sb.append(ioTRequest.getScheme()).append("://");
                sb.append(TextUtils.isEmpty(request.request.getHost()) ? "" : request.request.getHost());
                sb.append(ioTRequest.getPath());
                sb.append("\r\n");
                sb.append("apiVersion:").append(ioTRequest.getAPIVersion()).append("\r\n");
                sb.append("params:").append(ioTRequest.getParams() != null ? JSON.toJSONString(ioTRequest.getParams()) : "").append("\r\n");
                sb.append("payload:").append(JSON.toJSONString(request.payload)).append("\r\n");
                return sb.toString();
            }

            // Writes id, code, message, localized message and data, each on its own line. Null
            // data prints as empty, while the other fields print in string form, so a null message
            // appears as the text null.
            private String toString(IoTResponse response) {
                StringBuilder sb = new StringBuilder();
                sb.append("Response:").append("\r\n");
                sb.append("id:").append(response.getId()).append("\r\n");
                sb.append("code:").append(response.getCode()).append("\r\n");
                sb.append("message:").append(response.getMessage()).append("\r\n");
                sb.append("localizedMsg:").append(response.getLocalizedMsg()).append("\r\n");
                sb.append("data:").append(response.getData() == null ? "" : response.getData().toString()).append("\r\n");
                return sb.toString();
            }
        });
    }


    public static IWXAPI getWXApi() {
        return iwxapi;
    }


    /**
     * 初始化http请求框架
     */
    private static void initHttp() {
        // DebugServer is held in a ReleaseServer variable, so it extends ReleaseServer; DEBUG
        // alone decides which server the client talks to.
        ReleaseServer server = BaseApplication.DEBUG ? new DebugServer() : new ReleaseServer();

        // Builds the one global HTTP config. The fixed headers below are evaluated once here, so
        // the version, language, country, site and device values are those present at startup.
        EasyConfig.with(new OkHttpClient.Builder().build())
                // 是否打印日志
                .setLogEnabled(BaseApplication.DEBUG)
                // 设置服务器配置
                .setServer(server)
                // 设置请求处理策略
                .setHandler(new RequestHandler(AppApplication.getInstance()))

                // 设置请求拦截器
                .setInterceptor(new IRequestInterceptor() {
                    @Override
                    public void interceptArguments(HttpRequest<?> httpRequest, HttpParams params, HttpHeaders headers) {
                        // Runs for each request, so every call carries the current time in
                        // milliseconds and the current default time zone id, unlike the fixed
                        // headers.
                        headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        headers.put("timezone", TimeZone.getDefault().getID());
                    }

                })
                // 设置请求重试次数
                .setRetryCount(1)
                // 设置请求重试时间
                .setRetryTime(2000)
                .addHeader("clientType", "Android")
                .addHeader("versionName", Tools.getVersionName(AppApplication.getInstance()))
                .addHeader("versionCode", Tools.packageCode(AppApplication.getInstance()) + "")
                .addHeader("sup", "5")
                .addHeader(Constants.LANG_SET, HawkUtil.getLangSet())
                .addHeader(Constants.COUNTRY_ISO_CODE, HawkUtil.getCountryInfo() == null ? "" : HawkUtil.getCountryInfo().isoCode)
                .addHeader("vendor", android.os.Build.MANUFACTURER)
                .addHeader("brand", android.os.Build.BRAND)
                .addHeader("model", android.os.Build.MODEL)
                .addHeader("osVersion", android.os.Build.VERSION.RELEASE)
                .addHeader("uuid", Settings.Secure.getString(AppApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID))
                .addHeader("site-label", HawkUtil.getSiteInfo() != null ? HawkUtil.getSiteInfo().site_label : "")
                .into();


        // The token header is added only when a token is already stored at startup; if none is
        // stored, this method adds no token header.
        if (!TextUtil.isEmpty(HawkUtil.getUserToken())) {
            EasyConfig.getInstance()
                    .addHeader("token", HawkUtil.getUserToken());
        }
    }


}
