/*
 * Gives screen view models one shared set of dialogs (a confirm dialog with confirm and cancel
 * labels, a warn dialog with one button label, and a loading dialog) plus HTTP callbacks that
 * subclasses override. Each dialog is built lazily from mContext on its first show call, so
 * setContext must run before any show method. After that the same instance is reused and
 * reconfigured on every later call. Each show method first has a private config method copy title,
 * text, labels and listener into the cached dialog, then shows it only if the visibility rules
 * allow. The warn dialog wins: while it is visible, a confirm dialog is configured but not shown.
 */
package com.brivilin.android.equipment.sweepConfig.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.dialog.ConfirmDialog;
import com.brivilin.android.equipment.sweepConfig.dialog.LoadingDialog;
import com.brivilin.android.equipment.sweepConfig.dialog.WarnDialog;

import okhttp3.Call;

@SuppressWarnings({"unused", "CanBeFinal"})
public class BaseViewModel extends ViewModel implements OnHttpListener<Object> {
    // Read only when a dialog is first created. Calling setContext with a different context drops
    // the dialogs that already exist, so they are rebuilt with the new context.
    protected Context mContext;

    public MutableLiveData<Boolean> isError = new MutableLiveData<>();
    public MutableLiveData<Integer> isFailure = new MutableLiveData<>();

    // Evaluated per instance through getClass(), so in a subclass it holds the subclass's simple
    // name rather than BaseViewModel.
    protected final String TAG = getClass().getSimpleName();
    protected @Nullable ConfirmDialog mConfirmDialog;
    protected @Nullable
    WarnDialog mWarnDialog;
    private @Nullable
    LoadingDialog mLoadingDialog;

    // Contexts are compared by reference, so passing the same object again keeps the cached
    // dialogs. A dialog that is on screen when the fields are cleared is not dismissed here. It
    // just stops being reachable through the close and isShowing helpers.
    public void setContext(Context context) {
        if (context != mContext) {
            mConfirmDialog = null;
            mWarnDialog = null;
            mLoadingDialog = null;
        }
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }


    /**
     * 配置确定警告弹出框
     *
     * @param title          标题
     * @param msg            信息
     * @param confirmText    确定文字
     * @param cancelText     取消文字
     * @param confirmListener 点击确定事件
     */
    private void configConfirmDialog(@StringRes int title, @StringRes int msg,
                                     @StringRes int confirmText, @StringRes int cancelText,
                                     DialogInterface.OnClickListener confirmListener) {
        // Does nothing while the dialog has not been created; each showConfirmDialog overload
        // creates it before calling here.
        if (mConfirmDialog != null) {
            mConfirmDialog.setTitle(title);
            mConfirmDialog.setText(msg);
            mConfirmDialog.setPositiveButton(confirmText);
            mConfirmDialog.setNegativeButton(cancelText);
            mConfirmDialog.setOnClickListener(confirmListener);
        }
    }

    // Same steps as the resource-id version, but title and message arrive as text; the button
    // labels are still resource ids.
    private void configConfirmDialog(CharSequence title, CharSequence msg,
                                     @StringRes int confirmText, @StringRes int cancelText,
                                     DialogInterface.OnClickListener confirmListener) {
        if (mConfirmDialog != null) {
            mConfirmDialog.setTitle(title);
            mConfirmDialog.setText(msg);
            mConfirmDialog.setPositiveButton(confirmText);
            mConfirmDialog.setNegativeButton(cancelText);
            mConfirmDialog.setOnClickListener(confirmListener);
        }
    }

    /**
     * 配置警告弹出框
     *
     * @param title          标题
     * @param msg            信息
     * @param confirmText    确定文字
     * @param confirmListener 点击确定事件
     */
    private void configWarnDialog(@StringRes int title, @StringRes int msg,
                                  @StringRes int confirmText,
                                  DialogInterface.OnClickListener confirmListener) {
        // Only the positive button is configured, so the warn dialog never gets a cancel label
        // from this class.
        if (mWarnDialog != null) {
            mWarnDialog.setTitle(title);
            mWarnDialog.setText(msg);
            mWarnDialog.setPositiveButton(confirmText);
            mWarnDialog.setOnClickListener(confirmListener);
        }
    }

    private void configWarnDialog(CharSequence title, CharSequence msg,
                                  @StringRes int confirmText,
                                  DialogInterface.OnClickListener confirmListener) {
        if (mWarnDialog != null) {
            mWarnDialog.setTitle(title);
            mWarnDialog.setText(msg);
            mWarnDialog.setPositiveButton(confirmText);
            mWarnDialog.setOnClickListener(confirmListener);
        }
    }

    /**
     * 展示确认对话框
     *
     * @param title          标题
     * @param msg            信息
     * @param confirmText    确定文字
     * @param cancelText     取消文字
     * @param confirmListener 点击确定事件
     */
    protected void showConfirmDialog(CharSequence title, CharSequence msg,
                                     @StringRes int confirmText, @StringRes int cancelText,
                                     DialogInterface.OnClickListener confirmListener) {
        // Later calls reuse this instance, so the Context captured here stays in use until
        // setContext is given a different one.
        if (mConfirmDialog == null) {
            mConfirmDialog = new ConfirmDialog(mContext);
        }
        // Configuration runs even when the dialog will not be shown, so the newest title, text and
        // listener always replace earlier ones.
        configConfirmDialog(title, msg, confirmText, cancelText, confirmListener);
        // Example: while the warn dialog is up, showConfirmDialog("A", "B", l) leaves the confirm
        // dialog holding A, B and l but hidden. confirmDialogIsShow() returns false until a later
        // call shows it.
        if (mWarnDialog == null || !mWarnDialog.isShowing()) {
            mConfirmDialog.show();
        }
    }

    /**
     * 展示确认对话框
     *
     * @param title          标题
     * @param msg            信息
     * @param confirmText    确定文字
     * @param cancelText     取消文字
     * @param confirmListener 点击确定事件
     */
    protected void showConfirmDialog(@StringRes int title, @StringRes int msg,
                                     @StringRes int confirmText, @StringRes int cancelText,
                                     DialogInterface.OnClickListener confirmListener) {
        if (mConfirmDialog == null) {
            mConfirmDialog = new ConfirmDialog(mContext);
        }
        configConfirmDialog(title, msg, confirmText, cancelText, confirmListener);
        if (mWarnDialog == null || !mWarnDialog.isShowing()) {
            mConfirmDialog.show();
        }
    }

    /**
     * 展示确认对话框
     *
     * @param title          标题
     * @param msg            信息
     * @param confirmListener 点击确定事件
     */
    public void showConfirmDialog(CharSequence title, CharSequence msg,
                                  DialogInterface.OnClickListener confirmListener) {
        if (mConfirmDialog == null) {
            mConfirmDialog = new ConfirmDialog(mContext);
        }
        // This overload and the next fall back to the shared text_confirm and cancel strings for
        // the two buttons.
        configConfirmDialog(title, msg, R.string.text_confirm, R.string.cancel, confirmListener);
        if (mWarnDialog == null || !mWarnDialog.isShowing()) {
            mConfirmDialog.show();
        }

    }

    /**
     * 展示确认对话框
     *
     * @param title          标题
     * @param msg            信息
     * @param confirmListener 点击确定事件
     */
    protected void showConfirmDialog(@StringRes int title, @StringRes int msg,
                                     DialogInterface.OnClickListener confirmListener) {
        if (mConfirmDialog == null) {
            mConfirmDialog = new ConfirmDialog(mContext);
        }
        configConfirmDialog(title, msg, R.string.text_confirm, R.string.cancel, confirmListener);
        if (mWarnDialog == null || !mWarnDialog.isShowing()) {
            mConfirmDialog.show();
        }

    }

    /**
     * 关闭确认对话框
     */
    protected void closeConfirmDialog() {
        // Labels go back to the defaults and the listener is cleared before dismissing, so a
        // reused instance cannot fire a stale listener. Title and text are left alone because
        // every show path overwrites them.
        if (mConfirmDialog != null) {
            mConfirmDialog.setPositiveButton(R.string.text_confirm);
            mConfirmDialog.setNegativeButton(R.string.cancel);
            mConfirmDialog.setOnClickListener(null);
            mConfirmDialog.dismiss();
        }
    }

    /**
     * 确认对话框是否正在展示
     */
    protected boolean confirmDialogIsShow() {
        // False both when the dialog was never created and when it exists but is hidden.
        if (mConfirmDialog != null) {
            return mConfirmDialog.isShowing();
        }
        return false;
    }


    /**
     * 展示警告对话框
     *
     * @param title          标题
     * @param msg            警告信息
     * @param confirmText    按钮文字
     * @param confirmListener 点击按钮事件
     */
    protected void showWarnDialog(CharSequence title, CharSequence msg,
                                  @StringRes int confirmText,
                                  DialogInterface.OnClickListener confirmListener) {
        // Unlike the confirm dialog, this ignores whether a confirm dialog is visible, so both can
        // be on screen together.
        if (mWarnDialog == null) {
            mWarnDialog = new WarnDialog(mContext);
            // Left-aligned text is set only when this overload is the one that creates the dialog.
            // If another showWarnDialog overload creates it first, later calls here will not set
            // the gravity, because the instance already exists.
            mWarnDialog.setTextGravity(Gravity.LEFT);
        }
        configWarnDialog(title, msg, confirmText, confirmListener);
        // When already visible the dialog is only reconfigured, so its content changes in place.
        if (!mWarnDialog.isShowing()) {
            mWarnDialog.show();
        }
    }

    /**
     * 展示警告对话框
     *
     * @param title          标题
     * @param msg            警告信息
     * @param confirmText    按钮文字
     * @param confirmListener 点击按钮事件
     */
    protected void showWarnDialog(@StringRes int title, @StringRes int msg,
                                  @StringRes int confirmText,
                                  DialogInterface.OnClickListener confirmListener) {
        if (mWarnDialog == null) {
            mWarnDialog = new WarnDialog(mContext);
        }
        configWarnDialog(title, msg, confirmText, confirmListener);
        if (!mWarnDialog.isShowing()) {
            mWarnDialog.show();
        }
    }

    /**
     * 展示警告对话框
     *
     * @param title          标题
     * @param msg            警告信息
     * @param confirmListener 点击按钮事件
     */
    protected void showWarnDialog(CharSequence title, CharSequence msg,
                                  DialogInterface.OnClickListener confirmListener) {
        if (mWarnDialog == null) {
            mWarnDialog = new WarnDialog(mContext);
        }
        configWarnDialog(title, msg, R.string.text_confirm, confirmListener);
        if (!mWarnDialog.isShowing()) {
            mWarnDialog.show();
        }
    }

    /**
     * 展示警告对话框
     *
     * @param title          标题
     * @param msg            警告信息
     * @param confirmListener 点击按钮事件
     */
    protected void showWarnDialog(@StringRes int title, @StringRes int msg,
                                  DialogInterface.OnClickListener confirmListener) {
        if (mWarnDialog == null) {
            mWarnDialog = new WarnDialog(mContext);
        }
        configWarnDialog(title, msg, R.string.text_confirm, confirmListener);
        if (!mWarnDialog.isShowing()) {
            mWarnDialog.show();
        }
    }

    /**
     * 关闭警告对话框
     *
     */
    protected void closeWarnDialog() {
        // Resets the button label and drops the listener before dismissing, as closeConfirmDialog
        // does; title and text are replaced on the next show.
        if (mWarnDialog != null) {
            mWarnDialog.setPositiveButton(R.string.text_confirm);
            mWarnDialog.setOnClickListener(null);
            mWarnDialog.dismiss();
        }
    }

    /**
     * 展示loading
     */
    public void showLoadingDialog() {
        // Passes null, so no back-press listener is attached for this call.
        showLoadingDialog(null);
    }

    // Turns on back-press dismissal for the shared loading instance. It leaves the back-press
    // listener as it is, so one set by an earlier showLoadingDialog(listener) stays attached
    // unless closeLoadingDialog cleared it.
    public void showLoadingDialogCanCancel() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.openBackPressedToDismiss(true);
        if (!loadingDialogIsShow()) {
            mLoadingDialog.show();
        }
    }

    protected void showLoadingDialog(DialogInterface.OnClickListener listener) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        // The listener is replaced on every call, including with null, even when the dialog is
        // already visible and show is skipped.
        mLoadingDialog.setOnBackPressedListener(listener);
        if (!loadingDialogIsShow()) {
            mLoadingDialog.show();
        }
    }

    public void closeLoadingDialog() {
        // When the dialog is not visible nothing happens, so a back-press listener set earlier is
        // not cleared in that case.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.setOnBackPressedListener(null);
            mLoadingDialog.dismiss();
        }
    }

    // The loading show methods use this to skip show on a dialog that is already visible.
    public boolean loadingDialogIsShow() {
        if (mLoadingDialog != null) {
            return mLoadingDialog.isShowing();
        }
        return false;
    }

    // Start, cached-success and end callbacks defer to the listener interface's defaults.
    // onSucceed(Object) and onFail are empty, so subclasses override them to handle results and
    // failures.
    @Override
    public void onStart(Call call) {
        OnHttpListener.super.onStart(call);
    }

    @Override
    public void onSucceed(Object result, boolean isCache) {
        OnHttpListener.super.onSucceed(result, isCache);
    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {
    }

    @Override
    public void onEnd(Call call) {
        OnHttpListener.super.onEnd(call);
    }
}
