/*
 * Activity that loads the page at the URL extra into a WebView with JavaScript on. Each non-empty
 * page title the page reports replaces the title bar text. Back presses step through the WebView's
 * history before leaving, and the WebView is destroyed along with the activity.
 */
package com.brivilin.android.toolPage;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.constant.Constants;

/**
 * Shows the page at the "url" extra (agreements, manuals, help) under the title bar, titled by
 * the page.
 */
public class RichTextToolPage extends BaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_text_tool_page);
        TextView title = findViewById(R.id.title_bar_TvTitle);
        webView = findViewById(R.id.rich_text_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient keeps link clicks inside this WebView instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (!TextUtils.isEmpty(pageTitle)) {
                    title.setText(pageTitle);
                }
            }
        });
        // The extra is read as a Serializable and turned into text with toString; without it
        // nothing loads and the page stays blank.
        Object url = getIntent().getSerializableExtra(Constants.URL);
        if (url != null) {
            webView.loadUrl(url.toString());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
