package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.callbacks.CallbackDispatcher;
import app.databinding.LoginFormBinding2;
import app.databinding.PasswordFormBinding;

import com.google.android.gms.tasks.Tasks;
import com.selnenia.albaraka.MyApplication;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.registration.ResetPasswordFragment;
import com.selnenia.albaraka.ui.registration.ResetPinFragment;

import app.databinding.InputFormBinding;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.registration.LoginActivity;
import com.selnenia.albaraka.ui.registration.LoginFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Signing in, the first login, fingerprint sign-in and the PIN check, against the local server. */
@RunWith(AppRunner.class)
public class SessionTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        AppHost.submitLogin("100001", "Wrong1234");
        assertNotNull("no message", AppHost.await(ShadowToast::getTextOfLatestToast));
        assertEquals("The CIF or the password is incorrect", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = AppHost.submitLogin("100001", "");
        shadowOf(Looper.getMainLooper()).idle();
        LoginFragment shown = AppHost.shown(login, R.id.nav_host_fragment);
        InputFormBinding form = (InputFormBinding) shown.binding;
        assertEquals(login.getString(R.string.error_required), String.valueOf(form.secondLayout.getError()));
        assertEquals(0, host.server.requests("login"));
    }

    @Test
    public void theFirstLoginAgreesToTheTermsRegistersTheDeviceAndSetsNewSecrets() throws Exception {
        // Firebase hands the device's push token to the app's listener, as it does on a device.
        new CallbackDispatcher((MyApplication) RuntimeEnvironment.getApplication()).onComplete(Tasks.forResult("push-token-3"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppHost.dialogShowing("in memory only").findViewById(R.id.button_submit).performClick();
        LoginFragment form = AppHost.shown(login, R.id.nav_host_fragment);
        InputFormBinding fields = (InputFormBinding) form.binding;
        assertEquals(View.VISIBLE, fields.titleText.getVisibility());
        fields.firstField.setText("100003");
        fields.secondField.setText("Welcome1");
        fields.actionButton.performClick();
        // The bank asks this client for a new password and then a new PIN.
        ResetPasswordFragment password = AppHost.await(() -> shownAs(login, ResetPasswordFragment.class));
        LoginFormBinding2 passwords = (LoginFormBinding2) password.binding;
        passwords.passwordField.setText("Welcome1");
        passwords.phoneField.setText("Garden2026");
        passwords.emailField.setText("Garden2026");
        passwords.submitButton.performClick();
        ResetPinFragment pin = AppHost.await(() -> shownAs(login, ResetPinFragment.class));
        PasswordFormBinding pins = (PasswordFormBinding) pin.binding;
        pins.et_currentPassword.setText("0000");
        pins.et_newPassword.setText("2468");
        pins.et_confirmNewPassword.setText("2468");
        pins.submitButton.performClick();
        AppHost.dialogShowing(login.getString(R.string.biometric_confirmation)).findViewById(R.id.cancel_button).performClick();
        assertEquals(HomeActivity.class.getName(), AppHost.nextScreen(login.getApplication()).getComponent().getClassName());
        assertEquals("push-token-3", host.server.device("100003"));
    }

    private static <T extends Fragment> T shownAs(LoginActivity login, Class<T> kind) {
        Fragment shown = AppHost.shown(login, R.id.nav_host_fragment);
        return kind.isInstance(shown) ? kind.cast(shown) : null;
    }
}
