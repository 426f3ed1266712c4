/*
 * Drives FeedbackActivity from the contact screen, through the form with its type list and picture
 * tile, to the list of sent feedback, against the local backend that MeTestSupport runs. Views
 * inside the ViewPager2 are created only when the pager is measured and laid out, so layout is
 * called before each lookup and await polls until views and adapters are filled. The backend's
 * stored feedback is read directly through myFeedback with the user's token. To make one upload
 * come back empty, the upload route is swapped through reflection on BackendServer's routes map.
 * The original handler is put back afterwards so that the last send succeeds.
 */
package com.brivilin.android.my;

import static com.brivilin.android.my.MeTestSupport.backendSays;
import static com.brivilin.android.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.ui.feedback.FeedbackActivity;
import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * Feedback opened from "contact us": a text under the minimum length gets the app's message
 * and is not sent; a proper text of the first type with a picked picture is sent and shows up
 * under my feedback; a picture that is gone once picked, or whose upload brings no address, fails the feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private MeTestSupport s;

    @Before
    public void setUp() throws IOException {
        s = new MeTestSupport();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /**
     * Measures and lays out the view at a fixed 1080 by 1920 size and then runs pending
     * main-looper tasks. ViewPager2 pages and RecyclerView rows that are created during layout
     * then exist for findViewById.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonArray myFeedback() throws IOException {
        // post returns the reply's data element, here an object whose data array holds the entries
        // of the first page of up to ten. An error reply gives null, and this chain would then
        // throw.
        return s.post("/api/feedback/myFeeback", Map.of("page", "1", "page_size", "10"))
                .getAsJsonObject().getAsJsonArray("data");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedbackIsCheckedSentAndListed() throws Exception {
        // fromMeTab opens the main screen, taps the contact row of the me tab and returns the
        // intent that was started, so the contact screen is built as the app opens it.
        SettingContactActivity contact = Robolectric.buildActivity(SettingContactActivity.class,
                s.fromMeTab(me -> me.contact, SettingContactActivity.class)).setup().get();
        contact.findViewById(R.id.feedback).performClick();
        Intent open = shadowOf(contact).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), open.getComponent().getClassName());

        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        ViewPager2 pages = activity.findViewById(R.id.pageGroup);
        layout(pages);
        // The type list sits on the pager's first page and its types come from the backend, so
        // both the view and a non-empty adapter are awaited before typing.
        await("the app", () -> activity.findViewById(R.id.rv_type) != null);
        RecyclerView types = activity.findViewById(R.id.rv_type);
        await("the app", () -> types.getAdapter().getItemCount() > 0);

        EditText content = activity.findViewById(R.id.et_content);
        // "Too short" has nine characters, fewer than the minimum the toast text names, so the app
        // shows its message and the backend still holds no feedback.
        content.setText("Too short");
        activity.findViewById(R.id.btn_feedback).performClick();
        // The toast is posted to the main looper, so the looper is idled before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.content_can_not_less_ten), ShadowToast.getTextOfLatestToast());
        assertEquals(0, myFeedback().size());

        // A picture picked through the add tile goes up with the text.
        View pictures = activity.findViewById(R.id.wrl_pic);
        layout(pictures);
        ((View) pictures.findViewById(R.id.imageShow).getParent()).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File picture = File.createTempFile("feedback", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The picker's reply is built with PictureSelector.putIntentResult around one LocalMedia
        // that points at a three-byte temporary file.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        content.setText("The fountain stops pumping at night");
        // A picture gone once picked, or an upload answered without an address, fails the feedback.
        assertTrue(picture.delete());
        // With the file deleted the picture cannot be read, so the send fails right away with the
        // failure toast and leaves no progress dialog showing.
        activity.findViewById(R.id.btn_feedback).performClick();
        assertEquals(activity.getString(R.string.feedback_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The file is written again so that only the upload reply differs in the next attempt.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // routes is a private map from path to handler. It is opened by reflection to replace a
        // single route on the running backend.
        Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        Map<String, BackendServer.Handler> handlers = (Map<String, BackendServer.Handler>) routes.get(s.backend);
        // put returns the handler it replaces, which is kept so the working upload can be restored
        // afterwards. The new handler returns null for any request.
        BackendServer.Handler upload = handlers.put("/api/common/upload", r -> null);
        // Resetting the toasts makes the next await wait for a new failure toast instead of
        // matching the one left by the missing file.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_feedback).performClick();
        // This failure comes after a network reply, so it is awaited rather than checked at once.
        await("the app", () -> activity.getString(R.string.feedback_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        handlers.put("/api/common/upload", upload);
        activity.findViewById(R.id.btn_feedback).performClick();
        // The send runs in the background, so the backend list is polled until it holds exactly
        // one entry.
        await("the app", backendSays(() -> myFeedback().size() == 1));
        assertEquals("The fountain stops pumping at night",
                myFeedback().get(0).getAsJsonObject().get("content").getAsString());
        // No type was tapped, so this checks the type the form sends when left as it opened.
        assertEquals("1", myFeedback().get(0).getAsJsonObject().get("type").getAsString());
        String images = myFeedback().get(0).getAsJsonObject().get("images").getAsString();
        // The images field holds the uploaded picture's address, which the backend serves under
        // /uploads/ on its own base URL.
        assertTrue(images, images.startsWith(s.backend.baseUrl() + "/uploads/"));

        // The list page refreshes itself once the form reports success.
        pages.setCurrentItem(1, false);
        layout(pages);
        await("the app", () -> activity.findViewById(R.id.rv_feedback) != null);
        RecyclerView mine = activity.findViewById(R.id.rv_feedback);
        await("the app", () -> ((AppAdapter<?>) mine.getAdapter()).getCount() == 1);
        // An empty form after success shows that the form was reset once the feedback was sent.
        assertTrue(content.getText().toString().isEmpty());
    }
}
