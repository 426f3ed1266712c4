/*
 * Shows a web page from the intent's Constants.URL extra in a WebView and lets embedded video go
 * fullscreen. The WebChromeClient callbacks move the player's view into a separate container and
 * back out again. customView and customViewCallback hold the fullscreen state between
 * showFullScreen and hideFullScreen. The back button leaves fullscreen first, then steps back
 * through page history, and only then closes the activity.
 */
package com.brivilin.android.shop;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityVideoViewBinding;

import me.goldze.mvvmhabit.http.NetworkUtil;

public class VideoViewActivity extends BaseActivity {

    private String url;
    ActivityVideoViewBinding mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and then set as the content view.
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_video_view, null, false);
        setContentView(mDataBinding.getRoot());

        mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.device_bind_video));

        // With no network, the activity shows a toast and returns before the WebView is set up or
        // fullscreenContainer is looked up, so the page stays blank.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastShow.showShort(getString(R.string.network_error_again_later));
            return;
        }

        fullscreenContainer = findViewById(R.id.fullscreenContainer);

        url = getIntent().getStringExtra(Constants.URL);
        WebSettings webSettings = mDataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        mDataBinding.webView.setWebViewClient(new WebViewClient());
        mDataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showFullScreen(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideFullScreen();
            }
        });
        mDataBinding.webView.loadUrl(url);
    }

    private FrameLayout fullscreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    // Moves the video's custom view into the fullscreen container and hides the title bar
    private void showFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        mDataBinding.titleBarContainer.setVisibility(View.GONE);
        fullscreenContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        fullscreenContainer.setVisibility(View.VISIBLE);
        customView = view;
        // The callback is kept so that hideFullScreen can tell the WebView the custom view was
        // dismissed.
        customViewCallback = callback;
    }

    /**
     * This assumes showFullScreen ran earlier, because customViewCallback is used without a null
     * check. The callback is notified last, after the view has been detached and the title bar
     * restored.
     */
    private void hideFullScreen() {
        mDataBinding.titleBarContainer.setVisibility(View.VISIBLE);
        fullscreenContainer.setVisibility(View.GONE);
        fullscreenContainer.removeView(customView);
        customView = null;
        customViewCallback.onCustomViewHidden();
    }

    @Override
    public void onBackPressed() {
        // A non-null customView means fullscreen is active, so that case is checked before page
        // history.
        if (customView != null) {
            hideFullScreen();
        } else if (mDataBinding.webView.canGoBack()) {
            mDataBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
