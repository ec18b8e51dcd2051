package forms;

import android.text.TextUtils;
import android.widget.EditText;

import com.selnenia.albaraka.R;

import java.math.BigDecimal;

import app.transfers.ui.TransferBaseFragment;
import app.viewmodel.BaseViewModel;

/**
 * The checks a payment form runs before its confirmation; each one that fails says what is wrong.
 */
public final class AmountCheck {

    private AmountCheck() {
    }

    /**
     * An account to pay from must be chosen, and the item paid (a provider, a restaurant...), of
     * which missingText tells.
     */
    public static boolean isChosen(TransferBaseFragment host, Object item, int missingText) {
        if (((BaseViewModel) host.viewModel).selectedInfoLive.getValue() == null) {
            host.showToast(R.string.you_must_select_account);
        } else if (item == null) {
            host.showToast(missingText);
        } else {
            return true;
        }
        return false;
    }

    /**
     * The amount typed in input must be there, positive and within the chosen account's balance;
     * the input takes the focus where it is the amount's fault.
     */
    public static boolean isPayable(TransferBaseFragment host, EditText input) {
        String amount = input.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            host.showToast(R.string.error_required);
            input.requestFocus();
        } else if (host.parseAmount(amount).compareTo(BigDecimal.ZERO) <= 0) {
            host.showToast(R.string.invalid_amount);
            input.requestFocus();
        } else if (!host.isAmountWithinBalance(amount)) {
            host.showToast(R.string.balance_msg);
        } else {
            return true;
        }
        return false;
    }
}
