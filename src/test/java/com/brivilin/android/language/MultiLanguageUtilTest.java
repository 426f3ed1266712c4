/*
 * Checks that MultiLanguageUtil turns a stored language type into the locale used for app
 * resources and for wrapped screen contexts. updateLanguage stores the type,
 * setApplicationLanguage applies it, and attachBaseContext or getLanguageLocale resolve it.
 */
package com.brivilin.android.language;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/**
 * The language chosen in the language screen is kept and applied to the app and to
 * screens that wrap their context with it; type 0 follows the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiLanguageUtilTest {

    @Test
    public void chosenLanguageIsKeptAndApplied() {
        Context app = RuntimeEnvironment.getApplication();
        MultiLanguageUtil util = MultiLanguageUtil.getInstance();

        // Type 3 resolves to Locale.JAPAN, both in the app's configuration after
        // setApplicationLanguage and in a freshly wrapped context.
        util.updateLanguage(app, 3);
        util.setApplicationLanguage(app);
        assertEquals(Locale.JAPAN, app.getResources().getConfiguration().getLocales().get(0));
        assertEquals(Locale.JAPAN, MultiLanguageUtil.attachBaseContext(app).getResources().getConfiguration().getLocales().get(0));

        // Type 7 resolves to Spanish; only the language part is checked, not the country.
        util.updateLanguage(app, 7);
        assertEquals("es", MultiLanguageUtil.attachBaseContext(app).getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void followSystemAndUnknownTypesUseThePhoneLanguage() {
        Context app = RuntimeEnvironment.getApplication();
        // The phone's locale comes from system resources, not the app's, so an earlier chosen
        // language cannot leak into the expected value.
        Locale system = Resources.getSystem().getConfiguration().getLocales().get(0);
        MultiLanguageUtil.getInstance().updateLanguage(app, MultiLanguageUtil.LANGUAGE_FOLLOW_SYSTEM);
        assertEquals(system, MultiLanguageUtil.getInstance().getLanguageLocale(app));
        // A type with no mapping, here 99, falls back to the phone's locale like type 0.
        MultiLanguageUtil.getInstance().updateLanguage(app, 99);
        assertEquals(system, MultiLanguageUtil.getInstance().getLanguageLocale(app));
    }
}
