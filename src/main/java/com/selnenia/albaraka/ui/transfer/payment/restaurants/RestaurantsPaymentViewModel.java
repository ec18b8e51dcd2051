/*
 * Holds the restaurant payment amount and reason, both starting as empty strings and both
 * required. isValid checks the amount first, so when both are empty only ERROR_AMOUNT is
 * published, and ERROR_REASON can appear only once an amount is present. A passing check returns
 * true and publishes nothing, ALLOWED included.
 */
package com.selnenia.albaraka.ui.transfer.payment.restaurants;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import livedata.AccountViewModel;
import app.transfers.ui.AmountInputViewModel;

import java.util.Arrays;

public class RestaurantsPaymentViewModel extends AmountInputViewModel {
    public final MutableLiveData<ValidationState> validationResult;
    public final AccountViewModel amount;
    public final AccountViewModel reason;

    {
        validationResult = new MutableLiveData<>();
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
        if (TextUtils.isEmpty(amount.getValue())) {
            validationResult.setValue(ValidationState.ERROR_AMOUNT);
            return false;
        }
        if (TextUtils.isEmpty(reason.getValue())) {
            validationResult.setValue(ValidationState.ERROR_REASON);
            return false;
        }
        return true;
    }
}
