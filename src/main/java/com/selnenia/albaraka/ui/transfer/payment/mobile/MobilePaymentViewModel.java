package com.selnenia.albaraka.ui.transfer.payment.mobile;

import android.text.TextUtils;

import androidx.lifecycle.u_2;

import account.AccountViewModel;
import app.auth.FormValidator;

import java.util.Arrays;

/**
 * Validates the mobile payment form. Only the phone number is required.
 */
public class MobilePaymentViewModel extends FormValidator {
    public final u_2<ValidationState> validationResult;
    public final AccountViewModel phoneNumber;
    public final AccountViewModel extraInput;

    {
        validationResult = new u_2<>();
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
        if (TextUtils.isEmpty(phoneNumber.d())) {
            validationResult.j(ValidationState.GSM_ERROR);
            return false;
        }
        return true;
    }
}
