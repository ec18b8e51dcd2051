package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertNotNull;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.ui.about.AboutActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The about page shows the bank's text from the server. */
@RunWith(AppRunner.class)
public class AboutTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void thePageShowsTheBanksText() throws Exception {
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertNotNull("the bank's text did not arrive", AppHost.textShown(page, "Islamic banking services"));
    }
}
