/*
 * Checks the app's start on Robolectric under AppRunner, with AppHost's server behind the API
 * address. The launch intent must name SplashActivity, and the splash must hand over to
 * LoginActivity. A splash destroyed early must start no screen. A stored go_to_home flag must send
 * the splash to Home and be cleared. A full sign-in by touch must reach Home's cards, its four
 * tabs and the More sheet. That last test goes through onScreen and touch, which send down and up
 * events to the window at a control's centre only after checking that the control is shown, has a
 * size and lies wholly inside the window, so a control laid out off the 360 x 740 dp screen fails
 * instead of being clicked.
 */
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.InputFormBinding;

import com.selnenia.albaraka.ui.SplashActivity;
import com.selnenia.albaraka.ui.account.AccountsFragment;
import com.selnenia.albaraka.ui.home.HomeFragment;
import com.selnenia.albaraka.ui.more.MoreFragment;
import com.selnenia.albaraka.ui.payment.PaymentFragment;
import com.selnenia.albaraka.ui.registration.LoginFragment;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.registration.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: the Application from the manifest, the splash, then the login form. */
@RunWith(AppRunner.class)
public class StartTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void theSplashHandsOverToTheLoginForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The Application class comes from the manifest, which AppRunner makes Robolectric honour.
        assertTrue(app instanceof MyApplication);
        // Registered before the splash starts, so the splash's sound is known to Robolectric's
        // media player.
        AppRunner.registerMedia(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // The activity itself is not kept; nextScreen runs the main looper until the splash starts
        // something, for up to thirty seconds.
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
        // Takes the splash through pause, stop and destroy right after setup, before it has handed
        // over.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        // Waits four seconds of real time, then runs whatever has been posted to the main looper
        // by then.
        Thread.sleep(4000);
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every started intent; intents without a component, such as system requests, are
        // allowed, and any intent that names a screen fails the test.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; )
            assertNull("the login form opened after the splash was left", next.getComponent());
    }

    @Test
    public void theGoToHomeFlagOpensHomeOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stored before the splash is created, so the splash finds the flag when it starts.
        app.getSharedPreferences("PREF_DEFAULT", 0).edit().putBoolean("go_to_home", true).apply();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppHost.nextScreen(app);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash must have cleared the flag, so it takes effect on one start only.
        assertTrue(!app.getSharedPreferences("PREF_DEFAULT", 0).getBoolean("go_to_home", false));
    }

    /** A new user on a 360 x 740 dp phone, by touch only: the terms, the login form, Home's cards, tabs and More sheet. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void aNewUserReachesHomeItsTabsAndTheMoreSheetByTouch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRunner.registerMedia(app);
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        LoginActivity login = (LoginActivity) AppHost.open(AppHost.nextScreen(app));
        // On a fresh start the terms dialog opens first and is found by a text it shows; accepting
        // it unblocks the form beneath.
        touch(AppHost.dialogShowing("keeps its data in memory").findViewById(R.id.button_submit));
        InputFormBinding form = (InputFormBinding) AppHost.<LoginFragment>shown(login, R.id.nav_host_fragment).binding;
        onScreen(form.firstField).setText("100001");
        onScreen(form.secondField).setText("Passw0rd!");
        touch(form.actionButton);
        touch(AppHost.dialogShowing(login.getString(R.string.biometric_confirmation)).findViewById(R.id.cancel_button));
        FragmentActivity home = (FragmentActivity) AppHost.open(AppHost.nextScreen(app));
        // Each value the server gives for the account, its number and balance, must be found in
        // Home's views and lie within the window.
        for (String shown : new String[] {"0010100001", "1,500,000"}) onScreen(AppHost.textShown(home, shown));
        // The tab classes and menu ids pair up by index; HomeFragment comes last, so the loop ends
        // back on Home.
        Class<?>[] tabs = {AccountsFragment.class, PaymentFragment.class, MoreFragment.class, HomeFragment.class};
        int[] items = {R.id.AccountsFragment, R.id.PaymentFragment, R.id.MoreFragment, R.id.HomeFragment};
        for (int i = 0; i < tabs.length; i++) {
            touch(home.findViewById(items[i]));
            assertNotNull("the tab did not open " + tabs[i].getSimpleName(), AppHost.shown(home, R.id.fragment, tabs[i].asSubclass(Fragment.class)));
        }
        touch(home.findViewById(R.id.iBtn_more));
        // Advances the main looper's clock by one second before the sheet's items are checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        onScreen(home.findViewById(R.id.tv_logout));
        touch(home.findViewById(R.id.tv_change_language));
        // The language item must open a dialog that shows the English option, with its submit
        // button on screen.
        onScreen(AppHost.dialogShowing(home.getString(R.string.language_english)).findViewById(R.id.button_submit));
    }

    /** The control, once it has a size and lies wholly on its window. */
    private static <V extends View> V onScreen(V control) {
        View window = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // A readable name for failure messages: the id's entry name, if the control has one,
        // followed by a TextView's text in quotes.
        String name = (control.getId() != View.NO_ID ? control.getResources().getResourceEntryName(control.getId()) : "")
                + (control instanceof TextView ? " \"" + ((TextView) control).getText() + "\"" : "");
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        // Positions are relative to the window: a control at x 20 and 100 px wide passes in a 720
        // px window, since 20 + 100 is at most 720.
        assertTrue(name + " is off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + control.getWidth() <= window.getWidth() && at[1] + control.getHeight() <= window.getHeight());
        return control;
    }

    /** A finger's tap on the middle of the control, given to its window as the device would. */
    private static void touch(View control) {
        // Refuses to tap what a user could not see or reach.
        onScreen(control);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Centre of the control in window coordinates, for example 20 + 100 / 2 = 70 for a control
        // at x 20 and 100 px wide.
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp; sending them to the root view lets the hierarchy
            // route the touch as a device would, so a view covering the control gets the touch
            // instead.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            control.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the work the tap posted, such as click handlers, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
