package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** After signing in, the dashboard shows the client's accounts from the server. */
@RunWith(AppRunner.class)
public class HomeTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void theDashboardShowsTheAccounts() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        assertNotNull("the accounts did not show", AppHost.textShown(home, "0010100001"));
    }
}
