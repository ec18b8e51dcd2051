/*
 * Handles clicks on the deposit form, with one instance per clickable view and a mode choosing the
 * action. The two date triggers both open the fragment's date picker. The submit path checks that
 * amount and date are filled, hides the keyboard, reads the selected currency and sends a
 * GetInvoicePageRequest through the view model's API holder. Its results LiveData is observed with
 * the fragment as lifecycle owner, so the CallbackDispatcher gets updates only while the fragment
 * is active.
 */
package app.calculator.listeners;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.calculator.DepositFragment;
import com.selnenia.albaraka.utils.CustomTextInputLayout;

import api.request.ApiHolderGamma;
import api.request.GetInvoicePageRequest;
import app.callbacks.CallbackDispatcher;
import app.databinding.DepositFormBinding;
import app.model.CurrencyItem;
import app.format.AmountFormatter;
import app.viewmodel.DepositViewModel;

public final class DepositClickListener implements View.OnClickListener {
    public final int mode;
    public final DepositFragment fragment;

    public DepositClickListener(DepositFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // modes 0 and 1 open the date picker, any other validates the form and submits it
    @Override
    public final void onClick(View view) {
        DepositFragment fragment;
        if (this.mode != 0) {
            if (this.mode != 1) {
                fragment = this.fragment;
                boolean valid = true;
                // Fields are checked in order and only the first empty one gets the error and
                // focus. For example, with both empty, only the amount layout shows the required
                // message.
                if (TextUtils.isEmpty(((DepositFormBinding) fragment.binding).inputAmount.getText())) {
                    CustomTextInputLayout customTextInputLayout = ((DepositFormBinding) fragment.binding).amountLayout;
                    customTextInputLayout.setError(fragment.getString(R.string.error_required));
                    customTextInputLayout.requestFocus();
                    valid = false;
                } else if (TextUtils.isEmpty(((DepositFormBinding) fragment.binding).inputDate.getText())) {
                    CustomTextInputLayout customTextInputLayout2 = ((DepositFormBinding) fragment.binding).dateLayout;
                    customTextInputLayout2.setError(fragment.getString(R.string.error_required));
                    customTextInputLayout2.requestFocus();
                    valid = false;
                }
                if (valid) {
                    // The keyboard is closed using the amount field's window token. "input_method"
                    // is the Context.INPUT_METHOD_SERVICE name, and flag 0 asks for no special
                    // hide behaviour.
                    View amountView = ((DepositFormBinding) fragment.binding).inputAmount;
                    ((InputMethodManager) fragment.requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(amountView.getWindowToken(), 0);
                    DepositViewModel viewModel = fragment.viewModel;
                    // The spinner named monthSpinner holds CurrencyItem objects, and the selected
                    // one's id becomes the request's currency id.
                    int currencyId = ((CurrencyItem) ((DepositFormBinding) fragment.binding).monthSpinner.getSelectedItem()).getId();
                    String amount = ((DepositFormBinding) fragment.binding).inputAmount.getText().toString();
                    String date = ((DepositFormBinding) fragment.binding).inputDate.getText().toString();
                    // Only the amount passes through AmountFormatter; the date text is sent as
                    // typed.
                    String formattedAmount = AmountFormatter.format(amount);
                    ApiHolderGamma api = viewModel.api;
                    // Each valid click builds a new request object and attaches a new observer to
                    // its results.
                    new GetInvoicePageRequest(api, currencyId, formattedAmount, date).results.observe(fragment, new CallbackDispatcher(fragment));
                }
                return;
            }
            // Mode 1 behaves exactly like mode 0, so either view opens the same date picker.
            fragment = this.fragment;
            fragment.showDatePicker();
            return;
        }
        fragment = this.fragment;
        fragment.showDatePicker();
    }
}
