package handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.hf.HFFragment;

import java.math.BigDecimal;

import app.tasks.TransactionsViewModel;

/**
 * The HF form's clicks. 0 (the provider title) opens the provider list; 1 (the pay button) checks
 * the form: an account, a provider and a city (the spinner's first entry is the placeholder) must
 * be chosen, the beneficiary's name and number entered, and a positive amount within the account's
 * balance. It then goes on to the confirmation, which first asks the server for the charge.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final HFFragment fragment;
    public final int kind;

    public IndexedClickListener(HFFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HFFragment host = fragment;
        if (kind == 0) {
            host.navController.navigate(R.id.action_hfFragment_to_hfProvidersFragment);
            return;
        }
        TransactionsViewModel viewModel = host.viewModel;
        int cityPosition = host.binding.accountSpinner.getSelectedItemPosition();
        EditText amountInput = host.binding.amountInput;
        String amount = amountInput.getText().toString();
        if (viewModel.selectedInfoLive.getValue() == null) {
            host.showToast(R.string.you_must_select_account);
        } else if (viewModel.getSelectedItem() == null) {
            host.showToast(R.string.you_must_select_provider);
        } else if (cityPosition <= HFFragment.DEFAULT_SELECTION || cityPosition >= host.cities.size()) {
            host.showToast(R.string.you_must_select_city);
        } else if (TextUtils.isEmpty(host.binding.nameInput.getText())) {
            host.showToast(R.string.error_required);
            host.binding.nameInput.requestFocus();
        } else if (TextUtils.isEmpty(host.binding.numberInput.getText())) {
            host.showToast(R.string.error_required);
            host.binding.numberInput.requestFocus();
        } else if (TextUtils.isEmpty(amount)) {
            host.showToast(R.string.error_required);
            amountInput.requestFocus();
        } else if (host.parseAmount(amount).compareTo(BigDecimal.ZERO) <= 0) {
            host.showToast(R.string.invalid_amount);
            amountInput.requestFocus();
        } else if (!host.isAmountWithinBalance(amount)) {
            host.showToast(R.string.balance_msg);
        } else {
            viewModel.selectedItemSource.setValue(host.cities.get(cityPosition));
            host.showCommissionDialog(host.getString(R.string.HF_payment));
        }
    }
}
