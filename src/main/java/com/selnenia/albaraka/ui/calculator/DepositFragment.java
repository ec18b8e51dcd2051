/*
 * Builds the deposit calculator form. initViews formats the amount with thousands separators,
 * clears field errors on typing and fills the month spinner with 6, 12 and 24 month items. It also
 * wires the date button, the date field and the submit button to DepositClickListener with ids 0,
 * 1 and 2. showDatePicker opens a date dialog that starts on today, and onDateSet writes the
 * chosen date into the date field as year-month-day. The progress bar and result container start
 * hidden.
 */
package com.selnenia.albaraka.ui.calculator;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.selnenia.albaraka.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import ui.input.ErrorClearingWatcher;
import app.auth.BaseFragment;
import app.calculator.listeners.DepositClickListener;
import app.complaints.spinner.ComplaintSpinnerAdapter;
import app.databinding.DepositFormBinding;
import app.model.CurrencyItem;
import app.viewmodel.DepositViewModel;
import ui.input.ThousandsSeparatorWatcher;

import java.util.ArrayList;
import java.util.Calendar;

public class DepositFragment extends BaseFragment<DepositFormBinding, DepositViewModel>
        implements DatePickerDialog.OnDateSetListener {

    public static final int INITIAL_STATE = 0;

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_deposite;
    }

    @Override
    public Class<DepositViewModel> getViewModelClass() {
        return DepositViewModel.class;
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void initViews() {
        // The amount field gets two watchers: one for thousands separators and one that clears the
        // amount layout's error on edit.
        binding.inputAmount.addTextChangedListener(new ThousandsSeparatorWatcher(binding.inputAmount));
        binding.progressBar.setVisibility(View.GONE);
        binding.container.setVisibility(View.GONE);
        binding.inputAmount.addTextChangedListener(new ErrorClearingWatcher(binding.amountLayout));
        binding.inputDate.addTextChangedListener(new ErrorClearingWatcher(binding.dateLayout));
        binding.dateButton.setOnClickListener(new DepositClickListener(this, 0));
        binding.inputDate.setOnClickListener(new DepositClickListener(this, 1));
        ArrayList<CurrencyItem> spinnerItemList = new ArrayList<>();
        // The first argument is the term in months, such as 12 for the 12-month label.
        spinnerItemList.add(new CurrencyItem(6, getString(R.string.months_6)));
        spinnerItemList.add(new CurrencyItem(12, getString(R.string.months_12)));
        spinnerItemList.add(new CurrencyItem(24, getString(R.string.months_24)));
        binding.monthSpinner.setAdapter(new ComplaintSpinnerAdapter(spinnerItemList));
        binding.button.setOnClickListener(new DepositClickListener(this, 2));
    }

    public final void showDatePicker() {

        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date from a fresh Calendar, whose month is zero-based, as
        // the picker expects.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.setOkText(getString(R.string.action_ok));
        datePickerDialog.setCancelText(getString(R.string.prompt_info_cancel));
        datePickerDialog.setAccentColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        datePickerDialog.setOkColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        // The dialog class name is used as the tag, and the dialog is shown through the activity's
        // fragment manager rather than this fragment's child manager.
        datePickerDialog.show(requireActivity().getSupportFragmentManager(),
                DatePickerDialog.class.getName());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so one is added, and single digits get a leading zero:
        // monthOfYear 2 becomes "03", dayOfMonth 5 becomes "05", and dayOfMonth 15 stays "15".
        String date = year + "-" +
                (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-"
                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
        binding.inputDate.setText(date);
    }
}
