/*
 * After SplashActivity is set up, the test invokes the default uncaught-exception handler
 * directly, then follows the crash screen it starts through its details dialog and its restart
 * button.
 */
package com.brivilin.android.ui;

import static com.brivilin.android.login.LoginTestSupport.awaitStarted;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * An uncaught error opens the crash screen, which shows the error's details and restarts the
 * app into the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {

    @Test
    public void anUncaughtErrorOpensTheCrashScreenWhichShowsItAndRestartsTheApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Calling the handler directly, rather than throwing, keeps the test thread alive.
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("broken in a test"));
        Intent crash = awaitStarted(ErrorActivity.class);

        ErrorActivity screen = Robolectric.buildActivity(ErrorActivity.class, crash).setup().get();
        screen.findViewById(R.id.btn_error_log).performClick();
        // The details appear in the latest AlertDialog, whose standard message view must contain
        // the exception's message.
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = details.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("broken in a test"));

        screen.findViewById(R.id.btn_restart).performClick();
        awaitStarted(MainActivity.class);
        // Restarting also finishes the crash screen.
        assertTrue(screen.isFinishing());
    }
}
