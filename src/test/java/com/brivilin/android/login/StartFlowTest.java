/*
 * Drives the app's start screens under Robolectric against a local backend that each test starts
 * in setUp and stops in tearDown. Each screen is built from the intent the previous one started,
 * as returned by awaitStarted, so the tests follow the chain of screens a user would see. The
 * first test checks the flags HawkUtil stores before and after the agreement and the region
 * choice. The second logs in first, then clears the activity stack before each splash so every
 * start is cold, and changes the server address and the refresh token to steer where the splash
 * goes.
 */
package com.brivilin.android.login;

import static com.brivilin.android.login.LoginTestSupport.await;
import static com.brivilin.android.login.LoginTestSupport.awaitStarted;
import static com.brivilin.android.login.LoginTestSupport.click;
import static com.brivilin.android.login.LoginTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.LocaleList;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.api.Constant;
import com.brivilin.android.base.manager.AppManager;
import com.brivilin.android.ui.PrivacyAgreementActivity;
import com.brivilin.android.ui.foreign_guide.ForeignGuideActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.SdkInitUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Locale;

import backend.BackendServer;

/**
 * The first start asks for the privacy agreement, then for region and language, then opens
 * the login screen; a later start goes straight on, to the main screen once logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Phone number the second test registers with the backend and then logs in under.
     */
    private static final String PHONE = "13700137000";
    /**
     * A new server for each test, started in setUp and stopped in tearDown.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = LoginTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void firstStartGoesThroughAgreementRegionAndLanguageToLoginAndALaterStartGoesStraightOn() {
        // Precondition: the first-start flag is still unset, so the splash must take the agreement
        // route. The flag turns true only after the agree click below.
        assertFalse(HawkUtil.getAppFirstStart());
        // setup() runs create, start and resume. The splash then starts the next screen, which
        // awaitStarted waits for and returns as an intent.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent privacy = awaitStarted(PrivacyAgreementActivity.class);

        // Built from the intent the splash sent, so whatever extras it carries reach the privacy
        // screen as they would in the app.
        Robolectric.buildActivity(PrivacyAgreementActivity.class, privacy).setup();
        // The agreement is a dialog, so it is reached through ShadowDialog rather than through the
        // activity's views.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.tv_privacy_agree).performClick();
        Intent guide = awaitStarted(ForeignGuideActivity.class);
        // The flag becomes true and getWXApi returns an object only after the agree click.
        assertTrue(HawkUtil.getAppFirstStart());
        assertNotNull(SdkInitUtils.getWXApi());

        // The region of the phone's locale comes first; the user picks China from the list.
        ActivityController<ForeignGuideActivity> guideController =
                Robolectric.buildActivity(ForeignGuideActivity.class, guide).setup();
        ForeignGuideActivity guideScreen = guideController.get();
        // The region is stored asynchronously, so the test polls until it is set before comparing
        // it with the country of the default locale list's first entry.
        await("the phone's region", () -> HawkUtil.getCountryInfo() != null);
        assertEquals(LocaleList.getDefault().get(0).getCountry(), HawkUtil.getCountryInfo().domainAbbreviation);
        assertFalse(text(guideScreen, R.id.tv_language_content).isEmpty());
        click(guideScreen, R.id.rl_country);
        LocalCountryListActivity countries = Robolectric
                .buildActivity(LocalCountryListActivity.class, awaitStarted(LocalCountryListActivity.class)).setup().get();
        RecyclerView frequent = countries.findViewById(R.id.rv_frequentlyCountryList);
        // The frequent list is filled asynchronously; it must end up with exactly three entries.
        await("the frequently used regions", () -> frequent.getAdapter() != null && frequent.getAdapter().getItemCount() == 3);
        // A search that matches no region empties the list.
        EditText search = countries.findViewById(R.id.main_filter_edit);
        search.setText("zzz");
        // "zzz" matches no region, so the main list's adapter count is checked as 0 right away,
        // without waiting.
        assertEquals(0, ((RecyclerView) countries.findViewById(R.id.main_rv)).getAdapter().getItemCount());
        // Clearing the filter restores the list before China is looked up in it.
        search.setText("");
        // The name is built the way the list shows it: the display name of country "CN" in the
        // language IoTSmart reports. This keeps the lookup right whatever the app language is.
        String chinaName = new Locale("", "CN").getDisplayCountry(Locale.forLanguageTag(IoTSmart.getLanguage()));
        await("China in the list", () -> {
            // Rows exist only after measure and layout. The width is fixed at 1080 and the height
            // left unbounded so every frequent row is laid out. This is repeated on each poll
            // because the adapter may still be changing.
            frequent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            frequent.layout(0, 0, 1080, frequent.getMeasuredHeight());
            return LoginTestSupport.viewWithText(frequent, chinaName) != null;
        });
        ((View) LoginTestSupport.viewWithText(frequent, chinaName).getParent()).performClick();
        // Picking a region finishes the list screen, and the pick is then expected in stored form
        // as "CN".
        await("the list to close", countries::isFinishing);
        assertEquals("CN", HawkUtil.getCountryInfo().domainAbbreviation);
        // The guide is paused and resumed, as happens when the list closes over it, and it is then
        // expected to show China's name.
        guideController.pause().resume();
        await("China on the guide", () -> chinaName.equals(text(guideScreen, R.id.tv_country_content)));

        click(guideScreen, R.id.btn_next);
        Intent login = awaitStarted(LoginActivity.class);
        // getBooleanExtra defaults to false, so this passes only if the guide sets "agree" to true
        // explicitly.
        assertTrue("the agreement carries on to the login screen", login.getBooleanExtra("agree", false));
        assertTrue(HawkUtil.getIsCountyLanguageSet());

        // A later start asks nothing again and opens the login screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Both first-start flags are now set and no one is logged in, so this splash goes straight
        // to the login screen without the agreement or the guide.
        awaitStarted(LoginActivity.class);
    }

    @Test
    public void aLoggedInStartRenewsTheTokenAndOpensTheMainScreenAndAnExpiredRenewalLeadsToLogin() throws IOException {
        // Takes the app past the first-start screens and registers and logs in a user, so a token
        // is stored. The token is kept so the renewal can be compared against it.
        LoginTestSupport.firstStartDone();
        LoginTestSupport.register(backend, PHONE);
        LoginTestSupport.logIn(PHONE, LoginTestSupport.PASSWORD);
        String token = HawkUtil.getUserToken();

        // A cold start: the splash is the only screen.
        AppManager.getActivityStack().clear();
        // With a stored login, the splash renews the token before the main screen opens, so the
        // stored token must differ from the one saved earlier.
        Robolectric.buildActivity(SplashActivity.class).setup();
        awaitStarted(MainActivity.class);
        assertNotEquals(token, HawkUtil.getUserToken());

        // A server error on renewal keeps the login and still opens the main screen.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 500 with a body length of -1, meaning no body, so any renewal request
        // made here fails at the server.
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // Port 0 let the system pick a free port, which is read back here. The app's base address
        // is restored after this start; otherwise the next start would also reach the failing
        // server.
        Constant.BASE_API = "http://127.0.0.1:" + failing.getAddress().getPort();
        AppManager.getActivityStack().clear();
        Robolectric.buildActivity(SplashActivity.class).setup();
        awaitStarted(MainActivity.class);
        failing.stop(0);
        Constant.BASE_API = backend.baseUrl();

        // A refresh token the backend does not accept makes this renewal fail, and this time the
        // splash sends the user to the login screen.
        HawkUtil.setRefreshToken("no-longer-valid");
        AppManager.getActivityStack().clear();
        Robolectric.buildActivity(SplashActivity.class).setup();
        awaitStarted(LoginActivity.class);
    }
}
