/*
 * Checks the about screen against the local server. It waits for the bank's text to appear, then
 * clicks each link view in the screen's binding and reads the intent that Robolectric recorded as
 * started. The share view must start a chooser whose wrapped intent carries the share link as
 * text. The chooser's first initial intent, when started as its own activity, must put that link
 * on the clipboard.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.ToolbarCardBinding;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.ui.about.AboutActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The about page shows the bank's text from the server, and its links open. */
@RunWith(AppRunner.class)
public class AboutTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void thePageShowsTheBanksText() throws Exception {
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // textShown waits up to thirty seconds and gives null when the text never appears, which
        // fails the assertion.
        assertNotNull("the bank's text did not arrive", AppHost.textShown(page, "Islamic banking services"));
    }

    @Test
    public void eachLinkOpensAndTheShareLinkCanBeCopied() throws Exception {
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Waited for before any click, so the page has its server answer when the links are used.
        AppHost.textShown(page, "Islamic banking services");
        ToolbarCardBinding links = (ToolbarCardBinding) page.binding;
        assertEquals("https://facebook.example.invalid/albaraka", opened(page, links.backButton).getDataString());
        assertEquals("https://albaraka.example.invalid", opened(page, links.closeButton).getDataString());
        assertEquals("https://albaraka.example.invalid/branches", opened(page, links.searchButton).getDataString());
        // These two links name an app package rather than a web address.
        assertEquals("org.telegram.messenger", opened(page, links.moreButton).getPackage());
        assertEquals("com.instagram.android", opened(page, links.menuButton).getPackage());

        Intent chooser = opened(page, links.container);
        assertEquals("https://albaraka.example.invalid/app",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // The first of the chooser's extra entries is taken as the copy action.
        Intent copy = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // Starting that activity is what puts the link on the clipboard, so it is read right
        // after.
        AppHost.open(copy);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://albaraka.example.invalid/app", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Gives the intent the click started, or null if it started none; getNextStartedActivity
     * removes the intent it returns, so each call reads only this click's intent.
     */
    private static Intent opened(AboutActivity page, View link) {
        link.performClick();
        return shadowOf(page).getNextStartedActivity();
    }
}
