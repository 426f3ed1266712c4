package com.brivilin.android;

import static com.brivilin.android.login.LoginTestSupport.await;
import static com.brivilin.android.login.LoginTestSupport.awaitStarted;
import static com.brivilin.android.login.LoginTestSupport.click;
import static com.brivilin.android.login.LoginTestSupport.sendCode;
import static com.brivilin.android.login.LoginTestSupport.text;
import static com.brivilin.android.login.LoginTestSupport.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.brivilin.android.login.LocalCountryListActivity;
import com.brivilin.android.login.LoginActivity;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.login.RegisterActivityNew;
import com.brivilin.android.ui.PrivacyAgreementActivity;
import com.brivilin.android.ui.foreign_guide.ForeignGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;

import backend.BackendServer;

/**
 * The start command (README), not a test: the app in its host, Robolectric, started the way its
 * users start it the first time. The backend stand-in runs on a free port of this machine and the
 * stored server address points at it; the manifest's Application and launcher activity start; the
 * user agrees to the privacy terms, picks the region, signs up with a phone number and the code the
 * backend sends, and lands on the main screen. Prints the screen reached and saves a picture of it
 * as target/start-screen.png. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = LoginTestSupport.startBackend();
        System.out.println("Backend stand-in at " + backend.baseUrl());
        ActivityController<MainActivity> main = firstStart(backend, "13900139000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity shown = main.get();
        File picture = new File("target/start-screen.png");
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + shown.getClass().getSimpleName() + "; picture: " + picture.getAbsolutePath());
        backend.stop();
    }

    /**
     * A first start as a user makes it, from the launcher activity to the main screen: privacy
     * agreement, region (China) and language, sign-up with the sent code. Gives the main screen.
     */
    public static ActivityController<MainActivity> firstStart(BackendServer backend, String phone) {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Robolectric.buildActivity(activityClass(launcher.activityInfo.name), launch).setup();

        Robolectric.buildActivity(PrivacyAgreementActivity.class, awaitStarted(PrivacyAgreementActivity.class)).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_agree).performClick();

        ActivityController<ForeignGuideActivity> guideController =
                Robolectric.buildActivity(ForeignGuideActivity.class, awaitStarted(ForeignGuideActivity.class)).setup();
        ForeignGuideActivity guide = guideController.get();
        click(guide, R.id.rl_country);
        LocalCountryListActivity countries = Robolectric
                .buildActivity(LocalCountryListActivity.class, awaitStarted(LocalCountryListActivity.class)).setup().get();
        RecyclerView frequent = countries.findViewById(R.id.rv_frequentlyCountryList);
        String china = new Locale("", "CN").getDisplayCountry(Locale.forLanguageTag(IoTSmart.getLanguage()));
        await("China in the region list", () -> {
            frequent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            frequent.layout(0, 0, 1080, frequent.getMeasuredHeight());
            return LoginTestSupport.viewWithText(frequent, china) != null;
        });
        ((View) LoginTestSupport.viewWithText(frequent, china).getParent()).performClick();
        await("the region list to close", countries::isFinishing);
        guideController.pause().resume();
        await("China on the guide", () -> china.equals(text(guide, R.id.tv_country_content)));
        click(guide, R.id.btn_next);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, awaitStarted(LoginActivity.class)).setup().get();
        click(login, R.id.tv_register);
        RegisterActivityNew register = Robolectric
                .buildActivity(RegisterActivityNew.class, awaitStarted(RegisterActivityNew.class)).setup().get();
        type(register, R.id.et_user_name, phone);
        type(register, R.id.et_password, sendCode(backend, register, phone));
        type(register, R.id.et_password_set, LoginTestSupport.PASSWORD);
        type(register, R.id.et_password_confirm, LoginTestSupport.PASSWORD);
        click(register, R.id.iv_agree);
        click(register, R.id.btn_login);
        return Robolectric.buildActivity(MainActivity.class, awaitStarted(MainActivity.class)).setup();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
