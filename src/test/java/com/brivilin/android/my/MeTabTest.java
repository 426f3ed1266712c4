/*
 * Drives the me tab of MainActivity and the screens it opens, against the local backend that
 * MeTestSupport runs after registering and logging in a user. openMeTab is also used by
 * MeTestSupport.fromMeTab. It waits for the profile and the bottom bar, taps the last tab, and
 * returns the data binding of the visible MyFragment. The profile test passes
 * InfoSettingActivity's result code and intent back to the main screen by hand through its shadow.
 * The version tests call MyFragmentViewModel and MyFragment.isVersionGreaterThan directly, with
 * the backend publishing a newer version between two checks.
 */
package com.brivilin.android.my;

import static com.brivilin.android.my.MeTestSupport.backendSays;
import static com.brivilin.android.login.LoginTestSupport.await;
import static com.brivilin.android.login.LoginTestSupport.awaitStarted;
import static com.brivilin.android.login.LoginTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.FragmentMyBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.brivilin.android.my.viewmodel.MyFragmentViewModel;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.HawkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * The me tab shows the profile; the profile screen it opens edits the nickname and, through
 * the picture picker, the avatar; the backend stand-in keeps both and the tab shows the edited user.
 * The tab's version check and its version rule.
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

    /** The me tab as the main screen shows it after log in, once the profile is loaded. */
    static FragmentMyBinding openMeTab(MainActivity main) {
        PageNavigationView bar = main.findViewById(R.id.pager_bottom_tab);
        // The profile loads into userBean and the bar's items are added only after start, so both
        // are awaited before clicking.
        await("the profile and the tabs", () -> MainActivity.userBean != null && bar.getChildCount() > 0);
        ViewGroup tabs = (ViewGroup) bar.getChildAt(0);
        // The me tab is the last item in the first child of the bar.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        AtomicReference<View> tab = new AtomicReference<>();
        // Fragments are added and shown asynchronously, so the poll keeps the view of whichever
        // MyFragment is visible and retries until one is found.
        await("the me tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.isVisible()) {
                    tab.set(f.getView());
                }
            }
            return tab.get() != null;
        });
        // getBinding finds a binding because the fragment's view was inflated through data
        // binding, and that binding is returned as FragmentMyBinding.
        return DataBindingUtil.getBinding(tab.get());
    }

    @Test
    public void editedNicknameAndPickedAvatarAreSavedAndShownOnTheMeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
        FragmentMyBinding me = openMeTab(main);
        await("the profile on the tab", () -> "Ann".equals(me.name.getText().toString()));
        // Clicking the avatar starts the profile screen for a result, and that intent is used both
        // to build InfoSettingActivity and later to return its result.
        me.avatar.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        InfoSettingActivity activity = Robolectric.buildActivity(InfoSettingActivity.class, edit.intent).setup().get();
        TextView save = activity.findViewById(R.id.save_info);
        assertFalse("nothing changed yet", save.isEnabled());

        // The avatar opens the picture picker; the picked, compressed picture is uploaded.
        activity.findViewById(R.id.imageShow).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The media is marked compressed, and its compressed path is set to the same three-byte
        // file, so the upload reads real bytes.
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The latest dialog right after the result is the one shown for the upload. Once it
        // closes, save is enabled because the avatar has changed.
        Dialog uploading = ShadowDialog.getLatestDialog();
        await("the upload", () -> !uploading.isShowing());
        assertTrue(save.isEnabled());

        ((EditText) activity.findViewById(R.id.nickname)).setText("Bea");
        save.performClick();
        // Saving posts in the background, so the profile is polled until the nickname is Bea, and
        // then the avatar is checked to be an uploaded address.
        await("the saved profile", backendSays(() -> "Bea".equals(s.profile().get("nickname").getAsString())));
        String avatar = s.profile().get("avatar").getAsString();
        assertTrue(avatar, avatar.startsWith(s.backend.baseUrl() + "/uploads/"));
        assertTrue(activity.isFinishing());

        // The tab takes the edited user handed back.
        shadowOf(main).receiveResult(edit.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // Checked right after receiveResult, with no await, so the tab must update the name while
        // it handles the result.
        assertEquals("Bea", me.name.getText().toString());
    }

    @Test
    public void myOrdersAndTheGradeOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
        FragmentMyBinding me = openMeTab(main);
        // The order address comes from the shop settings stored in Hawk after start, so the click
        // waits until that address is non-empty.
        await("the shop's addresses", () -> !HawkUtil.getShopConfig().getH5_order_url().isEmpty());
        me.order.performClick();
        Uri orders = Uri.parse(awaitStarted(WebViewActivity.class).getStringExtra(Constants.URL));
        assertTrue(orders.toString(), orders.toString().startsWith(s.backend.baseUrl() + "/web/"));
        // The order page's language query parameter must equal the language stored in Hawk.
        assertEquals(HawkUtil.getLangSet(), orders.getQueryParameter("language"));

        // the satisfaction grade opens its page once the grade's settings have loaded
        View grade = (View) viewWithText(me.getRoot(), main.getString(R.string.my_share_friends)).getParent();
        assertEquals(View.VISIBLE, grade.getVisibility());
        AtomicReference<Intent> opened = new AtomicReference<>();
        // The click is repeated inside the poll because the row may open nothing until its
        // settings load. Each round drains every started intent and keeps only one whose action is
        // ACTION_VIEW.
        await("the grade page", () -> {
            grade.performClick();
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                // A non-VIEW intent keeps the earlier match, so later unrelated starts do not
                // erase a found page.
                opened.set(Intent.ACTION_VIEW.equals(next.getAction()) ? next : opened.get());
            }
            return opened.get() != null;
        });
        assertTrue(opened.get().getDataString(), opened.get().getDataString().startsWith(s.backend.baseUrl() + "/web/"));
    }

    @Test
    public void versionCheckOffersOnlyANewerVersion() throws Exception {
        // The view model is built on the Robolectric application with no fragment, so only its
        // fields show the outcome.
        MyFragmentViewModel viewModel = new MyFragmentViewModel(RuntimeEnvironment.getApplication());
        // Set to true first, so that the await proves the check switched it off and not that it
        // started false.
        viewModel.newVersionVisible.set(true);
        // With no version published, the check for 1.0.0 hides the offer and leaves url empty.
        viewModel.upDataAPKV1("1.0.0");
        await("the app", () -> Boolean.FALSE.equals(viewModel.newVersionVisible.get()));
        assertEquals("", viewModel.url.get());

        // Publishing 9.9.9 with its upgrade text makes the next check for 1.0.0 find a newer
        // version.
        s.backend.publishAppVersion("9.9.9", false, "Faster pairing");
        viewModel.upDataAPKV1("1.0.0");
        // 9.9.9 is newer than 1.0.0, so the offer shows with the published text and a non-empty
        // download address.
        await("the app", () -> Boolean.TRUE.equals(viewModel.newVersionVisible.get()));
        assertEquals("Faster pairing", viewModel.upgradeText.get());
        assertFalse(viewModel.url.get().isEmpty());
    }

    @Test
    public void versionRuleComparesNumbersPartByPart() {
        // Parts are compared as numbers: in the second part 10 is greater than 9, so "2.10.0" wins
        // even though the string "2.1" sorts before "2.9".
        assertTrue(MyFragment.isVersionGreaterThan("2.10.0", "2.9.9"));
        assertTrue(MyFragment.isVersionGreaterThan("2.5.1", "2.5.0"));
        // "2.5" against "2.5.0" is not greater, so a missing third part never ranks a version
        // above one that ends in zero.
        assertFalse(MyFragment.isVersionGreaterThan("2.5", "2.5.0"));
        // The second part decides, 4 against 5, so the 9 in the third part does not make "2.4.9"
        // greater.
        assertFalse(MyFragment.isVersionGreaterThan("2.4.9", "2.5.0"));
    }
}
