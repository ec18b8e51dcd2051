/*
 * Holds the mobile payment form's phone number and extra input. The phone number is the only
 * required field. isValid publishes GSM_ERROR on validationResult and returns false when it is
 * null or empty. Otherwise it returns true and publishes nothing, ALLOWED included.
 */
package com.selnenia.albaraka.ui.transfer.payment.mobile;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import livedata.AccountViewModel;
import app.auth.FormValidator;

import java.util.Arrays;

public class MobilePaymentViewModel extends FormValidator {
    public final MutableLiveData<ValidationState> validationResult;
    public final AccountViewModel phoneNumber;
    public final AccountViewModel extraInput;

    {
        validationResult = new MutableLiveData<>();
        phoneNumber = new AccountViewModel();
        extraInput = new AccountViewModel();
    }

    public MobilePaymentViewModel() {
        requiredFields.addAll(Arrays.asList(
                phoneNumber
        ));
    }

    public enum ValidationState {
        ALLOWED,
        GSM_ERROR
    }

    @Override
    public boolean isValid() {
        if (TextUtils.isEmpty(phoneNumber.getValue())) {
            validationResult.setValue(ValidationState.GSM_ERROR);
            return false;
        }
        return true;
    }
}
