/*
 * Drives the settings, about, contact and me-tab screens under Robolectric against a backend that
 * MeTestSupport starts fresh for each test and stops after it. Each test opens a screen from the
 * intent the previous screen started, so the tests reach each screen the way a user would. After
 * tapping, a test checks two things: what the screen shows, and the state the backend or the
 * stored preferences now hold. Backend checks go through s.profile and s.post, wrapped in
 * backendSays and waited for with await. The language test also reads the IoTSmart language and
 * the EasyConfig headers, which every later request from the app depends on.
 */
package com.brivilin.android.my;

import static com.brivilin.android.my.MeTestSupport.backendSays;
import static com.brivilin.android.login.LoginTestSupport.await;
import static com.brivilin.android.login.LoginTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.FragmentMyBinding;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.webview.AndroidH5Activity;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.login.LoginActivity;
import com.brivilin.android.utils.HawkUtil;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.hjq.http.EasyConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

/**
 * Settings switch push off on the backend, change the language (kept with the country, and
 * the app restarts its main screen), show the version and offer only a newer one, and log out back
 * to the login screen; the me tab opens customer service and the company's contact.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Recreated in setUp and stopped in tearDown, so no backend, user or session carries over from
     * one test to the next.
     */
    private MeTestSupport s;

    @Before
    public void setUp() throws IOException {
        s = new MeTestSupport();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private SettingActivity openSettings() {
        // Builds the settings screen from the intent that s.fromMeTab gives for the me tab's
        // setting view. setup then takes it through create, start and resume before any view is
        // looked up.
        return Robolectric.buildActivity(SettingActivity.class, s.fromMeTab(me -> me.setting, SettingActivity.class)).setup().get();
    }

    @Test
    public void pushSwitchedOffAfterConfirming() throws Exception {
        SettingActivity activity = openSettings();
        Switch push = activity.findViewById(R.id.carpetBtn);
        // The switch must start checked, so that the click below turns push off rather than on.
        assertTrue(push.isChecked());

        push.performClick();
        // The click alone only raises a confirm dialog; ll_right in that dialog is the button that
        // confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_right).performClick();

        // The test waits for pushSwitch to read 0 on the backend before checking the switch, so a
        // switch that flips with no request sent does not pass.
        await("the app", backendSays(() -> s.profile().get("pushSwitch").getAsInt() == 0));
        assertFalse(push.isChecked());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() throws Exception {
        SettingActivity activity = openSettings();
        activity.findViewById(R.id.nextPage).performClick();
        // Both the settings row and the confirm dialog use the id nextPage. The second lookup is
        // made in the latest dialog, not the activity, so it reaches the dialog's button.
        ShadowDialog.getLatestDialog().findViewById(R.id.nextPage).performClick();

        // Logging out counts as ending the session only once the profile call made with the test
        // user's session yields null.
        await("the app", backendSays(() -> s.post("/api/user/getUserProfile", Map.of()) == null));
        // The stored token must also be emptied locally, or the app would keep sending it.
        await("the app", () -> HawkUtil.getUserToken().isEmpty());
        // The login screen is read from the application's started activities rather than from the
        // settings activity's own.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void chosenLanguageIsKeptAndMainScreenRestarts() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.ll_change_language).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(SelectCountryAndLanguageActivity.class.getName(), open.getComponent().getClassName());

        SelectCountryAndLanguageActivity activity = Robolectric.buildActivity(SelectCountryAndLanguageActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcl_language);
        // A RecyclerView makes no view holders until it is measured and laid out. Without this
        // step findViewHolderForAdapterPosition would return null; a 1080 by 1920 screen is enough
        // to lay out position 4.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The list: zh-CN, en-US, ja-JP, fr-FR, de-DE, ...
        list.findViewHolderForAdapterPosition(4).itemView.performClick();

        assertEquals("de-DE", HawkUtil.getLangSet());
        // The language is set in the stored preference and in the IoTSmart SDK, so both parts of
        // the app agree.
        assertEquals("de-DE", IoTSmart.getLanguage());
        // Every later request carries it to the backend.
        assertEquals("de-DE", EasyConfig.getInstance().getHeaders().get(Constants.LANG_SET));
        // The country chosen at the start is kept and carried with it.
        assertEquals("CHN", HawkUtil.getCountryInfo().isoCode);
        // Both the stored country and the request header must still hold CHN after the language
        // change.
        assertEquals("CHN", EasyConfig.getInstance().getHeaders().get(Constants.COUNTRY_ISO_CODE));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only one screen may start: after MainActivity, nothing else is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aboutShowsTheVersionAndOffersOnlyANewerOne() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.about).performClick();
        SettingAboutActivity about = Robolectric.buildActivity(SettingAboutActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The version row is the label string with the app's version name added straight after it,
        // with no separator.
        assertEquals(about.getString(R.string.current_app_version) + Tools.getVersionName(about), text(about, R.id.versions_value));

        about.findViewById(R.id.update).performClick();
        // With no newer version published, the check answers with a toast and shows no dialog.
        await("the answer", () -> about.getString(R.string.already_latest_version).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // 99.0.0 is higher than any version the app reports, so the next check must offer the
        // update in an alert dialog.
        s.backend.publishAppVersion("99.0.0", false, "Faster sync");
        about.findViewById(R.id.update).performClick();
        await("the update offer", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void meTabOpensCustomerServiceWithTheUserAndTheCompanysContact() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
        FragmentMyBinding me = MeTabTest.openMeTab(main);
        me.llCustomer.performClick();
        // awaitStarted waits for the H5 screen to be started and gives its intent; the URL travels
        // in the Constants.URL extra.
        String service = LoginTestSupport.awaitStarted(AndroidH5Activity.class).getStringExtra(Constants.URL);
        // service is passed as the failure message, so a mismatch prints the whole URL. The user's
        // mobile must appear as the tel parameter.
        assertTrue(service, service.startsWith(Config.customerServiceUrl) && service.contains("&tel=" + MeTestSupport.MOBILE));

        me.contact.performClick();
        SettingContactActivity contact = Robolectric.buildActivity(SettingContactActivity.class,
                LoginTestSupport.awaitStarted(SettingContactActivity.class)).setup().get();
        // The email text arrives from the backend after the screen opens, so the test waits for it
        // rather than reading it at once.
        await("the company's contact", () -> "support@localhost".equals(text(contact, R.id.email_text)));
        contact.findViewById(R.id.email).performClick();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the email row copies the address to the clipboard as the first item of the
        // primary clip.
        assertEquals("support@localhost", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
