package com.brivilin.android.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.brivilin.android.MainActivity;
import com.brivilin.android.base.manager.AppManager;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.language.MultiLanguageUtil;
import com.brivilin.android.toolPage.LoadingDailog;
import com.brivilin.android.utils.HawkUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the app's screens: registers itself with AppManager, owns the UI handler whose messages
 * reach handleUiMessage, the loading dialog, the status bar (ImmersionBar, set up in onCreate from
 * createStatusBarConfig), the stored login and the subscriptions that end with the screen.
 */
public class BaseActivity extends AppCompatActivity {
    /** Preference keys of the stored login, read by LoginCheck. */
    public static final String KEY_TOKEN = "appToken";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_HOME_ID = "homeId";

    protected final String TAG = getClass().getSimpleName();
    protected BaseActivity mContext;
    public SavePreferencesData mSavePreferencesData;
    protected final Handler mUiHandler = new UiHandler(this);

    private LoadingDailog mLoadingDialog;
    private ImmersionBar mImmersionBar;
    private CompositeDisposable mDisposables;

    private static class UiHandler extends Handler {
        private final WeakReference<BaseActivity> ref;

        UiHandler(BaseActivity activity) {
            super(Looper.getMainLooper());
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            BaseActivity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.handleUiMessage(msg);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources in the language chosen in the app (MultiLanguageUtil).
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mSavePreferencesData = new SavePreferencesData(this);
        AppManager.getAppManager().addActivity(this);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getStatusBarConfig().init();
    }

    /** Hook for subclasses to observe their LiveData; they call it once their views exist. */
    protected void initViewObservable() {
    }

    /** Messages sent through mUiHandler / sendUiMessage arrive here on the main thread. */
    protected void handleUiMessage(Message msg) {
    }

    public void sendUiMessage(Message msg) {
        mUiHandler.sendMessage(msg);
    }

    public void sendEmptyUiMessageDelayed(int what, long delayMillis) {
        mUiHandler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public void removeMessages(int what) {
        mUiHandler.removeMessages(what);
    }

    public BaseActivity getActivity() {
        return this;
    }

    public BaseActivity getContext() {
        return this;
    }

    /** Starts the screen of class cls. */
    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /** Starts the screen of class cls with the extras. */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showLoadingDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDailog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void closeLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /** Whether the screen hides the status bar. */
    protected boolean isFullScreen() {
        return false;
    }

    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /** The status bar of the screen: white with dark icons above the content, unless overridden. */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isStatusBarDarkFont());
    }

    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /** Back arrow of the title bar (android:onClick in title_bar.xml). */
    public void onBackClick(View view) {
        onBackPressed();
    }

    /** Logged in when the token, user, home and cloud account are all stored. */
    public boolean LoginCheck() {
        return !TextUtil.isEmpty(HawkUtil.getTuyaId())
                && !TextUtil.isEmpty(mSavePreferencesData.getStringData(KEY_TOKEN))
                && !TextUtil.isEmpty(mSavePreferencesData.getStringData(KEY_USER_ID))
                && !TextUtil.isEmpty(mSavePreferencesData.getStringData(KEY_HOME_ID));
    }

    /** Stores a successful login so that LoginCheck passes on later starts. */
    public void LoginSave(String token, String tyId, String userId, String homeId, String refreshToken) {
        mSavePreferencesData.putStringData(KEY_TOKEN, token);
        mSavePreferencesData.putStringData(KEY_USER_ID, userId);
        mSavePreferencesData.putStringData(KEY_HOME_ID, homeId);
        HawkUtil.setTuyaId(tyId);
        HawkUtil.setRefreshToken(refreshToken);
    }

    /** Opens the main screen as the only one left in the task. */
    public void goHome() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The view model of a living screen of class owner (shared state between screens), or a new
     * one of this screen when that screen is not alive.
     */
    public <VM extends ViewModel> VM restoreViewModel(Class<? extends Activity> owner, Class<VM> vmClass) {
        Activity activity = AppManager.getAppManager().getActivity(owner);
        ViewModelStoreOwner store = activity instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) activity : this;
        return new ViewModelProvider(store, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(vmClass);
    }

    /** Shows fragment in the container and hides the other added fragments of the group. */
    public void showFragment(Fragment fragment, int containerViewId, Fragment[] fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(containerViewId, fragment, fragment.getClass().getName());
        }
        for (Fragment item : fragments) {
            if (item == fragment) {
                transaction.show(item);
            } else if (item.isAdded()) {
                transaction.hide(item);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Keeps a subscription until the screen is destroyed. */
    public void addDisposable(Disposable disposable) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        mUiHandler.removeCallbacksAndMessages(null);
        closeLoadingDialog();
        if (mDisposables != null) {
            mDisposables.clear();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
