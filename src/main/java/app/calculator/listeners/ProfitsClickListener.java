/*
 * Handles clicks on the profits form, with one instance per view and a mode deciding the action.
 * Modes 0 and 1 both end at the date-picker call at the bottom. Mode 2 validates the first input,
 * hides the keyboard and sends a GetHistoryPageRequest built from both spinner selections and both
 * inputs; ProfitsStateObserver in mode 1 observes the result. Every other mode re-runs the
 * fragment's setupListeners, which is how the retry action from ProfitsStateObserver (mode 3)
 * acts.
 */
package app.calculator.listeners;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.calculator.ProfitsFragment;
import com.selnenia.albaraka.utils.CustomTextInputLayout;

import api.request.ApiHolderGamma;
import api.request.GetHistoryPageRequest;
import app.databinding.FormFieldsBinding;
import app.model.AccountType;
import app.model.CurrencyItem;
import app.format.AmountFormatter;
import app.viewmodel.ProfitsViewModel;

public final class ProfitsClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfitsFragment fragment;

    public ProfitsClickListener(ProfitsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // modes 0 and 1 open the date picker, mode 2 validates and submits, any other reloads the fragment
    @Override
    public final void onClick(View view) {
        // Used as the flags argument of hideSoftInputFromWindow, where 0 means no extra flags.
        int i = 0;
        ProfitsFragment profitsFragment;
        // Mode 0 skips this block, and mode 1 leaves it without returning, so both reach the date
        // picker below.
        if (this.mode != 0) {
            boolean valid;
            if (this.mode != 1) {
                if (this.mode != 2) {
                    profitsFragment = this.fragment;
                    profitsFragment.setupListeners();
                    return;
                }
                profitsFragment = this.fragment;
                // Only inputFirst is required. inputSecond may be empty, in which case it is sent
                // as an empty string.
                if (TextUtils.isEmpty(((FormFieldsBinding) profitsFragment.binding).inputFirst.getText())) {
                    CustomTextInputLayout customTextInputLayout = ((FormFieldsBinding) profitsFragment.binding).layoutFirst;
                    customTextInputLayout.setError(profitsFragment.getString(R.string.error_required));
                    customTextInputLayout.requestFocus();
                    valid = false;
                } else {
                    valid = true;
                }
                if (valid) {
                    View inputView = ((FormFieldsBinding) profitsFragment.binding).inputFirst;
                    ((InputMethodManager) profitsFragment.requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(inputView.getWindowToken(), i);
                    ProfitsViewModel viewModel = profitsFragment.viewModel;
                    // Both spinners need a selected item, an AccountType and a CurrencyItem; with
                    // nothing selected no request is sent.
                    Object accountType = ((FormFieldsBinding) profitsFragment.binding).spinnerFirst.getSelectedItem();
                    Object currency = ((FormFieldsBinding) profitsFragment.binding).spinnerSecond.getSelectedItem();
                    if (accountType == null || currency == null) {
                        return;
                    }
                    int accountTypeId = ((AccountType) accountType).getId();
                    int currencyId = ((CurrencyItem) currency).getId();
                    String amount = ((FormFieldsBinding) profitsFragment.binding).inputFirst.getText().toString();
                    String secondInput = ((FormFieldsBinding) profitsFragment.binding).inputSecond.getText().toString();
                    // Only the first input is formatted as an amount; secondInput goes to the
                    // request unchanged.
                    String formattedAmount = AmountFormatter.format(amount);
                    ApiHolderGamma api = viewModel.api;
                    // The request takes the account type id before the currency id. The observer
                    // is bound to the fragment's lifecycle.
                    new GetHistoryPageRequest(api, accountTypeId, currencyId, formattedAmount, secondInput).results.observe(profitsFragment, new ProfitsStateObserver(profitsFragment, 1));
                }
                return;
            }
        }
        profitsFragment = this.fragment;
        profitsFragment.showDatePicker();
    }
}
