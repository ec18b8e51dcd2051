/*
 * Observes three data streams of the transactions screen, selected by kind. Kind 0 receives the
 * account list: it fills the account spinner, reveals the date filter controls and preselects the
 * account passed as accountNo. Kind 1 receives a raw statement body, writes it to a new document
 * and opens it. Any other kind receives the transaction list, copies it into the view model and
 * shows it. For the Resource kinds, the status ordinal controls the progress bar and which
 * controls are visible or enabled.
 */
package app.transactions;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transactions.TransactionsActivity;

import app.accounts.adapter.AccountDropdownAdapter;
import app.api.Resource;
import app.databinding.TransactionsFilterBinding;
import app.model.Account;
import app.status.ResourceStatus;
import app.ui.TransactionAdapter;
import app.utils.DocumentSaver;
import app.viewmodel.TransactionsViewModel;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import okhttp3.ResponseBody;

public final class TransactionsObserver implements Observer {

    public final int kind;
    public final TransactionsActivity host;

    public TransactionsObserver(TransactionsActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                TransactionsActivity host = this.host;
                Resource resource = (Resource) value;
                int DEFAULT_INDEX;
                DEFAULT_INDEX = TransactionsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(host);
                switch (ResourceStatus.ordinal(resource.status)) {
                    case 0: {
                        // filterByAccount is only set here; it stays true until a transaction list
                        // arrives in the default branch.
                        if (host.getIntent().getStringExtra("accountNo") != null) {
                            host.filterByAccount = true;
                        }
                        // Data must be a collection of accounts; a null would throw in the
                        // ArrayList constructor. The copy keeps the spinner contents and the index
                        // lookup below in step.
                        final ArrayList<Account> items = new ArrayList<>((Collection<? extends Account>) resource.data);
                        // Each successful load builds a new adapter, replacing any earlier one on
                        // the spinner.
                        AccountDropdownAdapter adapter = new AccountDropdownAdapter();
                        adapter.items.addAll(items);
                        adapter.notifyDataSetChanged();
                        ((TransactionsFilterBinding) host.binding).accountSpinner.setAdapter(adapter);
                        ((TransactionsFilterBinding) host.binding).progressBar.setVisibility(View.GONE);
                        ((TransactionsFilterBinding) host.binding).fromDateText.setVisibility(View.VISIBLE);
                        ((TransactionsFilterBinding) host.binding).toDateText.setVisibility(View.VISIBLE);
                        ((TransactionsFilterBinding) host.binding).fromLabelText.setVisibility(View.VISIBLE);
                        ((TransactionsFilterBinding) host.binding).toLabelText.setVisibility(View.VISIBLE);
                        ((TransactionsFilterBinding) host.binding).submitButton.setVisibility(View.VISIBLE);
                        if (host.filterByAccount) {
                            // contains and indexOf go through Account.equals, so this probe with
                            // only the id set matches only if equals compares by that id. Example:
                            // items A1, A2, A3 with accountNo equal to A2's id selects index 1.
                            Account account = new Account();
                            account.setId(host.getIntent().getStringExtra("accountNo"));
                            if (items.contains(account)) {
                                ((TransactionsFilterBinding) host.binding).accountSpinner.setSelection(
                                        items.indexOf(account));
                            }
                        }
                        break;
                    }
                    // Only the progress bar is hidden here, so filter controls hidden by an
                    // earlier loading state stay hidden.
                    case 1: {
                        ((TransactionsFilterBinding) host.binding).progressBar.setVisibility(View.GONE);
                        host.showToast(resource.message);
                        break;
                    }
                    // Hides the date fields, labels and submit button until the account list
                    // arrives.
                    case 2: {
                        ((TransactionsFilterBinding) host.binding).progressBar.setVisibility(View.VISIBLE);
                        ((TransactionsFilterBinding) host.binding).fromDateText.setVisibility(View.GONE);
                        ((TransactionsFilterBinding) host.binding).toDateText.setVisibility(View.GONE);
                        ((TransactionsFilterBinding) host.binding).fromLabelText.setVisibility(View.GONE);
                        ((TransactionsFilterBinding) host.binding).toLabelText.setVisibility(View.GONE);
                        ((TransactionsFilterBinding) host.binding).submitButton.setVisibility(View.GONE);
                        break;
                    }
                }
                break;
            case 1:
                TransactionsActivity host4 = this.host;
                // For kind 1 the value is a raw ResponseBody and may be null.
                ResponseBody responseBody = (ResponseBody) value;
                int DEFAULT_INDEX2;
                DEFAULT_INDEX2 = TransactionsActivity.DEFAULT_INDEX;
                // Loading is dismissed first, so every outcome below ends the loading state.
                host4.dismissLoading();
                // Stays false on any failure: no document created, a write or close IOException,
                // or no app to open the file. Each failure leads to one error toast.
                boolean saved = false;
                if (responseBody == null)
                    host4.showToast(host4.getString(R.string.error_occurred));
                else {
                    DocumentSaver saver = new DocumentSaver();
                    // Returns the stream and Uri of a new document, or null if none could be
                    // created.
                    Pair<OutputStream, Uri> pair = saver.createDocument(host4, "StatementReport_");
                    if (pair != null) {
                        try {
                            // The inner finally closes the stream even when the write fails; the
                            // exception then reaches the outer catch.
                            try {
                                // bytes() reads the whole body into memory before writing.
                                pair.first.write(responseBody.bytes());
                            } finally {
                                pair.first.close();
                            }
                            // The document is opened only after its stream is closed, so the
                            // viewer sees the complete file.
                            saver.openDocument(host4, pair.second);
                            saved = true;
                        } catch (final IOException | ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!saved)
                        host4.showToast(host4.getString(R.string.error_occurred));
                }
                break;
            default:
                TransactionsActivity host3 = this.host;
                Resource resource3 = (Resource) value;
                int DEFAULT_INDEX3;
                DEFAULT_INDEX3 = TransactionsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(host3);
                switch (ResourceStatus.ordinal(resource3.status)) {
                    // Reveals the PDF header, PDF button and list, and re-enables submit, which
                    // the loading state disabled.
                    case 0: {
                        ((TransactionsFilterBinding) host3.binding).progressBar.setVisibility(View.GONE);
                        host3.findViewById(R.id.pdf_hear).setVisibility(View.VISIBLE);
                        ((TransactionsFilterBinding) host3.binding).pdfButton.setVisibility(View.VISIBLE);
                        ((TransactionsFilterBinding) host3.binding).transactionsRecyclerView.setVisibility(View.VISIBLE);
                        ((TransactionsFilterBinding) host3.binding).submitButton.setEnabled(true);
                        // Null data keeps the previous list and leaves filterByAccount unchanged.
                        if (resource3.data != null) {
                            ((TransactionsViewModel) host3.viewModel).items.clear();
                            ((TransactionsViewModel) host3.viewModel).items.addAll((Collection) resource3.data);
                            TransactionAdapter adapter2 = new TransactionAdapter(((TransactionsViewModel) host3.viewModel).items);
                            ((TransactionsFilterBinding) host3.binding).transactionsRecyclerView.setAdapter(adapter2);
                            // Item clicks in the list are reported to the activity.
                            adapter2.listener = host3;
                            // After the first successful list the account preselection is no
                            // longer applied.
                            host3.filterByAccount = false;
                            break;
                        } else {
                            break;
                        }
                    }
                    // Re-enables submit so the user can retry; the list keeps its current
                    // visibility.
                    case 1: {
                        ((TransactionsFilterBinding) host3.binding).progressBar.setVisibility(View.GONE);
                        ((TransactionsFilterBinding) host3.binding).submitButton.setEnabled(true);
                        host3.showToast(resource3.message);
                        break;
                    }
                    // Submit is disabled while a request runs, preventing a second load. The PDF
                    // header and button become INVISIBLE and keep their space, while the list is
                    // GONE.
                    case 2: {
                        host3.findViewById(R.id.pdf_hear).setVisibility(View.INVISIBLE);
                        ((TransactionsFilterBinding) host3.binding).pdfButton.setVisibility(View.INVISIBLE);
                        ((TransactionsFilterBinding) host3.binding).progressBar.setVisibility(View.VISIBLE);
                        ((TransactionsFilterBinding) host3.binding).transactionsRecyclerView.setVisibility(View.GONE);
                        ((TransactionsFilterBinding) host3.binding).submitButton.setEnabled(false);
                        break;
                    }
                }
        }
    }
}
