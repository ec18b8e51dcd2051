/*
 * Changes each setting in the More sheet of Home and checks it where it takes effect: the splash's
 * sound, and the notification mode kept in the session and later taken from the server. It also
 * covers the fingerprint entry on a new login screen and the language of the restarted app. more()
 * opens the sheet and returns its binding, and each test clicks a switch or row there. restartedIn
 * drives the language dialog and follows the restart through SplashActivity.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import api.request.GetAccountListRequest;

import app.databinding.InputFormBinding;
import app.databinding.MainActivityBinding;
import app.databinding.RadioFormBinding;
import app.databinding.SettingsBinding;
import app.viewmodel.ServicesViewModel;
import app.viewmodel.UserSession;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.HostKeyStore;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.registration.LoginActivity;
import com.selnenia.albaraka.ui.registration.LoginFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The settings in Home's More sheet, each seen where the app next uses it. */
@RunWith(AppRunner.class)
public class SettingsTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void theSoundSwitchedOffSilencesTheNextSplash() throws Exception {
        SettingsBinding more = more(AppHost.signIn("100001", "Passw0rd!"));
        // Sound starts on; one click turns it off, and a splash built afterwards has no
        // mediaPlayer.
        assertTrue(more.soundSwitch.isChecked());
        more.soundSwitch.performClick();
        assertNull("the splash still plays its sound", Robolectric.buildActivity(SplashActivity.class).setup().get().mediaPlayer);
    }

    @Test
    public void notificationsTurnedOffStayOffAtTheNextSignIn() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn("100001", "Passw0rd!");
        SettingsBinding more = more(home);
        assertTrue(more.switchNotification.isChecked());
        // Off, on and off again: each change saves the session, which later requests still sign with.
        for (int mode : new int[] {0, 1, 0}) {
            more.switchNotification.performClick();
            AppHost.await(() -> new UserSession(home).getMode() == mode ? true : null);
        }
        // A request built from the repository of the Home view model still gets data after the
        // three saves.
        assertNotNull("a request after the changes is answered",
                AppHost.answer(new GetAccountListRequest(((ServicesViewModel) home.viewModel).repository).results).data);
        // Signing in again (the fingerprint offer was answered the first time) brings the server's setting.
        LoginActivity again = AppHost.submitLogin("100001", "Passw0rd!");
        // The new Home's sheet must show notifications off.
        assertFalse(more(AppHost.open(AppHost.nextScreen(again.getApplication()))).switchNotification.isChecked());
    }

    @Test
    public void fingerprintSwitchedOnIsOfferedAtTheNextStartAndGoneOnceOff() throws Exception {
        HostKeyStore.install();
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        SettingsBinding more = more(home);
        // switch3 starts off; turning it on asks for a fingerprint, and it is checked only once
        // one is accepted.
        assertFalse(more.switch3.isChecked());
        more.switch3.performClick();
        AppHost.fingerprintAccepted((HomeActivity) home);
        assertTrue(more.switch3.isChecked());
        // A new login screen shows the fingerprint icon, and turning the switch off again hides it
        // there.
        assertEquals(View.VISIBLE, fingerprintEntry());
        more.switch3.performClick();
        assertEquals(View.GONE, fingerprintEntry());
    }

    @Test
    public void theLanguageChosenIsTheLanguageOfTheRestartedApp() throws Exception {
        Activity english = restartedIn(AppHost.signIn("100001", "Passw0rd!"), false);
        // The restarted splash's configuration carries the chosen locale.
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The splash takes the signed-in client back to Home, where Arabic is chosen back.
        Activity arabic = restartedIn(AppHost.open(AppHost.nextScreen(english.getApplication())), true);
        Activity home = AppHost.open(AppHost.nextScreen(arabic.getApplication()));
        // Home must show a known label in Arabic.
        assertNotNull("the restarted Home's words are not Arabic", AppHost.textShown(home, "الخدمات السريعة"));
    }

    /** Picks Arabic (the dialog's first option) or English in Home's language dialog and opens the screen the app restarts with. */
    private static Activity restartedIn(Activity home, boolean arabic) throws Exception {
        more(home).tvChangeLanguage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The language dialog is the latest dialog, and its RadioFormBinding is found on the first
        // child of its content view.
        RadioFormBinding choice = DataBindingUtil.findBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        (arabic ? choice.optionOne : choice.optionTwo).performClick();
        choice.submitButton.performClick();
        // Submitting must start SplashActivity, which is then launched and returned.
        Intent restart = AppHost.nextScreen(home.getApplication());
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        return AppHost.open(restart);
    }

    /** Opens Home's More sheet. */
    private static SettingsBinding more(Activity home) {
        MainActivityBinding screen = (MainActivityBinding) ((HomeActivity) home).binding;
        // Each call clicks moreButton again and returns the same sheet binding.
        screen.moreButton.performClick();
        return screen.bottomSheetMore;
    }

    /** The fingerprint entry of the login form at a new start. */
    private static int fingerprintEntry() {
        // A new LoginActivity on each call, so the entry reflects the setting saved so far.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return ((InputFormBinding) AppHost.<LoginFragment>shown(login, R.id.nav_host_fragment).binding).icon.getVisibility();
    }
}
