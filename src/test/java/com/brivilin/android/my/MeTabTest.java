package com.brivilin.android.my;

import static com.brivilin.android.my.MeTestSupport.backendSays;
import static com.brivilin.android.my.MeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.ActivityResult;
import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.my.viewmodel.MyFragmentViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.Map;

/**
 * J10: the profile screen the me tab opens edits the nickname, the backend stand-in keeps it and
 * the tab gets the edited user back; the tab's version check and its version rule.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private MeTestSupport s;

    @Before
    public void setUp() throws IOException {
        s = new MeTestSupport();
        // Saving needs every field filled: the birthday is set as the user's earlier edits would.
        s.post("/api/user/editProfile", Map.of("nickname", "Ann", "avatar", "", "birthday", "2000-1-1", "gender", "0"));
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void editedNicknameIsSavedAndHandedBack() throws Exception {
        // MyFragment hands the loaded user to the screen under "UserInfoBean".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoSettingActivity.class)
                .putExtra("UserInfoBean", s.userBean());
        InfoSettingActivity activity = Robolectric.buildActivity(InfoSettingActivity.class, intent).setup().get();
        TextView save = activity.findViewById(R.id.save_info);
        assertFalse("nothing changed yet", save.isEnabled());

        ((EditText) activity.findViewById(R.id.nickname)).setText("Bea");
        assertTrue(save.isEnabled());
        save.performClick();

        waitUntil(backendSays(() -> "Bea".equals(s.profile().get("nickname").getAsString())));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(ActivityResult.UPDATE_USER_INFO, shadow.getResultCode());
        UserInfoBean back = (UserInfoBean) shadow.getResultIntent().getSerializableExtra("UserInfoBean");
        assertEquals("Bea", back.getData().getNickname());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionCheckOffersOnlyANewerVersion() throws Exception {
        MyFragmentViewModel viewModel = new MyFragmentViewModel(RuntimeEnvironment.getApplication());
        viewModel.newVersionVisible.set(true);
        viewModel.upDataAPKV1("1.0.0");
        waitUntil(() -> Boolean.FALSE.equals(viewModel.newVersionVisible.get()));
        assertEquals("", viewModel.url.get());

        s.backend.publishAppVersion("9.9.9", false, "Faster pairing");
        viewModel.upDataAPKV1("1.0.0");
        waitUntil(() -> Boolean.TRUE.equals(viewModel.newVersionVisible.get()));
        assertEquals("Faster pairing", viewModel.upgradeText.get());
        assertFalse(viewModel.url.get().isEmpty());
    }

    @Test
    public void versionRuleComparesNumbersPartByPart() {
        assertTrue(MyFragment.isVersionGreaterThan("2.10.0", "2.9.9"));
        assertTrue(MyFragment.isVersionGreaterThan("2.5.1", "2.5.0"));
        assertFalse(MyFragment.isVersionGreaterThan("2.5", "2.5.0"));
        assertFalse(MyFragment.isVersionGreaterThan("2.4.9", "2.5.0"));
    }
}
