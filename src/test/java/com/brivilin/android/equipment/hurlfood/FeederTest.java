/*
 * Exercises the hurlfood feeder screens under Robolectric, with a paused main looper, against a
 * backend and a simulated device reached through FeederTestSupport. setUp starts a signed-in user
 * and adds one feeder, and tearDown calls finish on the same support object. Tests either make the
 * device report values and watch the screen follow, or tap through screens and then read the
 * outcome back from the backend (settings(), loggedFeedings(), the timed-plan lists) or from the
 * device's properties. Updates arrive asynchronously, so the checks poll with await, and pause()
 * advances the looper clock between taps that a screen would otherwise ignore.
 */
package com.brivilin.android.equipment.hurlfood;

import static com.brivilin.android.equipment.hurlfood.FeederTestSupport.device;
import static com.brivilin.android.equipment.hurlfood.FeederTestSupport.dialogShows;
import static com.brivilin.android.equipment.hurlfood.FeederTestSupport.layout;
import static com.brivilin.android.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.constant.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;

/**
 * The feeder screen shows the simulated feeder's state and follows what it reports; feed now
 * sends the chosen portions and the work log lists them; feeding plans are added, edited, switched
 * and deleted; voice, calibration and upgrade run from the settings; the live video's photo and
 * recording open the share screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeederTest {
    /**
     * Support object for the signed-in account; its post calls run as that user, and its open and
     * tapTo methods start screens.
     */
    private FeederTestSupport user;
    /**
     * The added feeder's bean; it is passed to screens as the equipmentBean extra, and its dev_id
     * is used in every backend query.
     */
    private EquipmentBean.DataBean feeder;

    @Before
    public void setUp() throws Exception {
        user = FeederTestSupport.start("13800001801");
        feeder = user.addFeeder("PF2-j18");
    }

    @After
    public void tearDown() {
        user.finish();
    }

    /** The settings screen, from the feeder screen's title bar, once it has loaded the device. */
    private EquipmentInfoSettingActivity openSettings() {
        // tapTo taps the title bar's right icon on a freshly opened feeder screen and returns the
        // settings activity that the tap started.
        EquipmentInfoSettingActivity settings = user.tapTo(user.openFeeder(feeder), R.id.title_bar_IvRight, EquipmentInfoSettingActivity.class);
        // The devid field showing the feeder's id marks the point where settings has loaded the
        // device.
        await("the settings", () -> feeder.getDev_id().equals(text(settings.getWindow().getDecorView(), R.id.devid)));
        return settings;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the double-tap guards of the screens see a new tap. */
    private static void pause() {
        // Advances the paused main looper's clock by 600 ms instead of sleeping, so delayed tasks
        // and time checks see that time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void feederScreenShowsTheDeviceStateAndFollowsItsReports() {
        // Reported before the screen opens, so the screen starts with the feeder busy and offers
        // to stop.
        device(feeder).report("WorkStatus", 1);
        EquipmentInfoActivity activity = user.openFeeder(feeder);
        View root = activity.getWindow().getDecorView();
        String stop = activity.getString(R.string.stop_food_delivery);
        await("the stop label", () -> stop.equals(text(root, R.id.handOutText)));

        // the feeder finishes and reports it through the cloud's push channel
        device(feeder).report("WorkStatus", 0);
        String feedNow = activity.getString(R.string.manual_delivery);
        await("the feed-now label", () -> feedNow.equals(text(root, R.id.handOutText)));
    }

    @Test
    public void deviceTabCardShowsTheBowlBalanceAndSettingsTheDesiccantDaysLeft() {
        // the main screen opens on the device tab
        View tab = user.open(MainActivity.class, user.main).getWindow().getDecorView();
        await("the feeder's card", () -> {
            // The card is bound only after the data arrives, so each poll lays out the window
            // again before looking for the value.
            layout(tab);
            // The view may not exist yet, so the null check comes before the text is read.
            return tab.findViewById(R.id.hurlfoodSurplusValues) != null && !text(tab, R.id.hurlfoodSurplusValues).isEmpty();
        });
        // Digits only with no unit; the assertion message is the actual text.
        assertTrue(text(tab, R.id.hurlfoodSurplusValues), text(tab, R.id.hurlfoodSurplusValues).matches("\\d+"));

        // a new feeder's desiccant has its full period left
        View settings = openSettings().getWindow().getDecorView();
        // The expected text is the number followed by the day_text string with no space.
        String full = "30" + settings.getContext().getString(R.string.day_text);
        await("the desiccant days", () -> full.equals(text(settings, R.id.desiccantText)));
    }

    @Test
    public void feedNowSendsTheChosenPortionsAndTheFeedingIsLogged() throws Exception {
        // WorkStatus 0 makes the main button offer feed now rather than stop.
        device(feeder).report("WorkStatus", 0);
        EquipmentInfoActivity activity = user.openFeeder(feeder);
        View root = activity.getWindow().getDecorView();
        String feedNow = activity.getString(R.string.manual_delivery);
        await("the feed-now label", () -> feedNow.equals(text(root, R.id.handOutText)));

        root.findViewById(R.id.handOut).performClick();
        // Idling lets the portion picker popup show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a PopupWindow rather than a Dialog, so it is taken from the application's
        // shadow.
        PopupWindow picker = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ViewGroup portions = picker.getContentView().findViewById(R.id.footValueList);
        portions.getChildAt(2).performClick();
        // footValue shows the picked amount with a g suffix; stripping it leaves the bare number
        // for the checks below.
        String chosen = text(picker.getContentView(), R.id.footValue).replace("g", "");
        picker.getContentView().findViewById(R.id.confirm_btn).performClick();

        // The feeder screen shows the amount with the suffix restored, as in 30g.
        await("the portions shown", () -> (chosen + "g").equals(text(root, R.id.tv_manual_delivery)));
        // they stay the default: the screen opened again shows the same portions
        await("the portions saved", () -> settings().get("manual_food").getAsInt() != 1);
        // A second feeder screen is opened; it can show the amount only by loading the saved
        // setting.
        View again = user.openFeeder(feeder).getWindow().getDecorView();
        await("the portions reloaded", () -> (chosen + "g").equals(text(again, R.id.tv_manual_delivery)));

        // the work log, from the feeder screen, lists the feeding once the backend has it
        await("the feeding logged", () -> loggedFeedings() == 1);
        // The backend is polled first, so the log screen does not load an empty list.
        LogActivity log = user.tapTo(activity, R.id.goTodayLog, LogActivity.class);
        RecyclerView rows = log.findViewById(R.id.rv_list);
        await("the work log", () -> rows.getAdapter().getItemCount() == 1);
        layout(log.getWindow().getDecorView());
        // The row's text ends with the fed amount, as in 30g.
        assertTrue(text(rows.getChildAt(0), R.id.tv_content).endsWith(chosen + "g"));
        assertEquals(View.GONE, log.findViewById(R.id.noneData).getVisibility());
    }

    /**
     * Builds the intent that the week list would send, with the feeder and a DataBean that carries
     * only the weekday.
     */
    private EquipmentTimingAddActivity openPlanDay(int week) {
        EquipmentTimingBean.DataBean day = new EquipmentTimingBean.DataBean();
        day.setWeek(week);
        Intent intent = new Intent(AppApplication.getInstance(), EquipmentTimingAddActivity.class);
        intent.putExtra("equipmentBean", feeder);
        intent.putExtra("weekData", day);
        EquipmentTimingAddActivity screen = user.open(EquipmentTimingAddActivity.class, intent);
        // foodCount stays empty until the day's plans have loaded.
        await("the day's plans", () -> !"".equals(text(screen.getWindow().getDecorView(), R.id.foodCount)));
        return screen;
    }

    /** Picks the portion chip at index and saves the plan dialog that is showing. */
    private static void savePlanDialog(int chip) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup chips = dialog.findViewById(R.id.footValueList);
        chips.getChildAt(chip).performClick();
        // manage is the dialog's save button.
        dialog.findViewById(R.id.manage).performClick();
    }

    /** The plan dialog takes the clock's minute; a test that compares minutes avoids a minute's end. */
    private static void awayFromMinuteEnd() throws InterruptedException {
        // Sleeps 500 ms of real time while the clock's second is 55 or more, so a plan saved next
        // stays in the same minute; at 12:00:57 it waits until 12:01:00.
        while (Calendar.getInstance().get(Calendar.SECOND) >= 55) {
            Thread.sleep(500);
        }
    }

    @Test
    public void feedingPlanIsAddedEditedAndDeleted() {
        // Weekday 1 has no plans yet, so the count starts at 0.
        EquipmentTimingAddActivity activity = openPlanDay(1);
        View root = activity.getWindow().getDecorView();
        assertEquals("0", text(root, R.id.foodCount));

        root.findViewById(R.id.nextPage).performClick();
        // Chip index 2 gives 30g here, and chip index 4 below gives 50g.
        savePlanDialog(2);
        await("the plan added", () -> "1".equals(text(root, R.id.foodCount)));
        assertEquals("30g", text(root, R.id.foodValue));

        // edit: the row opens the dialog for that plan, another portion is saved
        pause();
        RecyclerView rows = root.findViewById(R.id.rv_plan);
        // Lays out the window so that the plan list has child rows to tap.
        layout(root);
        // ll_swipchild is the body of the row, which opens the edit dialog for that plan.
        rows.getChildAt(0).findViewById(R.id.ll_swipchild).performClick();
        savePlanDialog(4);
        await("the plan edited", () -> "50g".equals(text(root, R.id.foodValue)));
        assertEquals("1", text(root, R.id.foodCount));

        // delete from the row's swipe menu
        pause();
        layout(root);
        // The delete button inside the row's swipe menu is clicked directly, with no swipe.
        rows.getChildAt(0).findViewById(R.id.btndelete).performClick();
        await("the plan deleted", () -> "0".equals(text(root, R.id.foodCount)));
    }

    @Test
    public void aSecondPlanAtTheSameTimeIsRefused() throws Exception {
        awayFromMinuteEnd();
        // The seeded plan takes the current hour and minute, the same time the plan dialog starts
        // from.
        Calendar now = Calendar.getInstance();
        // id 0 with week 2 adds a new plan for that weekday through the backend.
        user.post("/api/equipment/editByEquipmentTimed", "{\"id\":0,\"dev_id\":\"" + feeder.getDev_id() + "\",\"week\":2,\"hour\":"
                + now.get(Calendar.HOUR_OF_DAY) + ",\"minute\":" + now.get(Calendar.MINUTE) + ",\"dpstr\":\"{\\\"FoodOut\\\":2}\",\"feed_value\":20}");
        EquipmentTimingAddActivity activity = openPlanDay(2);
        View root = activity.getWindow().getDecorView();
        // The screen lists the seeded plan before the clashing one is tried.
        await("the existing plan", () -> "1".equals(text(root, R.id.foodCount)));

        root.findViewById(R.id.nextPage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        savePlanDialog(2);
        // the dialog stays open and nothing new reaches the server
        assertTrue(dialog.isShowing());
        // Gives any request from the refused save the chance to run before the server is asked.
        pause();
        JsonArray day = user.post("/api/equipment/getEquipmentTimedList", "{\"dev_id\":\"" + feeder.getDev_id() + "\",\"week\":2}")
                .getAsJsonArray();
        // The server still holds only the seeded plan.
        assertEquals(1, day.size());
    }

    @Test
    public void aNewPlanKeepsNoPortionFromADialogClosedWithoutSaving() throws Exception {
        EquipmentTimingAddActivity activity = openPlanDay(3);
        View root = activity.getWindow().getDecorView();

        // a portion is picked, then the dialog is cancelled
        root.findViewById(R.id.nextPage).performClick();
        // First dialog; its third chip is picked and then it is closed with close.
        Dialog first = ShadowDialog.getLatestDialog();
        ((ViewGroup) first.findViewById(R.id.footValueList)).getChildAt(2).performClick();
        first.findViewById(R.id.close).performClick();

        // the next new plan is saved without a portion: it is refused, nothing reaches the server
        pause();
        // A new dialog; saving it without picking a chip must not reuse the earlier pick.
        root.findViewById(R.id.nextPage).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.manage).performClick();
        assertTrue(second.isShowing());
        // A real sleep plus looper time, so that any request wrongly sent has reached the backend
        // before the check.
        Thread.sleep(500);
        pause();
        JsonArray day = user.post("/api/equipment/getEquipmentTimedList", "{\"dev_id\":\"" + feeder.getDev_id() + "\",\"week\":3}")
                .getAsJsonArray();
        // Nothing was stored for weekday 3.
        assertEquals(0, day.size());
    }

    @Test
    public void aPlanDayIsSwitchedOffFromTheWeekList() throws Exception {
        Intent intent = new Intent(AppApplication.getInstance(), EquipmentTimingActivity.class);
        intent.putExtra("equipmentBean", feeder);
        View root = user.open(EquipmentTimingActivity.class, intent).getWindow().getDecorView();
        RecyclerView week = root.findViewById(R.id.rv_plan);
        // The week list has one row for each of the seven weekdays.
        await("the week", () -> week.getAdapter() != null && week.getAdapter().getItemCount() == 7);
        layout(root);

        // Turns off the switch in the first row, which the check below reads as the first entry of
        // the backend's list.
        week.getChildAt(0).findViewById(R.id.switchBtn).performClick();
        await("the day switched off", () -> {
            try {
                JsonObject monday = user.post("/api/equipment/getListByEquipmentTimed", "{\"dev_id\":\"" + feeder.getDev_id() + "\"}")
                        .getAsJsonArray().get(0).getAsJsonObject();
                // status 0 marks the day as switched off.
                return monday.get("status").getAsInt() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
    @Test
    public void surplusControlIsSwitchedOnAndItsLimitSet() throws Exception {
        Intent intent = new Intent(AppApplication.getInstance(), SurplusControlActivity.class);
        intent.putExtra("equipmentBean", feeder);
        View root = user.open(SurplusControlActivity.class, intent).getWindow().getDecorView();
        // A new feeder starts at a limit of 0g, and the limit row stays hidden until the switch is
        // on.
        await("the limit", () -> "0g".equals(text(root, R.id.marginNumText)));
        assertEquals(View.GONE, root.findViewById(R.id.marginNum).getVisibility());

        root.findViewById(R.id.marginBtn).performClick();
        // Turning the switch on shows the limit row at once, before the backend confirms it.
        assertEquals(View.VISIBLE, root.findViewById(R.id.marginNum).getVisibility());
        await("the switch saved", () -> settings().get("max_surplus_food_set").getAsInt() == 1);

        // no amount matches the current 0 g and none is tapped: OK is refused
        root.findViewById(R.id.marginNum).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.nextPage).performClick();
        assertTrue(dialog.isShowing());
        // Sleeps and advances the looper, so a refused OK that still sent a request would show in
        // the setting.
        Thread.sleep(500);
        pause();
        // The stored limit is still 0.
        assertEquals(0, settings().get("max_surplus_food").getAsInt());

        // the limit: the fourth chip of the dialog is 50 g
        ((ViewGroup) dialog.findViewById(R.id.footValueList)).getChildAt(3).performClick();
        dialog.findViewById(R.id.nextPage).performClick();
        // The screen shows the new limit once the save has gone through.
        await("the new limit", () -> "50g".equals(text(root, R.id.marginNumText)));
        // The backend stores the bare number 50.
        assertEquals(50, settings().get("max_surplus_food").getAsInt());
    }

    @Test
    public void firmwareUpgradeRunsWithProgressToTheNewVersion() {
        // The release notes are given as version, colon, text; the upgrade screen shows only the
        // part after the colon, so v1.1:Faster portions appears as Faster portions.
        device(feeder).offerFirmware("1.1.0", "v1.1:Faster portions");
        EquipmentInfoSettingActivity settings = openSettings();
        // The settings list the offered version with a v prefix, as in v1.1.0.
        await("the new version", () -> text(settings.getWindow().getDecorView(), R.id.versionsText).contains("v1.1.0"));
        EquipmentInfoUpgradeActivity upgrade = user.tapTo(settings, R.id.upgrade, EquipmentInfoUpgradeActivity.class);
        View root = upgrade.getWindow().getDecorView();
        String found = upgrade.getString(R.string.detect_new_version);
        await("the offer", () -> found.equals(text(root, R.id.version_prompt)));
        assertEquals("Faster portions", text(root, R.id.upgrade_content_text));

        // nextPage starts the upgrade and shows the progress area.
        root.findViewById(R.id.nextPage).performClick();
        await("the progress", () -> root.findViewById(R.id.progressWrap).getVisibility() == View.VISIBLE);
        // the device reports its download steps; the screen shows a quarter of them as progress
        await("a step", () -> text(root, R.id.progress_text).matches("(5|10|15|20)%"));
        // Finishes once the simulated device reports the new version as its current one.
        await("the upgrade", () -> "1.1.0".equals(device(feeder).getCurrentVersion()));
    }

    @Test
    public void voiceSettingsSendTheChosenCallVoiceAndKeepTheQuietHours() throws Exception {
        // Reported before the voice screen opens.
        device(feeder).report("FoodOutVoice", 1);
        String url = user.backend.baseUrl() + "/uploads/1/dinner.mp3";
        // Adds a recorded voice whose URL points at the backend's base address.
        user.post("/api/feed/apifeedvoices/createVoice", "{\"dev_id\":\"" + feeder.getDev_id() + "\",\"voice_url\":\"" + url
                + "\",\"voice_name\":\"Dinner\"}");
        EquipmentSpeechSettingsActivity voice = user.tapTo(openSettings(), R.id.voice, EquipmentSpeechSettingsActivity.class);
        ViewGroup voices = voice.findViewById(R.id.list);
        // the built-in voice first, then the recording
        await("the voices", () -> voices.getChildCount() == 2);
        // The second row is the recording, after the built-in voice.
        assertEquals("Dinner", text(voices.getChildAt(1), R.id.name));

        voices.getChildAt(1).findViewById(R.id.btn).performClick();
        // ll_right confirms the choice in the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_right).performClick();
        // The chosen voice reaches the feeder as its DownloadAudio property, equal to the
        // recording's URL.
        await("the voice on the feeder", () -> url.equals(device(feeder).getProperty("DownloadAudio")));

        // modelName fills in once the quiet hours have loaded; the toggle is tapped only after
        // that.
        await("the quiet hours", () -> !"".equals(text(voice.getWindow().getDecorView(), R.id.modelName)));
        voice.findViewById(R.id.disturbToneBtn).performClick();
        // Switching quiet hours on shows their time row.
        assertEquals(View.VISIBLE, voice.findViewById(R.id.model).getVisibility());
        // The backend records quiet hours as switched on.
        await("quiet hours on", () -> settings().get("not_disturb_time_set").getAsInt() == 1);
    }

    @Test
    public void calibrationAsksTheFeederAndShowsItsResult() {
        EquipmentCalibrationActivity calibration = user.tapTo(openSettings(), R.id.calibration, EquipmentCalibrationActivity.class);
        calibration.findViewById(R.id.nextPage).performClick();
        // The property is compared through String.valueOf, so a number stored in either form
        // matches 1.
        await("the feeder asked", () -> "1".equals(String.valueOf(device(feeder).getProperty("WeighingCalibration"))));

        // the feeder weighs its empty bowl and reports the outcome
        device(feeder).report("WeightCalStatus", 1);
        String done = calibration.getString(R.string.calibration_successful);
        // dialogShows checks that the latest dialog carries the success text.
        await("the result", () -> dialogShows(ShadowDialog.getLatestDialog(), done));
        // kept open with cancel; a failed run (status 5) says so
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_left).performClick();
        device(feeder).report("WeightCalStatus", 5);
        String failed = calibration.getString(R.string.calibration_failed);
        // A new dialog carries the failure text for status 5.
        await("the failure", () -> dialogShows(ShadowDialog.getLatestDialog(), failed));
    }

    @Test
    public void photoAndRecordingOfTheLiveVideoOpenTheShareScreens() {
        // Grants storage and media permissions up front, so taking the photo and recording are not
        // held up by permission prompts.
        shadowOf(AppApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        EquipmentVideoControlActivity video = user.tapTo(user.openFeeder(feeder), R.id.video, EquipmentVideoControlActivity.class);
        // The loading view goes to GONE once the live video is showing.
        await("the live video", () -> video.findViewById(R.id.loading).getVisibility() == View.GONE);

        ShareImgActivity photo = user.tapTo(video, R.id.camera, ShareImgActivity.class);
        // The share screen gets the picture's file path through the Constants.CONTENT extra.
        File picture = new File(photo.getIntent().getStringExtra(Constants.CONTENT));
        // A non-empty file shows that the photo was written.
        assertTrue(picture.length() > 0);
        // "delete" leaves the share screen and drops the picture
        photo.findViewById(R.id.title_bar_TvRight).performClick();
        assertTrue(photo.isFinishing());
        assertFalse(picture.exists());

        // The first tap on video starts a recording; two seconds of looper time then pass before
        // the next tap.
        video.findViewById(R.id.video).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second tap ends the recording and opens the portrait share screen for the clip.
        ShareVideoActivity.Portrait clip = user.tapTo(video, R.id.video, ShareVideoActivity.Portrait.class);
        assertFalse(clip.isFinishing());
    }

    /**
     * Counts the entries in the list field of the work-log reply; exceptions become AssertionError
     * so this can run inside await.
     */
    private int loggedFeedings() {
        try {
            return user.post("/api/feed/apifeedlogs/getWorkLogsV1", "{\"dev_id\":\"" + feeder.getDev_id() + "\"}")
                    .getAsJsonObject().getAsJsonArray("list").size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the feeder's settings object from the backend, with the fields manual_food,
     * max_surplus_food_set, max_surplus_food and not_disturb_time_set; exceptions become
     * AssertionError for use in await.
     */
    private JsonObject settings() {
        try {
            return user.post("/api/feed/apifeedmaintain/getSetData", "{\"dev_id\":\"" + feeder.getDev_id() + "\"}").getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
