package com.brivilin.android.equipment.water;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipmentListBean;
import com.brivilin.android.base.utils.MD5Utils;
import com.brivilin.android.equipment.EquipmentContainerFragment;
import com.brivilin.android.equipment.EquipmentFragmentNew;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
import com.calverex.smart.android.user.api.IUidLoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingCloud;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.http.EasyConfig;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Test helper of the device tests: a user signed up on the backend stand-in and signed in to the
 * Thing stand-in the way the login screen does it, and the device tab as MainActivity shows it, from
 * which the device screens are opened.
 */
public final class DeviceTabUser {
    public final BackendServer backend;
    public final long userId;
    private final String token;
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private EquipmentContainerFragment tab;

    private DeviceTabUser(BackendServer backend, String token, long userId) {
        this.backend = backend;
        this.token = token;
        this.userId = userId;
    }

    /** Signs the user up on the backend and in to the Thing cloud, storing the session as the login screen does. */
    public static DeviceTabUser signUp(String mobile) throws IOException {
        ThingCloud.reset();
        BackendServer backend = LoginTestSupport.startBackend();
        LoginTestSupport.firstStartDone();
        LoginTestSupport.post(backend, null, "/api/sms/send", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject info = LoginTestSupport.post(backend, null, "/api/user/register", "{\"mobile\":\"" + mobile + "\",\"captcha\":\""
                + backend.lastCode(mobile) + "\",\"password\":\"secret123\"}").getAsJsonObject().getAsJsonObject("userinfo");
        String token = info.get("token").getAsString();
        long userId = info.get("id").getAsLong();
        HawkUtil.setUserToken(token);
        HawkUtil.setUserId(String.valueOf(userId));
        HawkUtil.setIsAccountOwner(true);
        EasyConfig.getInstance().addHeader("token", token);
        String tyId = "u" + userId;
        ThingHomeSdk.getUserInstance().loginOrRegisterWithUid("86", tyId, MD5Utils.getMD5By32(tyId + tyId), true,
                new IUidLoginCallback() {
                    @Override
                    public void onSuccess(User user, long timestamp) {
                    }

                    @Override
                    public void onError(String code, String error) {
                        throw new AssertionError(code + ": " + error);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        HawkUtil.setMyHomeId(String.valueOf(ThingCloud.ownHomeId(tyId)));
        return new DeviceTabUser(backend, token, userId);
    }

    public long homeId() {
        return Long.parseLong(HawkUtil.getMyHomeId());
    }

    /** Posts JSON as this user, as the user's other screens would; returns the reply's data. */
    public JsonElement post(String path, String json) throws IOException {
        return LoginTestSupport.post(backend, token, path, json);
    }

    /**
     * Opens the device tab, lets it load the list, taps the device card at position and returns
     * the screen that the tap starts, created and resumed.
     */
    public <T extends Activity> T openFromDeviceTab(int position, Class<T> screen) {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screens.add(host);
        tab = EquipmentContainerFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        layout(tab.getView());
        idle();
        EventBus.getDefault().post(new RefreshEquipmentListBean());
        EquipmentFragmentNew own = (EquipmentFragmentNew) tab.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> own.getEquipmentList() != null && own.getEquipmentList().size() > position);
        RecyclerView list = own.getView().findViewById(R.id.rclAddedEquipment);
        layout(list);
        tap(list.getChildAt(position));
        return open(shadowOf(host.get()).getNextStartedActivity(), screen);
    }

    /** Starts the screen that intent names (as the system would after startActivity). */
    public <T extends Activity> T open(Intent intent, Class<T> screen) {
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getName() + " to start, got " + intent);
        }
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        layout(c.get().getWindow().getDecorView());
        idle();
        return c.get();
    }

    /** Destroys the screen as the back key would. */
    public void close(Activity screen) {
        for (ActivityController<?> c : screens) {
            if (c.get() == screen) {
                c.pause().stop().destroy();
                screens.remove(c);
                return;
            }
        }
    }

    public void stop() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        screens.clear();
        backend.stop();
    }

    public static void tap(View view) {
        // click handlers of the app drop taps that follow another within 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
        if (!view.performClick()) {
            throw new AssertionError("not clickable: " + view);
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Drags a finger 100 px straight right over a map view; gives how far its map matrix moved sideways. */
    public static float panX(View map) {
        float[] v = new float[9];
        ReflectionHelpers.<Matrix>getField(map, "MapMatrix").getValues(v);
        float before = v[Matrix.MTRANS_X];
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int x : new int[]{110, 160, 200}) {
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 100, 0));
        ReflectionHelpers.<Matrix>getField(map, "MapMatrix").getValues(v);
        return v[Matrix.MTRANS_X] - before;
    }

    /** Runs the main looper until done holds; HTTP replies and device reports arrive on it. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
