/*
 * Sets up the app's process-wide services once per launch and gives other code a static handle to
 * the running instance. onCreate stores the instance first, then initialises the libraries, then
 * starts tracking activities. The order matters because the MMKV native-library loader calls
 * getInstance, which throws until the instance is set. Library setup runs only in the main
 * process, so any other process of the app skips all of it. Lifecycle callbacks fill and empty a
 * set of live activities, which lets callers look up a running activity by its class.
 */
package com.brivilin.android.appication;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.alink.linksdk.tools.ThreadTools;
import com.apkfuns.log2file.LogFileEngineFactory;
import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.getkeepsafe.relinker.ReLinker;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.DialogX;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.orhanobut.hawk.Hawk;
import com.brivilin.android.MainActivity;
import com.brivilin.android.base.utils.AppUtils;
import com.brivilin.android.base.utils.FileUtil;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.language.MultiLanguageUtil;
import com.brivilin.android.ui.ErrorActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.SdkInitUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.jessyan.autosize.AutoSizeConfig;

public class AppApplication extends BaseApplication {
    /**
     * Null until onCreate runs, so getInstance fails before that.
     */
    private static AppApplication sInstance;
    /**
     * Holds activities that are created and not yet destroyed. It is a HashSet, so iteration order
     * is not creation order.
     */
    private Set<Activity> createdActivities = new HashSet<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initSDK, because the MMKV library loader in initBaseSdk calls
        // getInstance.
        sInstance = this;
        initSDK();
        registerActivityMonitor();
    }

    private void initSDK() {
        String packageName = AppApplication.this.getPackageName();
        Log.e("appinit", "initBaseSdk : " + packageName);
        Log.e("appinit", "initBaseSdk : " + ThreadTools.getProcessName(AppApplication.this, android.os.Process.myPid()));
        // only initialize in the main process
        if (!packageName.equals(ThreadTools.getProcessName(AppApplication.this, android.os.Process.myPid()))) {
            return;
        }
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        // initBaseSdk sets up Hawk before initThirdSdk reads the first-start flag through
        // HawkUtil.
        initBaseSdk();
        initThirdSdk();
        MultiLanguageUtil.getInstance().setApplicationLanguage(this);
    }

    private void initThirdSdk() {
        // Third-party SDKs are set up only when HawkUtil.getAppFirstStart returns true; otherwise
        // this step does nothing.
        if (HawkUtil.getAppFirstStart()) {
            SdkInitUtils.initSDK(this);
            KLog.i();
        }
    }

    private void initBaseSdk() {
        // MMKV keeps its files under the app's private files directory and loads its native
        // library through ReLinker rather than the default loader.
        MMKV.initialize(this.getFilesDir().getAbsolutePath() + "/vendormmkv"
                , new MMKV.LibLoader() {

                    @Override
                    public void loadLibrary(String libName) {
                        ReLinker.loadLibrary(AppApplication.getInstance(), libName);
                    }
                });
        // One worker thread with FIFO order loads images one at a time in request order, and the
        // memory cache keeps only one size of each image.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(7)
                .denyCacheImageMultipleSizesInMemory()
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .threadPoolSize(1)
                .writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(config);
        //初始化hawk
        Hawk.init(this).build();
        //初始化utils
        AppUtils.init(this);
        //UI UTils
        UIUtils.init(this, DEBUG);
        //dialog
        DialogX.init(this);
        //初始化CrashUtils
        initCrash();
        //toast
        Toaster.init(this);

        //初始logFile
        initLogReport();

    }

    private void initCrash() {
        // A second crash within 2000 ms of the previous one is not routed to the error screen
        // again, which prevents a crash-restart loop; otherwise ErrorActivity shows details and
        // can restart MainActivity.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(MainActivity.class)
                .errorActivity(ErrorActivity.class)
                .apply();
    }

    private void initLogReport() {
        LogUtils.getLogConfig()
                .configAllowLog(DEBUG)//是否输出日志
                .configTagPrefix("MyAppName")//设置统一前缀
                .configShowBorders(true)//设置是否显示边框
                .configFormatTag("%d{HH:mm:ss:SSS} %t %c{-5}");

        // The app label is appended straight after the files directory with no separator between
        // them, so a files dir ".../files" and label "Demo" give ".../filesDemo/".
        String path = getFilesDir().getAbsolutePath() + this.getString(this.getApplicationInfo().labelRes) + File.separator;

        LogUtils.getLog2FileConfig()
                .configLog2FileEnable(true)//是否输出日志文件
                .configLog2FilePath(path)//设置存储路径
                .configLog2FileNameFormat("%d{yyyyMMdd}.txt")//设置输出的日志文件名格式
                .configLogFileEngine(new LogFileEngineFactory(this));
        // Cleanup runs on the same directory that was just set as the log file path.
        FileUtil.cleanLogFilesIfNecessary(path);
        FileUtil.deleteFileForTxt(path);
    }

    public static AppApplication getInstance() {
        if (sInstance == null) {
            // Thrown when the method is called before onCreate has stored the instance.
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        return sInstance;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwards the system low-memory signal so Glide can release its memory caches.
        Glide.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the trim level on unchanged, so Glide frees as much as the system asks.
        Glide.get(this).onTrimMemory(level);
    }

    private void registerActivityMonitor() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Every created activity is added here, including ones whose class
                // getActivityInstance will never be asked about.
                createdActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removal on destroy keeps finished activities out of lookups and stops the set
                // from holding them.
                createdActivities.remove(activity);
            }

            // 其他生命周期方法可设为空实现
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        });
    }

    /**
     * 获取指定Activity的实例
     * @return 对应Activity的实例（未找到返回null）
     */
    public <T extends AppCompatActivity> T getActivityInstance(Class<T> activityClass) {
        // Returns the first match in the set's iteration order; subclasses of activityClass also
        // match. When two live instances match, which one is returned is not fixed, and the result
        // is null when none matches.
        for (Activity activity : createdActivities) {
            if (activityClass.isInstance(activity)) {
                return activityClass.cast(activity);
            }
        }
        return null;
    }

}
