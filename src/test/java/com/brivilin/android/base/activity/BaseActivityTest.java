/*
 * Exercises BaseActivity through two bare subclasses: Screen only sets an AppCompat theme before
 * the base onCreate, and OtherScreen is a distinct class for restoreViewModel to look past. setUp
 * initialises AppUtils and Hawk on the Robolectric application before any screen is built. Each
 * test then starts screens through start and reads back what they stored or shared.
 */
package com.brivilin.android.base.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivilin.android.base.utils.AppUtils;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The stored login that the start screen checks, and the view model that screens of one
 * flow share through restoreViewModel (memorandum, devices).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    public static class Screen extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, where the window is built with it.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    public static class OtherScreen extends Screen {
    }

    public static class SharedModel extends ViewModel {
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        Hawk.init(app).build();
    }

    /**
     * Each call builds a fresh Screen and runs it through create, start and resume, so a check on
     * it sees only what was stored, not state kept by an earlier instance.
     */
    private static Screen start() {
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    @Test
    public void loginSaveIsKeptForLaterStartsUntilLogout() {
        assertFalse(start().LoginCheck());

        // Saving on one instance and checking on a new one shows that the login outlives the
        // screen that saved it.
        start().LoginSave("token-1", "ty42", "7", "100", "refresh-1");
        assertTrue("a later start finds the saved login", start().LoginCheck());

        // Logging out clears the stored values (CommonCallback.onLoginExpired).
        new SavePreferencesData(RuntimeEnvironment.getApplication()).clear();
        assertFalse(start().LoginCheck());
    }

    @Test
    public void loginIsIncompleteWithoutHomeOrCloudAccount() {
        // Only the fourth value is empty here (no home), and below only the second (no cloud
        // account); either gap alone makes LoginCheck false.
        start().LoginSave("token-1", "ty42", "7", "", "refresh-1");
        assertFalse("no home", start().LoginCheck());

        start().LoginSave("token-1", "", "7", "100", "refresh-1");
        assertFalse("no cloud account", start().LoginCheck());
    }

    @Test
    public void restoreViewModelSharesTheModelOfTheLivingOwnerScreen() {
        ActivityController<Screen> owner = Robolectric.buildActivity(Screen.class).setup();
        // The model lives in the owner's ViewModelStore, so restoreViewModel can hand it back only
        // while that owner is alive.
        SharedModel ownerModel = new ViewModelProvider(owner.get()).get(SharedModel.class);

        OtherScreen other = Robolectric.buildActivity(OtherScreen.class).setup().get();
        assertSame(ownerModel, other.restoreViewModel(Screen.class, SharedModel.class));

        // Destroying the owner, with no configuration change, clears its store, so a later screen
        // gets a model of its own.
        owner.pause().stop().destroy();
        OtherScreen later = Robolectric.buildActivity(OtherScreen.class).setup().get();
        assertNotSame("without the owner a screen gets its own model",
                ownerModel, later.restoreViewModel(Screen.class, SharedModel.class));
    }
}
