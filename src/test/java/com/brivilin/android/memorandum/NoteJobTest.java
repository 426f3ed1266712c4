/*
 * Runs the quick-note screens end to end through MemoSession, which logs in a user with one pet
 * and opens the memo. Because the looper is paused, each tap and setup is followed by explicit
 * idling or by await polling. Every screen is built from the intent the previous one started, read
 * through nextStarted. Results are checked both on screen and on the server through notes(), which
 * reads the pet's diary list from the backend directly. pick opens a choice dialog and taps one
 * row of its list.
 */
package com.brivilin.android.memorandum;

import static com.brivilin.android.login.LoginTestSupport.await;
import static com.brivilin.android.memorandum.MemoSession.idle;
import static com.brivilin.android.memorandum.MemoSession.layout;
import static com.brivilin.android.memorandum.MemoSession.nextStarted;
import static com.brivilin.android.memorandum.MemoSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.http.api.getDiaryListApi;
import com.brivilin.android.memorandum.adapter.NoteAdapter;
import com.brivilin.android.memorandum.note.CreateQuickNoteActivity;
import com.brivilin.android.memorandum.note.NoteInfoActivity;
import com.brivilin.android.memorandum.note.NoteSearchActivity;
import com.brivilin.android.memorandum.note.WithNotesListActivity;
import com.brivilin.android.widget.WrapRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Quick notes: written from the memo with weather, mood and a picture, listed for the pet by
 * date, found by search, opened and deleted; a note with a picture and no title gets the app's
 * message. All against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NoteJobTest {
    /**
     * A new session for each test, built in setUp and stopped in tearDown, which also closes the
     * home screen the session opened.
     */
    private MemoSession s;

    @Before
    public void setUp() throws Exception {
        s = new MemoSession();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private JsonArray notes() throws Exception {
        // Reads the array under "data" for this session's pet directly from the backend, without
        // going through the app's screens.
        return s.post("/api/diary/diary/getDiaryList", "{\"petId\":" + s.petId + "}").getAsJsonObject().getAsJsonArray("data");
    }

    /** Picks the index-th entry of the weather or mood list that the field opens. */
    private static void pick(Activity screen, int field, int index) throws Exception {
        tap(screen.findViewById(field));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView choices = dialog.findViewById(R.id.dialog_rv);
        // The choices load after the dialog opens, so the test waits until the list has more than
        // index rows before touching one.
        await("the choices", () -> choices.getAdapter() != null && choices.getAdapter().getItemCount() > index);
        // Without layout the row at index has no view holder and the lookup below would return
        // null.
        layout(choices);
        choices.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
    }

    @Test
    public void aNoteWithWeatherMoodAndPictureIsListedForThePetFoundOpenedAndDeleted() throws Exception {
        // A note written earlier today, and one of another pet.
        s.post("/api/diary/diary/createDiary", "{\"pet_id\":" + s.petId + ",\"note_title\":\"Walk\",\"note_content\":\"Park\"}");
        // A second pet, whose note must stay out of the first pet's lists; this is why the counts
        // below are 2 and not 3.
        int rex = s.post("/api/pets/createPet", "{\"nick\":\"Rex\",\"type_id\":1,\"gender\":3}").getAsJsonObject().get("id").getAsInt();
        s.post("/api/diary/diary/createDiary", "{\"pet_id\":" + rex + ",\"note_title\":\"Vet bill\"}");
        MemorandumActivity memo = s.openMemo().get();
        // The quick-notes tab's "New note" opens the note form for the pet shown.
        tap(memo.findViewById(R.id.tv_note));
        // After tv_note switches the memo to the quick-notes tab, the same action button opens the
        // note form.
        tap(memo.findViewById(R.id.tv_next_text));
        Intent toForm = nextStarted();
        assertEquals(CreateQuickNoteActivity.class.getName(), toForm.getComponent().getClassName());
        // The extra defaults to 0, so this passes only if the form is opened for the pet the memo
        // shows.
        assertEquals(s.petId, toForm.getIntExtra("pet_id", 0));
        CreateQuickNoteActivity form = Robolectric.buildActivity(CreateQuickNoteActivity.class, toForm).setup().get();
        ((EditText) form.findViewById(R.id.tv_title)).setText("Vet visit");
        ((EditText) form.findViewById(R.id.et_content)).setText("All good, next check in spring");
        pick(form, R.id.select_weather, 0);
        pick(form, R.id.choose_mood, 1);
        // Weather index 0 shows "Sunny" and is saved as weather_id 1; mood index 1 shows "Calm"
        // and is saved as mood_id 2, as the server checks below confirm.
        assertEquals("Sunny", ((TextView) form.findViewById(R.id.select_weather)).getText().toString());
        assertEquals("Calm", ((TextView) form.findViewById(R.id.choose_mood)).getText().toString());
        // The picture comes back from the picker.
        File photo = File.createTempFile("note", ".jpg");
        // Writes four fixed bytes into the temporary file before it is handed to the form as the
        // picked picture.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Calls the form's result handler directly with the picker's result intent, as if the
        // picker had returned this one item.
        form.onActivityResult(40, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        tap(form.findViewById(R.id.saveInfo));
        // Saving goes through the server, so the test waits for the form to finish before checking
        // the toast.
        await("the form to close", form::isFinishing);
        assertEquals(form.getString(R.string.record_success), ShadowToast.getTextOfLatestToast());
        JsonArray saved = notes();
        // The earlier "Walk" note and the new one; the other pet's note is not counted.
        assertEquals(2, saved.size());
        // Newest first.
        JsonObject note = saved.get(0).getAsJsonObject();
        assertEquals("Vet visit", note.get("note_title").getAsString());
        assertEquals(1, note.get("weather_id").getAsInt());
        assertEquals(2, note.get("mood_id").getAsInt());
        // The stored address starts with the backend's base URL rather than the local file path,
        // so the picture was uploaded.
        assertTrue(note.get("images").getAsString(), note.get("images").getAsString().startsWith(s.backend.baseUrl()));

        // Saving opens the pet's notes, by date: today's list holds the new note.
        Intent toList = nextStarted();
        assertEquals(WithNotesListActivity.class.getName(), toList.getComponent().getClassName());
        WithNotesListActivity list = Robolectric.buildActivity(WithNotesListActivity.class, toList).setup().get();
        WrapRecyclerView listView = list.findViewById(R.id.note_list);
        // WrapRecyclerView wraps the adapter it is given, so the NoteAdapter is reached through
        // getRealAdapter.
        NoteAdapter listed = (NoteAdapter) listView.getRealAdapter();
        await("the pet's notes", () -> listed.getData().size() == 2);
        assertEquals("Vet visit", listed.getData().get(0).getNote_title());

        // Search, from the list's bar: it starts with today's notes; a word finds the one note.
        tap(list.findViewById(R.id.title_bar_IvRightOne));
        NoteSearchActivity search = Robolectric.buildActivity(NoteSearchActivity.class, nextStarted()).setup().get();
        RecyclerView results = search.findViewById(R.id.note_list);
        NoteAdapter found = (NoteAdapter) results.getAdapter();
        // Before any word is typed, the search screen lists today's notes, which here are both of
        // the pet's notes.
        await("today's notes", () -> found.getData().size() == 2);
        ((EditText) search.findViewById(R.id.main_filter_edit)).setText("Vet");
        // Setting the filter text starts the search; only "Vet visit" contains "Vet".
        await("the search result", () -> found.getData().size() == 1);
        assertEquals("Vet visit", found.getData().get(0).getNote_title());

        // A result opens the note.
        layout(results);
        // The tap goes to the row's content area, which opens the note.
        tap(results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_info));
        Intent toNote = nextStarted();
        assertEquals(NoteInfoActivity.class.getName(), toNote.getComponent().getClassName());
        NoteInfoActivity info = Robolectric.buildActivity(NoteInfoActivity.class, toNote).setup().get();
        assertEquals("Vet visit", ((TextView) info.findViewById(R.id.note_title)).getText().toString());
        assertEquals("All good, next check in spring", ((TextView) info.findViewById(R.id.note_content)).getText().toString());
        assertEquals("Calm", ((TextView) info.findViewById(R.id.note_mood)).getText().toString());
        assertEquals("Sunny", ((TextView) info.findViewById(R.id.note_weather)).getText().toString());

        // Deleted from the pet's list, after the confirmation.
        layout(listView);
        // Deleting the note at wrapper position 1 leaves "Walk" as the only note, so that position
        // held "Vet visit", the first item of the data.
        tap(listView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_delete_container));
        // ll_right confirms the deletion; without this tap nothing is deleted.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_right));
        await("the deletion", () -> listed.getData().size() == 1);
        assertEquals("Walk", listed.getData().get(0).getNote_title());
        // The deletion must also reach the server, not just the list.
        JsonArray left = notes();
        assertEquals(1, left.size());
        assertEquals("Walk", left.get(0).getAsJsonObject().get("note_title").getAsString());
    }

    @Test
    public void anEditedNoteWithAPictureAndNoTitleIsRefusedWithTheAppsMessage() throws Exception {
        // The note is stored with an image on the backend's file path, so the form opens with one
        // picture.
        s.post("/api/diary/diary/createDiary", "{\"pet_id\":" + s.petId + ",\"note_title\":\"Walk\","
                + "\"note_content\":\"Park\",\"images\":\"" + s.backend.baseUrl() + "/files/walk.jpg\"}");
        // Parsed into the bean type the form reads from its "noteBean" extra, as the note screen
        // would pass it.
        getDiaryListApi.Bean.DataDTO stored = new Gson().fromJson(notes().get(0), getDiaryListApi.Bean.DataDTO.class);
        // The note screen's "Edit" opens the form with the note.
        Intent toEdit = new Intent(RuntimeEnvironment.getApplication(), CreateQuickNoteActivity.class).putExtra("noteBean", stored);
        CreateQuickNoteActivity form = Robolectric.buildActivity(CreateQuickNoteActivity.class, toEdit).setup().get();
        EditText title = form.findViewById(R.id.tv_title);
        assertEquals("Walk", title.getText().toString());

        // The title is emptied while the picture stays.
        title.setText("");
        tap(form.findViewById(R.id.saveInfo));
        assertEquals(form.getString(R.string.title_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
        // The refused save leaves the stored title unchanged.
        assertEquals("Walk", notes().get(0).getAsJsonObject().get("note_title").getAsString());

        // Without the picture, too.
        RecyclerView pics = form.findViewById(R.id.wrl_pic);
        layout(pics);
        // Lays out the picture grid and deletes its only picture, at position 0.
        tap(pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
        // Cleared so the next check reads the toast from this second save, not the one left over
        // from the first.
        ShadowToast.reset();
        tap(form.findViewById(R.id.saveInfo));
        assertEquals(form.getString(R.string.title_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }
}
