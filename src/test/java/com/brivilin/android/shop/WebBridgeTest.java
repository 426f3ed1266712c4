/*
 * Builds a WebViewActivity on the account-agreement address in setUp and takes the object
 * registered under the name "native" from the WebView's shadow, so tests call bridge methods
 * directly, as page script would. Answers to the page come back as javascript: URLs, which are
 * read through getLastLoadedUrl after the main looper is idled. The last test instead reaches the
 * shop through MainActivity's bottom bar.
 */
package com.brivilin.android.shop;

import static com.brivilin.android.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.my.MeTestSupport;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * The shop tab opens the shop address of the server's config and the web screen the site
 * page the app builds from the server setting; the "native" bridge answers the page's environment
 * question, offers a share to WeChat (not installed here) and ends Alipay and WeChat pay unpaid
 * (no payment app here), telling the page through payReturn.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    private MeTestSupport s;
    private WebViewActivity activity;
    private WebView web;
    /**
     * The cast fails if another type is registered under "native".
     */
    private WebViewActivity.JavaScriptObject bridge;

    @Before
    public void setUp() throws IOException {
        s = new MeTestSupport();
        String url = Config.getAccountAgreementUrl();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra(Constants.URL, url);
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        web = activity.findViewById(R.id.webView);
        bridge = (WebViewActivity.JavaScriptObject) shadowOf(web).getJavascriptInterface("native");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void opensTheSitePageOfTheServerSetting() {
        // The expected address is the backend base plus the registration_terms page, with the
        // current lang-set appended.
        assertEquals(s.backend.baseUrl() + "/index/index/page/?mark=registration_terms&lang-set=" + HawkUtil.getLangSet(),
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void bridgeTellsThePageItsEnvironment() {
        // localEnvironment returns a JSON string whose "language" is the app's language setting.
        JsonObject env = JsonParser.parseString(bridge.localEnvironment()).getAsJsonObject();
        assertEquals(HawkUtil.getLangSet(), env.get("language").getAsString());
        assertTrue(bridge.canRespondsToSelector("shareContentToWeChat"));
        // An unknown method name must report false.
        assertTrue(!bridge.canRespondsToSelector("noSuchMethod"));
    }

    @Test
    public void alipayEndsUnpaid() {
        // Pay type 1 carries orderInfo; the answer is posted to the main thread, hence the idle
        // before the check.
        bridge.transfer(1, "{\"orderInfo\":\"biz_content=order-1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // Only the prefix is checked, since the error text follows it; the URL is the failure
        // message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:payReturn('error:"));
    }

    @Test
    public void wechatPayEndsUnpaid() {
        // Pay type 2 carries the payJson fields.
        bridge.transfer(2, "{\"payJson\":{\"appid\":\"wx-app\",\"partnerid\":\"1\",\"prepayid\":\"p-1\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:payReturn('error:"));
    }

    @Test
    public void shareOffersWeChatWhichIsNotInstalledHere() {
        // NO_WRAP keeps line breaks out of the Base64, which would otherwise break the JSON
        // string.
        String url = Base64.encodeToString((s.backend.baseUrl() + "/web/shop").getBytes(), Base64.NO_WRAP);
        String image = Base64.encodeToString((s.backend.baseUrl() + "/uploads/none.png").getBytes(), Base64.NO_WRAP);
        bridge.shareContentToWeChat("{\"title\":\"Shop\",\"content\":\"Filters\",\"url\":\"" + url + "\",\"image\":\"" + image + "\"}");
        View decor = activity.getWindow().getDecorView();
        // The share sheet appears asynchronously, so the test polls until its session icon exists.
        await("the share sheet", () -> decor.findViewById(R.id.iv_share_wx_session) != null);
        decor.findViewById(R.id.iv_share_wx_session).performClick();
        assertEquals(activity.getString(R.string.text_please_install_wechat_client_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopTabLoadsTheShopOfTheServersConfig() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
        PageNavigationView bar = main.findViewById(R.id.pager_bottom_tab);
        // Waits for the bottom bar to hold its four tab items.
        await("the shop tab", () -> bar.getChildCount() > 0 && ((ViewGroup) bar.getChildAt(0)).getChildCount() == 4);
        await("the shop's address", () -> !HawkUtil.getShopConfig().getH5_shop_url().isEmpty());
        ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
        // The WebView exists only once the tab's page is created, and its URL only once the page
        // has loaded.
        await("the shop page", () -> main.findViewById(R.id.webView) != null
                && shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        String shop = shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl();
        // Both the shop prefix and the language suffix are required.
        assertTrue(shop, shop.startsWith(s.backend.baseUrl() + "/web/shop") && shop.endsWith("language=" + HawkUtil.getLangSet()));
    }
}
