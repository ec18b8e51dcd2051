/*
 * Shows one transaction's details, loaded by the id and branch code in the intent, and saves the
 * screen as a PDF receipt. newIntent packs the extras, and initData reads them and observes a
 * SettingsCall whose results go to a CallbackDispatcher. The three buttons share
 * DetailsClickListener with modes 0 (PDF), 1 (ok) and 2 (another transfer). The ok and transfer
 * buttons show only when SHOW_DO_ANOTHER_TRANSFER_EXTRA is true. downloadPdf may stop to ask for
 * storage permission, and onRequestPermissionsResult calls it again once that is granted.
 */
package com.selnenia.albaraka.ui.transactions;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

import java.io.IOException;
import java.io.OutputStream;

import api.request.SettingsCall;
import app.auth.BaseActivity;
import app.callbacks.CallbackDispatcher;
import app.transactions.DetailsClickListener;
import app.transactions.DismissDialogListener;
import app.transactions.PermissionDialogListener;
import app.utils.DocumentSaver;
import app.viewmodel.PaymentStateHolder;

/**
 * Details of one transaction (get_transaction_details/{id}), opened from the transactions list, the
 * dashboard, a notification or the end of a transfer. The receipt is saved as a PDF document.
 */
public class TransactionDetailsActivity extends BaseActivity<ViewDataBinding, PaymentStateHolder> {

    public static final int DEFAULT_CODE = 0;
    public static final String TRANSACTION_ID_EXTRA = "com.selnenia.albaraka.TRANSACTION_ID_EXTRA";
    public static final String BRANCH_CODE_EXTRA = "com.selnenia.albaraka.BRANCH_CODE_EXTRA";
    public static final String SHOW_DO_ANOTHER_TRANSFER_EXTRA = "show_do_anther_transfer_extra";

    public static Intent newIntent(Context context, Integer transactionId, String branchCode) {
        Intent intent = new Intent(context, TransactionDetailsActivity.class);
        intent.putExtra(TRANSACTION_ID_EXTRA, transactionId);
        intent.putExtra(BRANCH_CODE_EXTRA, branchCode);
        return intent;
    }

    public static Intent newIntent(Context context, String transactionId, String branchCode) {
        // A non-numeric string throws NumberFormatException here; null stays null.
        return newIntent(context, transactionId == null ? null : Integer.valueOf(transactionId), branchCode);
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_transaction_details;
    }

    @Override
    public Class<PaymentStateHolder> getViewModelClass() {
        return PaymentStateHolder.class;
    }

    @Override
    public void initViews() {
        setupToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.transaction));
        // Opened at the end of a transfer, the screen offers "do another transfer" and "ok" (home).
        boolean fromTransfer = getIntent().getBooleanExtra(SHOW_DO_ANOTHER_TRANSFER_EXTRA, false);
        // GONE rather than INVISIBLE, so the hidden buttons take no space.
        findViewById(R.id.button_do_another_transfer).setVisibility(fromTransfer ? View.VISIBLE : View.GONE);
        findViewById(R.id.button_ok).setVisibility(fromTransfer ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupListeners() {
        findViewById(R.id.iBtn_pdf).setOnClickListener(new DetailsClickListener(this, 0));
        findViewById(R.id.button_ok).setOnClickListener(new DetailsClickListener(this, 1));
        findViewById(R.id.button_do_another_transfer).setOnClickListener(new DetailsClickListener(this, 2));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // -1 when no id was put in the extras.
        int id = intent.getIntExtra(TRANSACTION_ID_EXTRA, -1);
        String branchCode = intent.getStringExtra(BRANCH_CODE_EXTRA);
        // Observed with this activity as owner, so results stop arriving once it is destroyed.
        new SettingsCall(viewModel.repository, id, branchCode).results.observe(this, new CallbackDispatcher(this));
    }

    /**
     * Saves the shown receipt as a PDF through DocumentSaver. Storage permission is asked for on API
     * 23 to 28 only, as in TransactionsActivity.
     */
    public final void downloadPdf() {
        // Runtime permissions start at API 23, and the check stops before API 29 (Q).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showConfirmDialog(getString(R.string.write_external_storage_permission),
                    getString(R.string.msg_write_external_storage_permission),
                    getString(R.string.action_ok),
                    getString(R.string.cancel),
                    new PermissionDialogListener(this),
                    DismissDialogListener.INSTANCE, false);
            // Nothing is saved on this path; a grant answered with request code 123 runs this
            // method again.
            return;
        }
        DocumentSaver saver = new DocumentSaver();
        // A null pair means no document could be created, which ends at the error toast below.
        Pair<OutputStream, Uri> document = saver.createDocument(this, "TransactionReceipt_");
        boolean saved = false;
        if (document != null) {
            try {
                // Renders the root of the activity's binding, the full layout, into the open
                // stream.
                saver.writeViewAsPdf(binding.getRoot(), document.first);
                // Closed before opening, so the viewer finds the whole file written.
                document.first.close();
                saver.openDocument(this, document.second);
                // Set only after the viewer opens, so a missing viewer app
                // (ActivityNotFoundException) also shows the error toast, even when the PDF itself
                // was written.
                saved = true;
            } catch (IOException | ActivityNotFoundException e) {
                e.printStackTrace();
                try {
                    // Closes the stream if the failure came before the close above; errors here
                    // are ignored.
                    document.first.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (!saved) {
            showToast(getString(R.string.error_occurred));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request was interrupted, hence the length check.
        if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadPdf();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen; super still gets the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
