package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.databinding.InputFormBinding;
import bankserver.BankServer;

import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.registration.LoginActivity;
import com.selnenia.albaraka.ui.registration.LoginFragment;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ui.input.EncodedStrings;

/** Signing in from the login form against the local bank server. */
@RunWith(AppRunner.class)
public class LoginTest {
    private BankServer server;
    private String apiAddress;

    @Before
    public void startServer() throws Exception {
        server = new BankServer().start(0);
        apiAddress = EncodedStrings.encodedFirst;
        EncodedStrings.encodedFirst = server.url().replaceAll("/api/$", "");
    }

    @After
    public void stopServer() {
        server.stop();
        EncodedStrings.encodedFirst = apiAddress;
    }

    private Intent nextScreen(Application app) throws InterruptedException {
        Intent next;
        long deadline = System.currentTimeMillis() + 10_000;
        while (((next = shadowOf(app).getNextStartedActivity()) == null || next.getComponent() == null)
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return next;
    }

    /** The latest dialog once it shows the text, or null after ten seconds. */
    private static Dialog dialogShowing(String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null) {
                ArrayList<View> shown = new ArrayList<>();
                dialog.getWindow().getDecorView().findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
                if (!shown.isEmpty()) return dialog;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void aClientSignsInWithCifAndPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LoginFragment form = (LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        InputFormBinding binding = (InputFormBinding) form.binding;
        binding.firstField.setText("100001");
        binding.secondField.setText("Passw0rd!");
        binding.actionButton.performClick();
        // The server accepted the credentials: the app offers fingerprint sign-in; declining it
        // opens Home.
        Dialog offer = dialogShowing(login.getString(R.string.biometric_confirmation));
        assertNotNull("the sign-in did not finish", offer);
        offer.findViewById(R.id.cancel_button).performClick();
        Intent next = nextScreen(app);
        assertNotNull("no screen opened after signing in", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
