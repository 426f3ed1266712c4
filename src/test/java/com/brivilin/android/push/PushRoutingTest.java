/*
 * Exercises push handling in PGGPushManager. dealPush reads a tapped intent's link into a
 * PushActionBean, dealWithAction maps the bean's skipPage to a PushAction, and that action starts
 * an activity from host, which nextStarted reads back. Two tests go through real components
 * instead: PushActivity receives a deep link as intent data, and MyFcmListenerService posts a
 * notification whose content intent is fed back through dealPush. MeTestSupport supplies a
 * backend, a token and a main-screen intent for each test and is stopped in tearDown.
 */
package com.brivilin.android.push;

import static com.brivilin.android.login.LoginTestSupport.await;
import static com.brivilin.android.login.LoginTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import com.brivilin.android.MainActivity;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.home.MessageActivity;
import com.brivilin.android.my.MeTestSupport;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.HawkUtil;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * A tapped push (JPush deep link, FCM notification, Huawei's Base64 payload) hands its link to the app, which reads the page it names and opens it: the
 * message list, a device screen or a shop web page. The FCM path posts the notification that
 * carries the link, and keeps its token for registration.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {
    private MeTestSupport s;
    /**
     * A plain activity used only as the launching context, so the intents the actions start can be
     * read from its shadow.
     */
    private Activity host;

    @Before
    public void setUp() throws IOException {
        s = new MeTestSupport();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** The cloud's payload: an outer link whose "link" parameter holds the page link, URL-encoded. */
    private static String payload(String page, String devId) {
        // The link is encoded twice. The page link is encoded inside the outer link's query, so
        // its & and = cannot split that query; then the whole outer link is encoded again. For
        // example, "skipPage=6&pet_id=3" stays inside "link" while devId=D1 sits beside it.
        String outer = "brivilin://push?link=" + URLEncoder.encode(page, StandardCharsets.UTF_8) + "&devId=" + devId;
        return URLEncoder.encode(outer, StandardCharsets.UTF_8);
    }

    private static PushActionBean tapped(String page, String devId) {
        // The extra key "link" matches the data key the FCM message carries in the last test.
        Intent intent = new Intent().putExtra("link", payload(page, devId));
        return PGGPushManager.dealPush(intent, new PushActionBean());
    }

    private String nextStarted() {
        Intent next = shadowOf(host).getNextStartedActivity();
        // Each call consumes one started intent and returns null when none is left.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void sharePushOpensTheMessageList() {
        // skipPage and pet_id come from the inner page link, while devId comes from the outer
        // link.
        PushActionBean bean = tapped("brivilin://page?skipPage=6&pet_id=3", "D1");
        assertEquals(6, bean.getSkipPage());
        assertEquals("D1", bean.getDevId());
        assertEquals(3, bean.getPetId());

        // skipPage 6 maps to PushForCommonActivity, which starts MessageActivity.
        PushAction action = PGGPushManager.dealWithAction(bean);
        assertTrue(action instanceof PushForCommonActivity);
        action.dealWithAction(host);
        assertEquals(MessageActivity.class.getName(), nextStarted());
    }

    @Test
    public void huaweiBase64PayloadOpensTheMessageList() {
        ShadowBuild.setManufacturer("HUAWEI");
        String outer = "brivilin://push?link=" + URLEncoder.encode("brivilin://page?skipPage=6", StandardCharsets.UTF_8) + "&devId=D6";
        // Here the outer link is not URL-encoded; it arrives Base64-encoded under
        // HUAWEI_PUSH_DATA_KEY, and the assertions show dealPush still recovers devId and the
        // page.
        Intent tapped = new Intent().putExtra(PGGPushManager.HUAWEI_PUSH_DATA_KEY, Base64.encodeToString(outer.getBytes(), Base64.DEFAULT));
        PushActionBean bean = PGGPushManager.dealPush(tapped, new PushActionBean());
        assertEquals("D6", bean.getDevId());
        PGGPushManager.dealWithAction(bean).dealWithAction(host);
        assertEquals(MessageActivity.class.getName(), nextStarted());
    }

    @Test
    public void devicePushOpensTheDeviceOnceItIsKnown() {
        // skipPage 0 must map to PushForEquipment, or this cast throws.
        PushForEquipment action = (PushForEquipment) PGGPushManager.dealWithAction(tapped("brivilin://page?skipPage=0", "D2"));
        action.dealWithAction(host);
        // Without an EquipmentBean, the action starts nothing.
        assertNull("the device list has not found the device yet", nextStarted());

        // An empty DataBean is enough for the action to start the water EquipmentInfoActivity.
        action.setEquipmentBean(new EquipmentBean.DataBean());
        action.dealWithAction(host);
        assertEquals(com.brivilin.android.equipment.water.EquipmentInfoActivity.class.getName(), nextStarted());
    }

    @Test
    public void shopPushOpensThePageOfTheServersConfig() {
        // the main screen keeps the shop's addresses of the server's config
        Robolectric.buildActivity(MainActivity.class, s.main).setup();
        // MainActivity loads the config asynchronously, so the test polls until the filter address
        // is filled.
        await("the shop's addresses", () -> !HawkUtil.getShopConfig().getH5_shop_PF1_filter_url().isEmpty());
        PushAction action = PGGPushManager.dealWithAction(tapped("brivilin://page?skipPage=1", "D3"));
        assertTrue(action instanceof PushForH5);
        action.dealWithAction(host);
        // awaitStarted polls for the started WebViewActivity, whose page address travels in the
        // Constants.URL extra.
        Uri page = Uri.parse(awaitStarted(WebViewActivity.class).getStringExtra(Constants.URL));
        assertTrue(page.toString(), page.toString().startsWith(s.backend.baseUrl() + "/web/"));
        // The page carries the app's current language setting as its "language" parameter.
        assertEquals(HawkUtil.getLangSet(), page.getQueryParameter("language"));
    }

    @Test
    public void unknownPageOpensNothing() {
        PushActionBean bean = tapped("brivilin://page?skipPage=99", "D4");
        // An unmapped skipPage such as 99 yields no action at all.
        assertNull(PGGPushManager.dealWithAction(bean));
        // A link that cannot be read leaves the bean the caller passed.
        PushActionBean given = new PushActionBean();
        // The identity comparison proves the same instance comes back untouched, with skipPage
        // still at its default of -1.
        assertTrue(PGGPushManager.dealPush(new Intent().putExtra("link", "mailto:someone"), given) == given);
        assertEquals(-1, given.getSkipPage());
    }

    @Test
    public void jpushLinkOpensTheMainScreenWithThePage() {
        // A logged-in install: PushActivity hands the page to the main screen, which routes it.
        SavePreferencesData saved = new SavePreferencesData(RuntimeEnvironment.getApplication());
        saved.putStringData(BaseActivity.KEY_TOKEN, s.token);
        saved.putStringData(BaseActivity.KEY_USER_ID, "1");
        saved.putStringData(BaseActivity.KEY_HOME_ID, "100");
        HawkUtil.setTuyaId("ty-1");
        HawkUtil.setAppFirstStart(true);

        Intent link = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class)
                .setData(Uri.parse("brivilin://page?skipPage=6&devId=D9"));
        PushActivity activity = Robolectric.buildActivity(PushActivity.class, link).setup().get();
        // Advances the main looper's clock by 3 seconds, so any delayed forwarding posted by
        // PushActivity runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The bean travels to MainActivity as the parcelable extra "pushActionBean".
        PushActionBean bean = next.getParcelableExtra("pushActionBean");
        assertEquals(6, bean.getSkipPage());
        assertEquals("D9", bean.getDevId());
    }

    @Test
    public void fcmNotificationCarriesTheLinkAndTheTokenIsKept() {
        // Firebase hands messages and tokens to the app's service that handles MESSAGING_EVENT
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(host.getPackageName());
        // resolveService proves the manifest declares this service for the MESSAGING_EVENT action.
        assertEquals(MyFcmListenerService.class.getName(), host.getPackageManager().resolveService(event, 0).serviceInfo.name);
        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        // onNewToken stores both the provider name "fcm" and the token under PGGPushManager's
        // keys.
        service.onNewToken("fcm-token-1");
        assertEquals("fcm", HawkUtil.getCommonString(PGGPushManager.PUSH_PROVIDER, ""));
        assertEquals("fcm-token-1", HawkUtil.getCommonString(PGGPushManager.PUSH_PHONE_TOKEN, ""));

        Bundle message = new Bundle();
        // The gcm.n.* keys fill the notification part of the RemoteMessage, while "link" is a data
        // entry built like a tapped extra.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Water low");
        message.putString("gcm.n.body", "Refill the fountain");
        message.putString("link", payload("brivilin://page?skipPage=6", "D5"));
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // The intent wrapped in the content intent goes through dealPush exactly as a tap would
        // deliver it.
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(6, PGGPushManager.dealPush(opened, new PushActionBean()).getSkipPage());

        // a second push before the first is tapped: its notification opens its own link
        message.putString("link", payload("brivilin://page?skipPage=1", "D5"));
        service.onMessageReceived(new RemoteMessage(message));
        // Index 0 is read again, and the assertion requires it to carry the second link, so a
        // notification that reused the first message's extras would fail.
        posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(1, PGGPushManager.dealPush(shadowOf(posted.contentIntent).getSavedIntent(), new PushActionBean()).getSkipPage());
    }
}
