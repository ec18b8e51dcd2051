/*
 * Drives signed-in client 100001 through the account screens under Robolectric: the Accounts tab
 * and each card's popup menu, the transactions screen with its date filter, a transaction's
 * details, and the PDF receipt and statement. Most tests first make an own-accounts transfer
 * through transfer(). That puts a known transaction on the server (1000, 2500 or 700 SYP from
 * 0010100001 to 0010100002), which the screens must then show. pickDate, row and openDetails work
 * the widgets the way a tap would, and collect gives pickDate the day grids of the date picker.
 * PdfEngine replaces PdfDocument's native calls and keeps its pages in a static list that the
 * receipt test reads after the document is written.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.account.AccountsFragment;
import com.selnenia.albaraka.ui.transactions.TransactionsActivity;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.TransferActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.selnenia.albaraka.ui.home.HomeActivity;

import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import android.content.ContentValues;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Locale;

import api.request.OwnAccountsTransferCall;
import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import app.databinding.BaseTransferBinding;
import app.databinding.QuadTextBinding;
import com.selnenia.albaraka.ui.transactions.TransactionDetailsActivity;
import app.databinding.TransactionsFilterBinding;
import app.status.ResourceStatus;
import app.ui.TransactionAdapter;
import app.viewmodel.ServicesViewModel;

import accounts.AccountsAdapter;
import app.databinding.AccountItemBinding;
import app.databinding.RefreshListBinding;

/** The accounts tab, the transactions search, a transaction's details and its receipt. */
@RunWith(AppRunner.class)
public class AccountsTest {
    @Rule
    public final AppHost host = new AppHost();

    /** The Accounts tab of Home: the accounts with balances; a card's menu opens its statement or a transfer from it. */
    @Test
    public void theAccountsTabListsTheAccountsAndACardsMenuOpensItsStatementOrATransfer() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.AccountsFragment);
        // The lambda returns null until the nav host's primary fragment is the AccountsFragment,
        // so the list is read only after the tab's navigation has taken effect.
        AccountsFragment tab = AppHost.await(() -> {
            Fragment f = ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager()
                    .findFragmentById(R.id.fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof AccountsFragment ? (AccountsFragment) f : null;
        });
        RecyclerView list = ((RefreshListBinding) tab.binding).recyclerView;
        // Returns null while the list has no laid-out child; the first child's holder gives the
        // binding of the first account card.
        AccountItemBinding card = AppHost.await(() -> list.getChildCount() > 0
                ? ((AccountsAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding : null);
        // Client 100001 has three accounts; the first card is 0010100001, with its balance grouped
        // by thousands as 1,500,000.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("0010100001", card.numberText.getText().toString());
        assertEquals("1,500,000", card.balanceText.getText().toString());
        card.moreButton.performClick();
        // Robolectric keeps the latest PopupMenu, so its item can be fired by id without the menu
        // being drawn.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.menu_statement, 0);
        // The statement entry starts TransactionsActivity for this card only, passing its number
        // under the accountNo extra.
        Intent next = AppHost.nextScreen(home.getApplication());
        assertEquals(TransactionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0010100001", next.getStringExtra("accountNo"));

        // The menu is opened again because the first one was used by the statement action; the
        // transfer entry passes the same number under a different key, selected_account_id_extra.
        card.moreButton.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_transfer, 0);
        next = AppHost.nextScreen(home.getApplication());
        assertEquals(TransferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0010100001", next.getStringExtra("selected_account_id_extra"));
    }

    /** A transfer between own accounts, made through the app's request class; the PIN is the demo one. */
    private static void transfer(Activity home, String amount) throws InterruptedException {
        // The transfer uses the repository of Home's view model, so it goes through the same api
        // object as the signed-in screens.
        ServiceClientFactory repository = ((ServicesViewModel) ((HomeActivity) home).viewModel).repository;
        // Moves the amount from 0010100001 (CUR) to 0010100002 (SAV) in SYP; the answer must be
        // SUCCESS before the test goes on to the screens that list it.
        assertEquals(ResourceStatus.SUCCESS, AppHost.answer(new OwnAccountsTransferCall(new ServiceHolder(repository.api),
                "0010100001", "CUR", "0010100002", "SAV", amount, "SYP", "savings", "Sami Haddad", "1234").results).status);
    }

    /** Taps a day in the date picker the field opens, then OK (or Cancel where the picker refused the day). */
    private static void pickDate(TransactionsActivity screen, View field, LocalDate day) throws InterruptedException {
        field.performClick();
        // The lambda skips any MaterialDatePicker fragment whose dialog has not been created yet,
        // so the dialog's views can be searched.
        MaterialDatePicker<?> picker = AppHost.await(() -> (MaterialDatePicker<?>) screen.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof MaterialDatePicker && ((MaterialDatePicker<?>) f).getDialog() != null).findFirst().orElse(null));
        // A cell matches when its adapter item equals the day's UTC midnight in epoch
        // milliseconds, boxed as a Long for equals; 1970-01-02, for example, gives 86400000.
        Long millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        ArrayList<View> grids = new ArrayList<>();
        // Each month the picker shows is a GridView somewhere under the dialog's decor view, so
        // all of them are gathered and scanned.
        collect(picker.getDialog().getWindow().getDecorView(), grids);
        for (View view : grids) {
            AdapterView<?> grid = (AdapterView<?>) view;
            // performItemClick selects the matching cell as a tap would; a day found in more than
            // one grid is clicked in each.
            for (int i = 0; i < grid.getAdapter().getCount(); i++)
                if (millis.equals(grid.getAdapter().getItem(i))) grid.performItemClick(null, i, i);
        }
        View ok = picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button);
        // a refused day leaves OK disabled: the user can only cancel
        (ok.isEnabled() ? ok : picker.getDialog().findViewById(com.google.android.material.R.id.cancel_button)).performClick();
        // Idling the main looper lets the dialog close and the screen's date field update before
        // the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row the list's adapter makes for an item (the generated layout gives the list no height of its own). */
    private static QuadTextBinding row(RecyclerView list, int position) {
        TransactionAdapter adapter = (TransactionAdapter) list.getAdapter();
        // View type 0 inflates a row parented to the list but not attached to it, and
        // bindViewHolder fills it from the adapter's item at position.
        TransactionAdapter.TransactionViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.getBinder();
    }

    /** All transactions (the Home entry's plain intent), then a tap on the first row. */
    private static TransactionDetailsActivity openDetails(Activity home) throws Exception {
        TransactionsActivity screen = (TransactionsActivity) AppHost.open(new Intent(home, TransactionsActivity.class));
        RecyclerView list = ((TransactionsFilterBinding) screen.binding).transactionsRecyclerView;
        // Waits until the adapter lists exactly one transaction, the one transfer() made before
        // this call.
        assertNotNull(AppHost.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? list : null));
        TransactionAdapter adapter = (TransactionAdapter) list.getAdapter();
        // Calls the adapter's listener directly with the first item and a freshly bound row, as
        // the row's click would; the details screen it starts is then opened from the next started
        // intent.
        adapter.listener.onTransactionClick(adapter.getItems().get(0), row(list, 0).getRoot());
        return (TransactionDetailsActivity) AppHost.open(AppHost.nextScreen(screen.getApplication()));
    }

    /**
     * Depth-first walk: adds view itself if it is a GridView, then goes into every child of each
     * ViewGroup, so grids nested at any depth are found.
     */
    private static void collect(View view, ArrayList<View> grids) {
        if (view instanceof GridView) grids.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), grids);
    }

    /** One account's transactions of the chosen days; a day without any shows an empty list; a wrong range is refused. */
    @Test
    public void theTransactionsOfAnAccountAreSearchedByDates() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        // Puts one 1000 SYP transaction into 0010100002, the account this screen is opened for.
        transfer(home, "1000");
        TransactionsActivity screen = (TransactionsActivity) AppHost.open(
                new Intent(home, TransactionsActivity.class).putExtra("accountNo", "0010100002"));
        TransactionsFilterBinding form = (TransactionsFilterBinding) screen.binding;
        RecyclerView list = form.transactionsRecyclerView;
        assertNotNull(AppHost.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? list : null));
        QuadTextBinding row = row(list, 0);
        // The amount is shown with two decimals and the currency: 1000 becomes 1000.00 SYP.
        assertEquals("1000.00 SYP", row.labelView.getText().toString());

        LocalDate today = LocalDate.now(), yesterday = today.minusDays(1);
        // Tomorrow is refused, so pickDate finds OK disabled and cancels; the screen's toDate must
        // then still hold today in the screen's apiDateFormat.
        pickDate(screen, form.toDateText, today.plusDays(1));
        assertEquals("the picker does not name months and days in Arabic", new Locale("ar", "SY"), Locale.getDefault());
        assertEquals("the picker took a day after today", screen.apiDateFormat.format(new java.util.Date()), screen.toDate);
        // Yesterday to yesterday holds no transaction, because the transfer was made today, so the
        // search must come back with an empty list.
        pickDate(screen, form.fromDateText, yesterday);
        pickDate(screen, form.toDateText, yesterday);
        form.submitButton.performClick();
        assertNotNull(AppHost.await(() -> list.getAdapter().getItemCount() == 0 ? list : null));

        // From today while to is still yesterday makes a range that ends before it starts; submit
        // is refused with the invalid_date toast instead of searching.
        pickDate(screen, form.fromDateText, today);
        form.submitButton.performClick();
        assertEquals(screen.getString(R.string.invalid_date), ShadowToast.getTextOfLatestToast());
    }

    /** A row of the transactions list opens its details from get_transaction_details/{id}. */
    @Test
    public void aTransactionsDetailsShowItsAmountDateAccountsAndReference() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        transfer(home, "2500");
        TransactionDetailsActivity details = openDetails(home);
        BaseTransferBinding shown = (BaseTransferBinding) details.binding;
        assertNotNull(AppHost.await(() -> shown.contentLayout.getVisibility() == View.VISIBLE && shown.amountText.length() > 0 ? shown : null));
        assertEquals("2500.00", shown.amountText.getText().toString());
        assertEquals("2500.00", shown.totalText.getText().toString());
        assertEquals("0010100001", shown.labelAccountFrom.getText().toString());
        assertEquals("0010100002", shown.labelAccountTo.getText().toString());
        assertTrue(shown.labelReference.getText().toString().startsWith("TRX"));
        assertTrue(shown.labelDate.getText().toString().startsWith(LocalDate.now().toString()));
    }

    /** The receipt: the details screen drawn into a PDF in Downloads, then opened in a PDF viewer. */
    @Test
    @Config(shadows = PdfEngine.class)
    public void theReceiptIsSavedAsAPdfAndOpened() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        transfer(home, "700");
        TransactionDetailsActivity details = openDetails(home);
        BaseTransferBinding shown = (BaseTransferBinding) details.binding;
        assertNotNull(AppHost.await(() -> shown.amountText.length() > 0 ? shown : null));
        // the device's Downloads collection: the first row it makes and the file behind it
        Uri row = Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Writes to that row land in the buffer, so the bytes the app saves can be read back.
        shadowOf(details.getContentResolver()).registerOutputStream(row, file);

        // The tap runs the whole save: an insert into MediaStore, the write through PdfEngine,
        // then the start of a viewer.
        details.findViewById(R.id.iBtn_pdf).performClick();
        ContentValues saved = shadowOf(details.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // The first insert the resolver records is the Downloads row; its name must be digits
        // between TransactionReceipt_ and .pdf, as in TransactionReceipt_42.pdf.
        assertTrue(saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("TransactionReceipt_\\d+\\.pdf"));
        assertEquals("application/pdf", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // The bytes must begin with the header PdfEngine writes, and exactly one page must have
        // been started for the receipt.
        assertTrue(file.toString("US-ASCII").startsWith("%PDF") && PdfEngine.pages.size() == 1);
        Intent viewer = shadowOf(details.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The viewer must open the same row the file was written to, typed as application/pdf.
        assertEquals(row, viewer.getData());
        assertEquals("application/pdf", viewer.getType());
    }

    /** The statement button saves the server's statement document of the client's transactions and opens it. */
    @Test
    public void theStatementIsSavedAndOpened() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        transfer(home, "1000");
        TransactionsActivity screen = (TransactionsActivity) AppHost.open(new Intent(home, TransactionsActivity.class));
        Uri row = Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowOf(screen.getContentResolver()).registerOutputStream(row, file);

        while (shadowOf(screen.getApplication()).getNextStartedActivity() != null) ;
        View button = ((TransactionsFilterBinding) screen.binding).pdfButton;
        // Returns null while the button is not shown, so the click waits for the loaded list.
        assertNotNull("the statement button shows once the transactions are loaded", AppHost.await(() -> button.isShown() ? true : null));
        button.performClick();
        Intent viewer = AppHost.await(() -> shadowOf(screen.getApplication()).getNextStartedActivity());
        assertEquals(row, viewer.getData());
        assertTrue(shadowOf(screen.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("StatementReport_"));
        // The saved bytes, read as ASCII, hold a PDF header and the line for the 1000 SYP transfer
        // into 0010100002, with two spaces between the account and the amount.
        assertTrue(file.toString("US-ASCII").startsWith("%PDF") && file.toString("US-ASCII").contains("0010100002  1000.00 SYP"));
    }

    /**
     * The device's PDF engine (Robolectric has none): it counts the pages drawn and writes a
     * document of them, as PdfDocument's native side would.
     */
    @Implements(PdfDocument.class)
    public static class PdfEngine {
        /**
         * Static, so the test can read it after the document is closed; every document shares it,
         * and only nativeCreateDocument empties it.
         */
        static final ArrayList<String> pages = new ArrayList<>();

        /**
         * Clearing here keeps page counts from carrying over from an earlier document or test; 1
         * is handed back as the document handle the other calls receive.
         */
        @Implementation
        protected long nativeCreateDocument() {
            pages.clear();
            return 1;
        }

        /**
         * Records one MediaBox line of the page's size per started page; a 595 by 842 page adds
         * /MediaBox [0 0 595 842].
         */
        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            pages.add("/MediaBox [0 0 " + width + " " + height + "]");
            return 1;
        }

        @Implementation
        protected void nativeFinishPage(long document) {
        }

        /**
         * Ignores the chunk buffer and writes the whole text at once: the %PDF-1.4 header, one
         * line per recorded page, then %%EOF.
         */
        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            out.write(("%PDF-1.4\n" + String.join("\n", pages) + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        }

        @Implementation
        protected void nativeClose(long document) {
        }
    }
}
