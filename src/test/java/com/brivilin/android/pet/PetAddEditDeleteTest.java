/*
 * Runs the pet screens under Robolectric against a backend that PetTestSupport starts, after it
 * registers a user and stores that user's token: the add form, the info screen, delete, and the
 * breed search. Taps go through tap, which moves the main looper's clock past the screens'
 * double-tap guard and then clicks. waitUntil runs the looper until HTTP answers have been
 * handled. Results are checked by fetching the pet list straight from the backend with pets().
 * createDog and showPet set up a pet and open its info screen without going through the form.
 */
package com.brivilin.android.pet;

import static com.brivilin.android.pet.PetTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.ActivityResult;
import com.brivilin.android.base.bean.PetBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * A pet is added through the form (kind, breed from the list, name, sex, neutered, birthday,
 * weight), shown and edited on its info screen, and deleted there; all against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PetAddEditDeleteTest {
    /**
     * Made anew before each test and stopped after it, so every test starts with a newly
     * registered user and no pets.
     */
    private PetTestSupport s;

    @Before
    public void setUp() throws IOException {
        s = new PetTestSupport();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** The screens guard against double taps for half a second, so each tap comes later than that. */
    static void tap(View view) throws InterruptedException {
        // idleFor moves Robolectric's clock 510 ms ahead, just past the 500 ms guard, and runs
        // whatever is due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
        // performClick returns false when no click listener ran, so this assert catches a view
        // that is not clickable.
        assertTrue(view.performClick());
    }

    private static Dialog pickInDialog(int option) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Option 0 means keep the picker's current value and only confirm; any other id is tapped
        // first to choose that option.
        if (option != 0) {
            tap(dialog.findViewById(option));
        }
        tap(dialog.findViewById(R.id.confirm_btn));
        return dialog;
    }

    private static String today() {
        Calendar c = Calendar.getInstance();
        // Calendar months count from 0, so 1 is added. Fields are not zero-padded: 5 March 2020
        // gives 2020-3-5, the same form the screens use.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    private JsonArray pets() throws IOException {
        // getAsJsonArray fails if post returned null, so a failed list call fails the test here.
        return s.post("/api/pets/myPetLists", Map.of()).getAsJsonArray();
    }

    @Test
    public void addingACatThroughTheFormCreatesItWithTheChosenBreedAndGender() throws Exception {
        // The home and me tabs open the form with no extras.
        ActivityController<PetAddInfoActivity> form = Robolectric.buildActivity(PetAddInfoActivity.class).setup();
        PetAddInfoActivity add = form.get();
        View submit = add.findViewById(R.id.submit_btn);
        // Submit stays off until every field is filled.
        assertFalse(submit.isEnabled());

        tap(add.findViewById(R.id.pet_name));
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.edit_name)).setText("Mimi");
        tap(nameDialog.findViewById(R.id.tv_confirm));

        tap(add.findViewById(R.id.pet_sex));
        // For sex, select_one picks the female option; the checks below expect mm.
        pickInDialog(R.id.select_one);
        tap(add.findViewById(R.id.pet_sterilization));
        // For sterilization, select_one picks neutered, which combines with female into gender 3.
        pickInDialog(R.id.select_one);
        tap(add.findViewById(R.id.pet_birthday));
        // Confirming untouched gives today's date for the birthday and the scale's starting
        // weight.
        pickInDialog(0);
        tap(add.findViewById(R.id.pet_weight_text));
        pickInDialog(0);

        // Avatar: the picker comes back with a photo, which is uploaded at once.
        tap(add.findViewById(R.id.pet_image));
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        // The picker is started for a result under request code 40. receiveResult must be given
        // this same intent for the result to reach the form.
        assertEquals(40, picker.requestCode);
        File photo = File.createTempFile("cat", ".jpg");
        // A small non-empty file is written, so the picked path points at real content to upload.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // putIntentResult packs the chosen media into the result intent the way the picker would
        // return it.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        Dialog loading = ShadowDialog.getLatestDialog();
        // The upload shows a loading dialog. Waiting for it to close means the avatar URL is set
        // before the form is submitted.
        waitUntil(() -> !loading.isShowing());

        // Breed: the kind screen, then the breed list served for cats.
        tap(add.findViewById(R.id.pet_breed));
        Intent toKind = shadowOf(add).getNextStartedActivity();
        PetAddSelectPetActivity kind = Robolectric.buildActivity(PetAddSelectPetActivity.class, toKind).setup().get();
        // Tapping the cat kind starts the breed list, with the kind carried in the intent.
        kind.findViewById(R.id.cat).performClick();
        Intent toBreed = shadowOf(kind).getNextStartedActivity();
        PetAddSelectBreedActivity breeds = Robolectric.buildActivity(PetAddSelectBreedActivity.class, toBreed).setup().get();
        RecyclerView list = breeds.findViewById(R.id.main_rv);
        // The breed list arrives over HTTP; for cats the backend serves six breeds.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        // An unspecified height lets the list measure tall enough to lay out every row, so
        // position 3 has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Sorted by initial: British Shorthair, Domestic Cat, Maine Coon, Persian, Ragdoll, Siamese.
        View persian = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.name);
        assertEquals("Persian", ((TextView) persian).getText().toString());
        persian.performClick();
        Intent back = shadowOf(breeds).getNextStartedActivity();
        // Choosing a breed starts the form again rather than returning a result.
        assertEquals(PetAddInfoActivity.class.getName(), back.getComponent().getClassName());
        // form.newIntent hands that intent to the existing form as onNewIntent, so the name and
        // other fields filled earlier survive.
        form.newIntent(back);

        assertEquals("Persian", ((TextView) add.findViewById(R.id.pet_breed_text)).getText().toString());
        assertEquals(add.getString(R.string.mm), ((TextView) add.findViewById(R.id.pet_sex_text)).getText().toString());
        assertTrue(submit.isEnabled());
        tap(submit);
        // The form finishes only after the backend accepts the save, so the test waits rather than
        // checking at once.
        waitUntil(add::isFinishing);

        assertEquals(add.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        JsonArray pets = pets();
        assertEquals(1, pets.size());
        JsonObject cat = pets.get(0).getAsJsonObject();
        assertEquals("Mimi", cat.get("nick").getAsString());
        // type_id 1 comes from tapping the cat kind.
        assertEquals(1, cat.get("type_id").getAsInt());
        assertEquals(102, cat.get("pet_type").getAsInt());
        // A female (mm) that is neutered is gender 3.
        assertEquals(3, cat.get("gender").getAsInt());
        // The weight confirmed as the scale opened: its starting 5 kg.
        assertEquals(5.0, cat.get("weight").getAsDouble(), 0);
        assertEquals(today(), cat.get("birthday").getAsString());
        // The avatar is stored as the URL the backend returned for the upload, which starts with
        // the backend's base URL.
        assertTrue(cat.get("avatar").getAsString().startsWith(s.backend.baseUrl()));
    }

    @Test
    public void submitStaysOffWhileTheNameIsEmpty() throws Exception {
        // The fields are filled by setting their texts directly. The form watches these TextViews,
        // so setText alone turns submit on and off.
        PetAddInfoActivity add = Robolectric.buildActivity(PetAddInfoActivity.class).setup().get();
        View submit = add.findViewById(R.id.submit_btn);
        // Everything but the name filled in as the pickers fill it.
        ((TextView) add.findViewById(R.id.pet_birthday_text)).setText("2020-3-5");
        ((TextView) add.findViewById(R.id.pet_sex_text)).setText(R.string.gg);
        ((TextView) add.findViewById(R.id.pet_sterilization_text)).setText(R.string.not_spayed);
        ((TextView) add.findViewById(R.id.pet_breed_text)).setText("Husky");
        ((TextView) add.findViewById(R.id.pet_weight_text)).setText("4.5 kg");
        assertFalse(submit.isEnabled());

        ((TextView) add.findViewById(R.id.pet_name_text)).setText("Rex");
        assertTrue(submit.isEnabled());
        ((TextView) add.findViewById(R.id.pet_name_text)).setText("");
        // Clearing the name turns submit off again, even with every other field still filled.
        assertFalse(submit.isEnabled());
    }

    /** A dog as the add-pet form creates it: its breed by id (204, Husky), no breed name. */
    private long createDog(String nick) throws IOException {
        JsonElement dog = s.post("/api/pets/createPet", Map.of("type_id", "2", "pet_type", "204", "nick", nick,
                "gender", "1", "age", "3", "weight", "12.5", "birthday", "2021-6-1", "type_name", ""));
        // The reply's data is the created pet; its id is what the info screen is opened with.
        return dog.getAsJsonObject().get("id").getAsLong();
    }

    private ActivityController<PetInfoShowActivity> showPet(long id) throws InterruptedException {
        // The pet lists open the info screen with the pet's id.
        Intent intent = new Intent().putExtra("id", (int) id);
        ActivityController<PetInfoShowActivity> show = Robolectric.buildActivity(PetInfoShowActivity.class,
                intent.setClassName("com.brivilin.android", PetInfoShowActivity.class.getName())).setup();
        TextView name = show.get().findViewById(R.id.pet_name_text);
        // The info screen loads the pet over HTTP. A non-empty name shows that the load has
        // finished and the views are filled.
        waitUntil(() -> name.getText().length() > 0);
        return show;
    }

    @Test
    public void theInfoScreenShowsThePetAndSavesAnEditedName() throws Exception {
        long id = createDog("Rex");
        PetInfoShowActivity show = showPet(id).get();

        assertEquals("Rex", ((TextView) show.findViewById(R.id.pet_name_text)).getText().toString());
        assertEquals("Husky", ((TextView) show.findViewById(R.id.pet_breed_text)).getText().toString());
        // gender 1: a male (gg) that is not neutered
        assertEquals(show.getString(R.string.gg), ((TextView) show.findViewById(R.id.pet_sex_text)).getText().toString());
        assertEquals(show.getString(R.string.not_spayed), ((TextView) show.findViewById(R.id.pet_sterilization_text)).getText().toString());
        View save = show.findViewById(R.id.saveInfo);
        // Save stays off until something is changed.
        assertFalse(save.isEnabled());

        tap(show.findViewById(R.id.pet_name));
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        // The name dialog opens holding the current name.
        assertEquals("Rex", ((EditText) nameDialog.findViewById(R.id.edit_name)).getText().toString());
        ((EditText) nameDialog.findViewById(R.id.edit_name)).setText("Max");
        tap(nameDialog.findViewById(R.id.tv_confirm));
        // Neutered, then the sex picked again: a neutered male stays gender 2.
        tap(show.findViewById(R.id.pet_sterilization));
        pickInDialog(R.id.select_one);
        tap(show.findViewById(R.id.pet_sex));
        pickInDialog(R.id.select_two);
        assertTrue(save.isEnabled());
        tap(save);
        // The screen finishes as soon as save is tapped, before the backend answers, so the
        // backend is checked with waitUntil below.
        assertTrue(show.isFinishing());
        // This result code tells the screen that opened the info screen to reload its pet list.
        assertEquals(ActivityResult.PETLISTUPDATE_OK, shadowOf(show).getResultCode());
        waitUntil(() -> {
            try {
                return "Max".equals(pets().get(0).getAsJsonObject().get("nick").getAsString());
            } catch (IOException e) {
                // A BooleanSupplier cannot throw IOException, so it is rethrown as an
                // AssertionError to fail the test.
                throw new AssertionError(e);
            }
        });
        // The birthday was not touched by the edit and must keep the value it was created with.
        assertEquals("2021-6-1", pets().get(0).getAsJsonObject().get("birthday").getAsString());
        waitUntil(() -> {
            try {
                return pets().get(0).getAsJsonObject().get("gender").getAsInt() == 2;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void deletingFromTheInfoScreenRemovesThePet() throws Exception {
        long id = createDog("Rex");
        // A second pet shows that deleting removes only the pet on screen.
        createDog("Bo");
        PetInfoShowActivity show = showPet(id).get();

        // The title bar's right text is the delete action; tapping it asks for confirmation first.
        tap(show.findViewById(R.id.title_bar_TvRight));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(show.getString(R.string.delete_pet), ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        // ll_right confirms the delete.
        confirm.findViewById(R.id.ll_right).performClick();
        waitUntil(show::isFinishing);

        assertEquals(show.getString(R.string.successfully_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(ActivityResult.PETLISTUPDATE_OK, shadowOf(show).getResultCode());
        JsonArray left = pets();
        assertEquals(1, left.size());
        assertEquals("Bo", left.get(0).getAsJsonObject().get("nick").getAsString());
    }

    @Test
    public void aPetTheServerDoesNotKnowShowsItsMessageAndCloses() throws Exception {
        // No pet with id 999 was created, so the backend refuses the load.
        Intent intent = new Intent().putExtra("id", 999)
                .setClassName("com.brivilin.android", PetInfoShowActivity.class.getName());
        PetInfoShowActivity show = Robolectric.buildActivity(PetInfoShowActivity.class, intent).setup().get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Pet not found", ShadowToast.getTextOfLatestToast());
        // The page closes two seconds after the failed load.
        assertFalse(show.isFinishing());
        // Moving the clock two seconds ahead runs the delayed finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(show.isFinishing());
    }

    @Test
    public void searchingTheBreedListNarrowsItAndClearingRestoresIt() throws Exception {
        PetBean.DataBean dog = new PetBean.DataBean();
        dog.setType_id(2);
        // The breed list takes the kind from the petBean extra; type_id 2 asks for dog breeds.
        Intent intent = new Intent().putExtra("petBean", dog)
                .setClassName("com.brivilin.android", PetAddSelectBreedActivity.class.getName());
        PetAddSelectBreedActivity breeds = Robolectric.buildActivity(PetAddSelectBreedActivity.class, intent).setup().get();
        RecyclerView list = breeds.findViewById(R.id.main_rv);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);

        EditText search = breeds.findViewById(R.id.main_filter_edit);
        search.setText("Hus");
        // Hus matches only Husky, so one row is left.
        assertEquals(1, list.getAdapter().getItemCount());
        // A start typed in lower case matches too.
        search.setText("po");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("");
        // Clearing the search brings back all six breeds.
        assertEquals(6, list.getAdapter().getItemCount());
        // Typing in the search must not leave the screen.
        assertNull(shadowOf(breeds).getNextStartedActivity());
    }
}
