/*
 * Shows a web page in a WebView and bridges it to native features: Alipay and WeChat payment,
 * sharing, location, phone calls, navigation and firmware prompts. onCreate reads the URL and
 * extras from the intent, configures the WebView, registers JavaScriptObject under the name
 * "native" and only then loads the page. Page scripts call the bridge methods, and answers go back
 * by loading "javascript:" URLs, directly, through runOnUiThread, or through mHandler when a
 * worker thread produced them. WeChat payment outcomes come back through onEventReceive or a
 * script stored under the "wxAppPay" preference, which onResume loads. finish() is overridden so
 * that closing usually asks the page to go back first, unless the current route, the error overlay
 * or directFinish allows a real close.
 */
package com.brivilin.android.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.permissions.XXPermissions;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.activity.ActivityResult;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.EventBusBean;
import com.brivilin.android.base.bean.WebShareBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.permission.PermissionHelper;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.webview.PayResult;
import com.brivilin.android.base.webview.WebBean;
import com.brivilin.android.base.webview.WebViewUploadFileHelper;
import com.brivilin.android.base.webview.WxPayBean;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.WebviewShopActivityBinding;
import com.brivilin.android.equipment.bean.RefreshMealInfoBean;
import com.brivilin.android.equipment.hurlfood.EquipmentInfoUpgradeActivity;
import com.brivilin.android.equipment.recording.VideoRechargeHistoryActivity;
import com.brivilin.android.equipment.sweepConfig.factory.ThreadPoolProxyFactory;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.HomeActivityApi;
import com.brivilin.android.utils.BitmapUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.webview.AndroidH5Activity;
import com.brivilin.android.wxapi.WXShareUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebViewActivity extends BaseActivity {

    WebviewShopActivityBinding binding;
    private String url;
    private String devId;
    /**
     * Read from the "equipmentBean" extra and used only by the owner firmware dialog; the
     * startActivity helper never sets it, so it is null for screens opened that way.
     */
    private EquipmentBean.DataBean equipmentBean;

    /**
     * Set only by cloudStoragePayResult so that finish() skips its route checks and always closes.
     */
    boolean directFinish = false;


    /**
     * Created without a Looper during activity construction, so it is bound to the main thread and
     * lets worker-thread results touch the WebView. what == 1 carries the Alipay result map; what
     * == 2 carries a ready "javascript:" URL string.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The map returned by payV2 is wrapped in PayResult; the value returned by
                    // getResult() is not used, only the status and memo.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    String resultStr = payResult.getMemo();


                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Any EventBus subscriber to "pay_successful" also reacts, including
                        // onEventReceive here, which maps that name to wxPayBack(0).
                        EventBus.getDefault().post(new EventBusBean("pay_successful"));

                        binding.webView.loadUrl("javascript:payReturn('ok')");

                    } else {
                        // 6001 代表用户取消支付
                        if (TextUtils.equals(resultStatus, "6001")) {
                            binding.webView.loadUrl("javascript:payReturn('cancel')");
                        } else {
                            // The memo text goes inside the single-quoted argument, so a memo of
                            // "timeout" produces payReturn('error:timeout').
                            binding.webView.loadUrl("javascript:payReturn('error:" + resultStr + "')");

                        }
                    }
                    break;
                }
                case 2: {
                    // Only Zhifubao and startWechatPay send this case, when the payment app is
                    // missing, and each passes a complete "javascript:payReturn(...)" URL.
                    String javascript = msg.obj.toString();
                    binding.webView.loadUrl(javascript);
                    break;
                }
                default:
                    break;
            }

        }
    };

    public static final String FROM_JUMP = "from_jump";
    public static final String FROM_JUMP_VIDEO_RECHARGE = "from_jump_video_recharge";

    @Override
    protected boolean isFullScreen() {
        return false;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as the content view, so every view in the layout is
        // reached through binding.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.webview_shop_activity, null, false);
        setContentView(binding.getRoot());

        // Settings, clients and the bridge must all be in place before loadUrl, or the first page
        // would load without JavaScript, error handling or the "native" object.
        webViewSetting(binding.webView);
        // Clears any leftover WeChat payment script so the onResume that follows onCreate has
        // nothing stale to load.
        mSavePreferencesData.putStringData("wxAppPay", "");
        url = getIntent().getStringExtra(Constants.URL);
        devId = getIntent().getStringExtra("dev_id");
        boolean needTitle = getIntent().getBooleanExtra("needTitle", false);
        // Exposes the bridge to page scripts as window.native; only its @JavascriptInterface
        // methods can be called from the page.
        binding.webView.addJavascriptInterface(new JavaScriptObject(this), "native");
        mSavePreferencesData.getStringData("appToken");
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        // The URL comes from the Constants.URL extra; the error overlay's refresh button reloads
        // this same initial URL, not the page that failed.
        binding.webView.loadUrl(url);
        initClick();
        // The title bar shows only when the "needTitle" extra is true; the default is hidden.
        initTitle(needTitle);

    }

    private void initTitle(boolean show) {
        ViewUtils.setVisibility(binding.llTitle,show);
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f);
    }


    /**
     * Passes only the URL, so devId and equipmentBean end up null and the title bar stays hidden.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(Constants.URL, url);
        context.startActivity(intent);
    }


    private void initClick() {
        // Clearing the cache before reloading makes the retry fetch again; if it fails again,
        // onReceivedError makes the overlay visible once more.
        binding.icNetworkError.findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.webView.clearCache(true);
                binding.webView.loadUrl(url);
                binding.icNetworkError.setVisibility(View.GONE);
            }
        });
    }

    /**
     * H5界面WebView相关设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void webViewSetting(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        //JavaScript是否可用
        webSettings.setJavaScriptEnabled(true);
        //设置是否支持变焦
        webSettings.setSupportZoom(true);
        //设置是否使用其内置的变焦机制，这个变焦机制由gestureDetector，设置变焦机制的前提条件是setSupportZoom()设置为true
        webSettings.setBuiltInZoomControls(true);
        //隐藏webview缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true); // 关键点
        //缩小内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        // Reassigns the user agent its own current value, so the string stays as the WebView built
        // it.
        webSettings.setUserAgentString(webSettings.getUserAgentString());
        //webview会把缓存文件放入databases目录下
        webSettings.setDatabaseEnabled(true);
        //开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        //支持通过js标签获取本地文件
        webSettings.setAllowFileAccess(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Only a failed main-frame request shows the overlay; failures of images or scripts inside
        // the page are ignored. finish() also reads that overlay's visibility and closes straight
        // away while it is shown.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                //只针对主页面请求失败才展示网络错误页面
                if (request.isForMainFrame()) {
                    binding.icNetworkError.setVisibility(View.VISIBLE);
                }
            }
        });
        //H5支持File上传
        webView.setWebChromeClient(new InputFileWebChromeClient());
    }

    /**
     * open file handler
     */
    private WebViewUploadFileHelper helper = new WebViewUploadFileHelper(WebViewActivity.this);


    /**
     * Latch for the progress bar: once any load reaches 100 it turns true and is never reset, so
     * later navigations never show the bar. For example, a first load at 40 shows it, at 100 hides
     * it, and a second page at 10 keeps it hidden.
     */
    private boolean isOk = false;

    /**
     * Keeps the title bar in sync with the page title, drives the progress bar, routes file inputs
     * to the shared upload helper and keeps pop-up windows inside this WebView.
     */
    public class InputFileWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty title keeps the text already shown.
            if (!TextUtils.isEmpty(title)){
                binding.titleBarWeb.titleBarTvTitle.setText(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (isOk){
                binding.progress.setVisibility(View.GONE);
            }else {
                binding.progress.setProgress(newProgress);
                if (newProgress == 100) {
                    isOk = true;
                    binding.progress.setVisibility(View.GONE);
                } else {
                    binding.progress.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * These three overloads are not overrides; older WebView versions call them by name. Each
         * stores the single-Uri callback in the helper and opens its picker, which reports back
         * through onActivityResult.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            helper.setUploadMessage(uploadMsg);
            helper.openImageActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            helper.setUploadMessage(uploadMsg);
            helper.openImageActivity(acceptType);
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            helper.setUploadMessage(uploadFile);
            helper.openImageActivity(acceptType, capture);
        }

        @SuppressLint("NewApi")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The Uri[] callback is used on newer WebView versions; returning true tells the
            // WebView the callback will be answered later by the helper.
            helper.setUploadMessageAboveL(filePathCallback);
            helper.openImageActivity(fileChooserParams.getAcceptTypes(), fileChooserParams.isCaptureEnabled());
            return true;
        }

        /**
         * 新窗口请求在当前WebView中打开
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message msg) {
            // Hands the same WebView back as the new window, so window.open or target="_blank"
            // loads replace the current page instead of opening a second view.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) msg.obj;
            transport.setWebView(view);
            msg.sendToTarget();
            return true;
        }
    }

    public interface CallBack {
        void onSucess();
    }

    /**
     * Its methods run on the WebView's JavaScript bridge thread, not the main thread, which is why
     * several of them post their work with runOnUiThread.
     */
    public class JavaScriptObject {
        Context mContxt;

        public JavaScriptObject(Context mContxt) {
            this.mContxt = mContxt;
        }


        @JavascriptInterface
        public void transfer(int TYPE, String json) {
            System.out.println("url+home=" + TYPE + "json=" + json);
            WebBean webBean = new Gson().fromJson(json, WebBean.class);
            Bundle bundle = new Bundle();
            switch (TYPE) {
                case 1:
                    Zhifubao(webBean.getOrderInfo());
                    break;
                case 2:
                    startWechatPay(webBean.getPayJson());
                    break;
                case 3:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                URL url = new URL(binding.webView.getUrl());
                                String ref = url.getRef();
                                int i = ref.indexOf("signin/signin");
                                if (i != -1) {
                                    setResult(ActivityResult.USERUPDATE_OK, getIntent());
                                }

                            } catch (Exception e) {
                                Log.e("", "");
                            }


                            // This is the overridden finish(), so unless its route checks pass,
                            // the page is sent goBack(1) and the activity stays open.
                            finish();
                        }
                    });
                    break;
            }

        }

        @JavascriptInterface
        public void getLocationAddressList(final String method) {
            boolean granted = XXPermissions.isGranted(getContext(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
            if (granted) {
                reqLocation(method);
            } else {
                TipDialog.show(getContext(), getString(R.string.location_permissions), getString(R.string.allow), getString(R.string.reject), new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        PermissionHelper.reqLocation(getActivity(), new PermissionHelper.PermissionListener() {
                            @Override
                            public void onSuccess() {
                                reqLocation(method);
                            }

                            @Override
                            public void onFailure() {
                                binding.webView.loadUrl("javascript:" + method + "()");
                            }
                        });
                    }
                });
            }
        }

        private void reqLocation(String method) {

            // The page treats a no-argument callback as "no location", both when GPS is off and
            // when the request fails.
            boolean gpsOpen = PermissionHelper.gpsIsOpen(getContext());
            if (!gpsOpen) {
                runOnUiThread(() -> binding.webView.loadUrl("javascript:" + method + "()"));
            } else {
                LocationHelper locationHelper = new LocationHelper();
                locationHelper.requestLocation(10, new LocationCallback() {
                    @Override
                    public void onSuccess(String json) {
                        super.onSuccess(json);
                        // The JSON is inserted inside single quotes, so a result of {"lat":1}
                        // loads javascript:cb('{"lat":1}') for a callback named cb.
                        runOnUiThread(() -> binding.webView.loadUrl("javascript:" + method + "('" + json + "')"));
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        runOnUiThread(() -> binding.webView.loadUrl("javascript:" + method + "()"));
                    }
                });
            }

        }

        @JavascriptInterface
        public void shareContentToWeChat(String json) {
            try {
                // Parsing and Base64 decoding run inside the try, but the download and share run
                // later on a pool thread, outside this catch.
                WebShareBean webShareBean = GsonFactory.getSingletonGson().fromJson(json, WebShareBean.class);
                if (webShareBean == null) {
                    Log.e(TAG, "WebShareBean is null return");
                    return;
                }

                // Both branches decode the image and link from Base64 in place and fetch a 300 by
                // 300 thumbnail off the main thread; without a poster a link share is shown, with
                // one an image share that also carries the poster.
                if (TextUtil.isEmpty(webShareBean.getPoster())) {
                    webShareBean.setImage(new String(Base64.decode(webShareBean.getImage(), Base64.DEFAULT)));
                    webShareBean.setUrl(new String(Base64.decode(webShareBean.getUrl(), Base64.DEFAULT)));
                    ThreadPoolProxyFactory.createNormalThreadPoolProxy().execute(() -> {
                        Bitmap bmp = ImageLoaderUtil.download(mContext, webShareBean.getImage(), 300, 300);
                        if (bmp != null) {
                            bmp = ImageUtils.compressImage(bmp, 64);
                        }
                        WXShareUtils.shareDialog(getContext(), webShareBean.getUrl(),
                                webShareBean.getTitle(),
                                webShareBean.getContent(),
                                bmp);
                    });

                } else {
                    webShareBean.setImage(new String(Base64.decode(webShareBean.getImage(), Base64.DEFAULT)));
                    webShareBean.setUrl(new String(Base64.decode(webShareBean.getUrl(), Base64.DEFAULT)));
                    ThreadPoolProxyFactory.createNormalThreadPoolProxy().execute(() -> {
                        Bitmap bmp = ImageLoaderUtil.download(mContext, webShareBean.getImage(), 300, 300);
                        if (bmp != null) {
                            bmp = ImageUtils.compressImage(bmp, 64);
                        }

                        // 海报为 data:image 形式时取逗号后的 base64 数据
                        String poster = webShareBean.getPoster();
                        // A data URI such as "data:image/png;base64,XYZ" keeps only "XYZ", the
                        // text after the last comma; any other poster value becomes the empty
                        // string before conversion.
                        if (poster.startsWith("data:image")) {
                            poster = poster.substring(poster.lastIndexOf(",") + 1);
                        } else {
                            poster = "";
                        }

                        Bitmap posterBitmap = ImageUtils.compressImage(BitmapUtils.base64ToBitmap(poster), 64);

                        WXShareUtils.shareImgDialog(getContext(), webShareBean.getUrl(),
                                webShareBean.getTitle(),
                                webShareBean.getContent(),
                                bmp, posterBitmap);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @JavascriptInterface
        public void customerService() {
            // Opens the customer service page in AndroidH5Activity with the service-centre title.
            AndroidH5Activity.startActivity(getContext(), Config.getCustomerServiceUrl(), getString(R.string.text_service_center), 2);
        }


        @JavascriptInterface
        public void callPhone(String phone) {
            Tools.callPhone(getActivity(), phone);
        }


        /**
         * 返回本地环境信息：语言、设备型号、系统版本、厂商及应用版本
         */
        @JavascriptInterface
        public String localEnvironment() {
            LocalEnvironmentBean localEnvironmentBean = new LocalEnvironmentBean();
            localEnvironmentBean
                    .setLanguage(HawkUtil.getLangSet())
                    .setPlatform(Tools.getBrandModel())
                    .setSystemVersion(Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT)
                    .setVendor(Build.MANUFACTURER)
                    .setVersionCode(Tools.packageCode(getActivity()))
                    .setVersionName(Tools.getVersionName(getActivity()));
            String json = GsonFactory.getSingletonGson().toJson(localEnvironmentBean, LocalEnvironmentBean.class);
            return json;
        }


        /**
         * 检测本地是否存在给定的函数
         */
        @JavascriptInterface
        public boolean canRespondsToSelector(String selectorName) {
            if (TextUtils.isEmpty(selectorName)) {
                return false;
            }
            try {
                Method[] declaredMethods = JavaScriptObject.class.getDeclaredMethods();
                for (Method declaredMethod : declaredMethods) {
                    String name = declaredMethod.getName();
                    if (selectorName.equals(name)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }


        @JavascriptInterface
        public void goShopHome(String data) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("updateType", Constants.GO_SHOP_HOME);
            startActivity(intent);
            finish();
        }


        @JavascriptInterface
        public void goBack() {
            // Goes through the overridden finish(), so on routes it does not recognise, the page
            // receives goBack(1) instead of the screen closing.
            runOnUiThread(() -> finish());
        }

        @JavascriptInterface
        public void getRechargeHistory() {
            // Uses the "dev_id" extra, which is null when the screen was opened through
            // startActivity(Context, String).
            VideoRechargeHistoryActivity.start(WebViewActivity.this, devId);
        }

        @JavascriptInterface
        public void cloudStoragePayResult(int code) {
            runOnUiThread(() -> {
                try {
                    directFinish = true;
                    EventBus.getDefault().post(new RefreshMealInfoBean());
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @JavascriptInterface
        public void openFirmwareUpgrade() {
            // Account owners get a dialog that can open the upgrade screen; shared users only get
            // a notice.
            boolean accountOwner = HawkUtil.getIsAccountOwner();
            if (accountOwner) {
                equipmentVersionOwnerLogic();
            } else {
                equipmentVersionShareLogic();
            }
        }


        @JavascriptInterface
        public void gotoLink(String json) {
            Gson gson = GsonFactory.getSingletonGson();
            HomeActivityApi.Bean bean = gson.fromJson(json, HomeActivityApi.Bean.class);
            // A JSON null or urlType 1 is ignored; any other type opens the link in
            // AndroidH5Activity with its share data.
            if (bean == null || bean.getUrlType() == 1) {
                // 什么都不干
            } else {
                AndroidH5Activity.startActivityForShare(getContext(), bean.getUrl(), bean.getTitle(), bean.getImage_url(), bean.getNeed_share());
            }
        }
    }


    /**
     * Called from the bridge thread, so the missing-app error goes through mHandler to reach the
     * WebView on the main thread.
     */
    private void startWechatPay(WxPayBean wxPayBean) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, wxPayBean.getAppid());
        wxApi.registerApp(wxPayBean.getAppid());
        boolean isWXAppInstalled = wxApi.isWXAppInstalled();
        if (!isWXAppInstalled) {
            Message msg = new Message();
            msg.what = 2;
            msg.obj = "javascript:payReturn('error:请安装微信客户端')";
            mHandler.sendMessage(msg);
        } else {
            PayReq request = new PayReq();
            request.appId = wxPayBean.getAppid();
            request.partnerId = wxPayBean.getPartnerid();
            request.prepayId = wxPayBean.getPrepayid();
            // The package field is the fixed value "Sign=WXPay"; the other fields are copied
            // unchanged from the page's pay JSON.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxPayBean.getNoncestr();
            request.timeStamp = wxPayBean.getTimestamp();
            request.sign = wxPayBean.getSign();

            // Nothing is sent to the page here; the outcome can come back through onEventReceive
            // or the "wxAppPay" script that onResume loads.
            wxApi.sendReq(request);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A non-empty stored value is cleared before it is loaded, so each stored script or URL
        // runs once even if onResume repeats.
        String wxAppPay = mSavePreferencesData.getStringData("wxAppPay", "");
        if (wxAppPay != null) {
            if (!wxAppPay.equals("")) {
                mSavePreferencesData.putStringData("wxAppPay", "");
                binding.webView.loadUrl(wxAppPay);
            }
        }


    }

    private void Zhifubao(final String orderInfo) {

        // If no installed activity handles this URI, the page gets an error through mHandler and
        // payment is not attempted.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Message msg = new Message();
            msg.what = 2;
            msg.obj = "javascript:payReturn('error:请安装支付宝客户端')";
            mHandler.sendMessage(msg);
            return;
        }

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WebViewActivity.this);
                // payV2 blocks until the payment flow ends, which is why it runs on its own
                // thread; its result map goes to mHandler as what == 1.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }


    public boolean h5CallNative(String url) {
        if (url.contains("/kp-schema/data/")) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clearCache(true) also removes the WebView's disk cache, so the next visit loads fresh.
        binding.webView.clearCache(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, and the upload helper decides whether it belongs to a pending
        // file chooser.
        helper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        if (directFinish) {
            super.finish();
            return;
        }
        boolean flag = false;
        try {
            // A URL with no fragment gives a null ref; the exception is caught and leaves flag
            // false, so only the error-overlay check can still close.
            URL url = new URL(binding.webView.getOriginalUrl());
            String ref = url.getRef();
            if (ref.contains("token")) {
                if (url.getRef().contains("signin/signin")) {
                    setResult(ActivityResult.USERUPDATE_OK, getIntent());
                }
                flag = true;
            } else if (url.getRef().contains("pet/weekly") || url.getRef().equals("/pages/category/index") || url.getRef().equals("/pages/cart/cart") || url.getRef().equals("/pages/my/my") || url.getRef().equals("/")) {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // While the error overlay shows, the page cannot answer goBack, so the screen closes
        // directly.
        if (binding.icNetworkError.getVisibility() == View.VISIBLE) {
            //网络错误页面显示时直接关闭
            flag = true;
        }

        if (flag) {
            super.finish();
        } else {
            binding.webView.loadUrl("javascript:goBack(1)");
        }
    }


    // 支付完成后的回调
    @Subscribe
    public void onEventReceive(EventBusBean eventBusBean) {
        // Maps payment events to the codes the page expects: success 0, failure -1, cancel -2;
        // other event names are ignored.
        if ("pay_successful".equals(eventBusBean.getEventName())) {
            binding.webView.loadUrl("javascript:wxPayBack(0)");
        } else if ("pay_failure".equals(eventBusBean.getEventName())) {
            binding.webView.loadUrl("javascript:wxPayBack(-1)");
        } else if ("pay_cancel".equals(eventBusBean.getEventName())) {
            binding.webView.loadUrl("javascript:wxPayBack(-2)");
        }
    }


    private void equipmentVersionOwnerLogic() {
        // Confirming opens EquipmentInfoUpgradeActivity with the equipment bean and its dev_id, so
        // equipmentBean must be set.
        CommonCenterDoubleBtnAlertDialog dialog = new CommonCenterDoubleBtnAlertDialog();
        dialog.show(WebViewActivity.this,
                getString(R.string.cloudstoreage_not_open_for_firmware_tip),
                getString(R.string.kind_tips),
                getString(R.string.go_to_upgrade),
                getString(R.string.cancel),
                getColor(R.color.color_ae83de),
                getColor(R.color.color_31323C),
                14, new CommonCallback() {
                    @Override
                    public void onNext() {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("equipmentBean", equipmentBean);
                        bundle.putSerializable("devId", equipmentBean.getDev_id());
                        Tools.jump(WebViewActivity.this, EquipmentInfoUpgradeActivity.class, bundle, false);
                    }
                }
        );
    }


    private void equipmentVersionShareLogic() {
        CommonCenterDoubleBtnAlertDialog dialog = new CommonCenterDoubleBtnAlertDialog();
        // Shows a single-button notice whose callback adds no behaviour.
        dialog.showOnlyNotice(WebViewActivity.this,
                getString(R.string.cloudstoreage_not_open_for_firmware_share_tip),
                getString(R.string.kind_tips),
                getString(R.string.text_i_know),
                getColor(R.color.color_ae83de),
                14, new CommonCallback() {
                }
        );
    }
}
