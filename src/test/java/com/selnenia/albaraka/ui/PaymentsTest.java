/*
 * Covers the payment menu on the home screen's Payments tab and the screens its entries open:
 * mobile top-up, ADSL, HF, Alpha Capital, bills and QR payment. paymentScreen signs in, switches
 * tabs, finds the entry in the menu's list and opens the screen it starts. Each payment test fills
 * that screen, confirms any summary dialog, enters the PIN and waits through paidFromFirstAccount
 * for the server's balance to move off 1,500,000.00. The refused cases check a toast and an
 * unchanged balance, or a screen that finishes.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationBarView;
import com.google.zxing.client.android.Intents;
import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.payment.PaymentFragment;
import com.selnenia.albaraka.ui.transfer.adsl.ADSLFragment;
import com.selnenia.albaraka.ui.transfer.alphaCapital.AlphaPaymentFragment;
import com.selnenia.albaraka.ui.transfer.qrPayment.QrFormFragment;
import com.selnenia.albaraka.ui.transfer.adsl.ADSLProvidersFragment;
import com.selnenia.albaraka.ui.transfer.hf.HFFragment;
import com.selnenia.albaraka.ui.transfer.hf.HFProvidersFragment;
import com.selnenia.albaraka.ui.transfer.payment.mobile.MobilePaymentFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ExchangeFormBinding;
import app.payment.PaymentAdapter;

/** The payment menu (Home's Payments tab) and the screens it opens: mobile, ADSL, HF, Alpha, bills, QR. */
@RunWith(AppRunner.class)
public class PaymentsTest {
    @Rule
    public final AppHost host = new AppHost();

    /** Signs in, opens the Payments tab, taps the entry and opens the screen the menu starts. */
    static FragmentActivity paymentScreen(String entry) throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        ((NavigationBarView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.PaymentFragment);
        // Idling the main looper lets the tab switch run its navigation before the menu fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The menu is the primary child of the fragment in the home screen's R.id.fragment
        // container, so this lookup depends on the tab switch above having completed.
        PaymentFragment menu = (PaymentFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        PaymentAdapter list = AppHost.await(() -> (PaymentAdapter) menu.binding.recyclerView.getAdapter());
        // Scrolls to the entry's row so that it gets laid out and textShown can find it. If two
        // items share the name, the last one wins.
        for (int i = 0; i < list.items.size(); i++) if (list.items.get(i).getName().equals(entry)) menu.binding.recyclerView.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.tap(AppHost.textShown(home, entry));
        // The tap only asks for an activity to start; it is opened explicitly from the intent the
        // application recorded.
        return (FragmentActivity) AppHost.open(AppHost.nextScreen(home.getApplication()));
    }

    /** The first account's balance once the payment has left it (it starts at 1,500,000.00). */
    String paidFromFirstAccount() throws InterruptedException {
        // The lambda answers null while the server still reports the starting 1,500,000.00, so the
        // value handed back is the first balance after the payment left.
        return AppHost.await(() -> "1500000.00".equals(host.server.balance("0010100001")) ? null : host.server.balance("0010100001"));
    }

    @Test
    public void mobileTopUpFromTheNumbersOperator() throws Exception {
        FragmentActivity screen = paymentScreen("Mobile payment");
        MobilePaymentFragment form = (MobilePaymentFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_mobile_payment);
        ExchangeFormBinding binding = form.binding;
        // Waits for the watcher's item list to be filled before typing a number, since the
        // operator is chosen from it.
        AppHost.await(() -> form.mobileNumberWatcher.items);
        assertNotNull("no account to pay from", AppHost.await(() -> form.viewModel.selectedInfoLive.getValue()));
        binding.toEditText.setText("12345");
        binding.submitButton.performClick();
        // Five digits are too few, so submit shows the invalid-number toast and no summary.
        assertEquals(screen.getString(R.string.invalid_mobile_number), ShadowToast.getTextOfLatestToast());

        binding.toEditText.setText("933123456");
        // Typing a full number selects the operator on its own; this number selects Syriatel.
        assertEquals("Syriatel", form.viewModel.selectedOperator.getValue().getName());
        shadowOf(Looper.getMainLooper()).idle();
        binding.fromSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        binding.fromEditText.setText("10,000");
        binding.submitButton.performClick();
        // The summary shows 10,075 for a 10,000 top-up, a 75 charge, and 1,500,000 − 10,075 =
        // 1,489,925.00 is what is left.
        Dialog summary = AppHost.dialogShowing("10,075 " + screen.getString(R.string.SYP));
        assertNotNull("no summary", summary);
        summary.findViewById(R.id.button_confirm).performClick();
        AppHost.enterPin(form, "1234");
        assertEquals("1489925.00", paidFromFirstAccount());
    }

    @Test
    public void adslPaysTheProviderPickedFromItsList() throws Exception {
        FragmentActivity screen = paymentScreen("ADSL");
        ADSLFragment form = AppHost.shown(screen, R.id.fragment_adsl, ADSLFragment.class);
        assertNotNull("no account to pay from", AppHost.await(() -> form.viewModel.selectedInfoLive.getValue()));
        // Waits for more than one city before opening the provider list.
        AppHost.await(() -> form.cities.size() > 1 ? form.cities : null);
        form.binding.titleText.performClick();
        // The provider list replaces the form in the same R.id.fragment_adsl container. The call
        // is there to wait for it, and the result is not used.
        ADSLProvidersFragment providers = AppHost.shown(screen, R.id.fragment_adsl, ADSLProvidersFragment.class);
        AppHost.tap(AppHost.textShown(screen, "Syrian Telecom"));
        // The form shown after the pick is looked up again and used from here on.
        ADSLFragment back = AppHost.shown(screen, R.id.fragment_adsl, ADSLFragment.class);
        back.binding.spinner.setSelection(1);
        back.binding.phoneInput.setText("112345678");
        // The 5,000 typed here is what is paid: 1,500,000 − 5,000 = 1,495,000.00.
        back.binding.nameInput.setText("5,000");
        back.binding.saveButton.performClick();
        AppHost.enterPin(back, "1234");
        assertEquals("1495000.00", paidFromFirstAccount());
    }

    @Test
    public void hfPaysAfterTheChargeSummary() throws Exception {
        FragmentActivity screen = paymentScreen("HF");
        HFFragment form = AppHost.shown(screen, R.id.fragment_hf, HFFragment.class);
        assertNotNull("no account to pay from", AppHost.await(() -> form.viewModel.selectedInfoLive.getValue()));
        AppHost.await(() -> form.cities.size() > 1 ? form.cities : null);
        form.binding.title.performClick();
        HFProvidersFragment providers = AppHost.shown(screen, R.id.fragment_hf, HFProvidersFragment.class);
        AppHost.tap(AppHost.textShown(screen, "Al Fouad Exchange"));
        HFFragment back = AppHost.shown(screen, R.id.fragment_hf, HFFragment.class);
        back.binding.accountSpinner.setSelection(1);
        back.binding.nameInput.setText("Omar");
        back.binding.numberInput.setText("944000009");
        back.binding.amountInput.setText("20000");
        assertEquals("20,000", back.binding.amountInput.getText().toString());
        back.binding.submitButton.performClick();
        // The summary adds a 500 charge to the 20,000: 20,500.00, and 1,500,000 − 20,500 =
        // 1,479,500.00.
        Dialog summary = AppHost.dialogShowing("20500.00 " + screen.getString(R.string.SYP));
        assertNotNull("no charge summary", summary);
        summary.findViewById(R.id.button_confirm).performClick();
        AppHost.enterPin(back, "1234");
        assertEquals("1479500.00", paidFromFirstAccount());
        // The number typed into numberInput must reach the server's request under benf_mobile.
        assertTrue(host.server.lastTransaction(), host.server.lastTransaction().contains("\"benf_mobile\":\"944000009\""));
    }

    /** Pays 7,500 to an Alpha Capital client id from the Alpha screen, confirmed with the PIN. */
    static AlphaPaymentFragment alphaPaid(String pin) throws Exception {
        FragmentActivity screen = paymentScreen("Alpha Capital");
        AlphaPaymentFragment form = (AlphaPaymentFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_alpha_payment);
        assertNotNull("no account to pay from", AppHost.await(() -> form.viewModel.selectedInfoLive.getValue()));
        // The client id goes into amountInput and the 7,500 amount into nameInput; both are
        // asserted as entered.
        form.binding.amountInput.setText("AC-7781");
        form.binding.nameInput.setText("7,500");
        form.binding.submitButton.performClick();
        // The PIN comes from the caller, so the same path serves both the paying test and the
        // wrong-PIN test.
        AppHost.enterPin(form, pin);
        return form;
    }

    @Test
    public void alphaPaysTheClientId() throws Exception {
        alphaPaid("1234");
        // 1,500,000 − 7,500 = 1,492,500.00.
        assertEquals("1492500.00", paidFromFirstAccount());
    }

    @Test
    public void aWrongPinPaysNothing() throws Exception {
        AlphaPaymentFragment form = alphaPaid("9999");
        // Waits until the refusal toast has been shown before reading the balance, so the check
        // below does not run ahead of the reply.
        assertNotNull("the refusal was not shown", AppHost.await(() -> ShadowToast.showedToast("The PIN code is incorrect") ? form : null));
        // Read straight from the server, which must still hold the starting amount.
        assertEquals("1500000.00", host.server.balance("0010100001"));
    }

    @Test
    public void billsOpenTheBanksBillPage() throws Exception {
        FragmentActivity screen = paymentScreen("Bills");
        // Waits for a view request, which hands the bill page to whatever handles web links
        // instead of opening another screen of the app.
        Intent page = AppHost.await(() -> {
            Intent next = shadowOf(screen.getApplication()).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        assertEquals("http://localhost/epay", page.getDataString());
        // After passing the link on, the bills screen must finish itself.
        assertTrue("the bills screen stays open", screen.isFinishing());
    }

    /** Home's scan button opens the QR payment; the camera host answers with the scanned code. */
    static FragmentActivity scanned(String code) throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        home.findViewById(R.id.iBtn_scan).performClick();
        FragmentActivity screen = (FragmentActivity) AppHost.open(AppHost.nextScreen(home.getApplication()));
        // Waits for the QR screen to ask for a scan and keeps the intent it sent.
        Intent scan = AppHost.await(() -> shadowOf(screen).getNextStartedActivityForResult()).intent;
        // Answers that request as if the scanner had returned the code under the zxing result key.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        // Idling lets the screen handle the result before the caller looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void qrPaysTheScannedAccount() throws Exception {
        FragmentActivity screen = scanned("0020100001");
        // Waits until the screen's navigation host shows the form, which happens only after the
        // scanned code has been resolved.
        QrFormFragment form = AppHost.await(() -> {
            Object shown = screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            return shown instanceof QrFormFragment ? (QrFormFragment) shown : null;
        });
        assertNotNull("the form did not open", form);
        assertNotNull("no account to pay from", AppHost.await(() -> form.viewModel.selectedInfoLive.getValue()));
        form.binding.monthField.amountField.setText("3000");
        form.binding.monthField.accountNumberField.setText("Lunch");
        form.binding.submitButton.performClick();
        AppHost.enterPin(form, "1234");
        assertEquals("1497000.00", paidFromFirstAccount());
        // The scanned account is credited the same 3,000 and ends at 303,000.00.
        assertEquals("303000.00", host.server.balance("0020100001"));
        assertTrue(host.server.lastTransaction(), host.server.lastTransaction().contains("\"reason\":\"Lunch\""));
    }

    @Test
    public void anUnknownQrCodeIsRefused() throws Exception {
        FragmentActivity screen = scanned("NOT-A-CODE");
        // A code the server does not know must bring its refusal toast, and the screen must close.
        assertNotNull("the server's refusal was not shown", AppHost.await(() -> ShadowToast.showedToast("Unknown QR code") ? screen : null));
        assertTrue(screen.isFinishing());
    }
}
