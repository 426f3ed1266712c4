/*
 * Hosts the shop's H5 page in a WebView inside MainActivity and bridges it to native features.
 * onCreateView inflates the layout, configures the WebView, exposes a JavaScriptObject to the page
 * under the name "native", and loads the shop URL taken from HawkUtil's shop config. Page-finish
 * and scroll callbacks switch MainActivity's pull-to-refresh and bottom menu on or off, and resize
 * the WebView to match. Page calls start Alipay or WeChat payments, location lookups and shares.
 * Results come back through mHandler, EventBus events or a stored preference read in onStart, and
 * reach the page as loaded javascript: URLs.
 */
package com.brivilin.android.shop;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.permissions.XXPermissions;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.bean.EventBusBean;
import com.brivilin.android.base.bean.WebShareBean;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.fragment.BaseFragment;
import com.brivilin.android.base.permission.PermissionHelper;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.webview.PayResult;
import com.brivilin.android.base.webview.WebBean;
import com.brivilin.android.base.webview.WebViewUploadFileHelper;
import com.brivilin.android.base.webview.WxPayBean;
import com.brivilin.android.databinding.WebviewShopActivityBinding;
import com.brivilin.android.equipment.sweepConfig.factory.ThreadPoolProxyFactory;
import com.brivilin.android.http.api.HomeActivityApi;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.webview.AndroidH5Activity;
import com.brivilin.android.wxapi.WXShareUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Map;

import me.goldze.mvvmhabit.http.NetworkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Assumes its host activity is a MainActivity. showMenu, hideMenu, onResume and the scroll and
 * page-finish callbacks all cast getActivity() to it.
 */
public class WebViewFragment extends BaseFragment {


    WebviewShopActivityBinding binding;

    private String url;

    /**
     * mCustomView is non-null only while the page shows a fullscreen view inside
     * mFullscreenContainer. onHideCustomView sets it back to null.
     */
    private View mCustomView;
    private LinearLayout mFullscreenContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Set by the page through the bridge. The next onPageFinished consumes it: it resets the flag
     * and clears back history, so the page that just loaded becomes the root.
     */
    boolean goShopHome = false;

    private WebViewUploadFileHelper helper;

    /**
     * 默认可以刷新
     */
    private boolean canRefreshEnabled = true;


    public static WebViewFragment newInstance() {
        return new WebViewFragment();
    }


    /**
     * Converts dp to pixels using the default display's density, rounded to the nearest pixel. For
     * example, 56 dp at density 2.75 gives 154 px. It needs an attached activity because
     * getActivity() is dereferenced.
     */
    public int dpToPx(float dp) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return Math.round(dp * displaymetrics.density);
    }

    /**
     * Order matters here. binding must exist before webViewSetting, which installs listeners on
     * binding.webView, and url must be read before the loadUrl at the end.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.webview_shop_activity, null, false);
        setContentView(binding.getRoot());
        // The same helper serves the file chooser callbacks and onActivityResult, which completes
        // the upload it started.
        helper = new WebViewUploadFileHelper(getActivity());
        webViewSetting(binding.webView);
        mFullscreenContainer = binding.fullscreenContainer;
        url = HawkUtil.getShopConfig().getH5_shop_url();
        // Makes the @JavascriptInterface methods of JavaScriptObject callable from the page's
        // scripts as window.native.
        binding.webView.addJavascriptInterface(new JavaScriptObject(getActivity()), "native");
        // This runs after webViewSetting, so this client replaces the plain
        // InputFileWebChromeClient set there. It keeps the progress and file chooser behaviour and
        // adds fullscreen views.
        binding.webView.setWebChromeClient(new InputFileWebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // If a custom view is already shown, a second show request is declined at once
                // through its callback, and the current view stays in place.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                mCustomViewCallback = callback;
                mFullscreenContainer.addView(mCustomView);
                mFullscreenContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Nothing to hide when no custom view is showing, for example on a repeated hide
                // call.
                if (mCustomView == null) {
                    return;
                }
                mFullscreenContainer.setVisibility(View.GONE);
                mCustomView.setVisibility(View.GONE);
                mFullscreenContainer.removeView(mCustomView);
                // Tells the WebView the view is gone, then clears mCustomView so a later
                // onShowCustomView is accepted again.
                mCustomViewCallback.onCustomViewHidden();
                mCustomView = null;
            }
        });
        binding.webView.loadUrl(url);
        showMenu();
        initClick();

    }

    private void initClick() {
        // The retry button clears the cache, disk files included, and reloads the shop root url
        // rather than the page that failed, then hides the overlay. onReceivedError or
        // onPageStarted can show the overlay again if that load fails too.
        binding.icNetworkError.findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.webView.clearCache(true);
                binding.webView.loadUrl(url);
                binding.icNetworkError.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Leaves back navigation to the page by calling its global goBack(1). Nothing here moves the
     * WebView's own history.
     */
    public void onBackPressed() {
        binding.webView.loadUrl("javascript:goBack(1)");
    }


    /**
     * Used when the WebView has no back history. It shows MainActivity's bottom menu and fits the
     * WebView between a spacer the height of the status bar and a 56 dp menu. For example, a
     * window height of 2400 px, a status bar of 84 px and density 2.75 give 2400 - 84 - 154 = 2162
     * px.
     */
    public void showMenu() {
        ((MainActivity) getActivity()).setShowMainMenu(true);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int statusBarHeight = 0;
        //获取status_bar_height资源的ID
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform has no such dimen, the id is 0 and statusBarHeight stays 0. The spacer
        // then collapses and only the menu height is subtracted.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
        }

        ViewGroup.LayoutParams lp = binding.webView.getLayoutParams();
        int height = getHeight();
        lp.height = height - statusBarHeight - dpToPx(56);
        binding.webView.setLayoutParams(lp);

        ViewGroup.LayoutParams lpTop = binding.top.getLayoutParams();
        // The top spacer takes the status bar height so that page content starts below it.
        lpTop.height = statusBarHeight;
        binding.top.setLayoutParams(lpTop);
        binding.top.setVisibility(View.VISIBLE);

        // A raw 140 px bottom padding keeps the error overlay's content clear of the menu.
        // hideMenu sets it back to 0.
        binding.icNetworkError.setPadding(0, 0, 0, 140);

    }


    /**
     * Counterpart of showMenu for pages that have back history. It hides the menu and gives the
     * WebView everything below the status bar, for example 2400 - 84 = 2316 px.
     */
    public void hideMenu() {
        ((MainActivity) getActivity()).setShowMainMenu(false);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int statusBarHeight = 0;
        //获取status_bar_height资源的ID
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
        }

        ViewGroup.LayoutParams lp = binding.webView.getLayoutParams();
        int height = getHeight();
        lp.height = height - statusBarHeight;
        binding.webView.setLayoutParams(lp);

        ViewGroup.LayoutParams lpTop = binding.top.getLayoutParams();
        lpTop.height = statusBarHeight;
        binding.top.setLayoutParams(lpTop);
        binding.top.setVisibility(View.VISIBLE);

        binding.icNetworkError.setPadding(0, 0, 0, 0);

    }

    /**
     * Returns a window height in pixels that callers reduce by the status bar themselves. On API
     * 30 and later it comes from the current window bounds; on older versions it is the
     * heightPixels of the resources' display metrics.
     */
    public int getHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int width = getActivity().getWindowManager().getCurrentWindowMetrics().getBounds().width();
            int height = getActivity().getWindowManager().getCurrentWindowMetrics().getBounds().height();
            Log.e(TAG, "width: " + width + ",height:" + height);

            WindowInsets windowInsets = getActivity().getWindowManager().getCurrentWindowMetrics().getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return height;
        } else {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;
            return displayHeight;
        }
    }

    /**
     * Restores MainActivity's pull-to-refresh to the state the scroll listener last recorded, so
     * coming back keeps whether the page was at a refreshable position.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setRefreshEnabled(canRefreshEnabled);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void webViewSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        // 如果访问的页面中要于Javascript交互，则webView必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        // 设置支持缩放
        settings.setSupportZoom(true);
        //若上面是false，则该WebView不可缩放，这个不管设置什么都不能缩放。
        settings.setBuiltInZoomControls(true);
        // 隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        // A wide viewport together with overview mode lays the page out at its viewport width and
        // scales it to fit the screen.
        settings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        settings.setUserAgentString(settings.getUserAgentString());
        //设置本地缓存 必须设置否则h5无法显示本地存储数据
        settings.setDatabaseEnabled(true);
        //设置localStorage 存储
        settings.setDomStorageEnabled(true);
        //设置WebView是否可以访问本地文件
        settings.setAllowFileAccess(true);
        // LOAD_DEFAULT uses cached resources while they are valid and the network otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Uses binding.webView, not the parameter, so this method assumes the WebView passed in is
        // the bound ScrollWebView.
        binding.webView.setOnScrollListener(new ScrollWebView.IScrollListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollChanged(int t) {
                try {
                    URL url = new URL(binding.webView.getUrl());
                    // Refresh is allowed only at scroll offset 0 when the URL fragment is exactly
                    // "/" or contains "token". A URL ending in #/ at the top enables it, while
                    // #/goods or any scroll offset disables it. A URL with no fragment also
                    // disables it. A null URL makes new URL throw, and the catch leaves the state
                    // unchanged.
                    if (0 == t && url.getRef() != null && (url.getRef().equals("/") || url.getRef().contains("token"))) {
                        ((MainActivity) getActivity()).setRefreshEnabled(true);
                        canRefreshEnabled = true;
                    } else {
                        ((MainActivity) getActivity()).setRefreshEnabled(false);
                        canRefreshEnabled = false;
                    }
                } catch (Exception e) {
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error overlay. Failed sub-resources such as
                // images are ignored.
                if (request.isForMainFrame()) {
                    binding.icNetworkError.setVisibility(View.VISIBLE);
                }
            }

            // 页面开始加载时调用
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the overlay as soon as a load starts without connectivity, before any
                // error callback arrives.
                if (!NetworkUtil.isNetworkAvailable(getContext())) {
                    binding.icNetworkError.setVisibility(View.VISIBLE);
                }

            }

            // 页面加载完成时调用
            @SuppressLint("RestrictedApi")
            @Override
            public void onPageFinished(WebView view, String url2) {
                try {
                    // Once the shop root has fully loaded (progress 100) with no error overlay,
                    // history is cleared so the root has nothing behind it. The comparison uses
                    // the field url, not the url2 parameter.
                    if (!TextUtils.isEmpty(url) && url.equals(view.getOriginalUrl()) && binding.icNetworkError.getVisibility() == View.GONE && view.getProgress() == 100) {
                        view.clearHistory();
                    }
                    // When the page has called goShopHome, whatever page finishes next gets the
                    // same history clearing, once.
                    if (goShopHome) {
                        goShopHome = false;
                        view.clearHistory();
                    }
                    // Back history decides the layout. Pages with history get no refresh and the
                    // full-height layout without the menu, and the root gets the menu and refresh.
                    // Exceptions, such as a null getActivity() after detach, are swallowed.
                    if (view.canGoBack()) {
                        ((MainActivity) getActivity()).setRefreshEnabled(false);
                        hideMenu();
                    } else {
                        ((MainActivity) getActivity()).setRefreshEnabled(true);
                        showMenu();
                    }
                } catch (Exception e) {
                }
            }
        });

        webView.setWebChromeClient(new InputFileWebChromeClient());
    }


    /**
     * Drives the progress bar and hands file chooser requests to helper. The chosen files come
     * back later through onActivityResult.
     */
    public class InputFileWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            binding.progress.setProgress(newProgress);
            // The bar hides only at exactly 100 and reappears for any lower value, so each new
            // load shows it again.
            if (newProgress == 100) {
                binding.progress.setVisibility(View.GONE);
            } else {
                binding.progress.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Answers a new-window request by handing back this same WebView through the transport
            // and sending the message. Returning true reports that a window was supplied.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            helper.setUploadMessage(uploadMsg);
            helper.openImageActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            helper.setUploadMessage(uploadMsg);
            helper.openImageActivity(acceptType);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            helper.setUploadMessage(uploadMsg);
            helper.openImageActivity(acceptType, capture);
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Stores the multi-Uri callback, then opens the picker with the page's accept types
            // and capture flag. Returning true tells WebView that helper now owns the callback.
            helper.setUploadMessageAboveL(filePathCallback);
            helper.openImageActivity(fileChooserParams.getAcceptTypes(), fileChooserParams.isCaptureEnabled());
            return true;
        }
    }


    /**
     * Registers the payload's app id and sends a PayReq to the WeChat app. Nothing here waits for
     * a result; onEventReceive and onStart are where this fragment later reacts to payment
     * outcomes.
     */
    private void startWechatPay(WxPayBean wxPayBean) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), wxPayBean.getAppid());
        msgApi.registerApp(wxPayBean.getAppid());
        // If the app is missing, a what=2 message makes mHandler load the payReturn error script
        // on the handler's thread.
        if (!msgApi.isWXAppInstalled()) {
            Message msg = new Message();
            msg.what = 2;
            msg.obj = "javascript:payReturn('error:请安装微信客户端')";
            mHandler.sendMessage(msg);
            return;
        }
        /*调起微信*/
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        // packageValue is a fixed literal. The other fields are copied from the payload as they
        // are.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        msgApi.sendReq(request);
    }

    /**
     * Treats "some activity can open the alipays scheme" as "the Alipay app is installed".
     * Otherwise it reports an error through mHandler, the same way as the WeChat path.
     */
    private void Zhifubao(final String orderInfo) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(getActivity().getPackageManager());
        if (componentName == null) {
            Message msg = new Message();
            msg.what = 2;
            msg.obj = "javascript:payReturn('error:请安装支付宝客户端')";
            mHandler.sendMessage(msg);
            return;
        }
        // payV2 is called off the main thread. Its result map is posted as what=1, and mHandler
        // turns it into a payReturn call on its own thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask pay = new PayTask(getActivity());
                Map<String, String> result = pay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    // 暴露给JS调用的方法
    public class JavaScriptObject {
        Context mContxt;

        public JavaScriptObject(Context c) {
            mContxt = c;
        }

        /**
         * Like every bridge method, this runs on a WebView background thread, not the UI thread.
         * json is parsed into WebBean and direction picks the payment: 1 starts Alipay with
         * orderInfo, 2 starts WeChat with payJson, and any other value does nothing.
         */
        @JavascriptInterface
        public void transfer(int direction, String json) {
            System.out.println("url+home=" + direction + "json=" + json);
            WebBean webBean = new Gson().fromJson(json, WebBean.class);
            Bundle bundle = new Bundle();

            switch (direction) {
                case 1://支付宝
                    Zhifubao(webBean.getOrderInfo());
                    break;
                case 2://微信
                    WxPayBean wxPayBean = webBean.getPayJson();
                    startWechatPay(wxPayBean);
                    break;
            }
        }

        // 定位
        @JavascriptInterface
        public void getLocationAddressList(final String methodName) {
            // methodName is the page's JS callback. It is called with a result string on success,
            // and with no arguments when permission is refused after the dialog, GPS is off, or
            // the lookup fails.
            boolean granted = XXPermissions.isGranted(getContext(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
            if (granted) {
                reqLocation(methodName);
            } else {
                // The dialog explains why location is needed first. Only its onNext path goes on
                // to the system permission request.
                TipDialog.show(getContext(), getString(R.string.location_permissions), getString(R.string.allow), getString(R.string.reject), new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();

                        PermissionHelper.reqLocation(getActivity(), new PermissionHelper.PermissionListener() {
                            @Override
                            public void onSuccess() {
                                reqLocation(methodName);
                            }

                            @Override
                            public void onFailure() {
                                binding.webView.loadUrl("javascript:" + methodName + "()");
                            }
                        });
                    }
                });
            }

        }

        private void reqLocation(final String methodName) {
            // A location is requested only when GPS is on. Every reply is posted to the WebView,
            // because loadUrl has to run on its thread while these callbacks may arrive on
            // another.
            if (PermissionHelper.gpsIsOpen(getContext())) {
                new LocationHelper().requestLocation(10, new LocationCallback() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        // For example, methodName onLoc and result R give javascript:onLoc('R').
                        binding.webView.post(() -> binding.webView.loadUrl("javascript:" + methodName + "('" + result + "')"));
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        binding.webView.post(() -> binding.webView.loadUrl("javascript:" + methodName + "()"));
                    }
                });
            } else {
                binding.webView.post(() -> binding.webView.loadUrl("javascript:" + methodName + "()"));
            }
        }

        @JavascriptInterface
        public void shareContentToWeChat(String params) {
            // params is JSON whose image and url fields hold Base64 text, which is decoded here in
            // place using the platform default charset. Bad JSON or malformed Base64 throws into
            // the catch, and the share is dropped.
            try {
                WebShareBean webShareBean = GsonFactory.getSingletonGson().fromJson(params, WebShareBean.class);
                if (null == webShareBean) {
                    Log.e(TAG, "WebShareBean is null return");
                    return;
                }
                webShareBean.setImage(new String(android.util.Base64.decode(webShareBean.getImage(), android.util.Base64.DEFAULT)));
                webShareBean.setUrl(new String(android.util.Base64.decode(webShareBean.getUrl(), android.util.Base64.DEFAULT)));

                // The image is downloaded on a pool thread at 300 by 300 and compressed with the
                // argument 64 only if the download returned a bitmap. The share dialog opens even
                // when the bitmap is null.
                ThreadPoolProxyFactory.createNormalThreadPoolProxy().execute(() -> {
                    Bitmap bitmap = ImageLoaderUtil.download(WebViewFragment.this.mContext, webShareBean.getImage(), 300, 300);
                    if (null != bitmap) {
                        bitmap = me.goldze.mvvmhabit.utils.ImageUtils.compressImage(bitmap, 64);
                    }

                    WXShareUtils.shareDialog(WebViewFragment.this.getContext(), webShareBean.getUrl(), webShareBean.getTitle(), webShareBean.getContent(), bitmap);
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        //联系客服
        @JavascriptInterface
        public void customerService() {
            String customerServiceUrl = Config.getCustomerServiceUrl();
            // Opens the configured customer service URL in AndroidH5Activity, titled with the
            // service-centre string.
            AndroidH5Activity.startActivity(getContext(), customerServiceUrl, getString(R.string.text_service_center), 2);
        }

        //联系商家
        @JavascriptInterface
        public void callPhone(String phonenumber) {
            Tools.callPhone(getActivity(), phonenumber);
        }

        @JavascriptInterface
        public String localEnvironment() {
            // Returns device and app details to the page synchronously as a JSON string.
            // systemVersion joins the release and SDK level, for example 13_33.
            LocalEnvironmentBean localEnvironmentBean = new LocalEnvironmentBean();
            localEnvironmentBean.setLanguage(HawkUtil.getLangSet());
            localEnvironmentBean.setPlatform(Tools.getBrandModel());
            localEnvironmentBean.setSystemVersion(Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT);
            localEnvironmentBean.setVendor(Build.MANUFACTURER);
            localEnvironmentBean.setVersionCode(Tools.packageCode(getActivity()));
            localEnvironmentBean.setVersionName(Tools.getVersionName(getActivity()));

            return GsonFactory.getSingletonGson().toJson(localEnvironmentBean,LocalEnvironmentBean.class);
        }

        @JavascriptInterface
        public boolean canRespondsToSelector(String params){
            // Lets the page ask whether a bridge method exists by name. The result is true when
            // any method declared in JavaScriptObject, private reqLocation included, has exactly
            // that name. Empty or null input gives false, and parameter lists are not checked.
            if (TextUtils.isEmpty(params)) {
                return false;
            }

            try {
                Method[] m = JavaScriptObject.class.getDeclaredMethods();
                for (Method mm:m){
                    if(params.equals(mm.getName())){
                        return true;
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return false;
        }

        @JavascriptInterface
        public void goShopHome(String params){
            // Only sets the flag; params is ignored. The effect happens at the next
            // onPageFinished.
            goShopHome = true;
        }

        @JavascriptInterface
        public void gotoLink(String params){
            // Opens the bean's URL with its share data in AndroidH5Activity unless urlType is 1. A
            // null params yields a null bean and does nothing.
            HomeActivityApi.Bean bean = GsonFactory.getSingletonGson().fromJson(params, HomeActivityApi.Bean.class);
            if (bean != null){
                if (bean.getUrlType() != 1){
                    AndroidH5Activity.startActivityForShare(getContext(),bean.getUrl(),bean.getTitle(),bean.getImage_url(),bean.getNeed_share());
                }
            }
        }
    }

    public interface CallBack {
        void onSucess();
    }

    /**
     * Created with no Looper argument, so it runs on the thread that created the fragment. That
     * lets results from background threads reach the WebView there. what=1 carries an Alipay
     * result map, and what=2 a ready javascript: URL.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String result = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    String resultMsg = payResult.getMemo();
                    // Status "9000" takes the success path: it posts pay_successful on EventBus
                    // and calls payReturn('ok'). While this fragment is subscribed, onEventReceive
                    // also calls wxPayBack(0). "6001" maps to cancel, and any other status to an
                    // error carrying the memo text.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBusBean eventBusBean = new EventBusBean("pay_successful");
                        EventBus.getDefault().post(eventBusBean);
                        binding.webView.loadUrl("javascript:payReturn('ok')");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //支付取消
                        binding.webView.loadUrl("javascript:payReturn('cancel')");
                    } else {
                        //支付失败
                        binding.webView.loadUrl("javascript:payReturn('error:" + resultMsg + "')");
                    }
                    break;
                case 2:
                    // The sender has already built the full javascript: URL in msg.obj.
                    String obj = msg.obj.toString();
                    binding.webView.loadUrl(obj);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Plain substring test: true when /kp-schema/data/ appears anywhere in the URL. A null url
     * throws.
     */
    public boolean h5CallNative(String url) {
        if (url.contains("/kp-schema/data/")) {
            return true;
        }
        return false;
    }


    /**
     * Maps EventBus payment events to the page's wxPayBack codes: success 0, failure -1, cancel
     * -2. Other event names are ignored, and events arrive only while this fragment is registered
     * with EventBus.
     */
    @Subscribe
    public void onEventReceive(EventBusBean event) {
        if ("pay_successful".equals(event.getEventName())) {
            binding.webView.loadUrl("javascript:wxPayBack(0)");
        } else if ("pay_failure".equals(event.getEventName())) {
            binding.webView.loadUrl("javascript:wxPayBack(-1)");
        } else if ("pay_cancel".equals(event.getEventName())) {
            binding.webView.loadUrl("javascript:wxPayBack(-2)");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A non-empty wxAppPay preference holds something to load into the WebView. It is cleared
        // before loading so it runs only once, and the empty default means nothing is pending.
        String result = mSavePreferencesData.getStringData("wxAppPay", "");
        if (!TextUtils.isEmpty(result)) {
            mSavePreferencesData.putStringData("wxAppPay", "");
            binding.webView.loadUrl(result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards the picker result so helper can complete the upload callback it stored earlier.
        helper.onActivityResult(requestCode, resultCode, intent);
    }

}
