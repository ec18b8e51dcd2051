/*
 * Shows a filterable list of transactions for one account. initData asks for the account list and
 * hands the results to a TransactionsObserver. Picking an account in the spinner sets
 * selectedAccount and calls loadTransactions, which searches between fromDate and toDate. Both
 * dates start as today in initViews, and the public fields are shared with the separate listener
 * and observer classes that change them. exportStatement asks for storage permission on API 23–28
 * before requesting the statement, and onRequestPermissionsResult calls it again once permission
 * is granted.
 */
package com.selnenia.albaraka.ui.transactions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnenia.albaraka.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import app.model.Account;
import app.model.AccountDetailsModel;

import app.ui.TransactionAdapter;
import app.ui.ViewTouchListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import api.request.GetAccountListRequest;
import api.request.SearchTransactionsRequest;

import app.databinding.TransactionsFilterBinding;

import app.viewmodel.TransactionsViewModel;

import app.auth.BaseActivity;

import app.transactions.DialogDismissListener;
import app.transactions.PermissionDialogListener;
import app.transactions.TransactionsClickListener;
import app.transactions.TransactionsObserver;

import validators.DateRangeValidator;

public class TransactionsActivity extends BaseActivity<TransactionsFilterBinding, TransactionsViewModel> implements TransactionAdapter.OnTransactionClickListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * When true, a spinner selection loads transactions only for the account whose number equals
     * the "accountNo" intent extra. At the default false, every selection loads.
     */
    public boolean filterByAccount = false;

    /* Date formats*/
    public final DateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /* Data to use in api requests*/
    public String fromDate, toDate;
    /**
     * Stays null until the spinner first reports a selection; loadTransactions does nothing while
     * it is null.
     */
    public Account selectedAccount;

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public Class<TransactionsViewModel> getViewModelClass() {
        return TransactionsViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_transactions;
    }

    @Override
    public void initData() {
        // INVISIBLE hides the PDF button but keeps its layout space, unlike GONE.
        binding.pdfButton.setVisibility(View.INVISIBLE);
        // Observing with this activity as lifecycle owner ties result delivery to the activity's
        // lifecycle.
        new GetAccountListRequest(viewModel.serviceClientFactory).results.observe(this, new TransactionsObserver(this, 0));
    }

    @Override
    public void setupListeners() {
        binding.accountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner adapter must hold Account items, or this cast throws.
                selectedAccount = (Account) binding.accountSpinner.getAdapter().getItem(position);
                String currentAccountNumber = selectedAccount.getAccountNumber();
                // With filtering on, only a selection whose number equals the extra triggers a
                // load, so a different account is ignored. The extra must be present then, since
                // equals is called on it.
                if (!filterByAccount || getIntent().getStringExtra("accountNo").equals(currentAccountNumber))
                    loadTransactions();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.accountSpinner.setOnTouchListener(new ViewTouchListener(this));

        // The three views share one listener class, each with its own code: 0 from-date, 1
        // to-date, 2 submit.
        binding.fromDateText.setOnClickListener(new TransactionsClickListener(this, 0));
        binding.toDateText.setOnClickListener(new TransactionsClickListener(this, 1));
        binding.submitButton.setOnClickListener(new TransactionsClickListener(this, 2));

    }

    @Override
    public void initViews() {
        setupToolbar(binding.toolbar, getString(R.string.my_transactions));

        binding.transactionsRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL));

        // The PDF button gets code 3 on the same listener class.
        binding.pdfButton.setOnClickListener(new TransactionsClickListener(this, 3));

        // Both API dates default to the same day, so the first search covers a single day.
        Date currentDate = Calendar.getInstance().getTime();
        //set date variables to current date
        fromDate = apiDateFormat.format(currentDate);
        toDate = apiDateFormat.format(currentDate);
        //set from/to date views
        String dateString = formatDate(currentDate.getTime());
        binding.fromDateText.setText(dateString);
        binding.toDateText.setText(dateString);
    }

    /**
     * formats a date
     */
    public final String formatDate(Long date) {
        // The Long is read as epoch milliseconds. Locale.ENGLISH keeps the output's digits
        // independent of the default locale that showDatePicker changes.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date);
    }

    /**
     * initialize a date picker and limit selectable dats to the last three months only
     */
    public final MaterialDatePicker<Long> showDatePicker() {
        // Changes the process-wide default locale, not only the picker's. A stored "lang" of "ar",
        // or no stored value, gives ar-SY; any other value gives English.
        Locale.setDefault(getSharedPreferences("PREF_DEFAULT", MODE_PRIVATE).getString("lang", "ar").equals("ar")  ? new Locale("ar", "SY") : new Locale("en"));
        MaterialDatePicker.Builder<Long> Builder = MaterialDatePicker.Builder.datePicker();
        CalendarConstraints.Builder calendarConstraints = new CalendarConstraints.Builder();
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // The window runs from three months before now up to now. Calendar.add clamps the day of
        // month when the earlier month is shorter.
        calendar.add(Calendar.MONTH, -3);
        long start = calendar.getTimeInMillis();
        long end = calendar2.getTimeInMillis();
        // The same start and end bound both calendar navigation and the DateRangeValidator.
        calendarConstraints.setStart(start)
                .setEnd(end)
                .setValidator(new DateRangeValidator(start, end));
        MaterialDatePicker<Long> picker = Builder.setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                .setCalendarConstraints(calendarConstraints.build()).build();
        // The picker is shown before it is returned, so callers attach selection listeners to an
        // already visible dialog. Making it non-cancelable stops dismissal by back press or an
        // outside touch.
        picker.show(getSupportFragmentManager(), picker.toString());
        picker.setCancelable(false);
        return picker;
    }

    public final void loadTransactions() {

        if (selectedAccount == null)
            return;

        // Each call builds a new request and observer from the current account and date strings,
        // so date changes apply only on the next call.
        new SearchTransactionsRequest(viewModel.serviceClientFactory,
                selectedAccount.getAccountNumber(),
                selectedAccount.getAccountId(),
                fromDate,
                toDate).results.observe(TransactionsActivity.this,
                new TransactionsObserver(this, 2));
    }

    public final void exportStatement() {
        // Runtime permission is requested only from API 23 through 28; other versions go straight
        // to the export.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showConfirmDialog(getString(R.string.write_external_storage_permission),
                    getString(R.string.msg_write_external_storage_permission),
                    getString(R.string.action_ok),
                    getString(R.string.cancel),
                    new PermissionDialogListener(this),
                    DialogDismissListener.DISMISS_TRANSACTIONS, false);
        } else {
            showLoading();
            // The loading indicator is shown before the service call, whose result goes to
            // observer code 1.
            viewModel.serviceClientFactory.createService().observe(TransactionsActivity.this, new TransactionsObserver(TransactionsActivity.this, 1));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the activity, and the item still reaches the superclass.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 with a non-empty result is handled. A grant retries the export; a
        // denial or an empty, cancelled result does nothing.
        if (requestCode == 123 && grantResults.length > 0)
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                exportStatement();
    }

    @Override
    public void onTransactionClick(AccountDetailsModel accountDetailsModel, View view) {
        // The clicked row's id and type select the record shown in the details screen.
        startActivity(TransactionDetailsActivity.newIntent(this, accountDetailsModel.getId(), accountDetailsModel.getType()));
    }


}
