/*
 * A bridge object the page calls as window.android. Methods marked @JavascriptInterface are
 * reached from the WebView's own thread, so window and activity work is posted to the UI thread.
 * The keyboard methods change how the window reacts to the soft keyboard. toNewActivity starts a
 * screen by class name. finishActivity closes an AndroidH5Activity without confirmation.
 */
package com.brivilin.android.webview;

import android.content.Intent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

public class MyJavaScriptInterface {

    public FragmentActivity mActivity;
    private int count;
    private String mNo;

    public int LOGIN_TYPE_COMMON = -1;
    private String mTempPicturePath;
    private static final int REQUEST_CODE_TAKE_PICTURE = 4000;
    private static final int REQUEST_CODE_SELECT_PICTURE = 5000;
    private String TAG = getClass().getSimpleName();
    private static final int USER_SEX_REQUEST_CODE = 1000;

    public MyJavaScriptInterface(FragmentActivity context) {
        this.mActivity = context;
    }

    public MyJavaScriptInterface(FragmentActivity context, String no) {
        this.mActivity = context;
        this.mNo = no;
    }


    @JavascriptInterface
    public void setSoftAbove() {
        // Hides the keyboard on entry and pans the window instead of resizing it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        });
    }

    @JavascriptInterface
    public void setSoftOver() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the keyboard on entry and resizes the window to fit above it.
                mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
    }

    @JavascriptInterface
    public void toNewActivity(String mClass) {
        Intent intent=new Intent();
        // Looks up the class name in the activity's own package.
        intent.setClassName(mActivity,mClass);
        mActivity.startActivity(intent);
    }
    @JavascriptInterface
    public void finishActivity(String noChange) {
        // The argument is unused. The cast requires the bridge to be attached to an
        // AndroidH5Activity and throws ClassCastException otherwise.
        final AndroidH5Activity androidH5Activity= (AndroidH5Activity) mActivity;
        mActivity.runOnUiThread(()->{androidH5Activity.showFacebackDialog(false);});
    }

}
