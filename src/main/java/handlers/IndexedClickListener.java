package handlers;

import android.text.TextUtils;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.hf.HFFragment;

import app.tasks.TransactionsViewModel;
import forms.AmountCheck;
import forms.FormClickListener;

/**
 * The HF form's clicks. 0 (the provider title) opens the provider list; 1 (the pay button) checks
 * the form: an account, a provider and a city (the spinner's first entry is the placeholder) must
 * be chosen, the beneficiary's name and number entered, and a positive amount within the account's
 * balance. It then goes on to the confirmation, which first asks the server for the charge.
 */
public final class IndexedClickListener extends FormClickListener<HFFragment> {

    public IndexedClickListener(HFFragment fragment, int kind) {
        super(fragment, kind, 0, R.id.action_hfFragment_to_hfProvidersFragment);
    }

    @Override
    public void submit(HFFragment host) {
        TransactionsViewModel viewModel = host.viewModel;
        int cityPosition = host.binding.accountSpinner.getSelectedItemPosition();
        if (!AmountCheck.isChosen(host, viewModel.getSelectedItem(), R.string.you_must_select_provider)) return;
        if (cityPosition <= HFFragment.DEFAULT_SELECTION || cityPosition >= host.cities.size()) {
            host.showToast(R.string.you_must_select_city);
        } else if (TextUtils.isEmpty(host.binding.nameInput.getText())) {
            host.showToast(R.string.error_required);
            host.binding.nameInput.requestFocus();
        } else if (TextUtils.isEmpty(host.binding.numberInput.getText())) {
            host.showToast(R.string.error_required);
            host.binding.numberInput.requestFocus();
        } else if (AmountCheck.isPayable(host, host.binding.amountInput)) {
            viewModel.selectedItemSource.setValue(host.cities.get(cityPosition));
            host.showCommissionDialog(host.getString(R.string.HF_payment));
        }
    }
}
