/*
 * Drives the app's own request classes against the local BankServer that the AppHost rule starts
 * for each test, and reads each answer through AppHost.answer, which waits on the main looper
 * until the status is no longer loading. One test signs in first so the repository holds tokens,
 * then has the server expire them and checks that a second list request still succeeds. The other
 * tests build LoginActivity directly and use its view model's repository to send a login request
 * that is refused, sent to a stopped server, or sent to a host that never resolves. The assertions
 * treat status 1 as a served answer and status 2 as a failed one.
 */
package com.selnenia.albaraka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import api.request.CreateRecordRequest;
import api.request.GetAccountListRequest;
import app.api.Resource;
import app.exception.ApiException;
import app.exception.NoInternetException;
import app.model.Account;
import app.viewmodel.AccountSelection;

import com.selnenia.albaraka.ui.registration.LoginActivity;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

import ui.input.EncodedStrings;

/**
 * The app's requests through its graph and interceptors to the local server: encrypted on the way
 * out, decrypted into a Resource on the way back, refreshed on 401, and their failures.
 */
@RunWith(AppRunner.class)
public class ApiChainTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Signs in through the real login form and waits for the fingerprint offer, which the
     * assertion takes as the sign that sign-in finished; the dialog is left open, and the view
     * model cast to AccountSelection carries the repository with the session's tokens.
     */
    private static AccountSelection signedIn() throws Exception {
        LoginActivity login = AppHost.submitLogin("100001", "Passw0rd!");
        assertNotNull("the sign-in did not finish",
                AppHost.dialogShowing(login.getString(R.string.biometric_confirmation)));
        return (AccountSelection) login.viewModel;
    }

    @Test
    public void answersAreDecryptedAndExpiredTokensRefreshed() throws Exception {
        AccountSelection session = signedIn();
        Resource<ArrayList<Account>> accounts = AppHost.answer(new GetAccountListRequest(session.repository).results);
        assertEquals(1, accounts.status);
        assertEquals("0010100001", accounts.data.get(0).getAccountNumber());

        // The server now rejects the tokens it issued, so the next request first gets a 401; the
        // assertions below hold only if the client refreshes the tokens and sends the request
        // again.
        host.server.expireAccessTokens();
        Resource<ArrayList<Account>> again = AppHost.answer(new GetAccountListRequest(session.repository).results);
        assertEquals("a 401 was not refreshed", 1, again.status);
        assertEquals("0010100001", again.data.get(0).getAccountNumber());
    }

    @Test
    public void aRefusedRequestCarriesTheServersMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the activity's pending main-thread work before its view model is read.
        shadowOf(Looper.getMainLooper()).idle();
        Resource<?> refused = AppHost.answer(
                new CreateRecordRequest(((AccountSelection) login.viewModel).repository, "100001", "wrong", "token").results);
        assertEquals(2, refused.status);
        assertEquals("The CIF or the password is incorrect", refused.message);
    }

    @Test
    public void aServerThatDoesNotAnswerIsAnApiException() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped after the activity is built, so the address still names the server's port but
        // nothing answers there; the failure is expected as ApiException, not NoInternetException.
        host.server.stop();
        Resource<?> failed = AppHost.answer(
                new CreateRecordRequest(((AccountSelection) login.viewModel).repository, "100001", "Passw0rd!", "token").results);
        assertEquals(2, failed.status);
        assertTrue(failed.error instanceof ApiException);
    }

    @Test
    public void anUnreachableHostIsNoInternet() throws Exception {
        // Set before the activity is built so its client uses this address; a name under .invalid
        // never resolves, which the app reports as NoInternetException, and AppHost.after puts
        // back the address it saved.
        EncodedStrings.encodedFirst = "http://bank.invalid";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Resource<?> failed = AppHost.answer(
                new CreateRecordRequest(((AccountSelection) login.viewModel).repository, "100001", "Passw0rd!", "token").results);
        assertEquals(2, failed.status);
        assertTrue(failed.error instanceof NoInternetException);
    }
}
