/*
 * Shows a web page in a WebView built in code, with a title bar, a load progress bar and a
 * loading/error overlay. The static starters put the URL, title, type, document and share flags
 * into the Intent. onCreate then reads them in initData, creates the WebView in initView, and
 * configures and loads it in initWebviewSetting, so the WebView exists before it is configured.
 * The page calls back through a JavaScript bridge named "android", and the activity calls page
 * functions by loading javascript: URLs on resume, after Wi-Fi or permission results, and for
 * location and payment results. It also implements PDF viewer listeners that fit the pdfview and
 * reveal content once it loads.
 */
package com.brivilin.android.webview;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.hjq.permissions.XXPermissions;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityLoadH5Binding;
import com.brivilin.android.equipment.sweepConfig.dialog.NewConfimDialog;
import com.brivilin.android.equipment.sweepConfig.factory.ThreadPoolProxyFactory;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.utils.WifiUtils;
import com.brivilin.android.widget.ColorUtils;
import com.brivilin.android.wxapi.WXShareUtils;

import org.json.JSONObject;

import java.io.BufferedInputStream;

import me.goldze.mvvmhabit.utils.ImageUtils;

/**
 * H5界面
 */
public class AndroidH5Activity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnRenderListener {

    /**
     * Intent extra key. When true, the URL is loaded exactly as given: no time parameter is
     * appended and the no-cache mode is not set.
     */
    private static final String NoChange = "isNoChangeUrl";

    private static final String IMAGE_PATH = "image_path";
    private static final String NEED_SHARE = "need_share";

    /**
     * With this type, onReceivedTitle keeps the caller's title instead of the page title.
     * startActivityForShare always passes it.
     */
    public static final int TYPE_USE_OWNER_TITLE_AND_BACK = 2;

    /**
     * Request codes that onActivityResult uses to route a file pick back to the matching pending
     * WebView callback.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Request code for the system Wi-Fi settings screen opened by gotoWifiSetting.
     */
    private static final int CONNECT_WIFI = 50001;

    public String mTitle = "";
    public String mUrl;
    /**
     * Cleared by showFacebackDialog just before it calls finish.
     */
    public boolean mShowDialog = true;
    public ActivityLoadH5Binding mDataBinding;
    private int mType;
    private boolean mIsDoc;
    /**
     * When true, onPageFinished leaves the loading overlay as it is instead of showing the page
     * content.
     */
    private boolean mIsShowDoc;
    private int needShare;
    private WebView mWebH5;
    private WebSettings mWebviewSettings;
    /**
     * Pending file-chooser callbacks. Each is held until onActivityResult answers it and is then
     * set to null.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    private String mPayCallback;

    /**
     * Name of the page function that receives the current Wi-Fi SSID after returning from settings
     * or a permission request.
     */
    private String mWifiCallback;
    private boolean mIsAp;
    private boolean isNoChangeUrl;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application, start this
     * screen.
     */
    public static void startActivity(Context context, String url, String title, int type) {
        Intent intent = new Intent(context, AndroidH5Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Constants.URL, url);
        intent.putExtra(Constants.TITLE, title);
        intent.putExtra(Constants.TYPE, type);
        context.startActivity(intent);
    }

    /**
     * No title or type is passed, so mTitle stays empty and mType reads as -1.
     */
    public static void startActivity(Context context, String url, boolean isNochangeUrl) {
        Intent intent = new Intent(context, AndroidH5Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Constants.URL, url);
        intent.putExtra(AndroidH5Activity.NoChange, isNochangeUrl);
        context.startActivity(intent);
    }

    /**
     * Always uses the caller's title, and passes needShare so that a value of 1 shows the share
     * button for the given image.
     */
    public static void startActivityForShare(Context contex, String url, String title, String img_path, int needShare) {
        Intent intent = new Intent(contex, AndroidH5Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Constants.URL, url);
        intent.putExtra(Constants.TITLE, title);
        intent.putExtra(Constants.TYPE, TYPE_USE_OWNER_TITLE_AND_BACK);
        intent.putExtra(IMAGE_PATH, img_path);
        intent.putExtra(NEED_SHARE, needShare);
        contex.startActivity(intent);
    }

    /**
     * Marks the launch as a document through the "is_doc" extra, which initData reads into mIsDoc.
     */
    public static void startActivity(Context context, String url, String title, boolean isDoc) {
        Intent intent = new Intent(context, AndroidH5Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Constants.URL, url);
        intent.putExtra(Constants.TITLE, title);
        intent.putExtra("is_doc", isDoc);
        context.startActivity(intent);
    }



    /**
     * Passes no extras, so mUrl stays null when initWebviewSetting loads it.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AndroidH5Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content before initView touches its title bar,
        // progress views and rlContent.
        mDataBinding = (ActivityLoadH5Binding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_load_h5, null, false);
        setContentView(mDataBinding.getRoot());

        // initData must run first, because initView reads mTitle and needShare, and
        // initWebviewSetting reads mUrl and isNoChangeUrl.
        initData();
        initView();
       initWebviewSetting();
    }

    private void initData() {
        Intent intent = getIntent();
        isNoChangeUrl = intent.getBooleanExtra(NoChange, false);
        if (!TextUtils.isEmpty(intent.getStringExtra(Constants.URL))) {
            mUrl = getIntent().getStringExtra(Constants.URL);
            if (!isNoChangeUrl) {
                if (mUrl.contains("?")) {
                    mUrl = (mUrl + "&time=" + System.currentTimeMillis());
                } else {
                    mUrl = (mUrl + "?time=" + System.currentTimeMillis());
                }
            }
        }
        if (!TextUtils.isEmpty(intent.getStringExtra(Constants.TITLE))) {
            mTitle = getIntent().getStringExtra(Constants.TITLE);
        }
        // Defaults to -1 when absent, so the page title is adopted unless the caller asked for
        // TYPE_USE_OWNER_TITLE_AND_BACK.
        mType = intent.getIntExtra(Constants.TYPE, -1);
        mIsDoc = intent.getBooleanExtra("is_doc", false);
        needShare = intent.getIntExtra(NEED_SHARE, 0);
    }

    private void initView() {
        mDataBinding.vProgress.setProgColor(ColorUtils.setColor(R.color.color_mian, R.color.color_mian_okp));
        mDataBinding.pbLoad.setProgressDrawable(ColorUtils.setDrawableTop(getResources().getDrawable(R.drawable.progressbar)));
        mDataBinding.titleBar.titleBarTvTitle.setText(mTitle);
        // The WebView is created with the application context and added to rlContent. onDestroy
        // detaches and destroys it.
        if (mWebH5 == null) {
            mWebH5 = new WebView(getApplicationContext());
            mDataBinding.rlContent.addView(mWebH5);
        }
        // The share button downloads the image on a pool thread at 300x300, compresses it when the
        // download succeeded, and passes a null bitmap otherwise.
        if (needShare == 1) {
            String img_path = getIntent().getStringExtra(IMAGE_PATH);
            mDataBinding.titleBar.titleBarIvRight.setImageResource(R.mipmap.icon_share_manager);
            mDataBinding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
            mDataBinding.titleBar.titleBarIvRight.setOnClickListener(view -> {
                ThreadPoolProxyFactory.createNormalThreadPoolProxy().execute(() -> {
                    Bitmap bmpTemp = ImageLoaderUtil.download(mContext, img_path, 300, 300);
                    Bitmap bitmap = null;
                    if (bmpTemp != null) {
                        bitmap = ImageUtils.compressImage(bmpTemp, 64.0F);
                    }
                    WXShareUtils.shareDialog(getContext(), mUrl, mTitle, "", bitmap);
                });
            });
        }
    }


    private void initWebviewSetting() {
        // JavaScript and DOM storage are on, because the page uses the "android" bridge and script
        // callbacks. Zoom is off and text zoom is fixed at 100%.
        mWebviewSettings = mWebH5.getSettings();
        mWebviewSettings.setJavaScriptEnabled(true);
        mWebviewSettings.setBuiltInZoomControls(false);
        mWebviewSettings.setTextZoom(100);
        mWebviewSettings.setSavePassword(false);
        mWebH5.requestFocus();
        mWebviewSettings.setDefaultTextEncodingName("utf-8");
        mWebviewSettings.setDomStorageEnabled(true);
        mWebviewSettings.setUseWideViewPort(true);
        mWebviewSettings.setLoadWithOverviewMode(true);
        // file: URLs may not read other files or reach other origins through script.
        mWebviewSettings.setAllowFileAccessFromFileURLs(false);
        mWebviewSettings.setAllowUniversalAccessFromFileURLs(false);

        // The no-cache mode holds only for the first load. shouldOverrideUrlLoading switches back
        // to LOAD_DEFAULT on later navigations.
        if(!isNoChangeUrl){
            mWebviewSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        mWebviewSettings.setSupportZoom(false);
        // Exposes the bridge to page script as window.android. The activity is passed so bridge
        // calls can act on it.
        mWebH5.addJavascriptInterface(new MyJavaScriptInterface(this), "android");
        mWebH5.setWebViewClient(new WebViewClient() {

            // Asks the user whether to continue past a certificate error. Proceed continues the
            // load and cancel stops it. If the activity is gone, no dialog is shown and the
            // handler is not answered.
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error
            ) {
                if(mContext!=null&& !mContext.isDestroyed()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());


                    builder.setMessage(R.string.text_h5_proceed_message);


                    builder.setPositiveButton(R.string.text_h5_proceed_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.proceed();
                        }
                    });


                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();

                        }
                    });
                    // Showing the dialog can throw if the window is no longer valid, so the
                    // failure is only printed.
                    AlertDialog dialog = builder.create();
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Navigations switch the cache mode to LOAD_DEFAULT. When getHitTestResult returns
            // null, the URL is loaded in this same WebView and the request is consumed. Otherwise
            // default handling applies.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                LogUtil.i("ysh-h5", "url:" + url);
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Only a main-frame failure shows the error overlay. Failed sub-resources such as
            // images or scripts are ignored.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtil.i("onReceivedError");
                if (request.isForMainFrame()) {
                    showWebviewError();
                }
            }

            // Older callback without a request. On API 23 (M) and up it returns early so errors
            // are handled only by the request-based overload.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                showWebviewError();

            }

            // Content is revealed only if no error was shown and document mode is off. Network
            // images are also unblocked at this point.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.i("onPageFinished");
                if (!mDataBinding.loadingLayout.isError() && !mIsShowDoc) {
                    mDataBinding.loadingLayout.showContent();
                    mWebviewSettings.setBlockNetworkImage(false);
                }
            }

            // Each page start, including reloads from the error overlay, puts the loading overlay
            // back up.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.i("onPageStarted");
                mDataBinding.loadingLayout.showLoading();
            }

            // Always returns null, so every request goes to the network. The favicon branch only
            // logs.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (request == null || request.isForMainFrame() || TextUtils.isEmpty(request.getUrl().getPath())) {
                    return null;
                }
                if (request.getUrl().getPath().endsWith("/favicon.ico")) {
                    try {
                        LogUtil.i("加载h5默认图标");
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            // Older overload that answers favicon requests with the bundled asset
            // empty_favicon.png as image/png. If the asset cannot be opened, it returns null and
            // the network is used.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (url.toLowerCase().contains("/favicon.ico")) {
                    try {
                        LogUtil.i("加载h5默认图标");
                        return new WebResourceResponse(
                                "image/png", null, new BufferedInputStream(view.getContext().getAssets().open("empty_favicon.png")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        });
        mWebH5.setWebChromeClient(new MyWebChromeClient());
        mWebH5.loadUrl(mUrl);
    }




    /**
     * Does nothing when the overlay is already in error, so repeated failures don't stack. The
     * retry button reloads the current page.
     */
    public void showWebviewError() {
        if(mWebH5==null||mDataBinding.loadingLayout==null||mDataBinding.loadingLayout.isError())return;
        mDataBinding.loadingLayout.showError(view -> {
            mWebH5.reload();
        });

    }


    /**
     * Back navigation and every finish call first step back through the WebView history, so the
     * activity closes only when there is no page to go back to.
     */
    @Override
    public void finish() {
        if (mWebH5.canGoBack()) {
            mWebH5.goBack();
        } else {
           super.finish();
        }
    }

    /**
     * With confirmation, the screen closes only if the user confirms the dialog. Without it, it
     * closes at once. Both paths go through the overridden finish.
     */
    public void showFacebackDialog(boolean needConfirmDialog){
        if (needConfirmDialog) {
            new NewConfimDialog(mContext).showDialog(R.string.text_dialog_content_save_faceback, (isConfirm) -> {
                if (isConfirm) {
                    mShowDialog = false;
                    finish();
                }
            });
        }else{
            mShowDialog = false;
            finish();
        }
    }


    /**
     * Each resume calls a global onResume() defined by the page, if the WebView exists and is
     * visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(mWebH5!=null&&mWebH5.getVisibility()==View.VISIBLE){
            LogUtil.i("onResume");
            mWebH5.loadUrl("javascript:onResume()");
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        /**
         * The bar is hidden at 100 and otherwise updated and made visible again, so a new load
         * after completion shows it again.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress >= 100) {
                mDataBinding.pbLoad.setVisibility(View.GONE);
            } else {
                mDataBinding.pbLoad.setProgress(newProgress);
                if (mDataBinding.pbLoad.getVisibility() == View.GONE)
                    mDataBinding.pbLoad.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }

        /**
         * A title containing 404, 500, "Error" or either Chinese not-found text is treated as a
         * failed load and replaced with a generic title. Otherwise the page title is adopted
         * unless the caller's title is kept. Titles that look like URLs or domains, such as
         * "example.com", are skipped.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title.contains("404") || title.contains("500") || title.contains("Error") || title.contains("找不到网页") || title.contains("网页无法打开")) {
                showWebviewError();
                mTitle = UIUtils.getString(R.string.text_not_web);
                mDataBinding.titleBar.titleBarTvTitle.setText(mTitle);
            } else {
                if (!TextUtils.isEmpty(title) && mType != TYPE_USE_OWNER_TITLE_AND_BACK) {
                    if (title.startsWith("https://") || title.startsWith("http://")
                            || title.contains(".com") || title.contains(".cn") || title.contains(".net")) return;
                    mTitle = title;
                    mDataBinding.titleBar.titleBarTvTitle.setText(mTitle);
                }
                LogUtil.i("load-h5", "onReceivedTitle---" + title);

            }

        }


        /**
         * Older WebView versions call these overloads by name. Their accept and capture arguments
         * are ignored, and each opens an image picker.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooserImpl(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooserImpl(uploadMsg);
        }

        /**
         * Returning true tells the WebView that uploadMsg will be answered, which onActivityResult
         * does even on cancel.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            openFileChooserImplForAndroid5(uploadMsg);
            return true;
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooserImpl(uploadMsg);
        }
    }

    /**
     * Only one single-Uri callback is held at a time, so a newer request replaces an unanswered
     * one.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);

    }

    /**
     * Wraps the image GET_CONTENT intent in an explicit chooser. The result comes back as
     * FILECHOOSER_RESULTCODE_FOR_ANDROID_5.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);

    }


    /**
     * The WebView is blanked, its history cleared and it is detached from its parent before
     * destroy. It is then nulled so the resume and error paths skip it.
     */
    @Override
    protected void onDestroy() {
        if (mWebH5 != null) {
            mWebH5.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebH5.clearHistory();
            mWebH5.removeAllViews();
            ((ViewGroup) mWebH5.getParent()).removeView(mWebH5);
            mDataBinding.rlContent.removeView(mWebH5);
            mWebH5.destroy();
            mWebH5 = null;
        }
        super.onDestroy();
    }

    /**
     * Coordinates are passed as quoted strings. For example, "onLoc" with 120.1 and 30.2 becomes
     * javascript:onLoc('120.1','30.2').
     */
    public void locationCallback(String funcName, double longitude, double latitude) {
        mWebH5.loadUrl("javascript:" + funcName + "('" + longitude + "','" + latitude + "')");
    }

    /**
     * Only stores the function name. Nothing in this class calls it.
     */
    public void setPaySuccessCallback(String funcName) {
        mPayCallback = funcName;
    }

    /**
     * Calls the named page function with no arguments.
     */
    public void setPayFaildCallback(String funcName) {
        mWebH5.loadUrl("javascript:" + funcName + "()");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            // A cancelled or empty pick answers null for the single-Uri callback.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) return;
            // For the array callback, a cancel answers an empty array instead of null. Either way
            // the callback is answered once and released.
            Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();;
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        } else if (requestCode == 1025) {
            // The SSID is sent only when both fine and coarse location are granted.
            // JSONObject.quote escapes it and wraps it in double quotes, so it reaches the page as
            // a JavaScript string.
            if(XXPermissions.isGranted(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)&&XXPermissions.isGranted(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)){
                String wifissid = WifiUtils.getWIFISSID();
                mWebH5.loadUrl("javascript:" + mWifiCallback + "(" + JSONObject.quote(wifissid) + ")");
            }
        }  else if (requestCode == CONNECT_WIFI) {
                // The SSID is sent whatever resultCode the settings screen returns.
                String wifissid = WifiUtils.getWIFISSID();
                mWebH5.loadUrl("javascript:" + mWifiCallback + "(" + JSONObject.quote(wifissid) + ")");
        }
    }


    /**
     * Stores the page callback that onActivityResult uses under CONNECT_WIFI, then opens system
     * Wi-Fi settings.
     */
    public void gotoWifiSetting(String callbackName) {
        mIsAp = true;
        mWifiCallback = callbackName;
        Intent intentWifi = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        startActivityForResult(intentWifi, CONNECT_WIFI);

    }



    // pdf查看器相关接口回调
    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    /**
     * After the first render, the PDF is fitted to screen width and reset to the first page.
     */
    @Override
    public void onInitiallyRendered(int nbPages) {
        LogUtil.d(TAG, "onInitiallyRendered:" + nbPages);
        mDataBinding.pdfview.fitToWidth(ScreenUtils.getScreenWidth(mContext));
        mDataBinding.pdfview.jumpTo(0);

    }

    @Override
    public void loadComplete(int nbPages) {
        LogUtil.d(TAG, "loadComplete:" + nbPages);
        // After a one-second delay, the content is shown and the PDF progress layout is hidden.
        mUiHandler.postDelayed(() -> {
            mDataBinding.loadingLayout.showContent();
            mDataBinding.rlProgress.setVisibility(View.GONE);
        }, 1000);
    }
}
