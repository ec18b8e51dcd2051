/*
 * Checks the exchange rates screen, reached in two ways. A guest opens it straight from the
 * application context through open(), and signed-in client 100001 opens it from the More tab. The
 * list test reads the rates, their date and the search filter. The calculator test converts an
 * amount in the dialog that the screen's icon opens.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.exchange.ExchangeActivity;
import com.selnenia.albaraka.ui.more.MoreFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The exchange rates, opened as the guest and More entries open them (no login needed). */
@RunWith(AppRunner.class)
public class ExchangeTest {
    @Rule
    public final AppHost host = new AppHost();

    /** A guest opens the rates as the guest entry does. */
    private ExchangeActivity open() throws Exception {
        ExchangeActivity rates = (ExchangeActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ExchangeActivity.class));
        // Waiting for the US Dollar row makes sure the rates have arrived before the test taps
        // anything.
        assertNotNull("the rates did not show", AppHost.textShown(rates, "US Dollar"));
        return rates;
    }

    /** A signed-in client opens the rates from the More tab. */
    @Test
    public void theRatesListShowsBuyAndSellRatesAndFilters() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.signIn("100001", "Passw0rd!");
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.MoreFragment);
        AppHost.shown(home, R.id.fragment, MoreFragment.class).binding.exchangeRateText.performClick();
        // The More entry only starts the screen; the test opens it from the started intent.
        ExchangeActivity rates = (ExchangeActivity) AppHost.open(AppHost.nextScreen(home.getApplication()));
        assertNotNull("the rates did not show", AppHost.textShown(rates, "US Dollar"));
        // The two rates must show grouped by thousands; 12,900 is the one the calculator test
        // converts with.
        assertNotNull(AppHost.textShown(rates, "12,900"));
        assertNotNull(AppHost.textShown(rates, "14,250"));
        assertNotNull("the rates' date did not show", AppHost.textShown(rates, "01/05/2024"));
        // With submit false, the query filters as the text changes; EUR leaves one row.
        rates.binding.searchView.setQuery("EUR", false);
        assertEquals(1, rates.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theCalculatorConvertsAtTheBuyRate() throws Exception {
        ExchangeActivity rates = open();
        rates.binding.iconView.performClick();
        // The icon's click opens the converter as the latest dialog.
        Dialog calculator = ShadowDialog.getLatestDialog();
        ((EditText) calculator.findViewById(R.id.from_et)).setText("1000");
        calculator.findViewById(R.id.button_submit).performClick();
        // 1000 at the buy rate of 12,900 gives 12,900,000, grouped by thousands.
        assertEquals("12,900,000", ((EditText) calculator.findViewById(R.id.to_et)).getText().toString());
    }
}
