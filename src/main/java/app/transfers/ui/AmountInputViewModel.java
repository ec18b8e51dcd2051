/*
 * Holds the transfer form's input fields as observable values and answers checks for empty and
 * non-positive input on them. Only the account number and amount fields are registered as required
 * with FormValidator.
 */
package app.transfers.ui;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.Arrays;

import app.auth.FormValidator;
import livedata.AccountViewModel;

public class AmountInputViewModel extends FormValidator {

    public final AccountViewModel accountNumberField = new AccountViewModel("");
    public final AccountViewModel amountField = new AccountViewModel("");
    public final AccountViewModel remarksField = new AccountViewModel("");
    public final MutableLiveData<String> referenceField = new MutableLiveData<>("");
    public final MutableLiveData<String> beneficiaryField = new MutableLiveData<>("");

    public AmountInputViewModel() {
        requiredFields.addAll(Arrays.asList(  accountNumberField, amountField));
    }


    public boolean isAccountNumberEmpty() {
        return TextUtils.isEmpty(accountNumberField.getValue());
    }

    public boolean isAmountNotPositive() {
        // Parses the raw value of accountNumberField as a BigDecimal and compares it with zero, so
        // "0.00" or "-5" give true and "12.5" gives false.
        return new BigDecimal(accountNumberField.getRawValue()).compareTo(BigDecimal.ZERO) <= 0;
    }

    public boolean isAmountEmpty() {
        return TextUtils.isEmpty(amountField.getValue());
    }
}
