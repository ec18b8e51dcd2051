/*
 * Opens the privacy policy screen without a sign-in and checks that it shows the text the local
 * server sends: a view containing a known phrase appears, and its whole text starts with the
 * server's opening words.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The privacy policy page shows the text the server sends. */
@RunWith(AppRunner.class)
public class PrivacyPolicyTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void thePageShowsThePolicyFromTheServer() throws Exception {
        // setup runs the activity up to resumed, so its request for the policy has gone out.
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        View shown = AppHost.textShown(page, "in memory only");
        assertNotNull("the policy text did not arrive", shown);
        assertTrue(((TextView) shown).getText().toString().startsWith("This local test server"));
    }
}
