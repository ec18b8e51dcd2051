/*
 * Drives the login screen through a sign-in with a client number and password, then checks two
 * results. The stored user record and the login fragment's view model hold the same token, the
 * first encrypted and the second in the clear. Declining the fingerprint offer then leads to the
 * home screen.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.registration.LoginActivity;
import com.selnenia.albaraka.ui.registration.LoginFragment;
import com.google.gson.Gson;

import app.model.FingerprintFormState;
import app.viewmodel.AccountSelection;
import common.CryptoUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Signing in from the login form against the local bank server. */
@RunWith(AppRunner.class)
public class LoginTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void aClientSignsInWithCifAndPassword() throws Exception {
        // The returned activity is the subject of every later lookup in this test: the dialog
        // text, the shared preferences and the navigation host fragment are all read through it.
        LoginActivity login = AppHost.submitLogin("100001", "Passw0rd!");
        // The server accepted the credentials: the app offers fingerprint sign-in; declining it
        // opens Home.
        Dialog offer = AppHost.dialogShowing(login.getString(R.string.biometric_confirmation));
        assertNotNull("the sign-in did not finish", offer);
        // The stored user keeps the token encrypted; the login screen's own copy keeps it usable.
        FingerprintFormState stored = new Gson().fromJson(login.getSharedPreferences("PREF_USER", Context.MODE_PRIVATE).getString("PREF_USER", ""), FingerprintFormState.class);
        FingerprintFormState account = ((AccountSelection) AppHost.<LoginFragment>shown(login, R.id.nav_host_fragment).viewModel).account;
        // Decrypting the stored token with the key from Keys.INSTANCE must give exactly the view
        // model's token, so a token stored in the clear, or one encrypted under another key, fails
        // here.
        assertEquals(CryptoUtils.decrypt(stored.getToken(), Keys.INSTANCE.encryptionKey()), account.getToken());
        offer.findViewById(R.id.cancel_button).performClick();
        // Read from the application, so it sees the start request the login activity made once the
        // offer was declined.
        Intent next = AppHost.nextScreen(RuntimeEnvironment.getApplication());
        assertNotNull("no screen opened after signing in", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
