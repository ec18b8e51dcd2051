package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The privacy policy page shows the text the server sends. */
@RunWith(AppRunner.class)
public class PrivacyPolicyTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void thePageShowsThePolicyFromTheServer() throws Exception {
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        View shown = AppHost.await(() -> {
            ArrayList<View> found = new ArrayList<>();
            page.getWindow().getDecorView().findViewsWithText(found, "in memory only", View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                if (((TextView) view).getText().length() > 40) return view;
            }
            return null;
        });
        assertNotNull("the policy text did not arrive", shown);
        assertTrue(((TextView) shown).getText().toString().startsWith("This local test server"));
    }
}
