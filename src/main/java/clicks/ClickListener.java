package clicks;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.adsl.ADSLFragment;

import java.math.BigDecimal;

import app.tasks.AccountsViewModel;

/**
 * The ADSL form's clicks. 0 (the provider title) opens the provider list; 1 (the pay button)
 * checks the form and asks for confirmation: an account, a provider and a city (the spinner's
 * first entry is the placeholder) must be chosen, the telephone number and a positive amount
 * within the account's balance entered.
 */
public final class ClickListener implements View.OnClickListener {
    public final ADSLFragment fragment;
    public final int kind;

    public ClickListener(ADSLFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ADSLFragment host = fragment;
        if (kind == 0) {
            host.navController.navigate(R.id.action_adslFragment_to_adslProvidersFragment);
            return;
        }
        AccountsViewModel viewModel = host.viewModel;
        int cityPosition = host.binding.spinner.getSelectedItemPosition();
        EditText amountInput = host.binding.nameInput;
        EditText numberInput = host.binding.phoneInput;
        String amount = amountInput.getText().toString();
        if (viewModel.selectedInfoLive.getValue() == null) {
            host.showToast(R.string.you_must_select_account);
        } else if (viewModel.getSelectedItem() == null) {
            host.showToast(R.string.you_must_select_provider);
        } else if (cityPosition <= ADSLFragment.DEFAULT_SELECTION || cityPosition >= host.cities.size()) {
            host.showToast(R.string.you_must_select_city);
        } else if (TextUtils.isEmpty(numberInput.getText())) {
            host.showToast(R.string.error_required);
            numberInput.requestFocus();
        } else if (TextUtils.isEmpty(amount)) {
            host.showToast(R.string.error_required);
            amountInput.requestFocus();
        } else if (host.parseAmount(amount).compareTo(BigDecimal.ZERO) <= 0) {
            host.showToast(R.string.invalid_amount);
            amountInput.requestFocus();
        } else if (!host.isAmountWithinBalance(amount)) {
            host.showToast(R.string.balance_msg);
        } else {
            viewModel.selectedAccountData.setValue(host.cities.get(cityPosition));
            host.showCommissionDialog(host.getString(R.string.ADSL_payment));
        }
    }
}
