package listeners;

import android.text.TextUtils;
import android.view.View;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.sadaka.SadakaFragment;

import java.math.BigDecimal;

import app.tasks.DataListViewModel;

/**
 * The sadaka form's clicks. 0 (the charity title) opens the charity list; 1 (donate) checks the
 * form: an account and a charity must be chosen and the amount positive and within the account's
 * balance; it then asks for confirmation.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final SadakaFragment fragment;
    public final int kind;

    public FragmentClickListener(SadakaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SadakaFragment host = fragment;
        if (kind == 0) {
            host.navController.navigate(R.id.action_sadakaFragment_to_charitiesFragment);
            return;
        }
        DataListViewModel viewModel = host.viewModel;
        String amount = host.binding.nameField.getText().toString();
        if (viewModel.selectedInfoLive.getValue() == null) {
            host.showToast(R.string.you_must_select_account);
        } else if (viewModel.getSelectedItem() == null) {
            host.showToast(R.string.you_must_select_charity);
        } else if (TextUtils.isEmpty(amount)) {
            host.showToast(R.string.error_required);
            host.binding.nameField.requestFocus();
        } else if (host.parseAmount(amount).compareTo(BigDecimal.ZERO) <= 0) {
            host.showToast(R.string.invalid_amount);
            host.binding.nameField.requestFocus();
        } else if (!host.isAmountWithinBalance(amount)) {
            host.showToast(R.string.balance_msg);
        } else {
            host.showCommissionDialog(host.getString(R.string.donate_to_charities));
        }
    }
}
