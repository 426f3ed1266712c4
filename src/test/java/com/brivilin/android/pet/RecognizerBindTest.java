/*
 * Covers binding pets to a recognizer through two classes. The first is the AddRecognizerDialog
 * activity in the recognizer package, which reads its pets from the list stored under
 * HawkUtil.PET_LIST_BEAN; every test fills that store before opening it. The bind's outcome is
 * read back from the backend with s.post, or from the toast and the activity's finishing state.
 * The second is the dialog built by the pet package's AddRecognizerDialog.Builder, which is
 * checked only through the listener it calls with the device id and the chosen pet id.
 */
package com.brivilin.android.pet;

import static com.brivilin.android.pet.PetAddEditDeleteTest.tap;
import static com.brivilin.android.pet.PetTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.pet.recognizer.AddRecognizerDialog;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A pet is bound to a recognizer or tag that the device list reports without a pet.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognizerBindTest {
    /**
     * Used both as the device added on the backend and as the MotionState extra the prompt is
     * opened with, so the bind names a device the backend knows.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:01";
    private PetTestSupport s;

    @Before
    public void setUp() throws IOException {
        s = new PetTestSupport();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private long createCat(String nick) throws IOException {
        // Only kind, breed and name are sent, all the binding tests need; the reply's id is
        // returned.
        return s.post("/api/pets/createPet", Map.of("type_id", "1", "pet_type", "102", "nick", nick))
                .getAsJsonObject().get("id").getAsLong();
    }

    /** The pet list as the main screen stores it after loading it. */
    private void storePetList() throws IOException {
        // The list is wrapped in a data field because PetListBean holds its pets under data, as
        // the backend's reply does.
        JsonObject envelope = new JsonObject();
        envelope.add("data", s.post("/api/pets/myPetLists", Map.of()));
        HawkUtil.setPetBean(HawkUtil.PET_LIST_BEAN, new Gson().fromJson(envelope, PetListBean.class));
    }

    private AddRecognizerDialog openPrompt() {
        // The device list opens the prompt this way when a recognizer reports a pet's tag.
        Intent intent = new Intent().putExtra("1aa1", "1aa1").putExtra("MotionState", MAC)
                .setClassName("com.brivilin.android", AddRecognizerDialog.class.getName());
        // setClassName with the app's package makes the intent target the recognizer prompt
        // activity.
        return Robolectric.buildActivity(AddRecognizerDialog.class, intent).setup().get();
    }

    private static View petRow(Activity screen, int position) {
        RecyclerView pets = screen.findViewById(R.id.rcl_choose_pet);
        // A wide, unspecified-height measure lays out every pet row, so the requested position has
        // a view holder.
        pets.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        pets.layout(0, 0, 2000, pets.getMeasuredHeight());
        return pets.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void bindingFromTheRecognizerPromptBindsTheChosenPetToTheTag() throws Exception {
        // The device must exist on the backend under MAC before a pet can be bound to it.
        s.post("/api/equipment/equipmentAdd", Map.of("dev_id", MAC, "type", "402"));
        createCat("Mimi");
        long second = createCat("Tom");
        storePetList();
        AddRecognizerDialog prompt = openPrompt();

        // Position 1 is the second pet created, Tom; it is picked to show the bind uses the chosen
        // row, not the first.
        View tom = petRow(prompt, 1);
        assertEquals("Tom", ((TextView) tom.findViewById(R.id.tv_name)).getText().toString());
        tom.performClick();
        tap(prompt.findViewById(R.id.tv_bind));
        // The prompt finishes only after the backend accepts the bind.
        waitUntil(prompt::isFinishing);

        assertEquals(prompt.getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
        JsonArray devices = s.post("/api/pets/myPetDetail", Map.of("id", String.valueOf(second)))
                .getAsJsonObject().getAsJsonArray("devices");
        // Tom's detail now lists exactly one bound device.
        assertEquals(1, devices.size());
    }

    @Test
    public void aBindTheServerRefusesShowsTheFailureAndKeepsThePromptOpen() throws Exception {
        long only = createCat("Mimi");
        storePetList();
        AddRecognizerDialog prompt = openPrompt();
        // The pet is deleted on another phone before the bind is tapped.
        s.post("/api/pets/delPet", Map.of("id", String.valueOf(only)));

        tap(prompt.findViewById(R.id.tv_bind));
        // The refusal arrives over HTTP, so the test waits for the toast.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(prompt.getString(R.string.bind_failed), ShadowToast.getTextOfLatestToast());
        // The prompt stays open after a refused bind, so the user can try again.
        assertFalse(prompt.isFinishing());
    }

    @Test
    public void theDeviceListDialogOffersOnlyPetsWithoutACardAndHandsOnTheChoice() {
        List<PetBean.DataBean> pets = new ArrayList<>();
        // Mimi has a card id. Tom's is empty and Bo's null, and both count as without a card.
        String[][] rows = {{"1", "Mimi", "card-1"}, {"2", "Tom", ""}, {"3", "Bo", null}};
        for (String[] row : rows) {
            PetBean.DataBean pet = new PetBean.DataBean();
            pet.setId(Integer.parseInt(row[0]));
            pet.setNick(row[1]);
            pet.setPet_card_id(row[2]);
            pets.add(pet);
        }
        PetListBean list = new PetListBean();
        list.setData(pets);
        HawkUtil.setPetBean(HawkUtil.PET_LIST_BEAN, list);
        // A plain activity is enough to host the builder's dialog, the way the device list screen
        // would.
        Activity deviceList = Robolectric.buildActivity(Activity.class).setup().get();
        // An array, because the listener lambda cannot assign to local variables.
        String[] bound = new String[2];

        new com.brivilin.android.pet.AddRecognizerDialog.Builder(deviceList)
                .setDevId("locator-7")
                .setListener((dialog, devId, petId) -> {
                    bound[0] = devId;
                    bound[1] = petId;
                })
                .show();
        // Idling the main looper lets the shown dialog finish its setup before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows2 = dialog.findViewById(R.id.rcl_choose_pet);
        rows2.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rows2.layout(0, 0, 2000, rows2.getMeasuredHeight());
        // Tom and Bo, then the add-pet footer
        assertEquals(3, rows2.getAdapter().getItemCount());
        View bo = rows2.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Bo", ((TextView) bo.findViewById(R.id.tv_name)).getText().toString());
        bo.performClick();
        // Tapping a row only selects it; the listener is not called until bind is tapped.
        assertNull(bound[0]);
        dialog.findViewById(R.id.tv_bind).performClick();

        assertEquals("locator-7", bound[0]);
        // The pet id reaches the listener as a string: Bo's id 3 becomes "3".
        assertEquals("3", bound[1]);
    }
}
