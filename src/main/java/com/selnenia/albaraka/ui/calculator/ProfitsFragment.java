/*
 * Builds the profits calculator form. initViews hides the form layout, formats inputFirst with
 * thousands separators, clears each field's error on edit and fills spinnerSecond with 6, 12 and
 * 24 month terms. It wires the picker button, the date field and the next button to
 * ProfitsClickListener ids 0, 1 and 2. setupListeners starts a GetCardListRequest whose results go
 * to ProfitsStateObserver id 0. showDatePicker opens a dialog on today's date, and onDateSet
 * writes the choice into inputSecond as year-month-day.
 */
package com.selnenia.albaraka.ui.calculator;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.selnenia.albaraka.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import ui.input.ErrorClearingWatcher;
import app.auth.BaseFragment;
import app.calculator.listeners.ProfitsClickListener;
import app.calculator.listeners.ProfitsStateObserver;
import app.complaints.spinner.ComplaintSpinnerAdapter;
import app.databinding.FormFieldsBinding;
import app.model.CurrencyItem;
import app.viewmodel.ProfitsViewModel;
import ui.input.ThousandsSeparatorWatcher;

import java.util.ArrayList;
import java.util.Calendar;

import api.request.GetCardListRequest;

public class ProfitsFragment extends BaseFragment<FormFieldsBinding, ProfitsViewModel>
        implements DatePickerDialog.OnDateSetListener {

    public static final int INITIAL_STATE = 0;

    @Override
    public Class<ProfitsViewModel> getViewModelClass() {
        return ProfitsViewModel.class;
    }

    @Override
    public void initViews() {
        binding.inputFirst.addTextChangedListener(new ThousandsSeparatorWatcher(binding.inputFirst));
        // The form starts hidden, and nothing in this class shows it again.
        binding.formLayout.setVisibility(View.GONE);
        binding.inputFirst.addTextChangedListener(new ErrorClearingWatcher(binding.layoutFirst));
        binding.inputSecond.addTextChangedListener(new ErrorClearingWatcher(binding.layoutSecond));
        binding.pickerButton.setOnClickListener(new ProfitsClickListener(this, 0));
        // Tapping the date field itself also reaches ProfitsClickListener, with id 1 instead of
        // the picker button's 0.
        binding.inputSecond.setOnClickListener(new ProfitsClickListener(this, 1));
        ArrayList<CurrencyItem> spinnerItemList = new ArrayList<>();
        spinnerItemList.add(new CurrencyItem(6, getString(R.string.months_6)));
        spinnerItemList.add(new CurrencyItem(12, getString(R.string.months_12)));
        spinnerItemList.add(new CurrencyItem(24, getString(R.string.months_24)));
        binding.spinnerSecond.setAdapter(new ComplaintSpinnerAdapter(spinnerItemList));
        binding.nextButton.setOnClickListener(new ProfitsClickListener(this, 2));
    }

    public final void showDatePicker() {

        Calendar calendar = Calendar.getInstance();
        // The dialog starts on today's date from a new Calendar, passing the month zero-based as
        // Calendar returns it.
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
        datePickerDialog.show(requireActivity().getSupportFragmentManager(),
                DatePickerDialog.class.getName());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The month arrives zero-based, so one is added, and values below 10 get a leading zero:
        // monthOfYear 8 becomes "09", dayOfMonth 3 becomes "03", and dayOfMonth 21 stays "21".
        String date = year + "-" +
                (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-"
                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
        binding.inputSecond.setText(date);
    }

    @Override
    public void setupListeners() {
        // A fresh card list request is started here, and its results are observed with this
        // fragment as the lifecycle owner.
        new GetCardListRequest(viewModel.api).results.observe(this, new ProfitsStateObserver(this, 0));
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_profits;
    }
}
