package clicks;

import android.text.TextUtils;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.adsl.ADSLFragment;

import app.tasks.AccountsViewModel;
import forms.AmountCheck;
import forms.FormClickListener;

/**
 * The ADSL form's clicks. 0 (the provider title) opens the provider list; 1 (the pay button)
 * checks the form and asks for confirmation: an account, a provider and a city (the spinner's
 * first entry is the placeholder) must be chosen, the telephone number and a positive amount
 * within the account's balance entered.
 */
public final class ClickListener extends FormClickListener<ADSLFragment> {

    public ClickListener(ADSLFragment fragment, int kind) {
        super(fragment, kind, 0, R.id.action_adslFragment_to_adslProvidersFragment);
    }

    @Override
    public void submit(ADSLFragment host) {
        AccountsViewModel viewModel = host.viewModel;
        int cityPosition = host.binding.spinner.getSelectedItemPosition();
        if (!AmountCheck.isChosen(host, viewModel.getSelectedItem(), R.string.you_must_select_provider)) return;
        if (cityPosition <= ADSLFragment.DEFAULT_SELECTION || cityPosition >= host.cities.size()) {
            host.showToast(R.string.you_must_select_city);
        } else if (TextUtils.isEmpty(host.binding.phoneInput.getText())) {
            host.showToast(R.string.error_required);
            host.binding.phoneInput.requestFocus();
        } else if (AmountCheck.isPayable(host, host.binding.nameInput)) {
            viewModel.selectedAccountData.setValue(host.cities.get(cityPosition));
            host.showCommissionDialog(host.getString(R.string.ADSL_payment));
        }
    }
}
