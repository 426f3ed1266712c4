package com.brivilin.android.my;

import static com.brivilin.android.my.MeTestSupport.backendSays;
import static com.brivilin.android.my.MeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

/**
 * J13: feedback opened from "contact us": a text under the minimum length gets the app's message
 * and is not sent; a proper text of the first type is sent and shows up under my feedback.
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

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonArray myFeedback() throws IOException {
        return s.post("/api/feedback/myFeeback", Map.of("page", "1", "page_size", "10"))
                .getAsJsonObject().getAsJsonArray("data");
    }

    @Test
    public void feedbackIsCheckedSentAndListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingContactActivity.class)
                .putExtra("PrevActivity", 1);
        SettingContactActivity contact = Robolectric.buildActivity(SettingContactActivity.class, intent).setup().get();
        contact.findViewById(R.id.feedback).performClick();
        Intent open = shadowOf(contact).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), open.getComponent().getClassName());

        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        ViewPager2 pages = activity.findViewById(R.id.pageGroup);
        layout(pages);
        waitUntil(() -> activity.findViewById(R.id.rv_type) != null);
        RecyclerView types = activity.findViewById(R.id.rv_type);
        waitUntil(() -> types.getAdapter().getItemCount() > 0);

        EditText content = activity.findViewById(R.id.et_content);
        content.setText("Too short");
        activity.findViewById(R.id.btn_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.content_can_not_less_ten), ShadowToast.getTextOfLatestToast());
        assertEquals(0, myFeedback().size());

        content.setText("The fountain stops pumping at night");
        activity.findViewById(R.id.btn_feedback).performClick();
        waitUntil(backendSays(() -> myFeedback().size() == 1));
        assertEquals("The fountain stops pumping at night",
                myFeedback().get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("1", myFeedback().get(0).getAsJsonObject().get("type").getAsString());

        // The list page refreshes itself once the form reports success.
        pages.setCurrentItem(1, false);
        layout(pages);
        waitUntil(() -> activity.findViewById(R.id.rv_feedback) != null);
        RecyclerView mine = activity.findViewById(R.id.rv_feedback);
        waitUntil(() -> ((AppAdapter<?>) mine.getAdapter()).getCount() == 1);
        assertTrue(content.getText().toString().isEmpty());
    }
}
