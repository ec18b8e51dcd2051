package app.limits;

import app.transfers.ui.AmountInputViewModel;

/**
 * Form of the transfer between own accounts: the amount (accountNumberField) and the required
 * second field (amountField), bound by layout_base_transfer_form.
 */
public class TransferLimits extends AmountInputViewModel {
}
