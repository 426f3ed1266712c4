/*
 * Drives the account security screen under Robolectric against the local backend that
 * MeTestSupport registers a user on, logs into, and stops after each test. Each test builds
 * SettingSafetyActivity, clicks one of its rows, follows the activity or dialog that opens, and
 * then polls with await until the backend or the app shows the change. MainActivity.userBean is a
 * static field that the screens read. setUp fills it from the backend profile only after
 * MeTestSupport has logged in, and tearDown clears it before the backend stops.
 */
package com.brivilin.android.my;

import static com.brivilin.android.my.MeTestSupport.backendSays;
import static com.brivilin.android.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.databinding.ActivityLoginBindMobileOrEmailBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

/**
 * Account security binds a phone and an email with the code the backend sent, and
 * deletes the account after the six-second notice, after which it can no longer log in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    private static final String EMAIL = "ann@mail.com";
    private MeTestSupport s;

    @Before
    public void setUp() throws IOException {
        s = new MeTestSupport();
        // The safety screens read the logged-in user from this static field, so it is filled from
        // the backend's current profile before any activity is built.
        MainActivity.userBean = s.userBean();
    }

    @After
    public void tearDown() {
        // Cleared so that the next test starts with no profile left over from this one.
        MainActivity.userBean = null;
        s.stop();
    }

    private ActivityLoginBindMobileOrEmailBinding openBind() {
        // The bind screen is built from the exact intent the safety screen started, so any extras
        // put on that intent reach the bind activity as they would in the app.
        SettingSafetyActivity safety = Robolectric.buildActivity(SettingSafetyActivity.class).setup().get();
        safety.findViewById(R.id.tel_or_email).performClick();
        LoginBindMobileOrEmailActivity bind = Robolectric.buildActivity(LoginBindMobileOrEmailActivity.class,
                shadowOf(safety).getNextStartedActivity()).setup().get();
        ViewGroup content = bind.findViewById(android.R.id.content);
        // The data binding is recovered from the first child of the content frame, which is the
        // root view the activity set.
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    private void bind(String typed, String key) throws Exception {
        String account = typed.trim();
        ActivityLoginBindMobileOrEmailBinding b = openBind();
        b.etUserName.setText(typed);
        b.tvSendVerificationCode.performClick();
        // Sending the code happens in the background, so the backend is polled until it holds a
        // code for this account.
        await("the code", () -> s.backend.lastCode(account) != null);
        b.etCapture.setText(s.backend.lastCode(account));
        b.btnLogin.performClick();
        // backendSays turns an IOException into false, so a failed read keeps the poll going
        // instead of failing the test.
        await("the binding", backendSays(() -> account.equals(s.profile().get(key).getAsString())));
    }

    @Test
    public void phoneAndEmailAreBoundWithTheSentCode() throws Exception {
        // Each call opens a fresh bind screen. The third call binds a new address over the one the
        // second call bound, so it only passes if the new address replaces the old one.
        bind("13800000077", "mobile");
        bind(EMAIL, "email");
        // Typed with spaces around it, the address is sent and bound without them.
        bind(" ann@post.com ", "email");
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() throws Exception {
        // A successful login here shows that the later null login comes from the deletion and not
        // from wrong credentials.
        assertNotNull(s.login());
        SettingSafetyActivity safety = Robolectric.buildActivity(SettingSafetyActivity.class).setup().get();
        safety.findViewById(R.id.nextPage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView action = dialog.findViewById(R.id.tv_action);

        // The notice is read for six seconds before the action can be taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Seven seconds of main-looper time is one more than the notice, so by then the label has
        // turned into the confirm text.
        assertEquals(safety.getString(R.string.confirm_Logout), action.getText().toString());
        action.performClick();

        // Deletion ends with the app clearing MainActivity.userBean, and that is awaited before
        // the backend login is tried again.
        await("the app", () -> MainActivity.userBean == null);
        assertNull(s.login());
    }
}
