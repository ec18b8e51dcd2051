package app.limits;

import app.transfers.ui.AmountInputViewModel;

/**
 * Form of the transfer between own accounts: only the amount (accountNumberField, bound to the
 * form's first field) is asked for; the reason (amountField) stays hidden and may be empty.
 */
public class TransferLimits extends AmountInputViewModel {

    public TransferLimits() {
        requiredFields.remove(amountField);
    }
}
