/* Stand-in for MVVMHabit's CustomActivityOnCrash (me.goldze.mvvmhabit.crash): an uncaught-exception
 * handler that opens the configured error activity with the crash details, and the helpers that
 * activity uses to read them and restart the app. */
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.Locale;

public final class CustomActivityOnCrash {

    private static final String EXTRA_CONFIG = "me.goldze.mvvmhabit.crash.EXTRA_CONFIG";
    private static final String EXTRA_STACK_TRACE = "me.goldze.mvvmhabit.crash.EXTRA_STACK_TRACE";
    private static final String EXTRA_ACTIVITY_LOG = "me.goldze.mvvmhabit.crash.EXTRA_ACTIVITY_LOG";
    private static final String PREFS = "custom_activity_on_crash";
    private static final String PREF_LAST_CRASH = "last_crash_timestamp";
    private static final int MAX_ACTIVITIES_IN_LOG = 50;

    private static CaocConfig config = new CaocConfig();
    private static Application application;
    private static boolean installed;
    private static final Deque<String> activityLog = new ArrayDeque<>();
    private static WeakReference<Activity> lastActivity = new WeakReference<>(null);
    private static int startedActivities;

    private CustomActivityOnCrash() {
    }

    /** Installs the handler for the application that the given context belongs to. */
    public static void install(Context context) {
        if (context == null || context.getApplicationContext() == application) {
            return;
        }
        application = (Application) context.getApplicationContext();
        startedActivities = 0;
        if (!installed) {
            installed = true;
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handleCrash(thread, throwable, previous));
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (activity.getClass() != config.getErrorActivityClass()) {
                    lastActivity = new WeakReference<>(activity);
                }
                log(activity, "created");
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                log(activity, "resumed");
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                log(activity, "paused");
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                log(activity, "destroyed");
            }
        });
    }

    private static void log(Activity activity, String event) {
        if (!config.isTrackActivities()) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        synchronized (activityLog) {
            activityLog.addLast(time + ": " + activity.getClass().getSimpleName() + " " + event);
            while (activityLog.size() > MAX_ACTIVITIES_IN_LOG) {
                activityLog.removeFirst();
            }
        }
    }

    private static void handleCrash(Thread thread, Throwable throwable, Thread.UncaughtExceptionHandler previous) {
        // When no error activity class is set, this stub passes the crash on to the previous
        // handler. The library instead falls back to an error activity it finds in the app, or to
        // its own default one.
        if (!config.isEnabled() || config.getErrorActivityClass() == null || application == null) {
            passOn(thread, throwable, previous);
            return;
        }
        SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long last = prefs.getLong(PREF_LAST_CRASH, -1);
        // The time is stored even for a repeat crash, so crashes that keep coming close together
        // keep being passed on. The library records the time only for a crash that is not a
        // repeat.
        prefs.edit().putLong(PREF_LAST_CRASH, now).commit();
        // Here only this time gap guards against a crash loop. The library also passes on a crash
        // whose stack trace runs through the error activity itself.
        if (last >= 0 && now - last < config.getMinTimeBetweenCrashesMs()) {
            // A crash right after the last one: the error screen itself may be crashing.
            passOn(thread, throwable, previous);
            return;
        }
        boolean inBackground = startedActivities <= 0;
        if (inBackground && config.getBackgroundMode() == CaocConfig.BACKGROUND_MODE_CRASH) {
            passOn(thread, throwable, previous);
            return;
        }
        if (!inBackground || config.getBackgroundMode() == CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM) {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            Intent intent = new Intent(application, config.getErrorActivityClass());
            // The whole trace goes into the extra unchanged. The library first cuts a very long
            // trace short, so that the intent stays small enough to be delivered.
            intent.putExtra(EXTRA_STACK_TRACE, trace.toString());
            intent.putExtra(EXTRA_CONFIG, config);
            if (config.isTrackActivities()) {
                StringBuilder log = new StringBuilder();
                synchronized (activityLog) {
                    for (String line : activityLog) {
                        log.append(line).append('\n');
                    }
                }
                intent.putExtra(EXTRA_ACTIVITY_LOG, log.toString());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
        }
        Activity activity = lastActivity.get();
        if (activity != null) {
            activity.finish();
        }
        killCurrentProcess();
    }

    private static void passOn(Thread thread, Throwable throwable, Thread.UncaughtExceptionHandler previous) {
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    private static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }

    static CaocConfig getConfig() {
        return config;
    }

    static void setConfig(CaocConfig newConfig) {
        config = newConfig;
        install(currentApplication());
    }

    /** The running application, found through the framework when install was not called. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static CaocConfig getConfigFromIntent(Intent intent) {
        CaocConfig fromIntent = (CaocConfig) intent.getSerializableExtra(EXTRA_CONFIG);
        return fromIntent != null ? fromIntent : config;
    }

    public static String getStackTraceFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    /** The app version, the device, the stack trace and the activity log, as one text. */
    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        StringBuilder details = new StringBuilder();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        details.append("Current date: ").append(now).append('\n');
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            details.append("App version: ").append(info.versionName).append('\n');
        } catch (Exception ignored) {
            // no version to show
        }
        details.append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(" (Android ").append(Build.VERSION.RELEASE).append(")\n\n");
        details.append("Stack trace:\n");
        String trace = getStackTraceFromIntent(intent);
        details.append(trace != null ? trace : "").append('\n');
        String log = intent.getStringExtra(EXTRA_ACTIVITY_LOG);
        if (log != null) {
            details.append("User actions:\n").append(log);
        }
        return details.toString();
    }

    /** Starts the configured restart activity in a new task and ends this process. */
    public static void restartApplication(Activity activity, CaocConfig config) {
        Class<? extends Activity> target = config != null ? config.getRestartActivityClass() : null;
        if (target != null) {
            Intent intent = new Intent(activity, target);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(launch);
            }
        }
        activity.finish();
        killCurrentProcess();
    }
}
