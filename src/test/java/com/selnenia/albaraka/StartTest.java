package com.selnenia.albaraka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.selnenia.albaraka.ui.SplashActivity;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.registration.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the Application from the manifest, the splash, then the login form. */
@RunWith(AppRunner.class)
public class StartTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void theSplashHandsOverToTheLoginForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        AppRunner.registerMedia(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = AppHost.nextScreen(app);
        assertNotNull("the splash opened nothing", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the login form is not on screen", login.findViewById(R.id.submit_button));
    }

    @Test
    public void leavingTheSplashEarlyOpensNoLoginForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRunner.registerMedia(app);
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        Thread.sleep(4000);
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; )
            assertNull("the login form opened after the splash was left", next.getComponent());
    }

    @Test
    public void theGoToHomeFlagOpensHomeOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("PREF_DEFAULT", 0).edit().putBoolean("go_to_home", true).apply();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppHost.nextScreen(app);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!app.getSharedPreferences("PREF_DEFAULT", 0).getBoolean("go_to_home", false));
    }
}
