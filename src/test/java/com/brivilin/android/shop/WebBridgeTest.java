package com.brivilin.android.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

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

import java.io.IOException;

/**
 * J14: the web screen opens the site page the app builds from the server setting; its "native"
 * bridge answers the page's environment question and ends Alipay and WeChat pay unpaid (no payment
 * app here), telling the page through payReturn.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    private MeTestSupport s;
    private WebView web;
    private WebViewActivity.JavaScriptObject bridge;

    @Before
    public void setUp() throws IOException {
        s = new MeTestSupport();
        String url = Config.getAccountAgreementUrl();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra(Constants.URL, url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        web = activity.findViewById(R.id.webView);
        bridge = (WebViewActivity.JavaScriptObject) shadowOf(web).getJavascriptInterface("native");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void opensTheSitePageOfTheServerSetting() {
        assertEquals(s.backend.baseUrl() + "/index/index/page/?mark=registration_terms&lang-set=" + HawkUtil.getLangSet(),
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void bridgeTellsThePageItsEnvironment() {
        JsonObject env = JsonParser.parseString(bridge.localEnvironment()).getAsJsonObject();
        assertEquals(HawkUtil.getLangSet(), env.get("language").getAsString());
        assertTrue(bridge.canRespondsToSelector("shareContentToWeChat"));
        assertTrue(!bridge.canRespondsToSelector("noSuchMethod"));
    }

    @Test
    public void alipayEndsUnpaid() {
        bridge.transfer(1, "{\"orderInfo\":\"biz_content=order-1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:payReturn('error:"));
    }

    @Test
    public void wechatPayEndsUnpaid() {
        bridge.transfer(2, "{\"payJson\":{\"appid\":\"wx-app\",\"partnerid\":\"1\",\"prepayid\":\"p-1\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:payReturn('error:"));
    }
}
