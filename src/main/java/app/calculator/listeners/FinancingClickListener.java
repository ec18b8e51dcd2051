/*
 * Handles clicks tied to the financing form. The submit path validates two text fields, hides the
 * keyboard and sends a ListPageRequest built from the selected financing type and both inputs. Any
 * other path calls the fragment's setupListeners. The request's results go to a
 * FinancingStateObserver in mode 1, which fills the form with the calculation. This class in mode
 * 1 is also the retry action that FinancingStateObserver attaches to its error snackbar, so
 * retrying re-runs setupListeners.
 */
package app.calculator.listeners;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.calculator.FinancingFragment;
import com.selnenia.albaraka.utils.CustomTextInputLayout;

import api.request.ApiHolderGamma;
import api.request.ListPageRequest;
import app.databinding.InputFormBinding2;
import app.model.FinancingType;
import app.format.AmountFormatter;
import app.viewmodel.FinancingViewModel;

public final class FinancingClickListener implements View.OnClickListener {
    public final int mode;
    public final FinancingFragment fragment;

    public FinancingClickListener(FinancingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // mode 0 validates the form and submits it, any other mode reloads the fragment
    @Override
    public final void onClick(View view) {
        // Any nonzero mode, including the retry value 1, lands here.
        if (this.mode != 0) {
            FinancingFragment financingFragment = this.fragment;
            financingFragment.setupListeners();
            return;
        }
        FinancingFragment financingFragment = this.fragment;
        boolean valid = true;
        // passwordInput is checked before emailInput and only the first empty field is flagged, so
        // at most one error appears per click.
        if (TextUtils.isEmpty(((InputFormBinding2) financingFragment.binding).passwordInput.getText())) {
            CustomTextInputLayout customTextInputLayout = ((InputFormBinding2) financingFragment.binding).passwordLayout;
            customTextInputLayout.setError(financingFragment.getString(R.string.error_required));
            customTextInputLayout.requestFocus();
            valid = false;
        } else if (TextUtils.isEmpty(((InputFormBinding2) financingFragment.binding).emailInput.getText())) {
            CustomTextInputLayout customTextInputLayout2 = ((InputFormBinding2) financingFragment.binding).emailLayout;
            customTextInputLayout2.setError(financingFragment.getString(R.string.error_required));
            customTextInputLayout2.requestFocus();
            valid = false;
        }
        if (valid) {
            View inputView = ((InputFormBinding2) financingFragment.binding).emailInput;
            ((InputMethodManager) financingFragment.requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(inputView.getWindowToken(), 0);
            FinancingViewModel viewModel = financingFragment.viewModel;
            // countrySpinner holds FinancingType items, and the selected type's id is the first
            // request argument.
            int typeId = ((FinancingType) ((InputFormBinding2) financingFragment.binding).countrySpinner.getSelectedItem()).getId();
            String firstValue = ((InputFormBinding2) financingFragment.binding).passwordInput.getText().toString();
            String secondValue = ((InputFormBinding2) financingFragment.binding).emailInput.getText().toString();
            // Only the emailInput value is formatted as an amount; the passwordInput text is
            // passed unchanged as firstValue.
            String formattedValue = AmountFormatter.format(secondValue);
            ApiHolderGamma api = viewModel.api;
            // The observer is tied to the fragment's lifecycle and stops receiving updates once
            // that lifecycle is destroyed.
            new ListPageRequest(api, typeId, firstValue, formattedValue).results.observe(financingFragment, new FinancingStateObserver(financingFragment, 1));
        }
    }
}
