package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.ui.about.AboutActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The about page shows the bank's text from the server. */
@RunWith(AppRunner.class)
public class AboutTest {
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
    public void thePageShowsTheBanksText() throws Exception {
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View shown = AppHost.await(() -> {
            ArrayList<View> found = new ArrayList<>();
            page.getWindow().getDecorView().findViewsWithText(found, "Islamic banking services", View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found.get(0);
        });
        assertNotNull("the bank's text did not arrive", shown);
    }
}
