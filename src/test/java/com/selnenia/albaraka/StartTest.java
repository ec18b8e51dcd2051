package com.selnenia.albaraka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.selnenia.albaraka.ui.SplashActivity;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.registration.LoginActivity;

import java.time.Duration;

import bankserver.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ui.input.EncodedStrings;

/** The app's start: the Application from the manifest, the splash, then the login form. */
@RunWith(AppRunner.class)
public class StartTest {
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
        // A new process starts from the shipped value.
        EncodedStrings.encodedFirst = apiAddress;
    }

    private Intent waitForNextActivity(Application app) throws InterruptedException {
        Intent next;
        long deadline = System.currentTimeMillis() + 10_000;
        while (((next = shadowOf(app).getNextStartedActivity()) == null || next.getComponent() == null)
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return next;
    }

    @Test
    public void theSplashHandsOverToTheLoginForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        AppRunner.registerMedia(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = waitForNextActivity(app);
        assertNotNull("the splash opened nothing", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the login form is not on screen", login.findViewById(R.id.submit_button));
    }

    @Test
    public void theGoToHomeFlagOpensHomeOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("PREF_DEFAULT", 0).edit().putBoolean("go_to_home", true).apply();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = waitForNextActivity(app);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!app.getSharedPreferences("PREF_DEFAULT", 0).getBoolean("go_to_home", false));
    }
}
