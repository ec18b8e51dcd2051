/*
 * Builds the SYGS transfer form on TransferBaseFragment, using an activity-scoped
 * AccountsTransferViewModel. initViews wires six views to indexed click listeners. It also adds an
 * amount filter to the description field, sets type spinner listeners and observes detail. Picking
 * a date writes it to transferForm.saleContractDate as yyyy-MM-dd. setupListeners observes result
 * and submitResult, and going back clears the form after the base class handles back.
 */
package com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs;

import android.text.InputFilter;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.databinding.FormBinding3;

import app.util.event.EventObserver;

import input.AmountInputFilter;

import ui.input.ThousandsSeparatorWatcher;

import app.model.Account;

import sygs.TransferClickListener;

import ui.transfer.sygs.TransferItemSelectedListener;

import ui.transfer.sygs.TransferObserver;

import app.ui.ViewTouchListener;

import app.transfers.ui.TransferBaseFragment;

import app.tasks.AccountsTransferViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Fragment for handling SYGS transfers
 * Implements the date picker's listener for date selection
 */
public class SYGSTransferFragment extends
        TransferBaseFragment<FormBinding3, AccountsTransferViewModel>
        implements DatePickerDialog.OnDateSetListener {

    public boolean userTouched;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The activity is handed out as the store owner, matching what BanksFragment does with the
        // same view model class.
        return getActivity();
    }

    @Override
    public void onBackClicked() {
        super.onBackClicked();
        // clearForm runs after super.onBackClicked, so the form is reset once the base back
        // handling is done.
        viewModel.clearForm();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The watcher gets the same field it listens to, so it can rewrite that field's own text
        // as the user types.
        binding.amountField.addTextChangedListener(
                new ThousandsSeparatorWatcher(binding.amountField));
        // All six views share one listener class, and the index selects the action. Keep the
        // numbers distinct.
        binding.dateField.setOnClickListener(new TransferClickListener(this,0));
        binding.dateButton.setOnClickListener(new TransferClickListener(this,1));
        binding.cityButton.setOnClickListener(new TransferClickListener(this,2));
        binding.typeButton.setOnClickListener(new TransferClickListener(this,3));

        binding.bankButton.setOnClickListener(new TransferClickListener(this,4));
        binding.submitButton.setOnClickListener(new TransferClickListener(this,5));

        // A TransferObserver with index 2 goes inside the filter. Indexes 0, 1 and 3 are used
        // elsewhere in this class.
        InputFilter filter = new AmountInputFilter(
                new TransferObserver(this,2));

        // setFilters replaces every filter the description field had before with this single one.
        binding.descriptionField.setFilters(new InputFilter[]{filter});

        binding.spinnerType.setOnItemSelectedListener(
                new TransferItemSelectedListener(this));
        // The spinner gets a touch listener as well as an item selection listener, both built from
        // this fragment.
        binding.spinnerType.setOnTouchListener(new ViewTouchListener(this));
        // detail is observed with the view lifecycle owner, so the observer goes away with the
        // view.
        viewModel.detail.observe(getViewLifecycleOwner(), new TransferObserver(this,3));
    }

    @Override
    public Class<AccountsTransferViewModel> getViewModelClass() {
        return AccountsTransferViewModel.class;
    }

    @Override
    public void updateSelectedAccount(Account account) {
        super.updateSelectedAccount(account);
        binding.motionLayout.setProgress(0.0F);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerState.recyclerView;
    }

    /** Shows Material Design date picker dialog */
    public final void showDatePicker() {
        // The picker opens on today's date, taken from the device's default calendar.
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog dialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        dialog.setVersion(DatePickerDialog.Version.VERSION_2);
        dialog.setOkText(getString(R.string.action_ok));
        dialog.setCancelText(getString(R.string.prompt_info_cancel));

        dialog.setAccentColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorAccent));
        dialog.setOkColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorAccent));

        // The dialog is shown in the activity's fragment manager under its class name as the tag.
        dialog.show(requireActivity().getSupportFragmentManager(), DatePickerDialog.class.getName());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();

        // The month is zero-based, as in Calendar.set. For example, a month of 2 is formatted as
        // 03.
        calendar.set(year, month, day);

        // Locale.ENGLISH keeps the digits ASCII whatever the device locale. The time of day left
        // in the calendar is dropped by this pattern.
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.ENGLISH);

        viewModel.transferForm.saleContractDate.setValue(
                format.format(calendar.getTime()));
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        // Both results are wrapped in EventObserver, with TransferObserver indexes 0 and 1.
        viewModel.result.observe(getViewLifecycleOwner(), new EventObserver<>(new TransferObserver(this,0)));
        viewModel.submitResult.observe(getViewLifecycleOwner(), new EventObserver<>(new TransferObserver(this,1)));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_banks_transfer;
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }
}
