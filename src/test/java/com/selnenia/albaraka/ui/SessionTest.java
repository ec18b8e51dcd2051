/*
 * Checks sign-in and the secrets around it against the local server. It covers the login form's
 * errors and the first-login flow that registers the device and replaces the password and PIN. It
 * also covers fingerprint sign-in at a later start, the PIN confirmation dialog, PIN and password
 * changes from the More sheet of Home, logout and a session the server ends. Tests drive screens
 * by clicking binding views and waiting on toasts or dialogs. They assert the next screen's class
 * and what the server counted or stored. openSettings and submitPins reach the settings screens
 * and fill the PIN form.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PinBinding;
import app.databinding.RecyclerRefreshLayoutBinding;
import app.databinding.ServicesMenuBinding;
import app.ui.clicks.ConfirmPinDialog;
import atmcard.AdapterCall;

import app.callbacks.CallbackDispatcher;
import app.databinding.EditTextFormBinding;
import app.databinding.LoginFormBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.PasswordFormBinding;

import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnenia.albaraka.MyApplication;
import com.selnenia.albaraka.ui.atmCard.AtmCardsFragment;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.more.MoreFragment;
import com.selnenia.albaraka.ui.registration.ResetPasswordFragment;
import com.selnenia.albaraka.ui.registration.ResetPinFragment;
import com.selnenia.albaraka.ui.settings.SettingsActivity;
import com.selnenia.albaraka.ui.settings.otpCodeFragment;

import app.databinding.InputFormBinding;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.HostKeyStore;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.registration.LoginActivity;
import com.selnenia.albaraka.ui.registration.LoginFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Signing in, the first login, fingerprint sign-in and the PIN check, against the local server. */
@RunWith(AppRunner.class)
public class SessionTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        AppHost.submitLogin("100001", "Wrong1234");
        // Waits for any toast, then requires the server's wording for a wrong password.
        assertNotNull("no message", AppHost.await(ShadowToast::getTextOfLatestToast));
        assertEquals("The CIF or the password is incorrect", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = AppHost.submitLogin("100001", "");
        // Idling the main looper runs the form's validation before its error is read.
        shadowOf(Looper.getMainLooper()).idle();
        LoginFragment shown = AppHost.shown(login, R.id.nav_host_fragment);
        InputFormBinding form = (InputFormBinding) shown.binding;
        assertEquals(login.getString(R.string.error_required), String.valueOf(form.secondLayout.getError()));
        // The server counted no login request, so the form stopped the empty password locally.
        assertEquals(0, host.server.requests("login"));
    }

    @Test
    public void theFirstLoginAgreesToTheTermsRegistersTheDeviceAndSetsNewSecrets() throws Exception {
        // Firebase hands the device's push token to the app's listener, as it does on a device.
        new CallbackDispatcher((MyApplication) RuntimeEnvironment.getApplication()).onComplete(Tasks.forResult("push-token-3"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first dialog at a fresh start is the terms, found by a phrase the server's policy
        // text also contains, and it is accepted.
        AppHost.dialogShowing("in memory only").findViewById(R.id.button_submit).performClick();
        LoginFragment form = AppHost.shown(login, R.id.nav_host_fragment);
        InputFormBinding fields = (InputFormBinding) form.binding;
        assertEquals(View.VISIBLE, fields.titleText.getVisibility());
        // Client 100003 is one the server treats as signing in for the first time, so its login
        // leads to the password and PIN resets below instead of Home.
        fields.firstField.setText("100003");
        fields.secondField.setText("Welcome1");
        fields.actionButton.performClick();
        // The bank asks this client for a new password and then a new PIN.
        ResetPasswordFragment password = AppHost.shown(login, R.id.nav_host_fragment, ResetPasswordFragment.class);
        LoginFormBinding2 passwords = (LoginFormBinding2) password.binding;
        // The first password goes in as the current one, and the new one is typed twice.
        passwords.currentPasswordField.setText("Welcome1");
        passwords.newPasswordField.setText("Garden2026");
        passwords.confirmPasswordField.setText("Garden2026");
        passwords.submitButton.performClick();
        ResetPinFragment pin = AppHost.shown(login, R.id.nav_host_fragment, ResetPinFragment.class);
        PasswordFormBinding pins = (PasswordFormBinding) pin.binding;
        // The PIN form takes the current PIN and then a new one twice.
        pins.et_currentPassword.setText("0000");
        pins.et_newPassword.setText("2468");
        pins.et_confirmNewPassword.setText("2468");
        pins.submitButton.performClick();
        // The biometric offer is declined with its cancel button, after which Home is the screen
        // started.
        AppHost.dialogShowing(login.getString(R.string.biometric_confirmation)).findViewById(R.id.cancel_button).performClick();
        assertEquals(HomeActivity.class.getName(), AppHost.nextScreen(login.getApplication()).getComponent().getClassName());
        // The server stored the token handed to the dispatcher at the start for this client, which
        // shows the device was registered with it.
        assertEquals("push-token-3", host.server.device("100003"));
    }

    @Test
    public void fingerprintEnabledAfterAPasswordLoginSignsInAtTheNextStart() throws Exception {
        // The test key store is installed before the first login, ahead of the fingerprint steps.
        HostKeyStore.install();
        LoginActivity first = AppHost.submitLogin("100001", "Passw0rd!");
        // Accepting the biometric offer and then a fingerprint enrols it, and Home follows.
        AppHost.dialogShowing(first.getString(R.string.biometric_confirmation)).findViewById(R.id.button_submit).performClick();
        AppHost.fingerprintAccepted(first);
        assertEquals(HomeActivity.class.getName(), AppHost.nextScreen(first.getApplication()).getComponent().getClassName());
        // The next start: the fingerprint entry shows; the finger alone signs in.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A fresh LoginActivity stands for the next start; the explicit type argument lets the
        // binding be read from the result.
        InputFormBinding form = (InputFormBinding) AppHost.<LoginFragment>shown(next, R.id.nav_host_fragment).binding;
        assertEquals(View.VISIBLE, form.icon.getVisibility());
        // The fingerprint icon alone signs in, with no field filled.
        form.icon.performClick();
        AppHost.fingerprintAccepted(next);
        assertEquals(HomeActivity.class.getName(), AppHost.nextScreen(next.getApplication()).getComponent().getClassName());
        // Two logins in all, the password one and the fingerprint one, so the fingerprint sign-in
        // also reaches the login endpoint.
        assertEquals(2, host.server.requests("login"));
    }

    @Test
    public void theConfirmPinDialogRefusesAWrongPinAndPassesTheRightOne() throws Exception {
        // A card's suspension from More > ATM cards asks for the PIN as a transfer does.
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.MoreFragment);
        MoreFragment more = AppHost.shown((FragmentActivity) home, R.id.fragment, MoreFragment.class);
        ((ServicesMenuBinding) more.binding).atmText.performClick();
        // The ATM entry of the More tab starts the cards screen, launched here from the recorded
        // intent.
        FragmentActivity cards = (FragmentActivity) AppHost.open(AppHost.nextScreen(home.getApplication()));
        AtmCardsFragment list = AppHost.shown(cards, R.id.fragment, AtmCardsFragment.class);
        RecyclerView rows = ((RecyclerRefreshLayoutBinding) list.binding).recyclerView;
        // Null until the first row is laid out.
        AppHost.await(() -> rows.getChildCount() > 0 ? true : null);
        ((AdapterCall.CardViewHolder) rows.getChildViewHolder(rows.getChildAt(0))).getBinding().actionButton.performClick();
        // The status option is picked straight from the latest popup's menu; idling lets the PIN
        // dialog's fragment commit before it is looked up by tag in the child fragment manager.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.option_status, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmPinDialog pin = (ConfirmPinDialog) list.getChildFragmentManager().findFragmentByTag("confirm_pin_dialog");
        PinBinding digits = (PinBinding) pin.binding;
        // Four digits but wrong: the server's message comes as a toast and the dialog stays added.
        digits.pinView.setText("1111");
        digits.submitButton.performClick();
        assertNotNull(AppHost.await(() -> "The PIN code is incorrect".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        assertTrue("the dialog closed on a wrong PIN", pin.isAdded());
        // Two digits are too short, and the field gets an animation instead.
        digits.pinView.setText("12");
        digits.submitButton.performClick();
        assertNotNull("a short PIN does not shake the field", digits.pinView.getAnimation());
        // The right PIN closes the dialog and the card's suspension confirmation shows.
        digits.pinView.setText("1234");
        digits.submitButton.performClick();
        assertNotNull("the card was not suspended", AppHost.dialogShowing(list.getString(R.string.card_suspend)));
        assertFalse(pin.isAdded());
    }

    @Test
    public void aNewPinConfirmedWithTheSmsCodeIsTheOneTheNextCheckTakes() throws Exception {
        // Opens the PIN change from the More sheet, then moves on to the SMS code step.
        SettingsActivity settings = openSettings(AppHost.signIn("100001", "Passw0rd!"), false);
        submitPins(settings, "1234", "2468");
        otpCodeFragment otp = AppHost.shown(settings, R.id.fragment, otpCodeFragment.class);
        EditTextFormBinding code = (EditTextFormBinding) otp.binding;
        code.inputField.setText("123456");
        code.actionButton.performClick();
        // The settings screen finishing, with the server's toast, confirms the change.
        assertNotNull("the PIN was not changed", AppHost.await(() -> settings.isFinishing() ? true : null));
        assertEquals("The PIN code is changed", ShadowToast.getTextOfLatestToast());
        // The next check takes the new PIN and refuses the old one.
        SettingsActivity again = (SettingsActivity) AppHost.open(new Intent(settings, SettingsActivity.class).putExtra("navigation_type", 1));
        submitPins(again, "1234", "1357");
        // The wait compares the toast text, so it ends on the refusal and not on the earlier
        // change toast.
        assertNotNull(AppHost.await(() -> "The PIN code is incorrect".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        submitPins(again, "2468", "1357");
        // Reaching the SMS code step again shows the new PIN passed the check.
        assertNotNull("the new PIN was refused", AppHost.shown(again, R.id.fragment, otpCodeFragment.class));
    }

    @Test
    public void aNewPasswordFromTheSettingsSignsInNextTime() throws Exception {
        // true picks the password row of the sheet.
        SettingsActivity settings = openSettings(AppHost.signIn("100001", "Passw0rd!"), true);
        ResetPasswordFragment form = AppHost.shown(settings, R.id.fragment, ResetPasswordFragment.class);
        LoginFormBinding2 fields = (LoginFormBinding2) form.binding;
        fields.currentPasswordField.setText("Passw0rd!");
        fields.newPasswordField.setText("Orchard2027");
        fields.confirmPasswordField.setText("Orchard2027");
        fields.submitButton.performClick();
        // The server's toast confirms the change before the new password is tried at a fresh
        // login.
        assertNotNull("the password was not changed", AppHost.await(() -> "The password is changed".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        LoginActivity login = AppHost.submitLogin("100001", "Orchard2027");
        assertEquals(HomeActivity.class.getName(), AppHost.nextScreen(login.getApplication()).getComponent().getClassName());
    }

    /** Home's More sheet: the entry that opens the password (or PIN) change. */
    private static SettingsActivity openSettings(Activity home, boolean password) throws Exception {
        // The more button opens the sheet, and which row is clicked decides whether the password
        // or the PIN screen starts.
        MainActivityBinding screen = (MainActivityBinding) ((HomeActivity) home).binding;
        screen.moreButton.performClick();
        (password ? screen.bottomSheetMore.tvChangePass : screen.bottomSheetMore.tvChangePin).performClick();
        return (SettingsActivity) AppHost.open(AppHost.nextScreen(home.getApplication()));
    }

    private static void submitPins(SettingsActivity settings, String current, String next) throws Exception {
        // Requires ResetPinFragment in the container; the new value goes into both the new and the
        // confirm fields.
        ResetPinFragment form = AppHost.shown(settings, R.id.fragment, ResetPinFragment.class);
        PasswordFormBinding pins = (PasswordFormBinding) form.binding;
        pins.et_currentPassword.setText(current);
        pins.et_newPassword.setText(next);
        pins.et_confirmNewPassword.setText(next);
        pins.submitButton.performClick();
    }

    /** Logging out from Home, after its confirmation, returns to the login screen with the stored user cleared. */
    @Test
    public void logoutReturnsToTheLoginScreenWithTheUserCleared() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        ((MainActivityBinding) ((HomeActivity) home).binding).logoutButton.performClick();
        // Logout asks for confirmation first, and its submit button confirms.
        AppHost.dialogShowing(home.getString(R.string.logout_confirmation)).findViewById(R.id.button_submit).performClick();
        assertEquals(LoginActivity.class.getName(), AppHost.nextScreen(home.getApplication()).getComponent().getClassName());
        // PREF_USER names both the preferences file and the key of the stored user.
        assertFalse(home.getSharedPreferences("PREF_USER", 0).contains("PREF_USER"));
    }

    /** When the server ends the session and the refresh is refused, the next request returns to the login screen. */
    @Test
    public void anEndedSessionReturnsToTheLoginScreen() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        // The server ends every session it holds, so the next request made with this client's
        // session fails.
        host.server.endSessions();
        // Opening transactions makes that request; the app must then return to login and clear
        // PREF_USER.
        Activity transactions = AppHost.open(new Intent(home, com.selnenia.albaraka.ui.transactions.TransactionsActivity.class));
        assertEquals(LoginActivity.class.getName(), AppHost.nextScreen(transactions.getApplication()).getComponent().getClassName());
        assertFalse(home.getSharedPreferences("PREF_USER", 0).contains("PREF_USER"));
    }
}
