package app.forms;

import androidx.lifecycle.MutableLiveData;

import app.transfers.ui.AmountInputViewModel;

/**
 * The form of a payment to a provider (mode 0, ADSL) or of a donation (mode 1): the amount
 * (accountNumberField), the phone number (amountField) and the note (remarksField, which its
 * binding reads as remarks).
 */
public class ChargeDetails extends AmountInputViewModel {

    public final int mode;
    public final MutableLiveData<String> remarks = remarksField;

    public ChargeDetails(int mode) {
        this.mode = mode;
    }
}
