/*
 * Bridges a web page's file chooser to the system picker. The host stores the page's callback
 * through a setter, calls openImageActivity, and must forward its onActivityResult here. The
 * picked Uri, or null when cancelled, goes to whichever callbacks are set, and each is cleared so
 * it is answered once.
 */
package com.brivilin.android.base.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * File upload of web pages: opens the system picker for the accepted types and hands the chosen
 * file back to the page's callback (or nothing when the pick is cancelled).
 */
public class WebViewUploadFileHelper {
    /**
     * Tags this helper's picker result so onActivityResult can ignore other requests.
     */
    public static final int REQUEST_CODE_FILE = 0x5201;
    private final Activity activity;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    public WebViewUploadFileHelper(Activity activity) {
        this.activity = activity;
    }

    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    public void setUploadMessageAboveL(ValueCallback<Uri[]> uploadMessageAboveL) {
        this.uploadMessageAboveL = uploadMessageAboveL;
    }

    public void openImageActivity() {
        openImageActivity("image/*");
    }

    public void openImageActivity(String acceptType) {
        // A null or empty type falls back to images.
        open(acceptType == null || acceptType.isEmpty() ? "image/*" : acceptType);
    }

    public void openImageActivity(String acceptType, String capture) {
        openImageActivity(acceptType);
    }

    /**
     * Only the first accepted type is used; captureEnabled, like capture above, does not change
     * the picker.
     */
    public void openImageActivity(String[] acceptTypes, boolean captureEnabled) {
        openImageActivity(acceptTypes == null || acceptTypes.length == 0 ? null : acceptTypes[0]);
    }

    private void open(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_FILE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE) {
            return;
        }
        // Anything but RESULT_OK with data, such as a back press, yields null, which still answers
        // the page.
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
            uploadMessageAboveL = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(uri);
            uploadMessage = null;
        }
    }
}
