/*
 * Shows each dialog on a plain Activity, finds it with ShadowDialog.getLatestDialog and clicks its
 * views by id. All three dialogs report to the one callback, which appends "next" or "cancel" to
 * calls, so each test asserts the whole call sequence it caused. JUnit builds a new instance for
 * each test, so calls starts empty every time.
 */
package com.brivilin.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.dialog.DeviceNoOnlineDialog;
import com.brivilin.android.base.dialog.OtaUpgradeDialog;
import com.brivilin.android.base.dialog.UpdateDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.utils.HawkUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the app-update, device-upgrade and device-offline prompts: a forced update cannot be
 * put off, "later" is remembered for the day, and each button reports to its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndDeviceDialogsTest {
    private Activity activity;
    private final List<String> calls = new ArrayList<>();
    private final CommonCallback callback = new CommonCallback() {
        @Override
        public void onNext() {
            calls.add("next");
        }

        @Override
        public void onCancel() {
            calls.add("cancel");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aForcedAppUpdateCannotBePutOffAndAnOptionalOneIsRememberedForTheDay() {
        // The first argument marks the update as forced; the others are the current version, the
        // new version and the release text.
        UpdateDialog.show(activity, true, "1.0.0", "2.0.0", "New things", callback);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, forced.findViewById(R.id.tv_cancel).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
        assertTrue(((TextView) forced.findViewById(R.id.newVersion)).getText().toString().endsWith("2.0.0"));
        forced.findViewById(R.id.nextPage).performClick();
        assertEquals("[next]", calls.toString());
        // Dismissed by hand because it cannot be cancelled, so the next getLatestDialog finds the
        // optional one.
        forced.dismiss();

        UpdateDialog.show(activity, false, "1.0.0", "2.0.0", "New things", callback);
        Dialog optional = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, optional.findViewById(R.id.tv_cancel).getVisibility());
        optional.findViewById(R.id.tv_cancel).performClick();
        // Idles the main looper so any posted dismissal runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(optional.isShowing());
        assertEquals("[next, cancel]", calls.toString());
        // "Later" stores today's date string from Tools.Date under appNewVisionUpdate.
        assertEquals(Tools.Date(), HawkUtil.getCommonString("appNewVisionUpdate"));
    }

    @Test
    public void aForcedDeviceUpgradeOffersOnlyBackAndAnOptionalOneCanBePutOff() {
        OtaUpgradeDialog.show(activity, true, "1.0", "1.1", "", callback);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(forced).isCancelable());
        // The forced upgrade's only way out is labelled "return".
        assertEquals(activity.getString(R.string.text_return), ((TextView) forced.findViewById(R.id.tv_cancel)).getText());
        forced.findViewById(R.id.nextPage).performClick();
        // Its nextPage click adds "next" and dismisses the dialog.
        assertFalse(forced.isShowing());

        OtaUpgradeDialog.show(activity, false, "1.0", "1.1", "", callback);
        Dialog optional = ShadowDialog.getLatestDialog();
        // The optional upgrade's cancel label is the remind-after-seven-days text.
        assertEquals(activity.getString(R.string.mind_after_seven_day), ((TextView) optional.findViewById(R.id.tv_cancel)).getText());
        optional.findViewById(R.id.tv_cancel).performClick();
        assertFalse(optional.isShowing());
        // The trace: "next" from the forced dialog, then "cancel" from the optional one.
        assertEquals("[next, cancel]", calls.toString());
    }

    @Test
    public void theOfflinePromptShowsItsTextsAndReportsEachButton() {
        DeviceNoOnlineDialog offline = new DeviceNoOnlineDialog();
        // The assertions show the first text goes to the content view and the second to the title.
        offline.show(activity, "The feeder is offline", "Delete the device?", "Delete", "Cancel", 0, true, callback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete the device?", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("The feeder is offline", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.description).getVisibility());
        assertTrue(((TextView) dialog.findViewById(R.id.redistribution_network)).getText().toString()
                .contains(activity.getString(R.string.redistribution_network_2)));
        // The right button closes the dialog and adds "next".
        dialog.findViewById(R.id.ll_right).performClick();
        assertFalse(offline.isShowing());

        // The short form hides both the title and the description.
        new DeviceNoOnlineDialog().show(activity, "The feeder is offline", callback);
        Dialog plain = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, plain.findViewById(R.id.title).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.description).getVisibility());
        plain.findViewById(R.id.ll_left).performClick();
        // The trace: "next" from the right button above, then "cancel" from the left button here.
        assertEquals("[next, cancel]", calls.toString());
    }
}
