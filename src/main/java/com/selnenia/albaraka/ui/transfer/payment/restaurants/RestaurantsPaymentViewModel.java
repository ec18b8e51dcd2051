package com.selnenia.albaraka.ui.transfer.payment.restaurants;

import android.text.TextUtils;

import androidx.lifecycle.u_2;

import account.AccountViewModel;
import app.transfers.ui.AmountInputViewModel;

import java.util.Arrays;

/**
 * Validation for the restaurant form. Amount and reason are both required and start as empty
 * strings.
 */
public class RestaurantsPaymentViewModel extends AmountInputViewModel {
    public final u_2<ValidationState> validationResult;
    public final AccountViewModel amount;
    public final AccountViewModel reason;

    {
        validationResult = new u_2<>();
        amount = new AccountViewModel("");
        reason = new AccountViewModel("");
    }


    public RestaurantsPaymentViewModel() {
        requiredFields.addAll(Arrays.asList(amount, reason));
    }

    public enum ValidationState {
        ALLOWED,
        ERROR_AMOUNT,
        ERROR_REASON
    }

    @Override
    public boolean isValid() {
        if (TextUtils.isEmpty(accountNumberField.d())) {
            validationResult.j(ValidationState.ERROR_AMOUNT);
            return false;
        }
        if (TextUtils.isEmpty(amountField.d())) {
            validationResult.j(ValidationState.ERROR_REASON);
            return false;
        }
        return true;
    }
}
