/*
 * Drives the transfer screens under Robolectric against the local bank server that the AppHost
 * rule holds. Each test signs in as client 100001, opens the transfer activity from home, and taps
 * buttons and fills fields as a user would. The helpers find the fragment a navigation host shows,
 * wait on live data or views through lambdas that return null until ready, and lay lists out so
 * rows can be tapped. Results are checked through toasts, dialog text, and balances read from the
 * view model or from host.server, so the server's money rules show up in the expected numbers.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonsBinding;
import app.databinding.DetailActionsBinding;
import app.databinding.FavoriteItemBinding;
import app.databinding.FormBinding2;
import app.databinding.FormBinding3;
import app.databinding.SearchBinding;
import app.databinding.LoginFormBinding;
import app.databinding.RecyclerStateBinding;
import app.model.Account;
import app.ui.clicks.ConfirmPinDialog;
import app.viewmodel.PinViewModel;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.TransferActivity;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.TransferOptionsFragment;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.AlBarakaTransferFragment;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.favorite.FavoriteAccountsFragment;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.favorite.dialogs.AddFavoriteAccountDialog;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.favorite.dialogs.UpdateFavoriteAccountDialog;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.myTransfer.MyTransferFragment;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.BanksFragment;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SYGSTransferFragment;

import java.math.BigDecimal;
import java.util.ArrayList;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Transfers from the transfer screen Home opens, against the local server. */
@RunWith(AppRunner.class)
public class TransferTest {
    /**
     * JUnit builds a new test instance, and so a new AppHost, for each test method; host.server is
     * where the balance checks read from.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** The transfer screen as Home's transfer entry opens it. */
    private static FragmentActivity openTransfers(Activity home) throws Exception {
        // The two extras switch the SYGS entry on and the HF entry off; the SYGS test opens the
        // activity without them to check that the fourth option is then gone.
        return (FragmentActivity) AppHost.open(new Intent(home, TransferActivity.class)
                .putExtra("EXTRA_SYGS_ACTIVATED", true).putExtra("EXTRA_HF_ACTIVATED", false));
    }

    /**
     * Casts each row to Account and returns the first whose number matches, or null; indexOf(null)
     * then gives -1, and tapRow's assertion fails on it.
     */
    private static Account account(java.util.List<?> rows, String number) {
        for (Object a : rows) if (number.equals(((Account) a).getNumber())) return (Account) a;
        return null;
    }

    /** Taps a list row as a finger would, the list laid out on a phone-sized screen. */
    private static void tapRow(RecyclerView list, int position) {
        // A fixed 1080 by 1920 measure and layout pass binds the visible rows now, so the lookup
        // below can find a view holder for the position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // The message carries the item count, the layout manager and the child count, telling an
        // empty adapter apart from a list that laid out no rows.
        assertNotNull("no row " + position + " of " + list.getAdapter().getItemCount() + " in " + list.getLayoutManager() + " " + list.getChildCount(), row);
        row.itemView.performClick();
    }

    @Test
    public void aTransferBetweenOwnAccountsMovesTheMoney() throws Exception {
        FragmentActivity screen = openTransfers(AppHost.signIn("100001", "Passw0rd!"));
        TransferOptionsFragment options = AppHost.shown(screen, R.id.transver_nav_host_fragment, TransferOptionsFragment.class);
        ((ButtonsBinding) options.binding).thirdButton.getRoot().performClick();
        MyTransferFragment form = AppHost.shown(screen, R.id.transver_nav_host_fragment, MyTransferFragment.class);
        DetailActionsBinding views = (DetailActionsBinding) form.binding;
        // More than one account must be listed, because the receiving account must differ from the
        // sending one, and Bank.pay refuses equal accounts.
        AppHost.await(() -> form.accountAdapter.getItemCount() > 1 ? true : null);
        tapRow(views.secondaryButton.recyclerView, form.accountAdapter.items.indexOf(account(form.accountAdapter.items, "0010100002")));

        // With the amount still empty, the form answers with the required-field toast.
        views.actionButton.performClick();
        assertEquals(screen.getString(R.string.error_required), ShadowToast.getTextOfLatestToast());
        // 2,000,000 is more than the sending account's 1,500,000, so the balance message shows
        // instead.
        views.header.amountField.setText("2000000");
        views.actionButton.performClick();
        assertEquals(screen.getString(R.string.balance_msg), ShadowToast.getTextOfLatestToast());

        views.header.amountField.setText("1000");
        views.actionButton.performClick();
        // PIN 1234 is accepted. Moving 1000 leaves 1,500,000 − 1000 = 1,499,000 on the first
        // account and raises the second from 250,000 to 251,000, so no fee is taken between own
        // accounts.
        AppHost.enterPin(form, "1234");
        assertNotNull(AppHost.nextScreen(screen.getApplication()));
        // compareTo is used because BigDecimal.equals also compares scale, and the model's value
        // may carry two decimals.
        assertEquals(0, new BigDecimal("1499000").compareTo(AppHost.balance(form.viewModel, "0010100001")));
        assertEquals(0, new BigDecimal("251000").compareTo(AppHost.balance(form.viewModel, "0010100002")));
    }

    /** Sends 10,000 SYP to client 100002 (by CIF, or by phone) and confirms the fees the server asks. */
    private static AlBarakaTransferFragment confirmBarakaFees(FragmentActivity screen, boolean byPhone) throws Exception {
        ((ButtonsBinding) AppHost.shown(screen, R.id.transver_nav_host_fragment, TransferOptionsFragment.class).binding).firstButton.getRoot().performClick();
        AlBarakaTransferFragment form = AppHost.shown(screen, R.id.transver_nav_host_fragment, AlBarakaTransferFragment.class);
        LoginFormBinding views = (LoginFormBinding) form.binding;
        // Both live values must be set before the form is filled, so the submit sees them loaded.
        AppHost.await(() -> form.viewModel.selectedInfoLive.getValue());
        AppHost.await(() -> form.viewModel.categories.getValue());
        // By phone, optionTwoButton switches the receiver input and the number goes into
        // nameField; otherwise the CIF goes into passwordField. Bank.findClient resolves a CIF, a
        // phone or an account number to the same client.
        if (byPhone) {
            views.optionTwoButton.performClick();
            views.nameField.setText("0944000002");
        } else {
            views.passwordField.setText("100002");
        }
        // The amount is 10,000 and the reason is "rent"; resetButton sends the form and brings up
        // the fee dialog.
        views.emailField.setText("10000");
        views.phoneField.setText("rent");
        views.resetButton.performClick();

        Dialog fees = AppHost.dialogShowing("Rana Khoury");
        // The assertion message adds the latest toast, which shows what the app said instead of
        // opening the dialog.
        assertNotNull("the receiver's name did not show: " + ShadowToast.getTextOfLatestToast(), fees);
        // 10,000 plus a fee of 100 gives the 10100.00 shown.
        assertNotNull("the amount with its fees did not show", AppHost.dialogShowing("10100.00"));
        fees.findViewById(R.id.button_submit).performClick();
        return form;
    }

    @Test
    public void aTransferToAnotherClientShowsTheFeesAndMovesTheMoney() throws Exception {
        FragmentActivity screen = openTransfers(AppHost.signIn("100001", "Passw0rd!"));
        // The payer gives amount plus fee: 1,500,000 − 10,100 = 1,489,900. Bank.pay credits the
        // receiving account with the converted amount only: 300,000 + 10,000 = 310,000.
        AppHost.enterPin(confirmBarakaFees(screen, false), "1234");
        assertNotNull(AppHost.nextScreen(screen.getApplication()));
        assertEquals("1489900.00", host.server.balance("0010100001"));
        assertEquals("310000.00", host.server.balance("0020100001"));
    }

    @Test
    public void aWrongPinIsRefusedAndNoMoneyMovesToTheReceiverPickedByPhone() throws Exception {
        FragmentActivity screen = openTransfers(AppHost.signIn("100001", "Passw0rd!"));
        // Bank.pay checks the PIN before any balance changes, so PIN 0000 leaves both balances at
        // their starting values. The refusal's text reaches the PIN view model's message, and the
        // dialog stays added.
        ConfirmPinDialog pin = AppHost.enterPin(confirmBarakaFees(screen, true), "0000");
        PinViewModel check = (PinViewModel) pin.viewModel;
        assertEquals("The PIN code is incorrect", AppHost.await(() -> check.messageState.getValue() != null ? check.messageState.getValue().content : null));
        assertTrue("the PIN dialog closed", pin.isAdded());
        assertEquals("1500000.00", host.server.balance("0010100001"));
        assertEquals("300000.00", host.server.balance("0020100001"));
    }

    /** The dialog of the class the screen's navigation host shows. */
    private static <T extends Fragment> T dialogOf(FragmentActivity screen, Class<T> type) throws Exception {
        return AppHost.await(() -> {
            // Navigated dialogs live in the navigation host's child fragment manager. A match
            // counts only once its view exists, so its binding can be used.
            for (Fragment f : screen.getSupportFragmentManager().findFragmentById(R.id.transver_nav_host_fragment).getChildFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            return null;
        });
    }

    /** Waits until the dialog of the class has closed. */
    private static void closed(FragmentActivity screen, Class<? extends Fragment> type) throws Exception {
        // The wait ends only when no fragment of the type is left. If the wait yields no value,
        // the assertion fails and shows the latest toast.
        assertNotNull(type.getSimpleName() + " stayed open: " + ShadowToast.getTextOfLatestToast(), AppHost.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().findFragmentById(R.id.transver_nav_host_fragment).getChildFragmentManager().getFragments())
                if (type.isInstance(f)) return null;
            return true;
        }));
    }

    private static View favoriteRow(FragmentActivity screen, String name) throws Exception {
        FavoriteAccountsFragment list = AppHost.shown(screen, R.id.transver_nav_host_fragment, FavoriteAccountsFragment.class);
        RecyclerView rows = ((RecyclerStateBinding) list.binding).recycler;
        // Only rows laid out as children are searched, and the first row holding the text is
        // returned.
        return AppHost.await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                // findViewsWithText matches text that contains the name, ignoring case. A name
                // that is part of another row's text therefore matches that row too, so the full
                // new name is used after the rename.
                rows.getChildAt(i).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) return rows.getChildAt(i);
            }
            return null;
        });
    }

    @Test
    public void favoritesAreAddedRenamedAndPicked() throws Exception {
        FragmentActivity screen = openTransfers(AppHost.signIn("100001", "Passw0rd!"));
        ((ButtonsBinding) AppHost.shown(screen, R.id.transver_nav_host_fragment, TransferOptionsFragment.class).binding).firstButton.getRoot().performClick();
        AlBarakaTransferFragment form = AppHost.shown(screen, R.id.transver_nav_host_fragment, AlBarakaTransferFragment.class);
        LoginFormBinding views = (LoginFormBinding) form.binding;
        // The receiver's CIF is typed into the form first; the add dialog takes it over, as the
        // check on secondInput shows.
        views.passwordField.setText("100002");
        // titleText opens the add-favorite dialog.
        views.titleText.performClick();
        FormBinding2 add = (FormBinding2) dialogOf(screen, AddFavoriteAccountDialog.class).binding;
        assertEquals("100002", add.secondInput.getText().toString());
        add.firstInput.setText("Rana");
        add.submitButton.performClick();
        // The list is opened only after the dialog has closed, so the new favorite is saved by
        // then.
        closed(screen, AddFavoriteAccountDialog.class);

        // submitButton on this form leads to the favorites list that favoriteRow reads.
        views.submitButton.performClick();
        favoriteRow(screen, "Rana").findViewById(R.id.button_edit).performClick();
        FormBinding2 rename = (FormBinding2) dialogOf(screen, UpdateFavoriteAccountDialog.class).binding;
        rename.firstInput.setText("Rana Khoury");
        rename.submitButton.performClick();
        closed(screen, UpdateFavoriteAccountDialog.class);
        ((FavoriteItemBinding) DataBindingUtil.getBinding(favoriteRow(screen, "Rana Khoury"))).root.performClick();
        AlBarakaTransferFragment filled = AppHost.shown(screen, R.id.transver_nav_host_fragment, AlBarakaTransferFragment.class);
        assertEquals("Rana Khoury", AppHost.await(() -> filled.viewModel.accountState.favoriteAccount.getValue()).getName());
    }

    @Test
    public void aFavoriteIsDeleted() throws Exception {
        FragmentActivity screen = openTransfers(AppHost.signIn("100001", "Passw0rd!"));
        ((ButtonsBinding) AppHost.shown(screen, R.id.transver_nav_host_fragment, TransferOptionsFragment.class).binding).firstButton.getRoot().performClick();
        LoginFormBinding views = (LoginFormBinding) AppHost.shown(screen, R.id.transver_nav_host_fragment, AlBarakaTransferFragment.class).binding;
        views.passwordField.setText("100002");
        views.titleText.performClick();
        FormBinding2 add = (FormBinding2) dialogOf(screen, AddFavoriteAccountDialog.class).binding;
        add.firstInput.setText("Rana");
        add.submitButton.performClick();
        closed(screen, AddFavoriteAccountDialog.class);

        views.submitButton.performClick();
        View row = favoriteRow(screen, "Rana");
        FavoriteAccountsFragment list = AppHost.shown(screen, R.id.transver_nav_host_fragment, FavoriteAccountsFragment.class);
        // Rows can show while the list still loads, so loading must end before the delete button's
        // visibility is read.
        assertNotNull("the list kept loading", AppHost.await(() -> list.viewModel.isLoading() ? null : true));
        View delete = row.findViewById(R.id.button_delete);
        // isShown also needs every ancestor to be visible, not just the button.
        assertTrue("the delete button is hidden", delete.isShown());
        delete.performClick();
        // The confirmation dialog is found by its delete message, and its submit button confirms.
        AppHost.dialogShowing(screen.getString(R.string.delete_account_msg)).findViewById(R.id.button_submit).performClick();
        RecyclerView rows = ((RecyclerStateBinding) list.binding).recycler;
        // A count of zero means the only favorite is gone; Bank keeps each client's favorites in
        // memory, and the list starts empty.
        assertNotNull("the favorite stayed: " + ShadowToast.getTextOfLatestToast(), AppHost.await(() -> rows.getAdapter().getItemCount() == 0 ? true : null));
    }

    /** Picks a spinner entry as a finger does: a touch, then the choice. */
    private static void choose(Spinner spinner, int position) {
        // A down event at (1,1) comes before the choice, so anything that waits for a touch on the
        // spinner sees one.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.setSelection(position);
        // Idling the main looper runs the selection callbacks the spinner posted, so the view
        // model has the type when the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home's transfer entry, then the SYGS entry: the SYGS form with the first bank picked from its list. */
    private static SYGSTransferFragment sygsFormWithBank(Activity home) throws Exception {
        FragmentActivity transfers = openTransfers(home);
        ((ButtonsBinding) AppHost.shown(transfers, R.id.transver_nav_host_fragment, TransferOptionsFragment.class).binding).fourthButton.getRoot().performClick();
        // The SYGS entry starts its own activity. nextScreen gives its intent and open starts it;
        // its fragments live in fragment_sygs, not in the navigation host.
        FragmentActivity sygs = (FragmentActivity) AppHost.open(AppHost.nextScreen(transfers.getApplication()));

        SYGSTransferFragment form = AppHost.shown(sygs, R.id.fragment_sygs, SYGSTransferFragment.class);
        // The sending account and the selected info must both be loaded before the bank list is
        // opened.
        AppHost.await(() -> form.viewModel.accountLive.getValue());
        AppHost.await(() -> form.viewModel.selectedInfoLive.getValue());
        ((FormBinding3) form.binding).bankButton.performClick();
        RecyclerView banks = ((SearchBinding) AppHost.shown(sygs, R.id.fragment_sygs, BanksFragment.class).binding).resultsList;
        AppHost.await(() -> banks.getChildCount() > 0 ? true : null);
        // Only the first bank row is used; its name on bankButton confirms that the pick came
        // back.
        banks.getChildAt(0).performClick();

        SYGSTransferFragment back = AppHost.shown(sygs, R.id.fragment_sygs, SYGSTransferFragment.class);
        // The form shown again may be a new instance, so its binding and view are waited on before
        // they are used.
        FormBinding3 views = AppHost.await(() -> back.binding != null && back.getView() != null ? (FormBinding3) back.binding : null);
        assertEquals("Commercial Bank of Syria", AppHost.await(() -> views.bankButton.getText().length() > 0 ? views.bankButton.getText().toString() : null));
        // choose needs the spinner's adapter, so the method returns only once the adapter is set.
        AppHost.await(() -> views.spinnerType.getAdapter());
        return back;
    }

    @Test
    public void aSygsTransferShowsOnlyWhenActivatedAndIsSentWithItsCommission() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        FragmentActivity plain = (FragmentActivity) AppHost.open(new Intent(home, TransferActivity.class));
        // Without the activation extras, the fourth option, the SYGS entry, is GONE.
        assertEquals(View.GONE, ((ButtonsBinding) AppHost.shown(plain, R.id.transver_nav_host_fragment, TransferOptionsFragment.class).binding).fourthButton.getRoot().getVisibility());
        SYGSTransferFragment back = sygsFormWithBank(home);
        FragmentActivity sygs = back.requireActivity();
        FormBinding3 views = (FormBinding3) back.binding;
        // Picking position 1 first makes the move to 0 a real change; a Spinner does not report a
        // selection equal to its current one.
        choose(views.spinnerType, 1);
        choose(views.spinnerType, 0);
        assertEquals("General transfer", AppHost.await(() -> back.viewModel.detail.getValue()).toString());
        views.amountField.setText("100000");
        views.descriptionField.setText("Invoice 7");
        views.input8.setText("Omar Saleh");
        views.input9.setText("CBS-445566");
        // 100,000 with every required field filled, including the two fields input8 and input9,
        // passes the form's checks.
        views.submitButton.performClick();

        // A commission of 1000.00 shows beside the total of 101,000 in grouped form.
        Dialog confirm = AppHost.dialogShowing("1000.00");
        assertNotNull("the commission did not show: " + ShadowToast.getTextOfLatestToast(), confirm);
        assertNotNull(AppHost.dialogShowing("101,000"));
        confirm.findViewById(R.id.button_confirm).performClick();
        // PIN 1234 sends it: 1,500,000 − 101,000 = 1,399,000.
        AppHost.enterPin(back, "1234");
        assertNotNull(AppHost.nextScreen(sygs.getApplication()));
        assertEquals("1399000.00", host.server.balance("0010100001"));
    }

    /**
     * Real estate, lands and vehicles in turn: each type shows its own fields, the sale contract
     * date comes from the date picker, and the transfer goes out with the type's commission.
     */
    @Test
    public void theOtherSygsTypesAreSentWithTheirOwnFieldsDateAndCommission() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        // Each row holds the type name, the commission, the total and the expected balance.
        // Balances carry over from one pass to the next on the same server: 1,500,000 − 105,000 =
        // 1,395,000, then − 105,000 = 1,290,000, then − 103,000 = 1,187,000.
        String[][] types = {{"Real estate", "5000.00", "105,000", "1395000.00"}, {"Lands", "5000.00", "105,000", "1290000.00"},
                {"Vehicles", "3000.00", "103,000", "1187000.00"}};
        // Spinner positions 1 to 3 select the type, and types[type − 1] holds what that type
        // expects.
        for (int type = 1; type <= 3; type++) {
            SYGSTransferFragment form = sygsFormWithBank(home);
            FormBinding3 views = (FormBinding3) form.binding;
            choose(views.spinnerType, type);
            assertEquals(types[type - 1][0], AppHost.await(() -> form.viewModel.detail.getValue()).toString());
            boolean vehicle = type == 3;
            // These types hide descriptionField. Vehicles hide input12 and show input18; the other
            // two types do the opposite.
            assertEquals(View.GONE, views.descriptionField.getVisibility());
            assertEquals(vehicle ? View.GONE : View.VISIBLE, views.input12.getVisibility());
            assertEquals(vehicle ? View.VISIBLE : View.GONE, views.input18.getVisibility());
            views.amountField.setText("100000");
            views.input8.setText("Omar Saleh");
            views.input9.setText("CBS-445566");
            views.input14.setText("SC-2026-" + type);
            // Vehicles need the city and inputs 15 to 19, the other types inputs 12 and 13; "V"
            // plus the view id only makes each field non-empty.
            for (android.widget.EditText field : vehicle
                    ? new android.widget.EditText[] {views.cityButton, views.input15, views.input16, views.input17, views.input18, views.input19}
                    : new android.widget.EditText[] {views.input12, views.input13})
                field.setText("V" + field.getId());
            // The contract date is still empty, so this first submit must fail with the
            // required-field toast.
            views.submitButton.performClick();
            assertEquals(form.getString(R.string.error_required), ShadowToast.getTextOfLatestToast());

            views.dateField.performClick();
            // The picker is found in the activity's fragment manager under its class name as tag.
            DatePickerDialog picker = AppHost.await(() -> (DatePickerDialog) form.requireActivity().getSupportFragmentManager().findFragmentByTag(DatePickerDialog.class.getName()));
            // The month argument counts from zero, so the field shows the next month number.
            // notifyOnDateListener then passes the date to the form's listener.
            picker.onDayOfMonthSelected(2025, 2, 5);
            picker.notifyOnDateListener();
            assertEquals("2025-03-05", AppHost.await(() -> views.dateField.length() > 0 ? views.dateField.getText().toString() : null));
            views.submitButton.performClick();

            // The confirm dialog is found by the type's commission, and the total check uses the
            // third column.
            Dialog confirm = AppHost.dialogShowing(types[type - 1][1]);
            assertNotNull("the commission did not show: " + ShadowToast.getTextOfLatestToast(), confirm);
            assertNotNull(AppHost.dialogShowing(types[type - 1][2]));
            confirm.findViewById(R.id.button_confirm).performClick();
            AppHost.enterPin(form, "1234");
            // Each pass returns to the next screen before the balance check; the next pass reopens
            // the form from the same home.
            assertNotNull(AppHost.nextScreen(form.requireActivity().getApplication()));
            assertEquals(types[type - 1][3], host.server.balance("0010100001"));
        }
    }
}
