/*
 * Robolectric tests, on a paused main looper, of a feeder camera's cloud recordings and
 * cloud-storage plan, run through FeederTestSupport against a test backend and a simulated device.
 * Each test gets a new user with one added feeder. Some tests go through the screens, opening the
 * live video from the feeder screen and following the intents it starts; others call
 * BaseVideoReviewViewModel, VideoReviewViewModel or CloudStorageExpirationChecker directly with
 * beans built in the test. Answers that come back later, such as recordings, plans and downloads,
 * are waited for with await under a label.
 */
package com.brivilin.android.equipment.recording;

import static com.brivilin.android.equipment.hurlfood.FeederTestSupport.device;
import static com.brivilin.android.equipment.hurlfood.FeederTestSupport.dialogShows;
import static com.brivilin.android.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.sim.SimDevice;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.hurlfood.EquipmentVideoControlActivity;
import com.brivilin.android.equipment.hurlfood.FeederTestSupport;
import com.brivilin.android.equipment.hurlfood.adapter.CloudStorageExpirationChecker;
import com.brivilin.android.equipment.recording.bean.SetMealInfo;
import com.brivilin.android.equipment.recording.bean.VideoRecordBean;
import com.brivilin.android.equipment.recording.bean.VideoRecordListBean;
import com.brivilin.android.shop.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The video review lists the day's cloud recordings of the simulated camera; the cloud-storage
 * plan answers "not bought" and the video screen offers the purchase page; the expiry prompts
 * follow the plan's state.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoReviewTest {
    private FeederTestSupport user;
    private EquipmentBean.DataBean feeder;

    @Before
    public void setUp() throws Exception {
        user = FeederTestSupport.start("13800001901");
        // The bean returned here gives the dev id that the screens, the backend calls and the
        // simulated device are looked up by.
        feeder = user.addFeeder("PF2-j19");
    }

    @After
    public void tearDown() {
        user.finish();
    }

    /** The live video, from the feeder screen. */
    private EquipmentVideoControlActivity openVideo() {
        // Opens the feeder screen and taps its video view, returning the
        // EquipmentVideoControlActivity that tap starts.
        return user.tapTo(user.openFeeder(feeder), R.id.video, EquipmentVideoControlActivity.class);
    }

    /**
     * Builds a new plan on each call, so a test may change its fields freely; openStatus 103 is
     * the state the expiry test treats as active, and 30 days left is far from any prompt.
     */
    private static SetMealInfo oneDayPlan() {
        SetMealInfo plan = new SetMealInfo();
        plan.specification = SetMealInfo.VIDEO_MEAL_1_DAY;
        plan.openStatus = 103;
        plan.residueDay = 30;
        plan.currentStr = "1 day";
        plan.expireTimeStr = "2099-01-01";
        plan.currentSection = new ArrayList<>();
        return plan;
    }

    @Test
    public void reviewListsTheDaysRecordingsWithoutTheSmallOnes() {
        long now = System.currentTimeMillis() / 1000;
        SimDevice camera = device(feeder);
        camera.addRecord(now - 7200, now - 7200 + 120);   // 3.75 MB
        camera.addRecord(now - 3600, now - 3600 + 30);    // under 2 MB: left out
        camera.addRecord(now - 3 * 86400, now - 3 * 86400 + 120); // not in the last day

        // A plain host lets VideoReviewActivity.start build its intent, which is then taken from
        // the host's shadow and opened.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoReviewActivity.start(host, feeder.getDev_id(), "4", oneDayPlan(), feeder);
        Intent intent = shadowOf(host).getNextStartedActivity();
        View root = user.open(VideoReviewActivity.class, intent).getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rcl_recorder_list);
        // A count of one checks both filters at once.
        await("the recordings", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.noneData).getVisibility());
    }

    @Test
    public void cloudStorageNotBoughtOffersThePurchasePageAndStaysUnpaid() throws Exception {
        EquipmentVideoControlActivity video = openVideo();
        View root = video.getWindow().getDecorView();
        // the plan is fetched once the live video plays
        await("the plan", () -> root.findViewById(R.id.rl_video_review_container).getVisibility() == View.VISIBLE);
        // "Not bought" is shown because this feeder has no plan on the backend yet.
        assertEquals("Not bought", ((TextView) root.findViewById(R.id.tv_video_info)).getText().toString());

        // performClick runs the click at once, so the started intent can be read from the shadow
        // on the next line.
        root.findViewById(R.id.tv_video_type).performClick();
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getExtras().getString(Constants.URL);
        // The purchase page lives on the same backend under /web/cloud-storage and carries the
        // device id in its url.
        assertTrue(url, url.startsWith(user.backend.baseUrl() + "/web/cloud-storage"));
        assertTrue(url, url.contains(feeder.getDev_id()));
        user.open(WebViewActivity.class, next);
        // openStatus still 101 on the backend shows that opening the purchase page buys nothing.
        assertEquals(101, user.post("/api/cloudstorage/commodity/getInfo", "{\"dev_id\":\"" + feeder.getDev_id() + "\"}")
                .getAsJsonObject().get("openStatus").getAsInt());
    }

    @Test
    public void aBoughtPlanOpensTheReviewOnTheDaysOfItsPeriod() {
        // A 30-day plan is put on the backend before the video screen asks for it.
        user.backend.buyCloudStorage(feeder.getDev_id(), 30);
        EquipmentVideoControlActivity video = openVideo();
        await("the plan", () -> video.findViewById(R.id.rl_video_review_container).getVisibility() == View.VISIBLE);
        VideoReviewActivity review = user.tapTo(video, R.id.tv_video_type, VideoReviewActivity.class);
        FeederTestSupport.layout(review.getWindow().getDecorView());
        // the last seven days, of which today is in the plan's period
        RecyclerView days = review.findViewById(R.id.rcl_work_day);
        assertEquals(7, days.getChildCount());
        // Child 6, the last of the seven rows, must be enabled as a day inside the plan's period.
        assertTrue(days.getChildAt(6).findViewById(R.id.tv_day).isEnabled());
    }

    /**
     * A bare camera bean; each call site uses a new dev id, so the once-a-day limit already
     * reached for the feeder does not hold back these prompts.
     */
    private static EquipmentBean.DataBean camera(String devId) {
        EquipmentBean.DataBean camera = new EquipmentBean.DataBean();
        camera.setDev_id(devId);
        camera.setType("6");
        return camera;
    }

    @Test
    public void expiryPromptsFollowThePlanStateOnceADay() {
        // a plan (bought by the test's own call) that runs out in two days: the video screen warns
        user.backend.buyCloudStorage(feeder.getDev_id(), 2);
        EquipmentVideoControlActivity video = openVideo();
        String soon = video.getString(R.string.package_will_expire_text);
        // The two-day plan makes the video screen show the warning by itself once the plan is
        // fetched.
        await("the warning", () -> dialogShows(ShadowDialog.getLatestDialog(), soon));
        Dialog warning = ShadowDialog.getLatestDialog();

        // the same day the prompt is not repeated
        warning.dismiss();
        SetMealInfo plan = oneDayPlan();
        plan.residueDay = 1;
        // The same feeder, checked again on the same day even with one day left, gets no new
        // dialog, so the latest is still the dismissed warning.
        CloudStorageExpirationChecker.checkExpireTime(video, plan, feeder);
        assertSame(warning, ShadowDialog.getLatestDialog());

        // another camera: far from the end no prompt; three days left warns only an active plan
        EquipmentBean.DataBean other = camera("camera-soon");
        plan.residueDay = 5;
        CloudStorageExpirationChecker.checkExpireTime(video, plan, other);
        plan.residueDay = 3;
        plan.openStatus = 101;
        // Five days left prompted nothing, and three days left with openStatus 101 prompts nothing
        // either, so the latest dialog stays the feeder's warning.
        CloudStorageExpirationChecker.checkExpireTime(video, plan, other);
        assertSame(warning, ShadowDialog.getLatestDialog());
        plan.openStatus = 103;
        CloudStorageExpirationChecker.checkExpireTime(video, plan, other);
        // With openStatus 103 the same three days prompt, and the text carries the count 3.
        assertTrue(dialogShows(ShadowDialog.getLatestDialog(), video.getString(R.string.package_will_expire_tip, 3)));

        // an expired plan says so, with the expiry date
        Dialog last = ShadowDialog.getLatestDialog();
        SetMealInfo expired = oneDayPlan();
        expired.openStatus = 102;
        expired.residueDay = 0;
        expired.expireTimeStr = "2026-01-05";
        CloudStorageExpirationChecker.checkExpireTime(video, expired, camera("camera-expired"));
        // assertNotSame proves a new dialog was opened, not the one already showing.
        assertNotSame(last, ShadowDialog.getLatestDialog());
        assertTrue(dialogShows(ShadowDialog.getLatestDialog(), video.getString(R.string.package_already_expire_text)));
    }

    /**
     * The file name joins start time and size, so records sharing a start still differ;
     * "2026-12-15 10:00:00" with 3145728 bytes gives "2026-12-15_10:00:00_3145728.mp4".
     */
    private static VideoRecordBean record(String begin, int size) {
        VideoRecordBean r = new VideoRecordBean();
        r.beginTime = begin;
        r.fileSize = size;
        r.fileName = begin.replace(" ", "_") + "_" + size + ".mp4";
        return r;
    }

    @Test
    public void recordingsUnder2MbAndSmallerCopiesOfTheSameStartAreLeftOut() {
        BaseVideoReviewViewModel model = new BaseVideoReviewViewModel(AppApplication.getInstance());
        model.setDevId(feeder.getDev_id());
        VideoRecordListBean list = new VideoRecordListBean();
        VideoRecordBean keep = record("2026-12-15 10:00:00", 3 * 1024 * 1024);
        VideoRecordBean later = record("2026-12-15 11:00:00", 4 * 1024 * 1024);
        // Traced: the first 10:00 record (2097153 bytes) is over 2 MiB but smaller than keep at
        // the same start, so it goes; the 09:00 one is 2097151 bytes, one under 2 MiB, so it goes;
        // the two left come back with 11:00 before 10:00.
        list.recordFileList = Arrays.asList(
                record("2026-12-15 10:00:00", 2 * 1024 * 1024 + 1), keep,
                record("2026-12-15 09:00:00", 2 * 1024 * 1024 - 1), later);
        List<VideoRecordBean> shown = model.remove2MVideo(list);
        assertEquals(Arrays.asList(later, keep), shown);
    }

    @Test
    public void downloadAsksThePlatformForTheTranscodedFileOfTheRecording() {
        long now = System.currentTimeMillis() / 1000;
        String fileName = device(feeder).addRecord(now - 600, now - 600 + 120);
        VideoReviewViewModel model = new VideoReviewViewModel(AppApplication.getInstance());
        model.setDevId(feeder.getDev_id());
        model.devType = "4";
        // The window is the last hour in whole seconds, which holds the recording started ten
        // minutes ago.
        model.getVideoRecordList(feeder.getDev_id(), (int) (now - 3600), (int) now);
        await("the recording", () -> model.getVideoRecordBeans().size() == 1);

        model.startDownload(0, feeder.getDev_id());
        VideoRecordBean record = model.getVideoRecordBeans().get(0);
        await("the download", () -> record.downloadBean != null);
        assertEquals(2, record.downLoadStatus);
        // The url must end with the dev id and the file name addRecord returned, so it points at
        // this recording's file.
        assertTrue(record.downloadBean.url, record.downloadBean.url.endsWith("/" + feeder.getDev_id() + "/" + fileName));
    }
}
