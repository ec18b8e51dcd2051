package payment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

import app.auth.FormValidator;
import livedata.AccountViewModel;

/**
 * The school or university fee form (fragment_education_payment). The fields keep the names of
 * the inputs they are bound to: amount is the fee, accountNumber the reason, note the payer's
 * phone number, name the student's name, phone the student's number and iban the student's year.
 * isValid reports the first empty field, in that order, through localizedErrors.
 */
public class PaymentFormViewModel extends FormValidator {
    public enum ErrorType {
        ERROR_AMOUNT,
        ERROR_NAME,
        ERROR_NUMBER,
        ERROR_YEAR,
        ERROR_PHONE,
        ERROR_REASON
    }

    public final AccountViewModel amount = new AccountViewModel("");
    public final AccountViewModel accountNumber = new AccountViewModel("");
    public final AccountViewModel note = new AccountViewModel("");
    public final AccountViewModel name = new AccountViewModel("");
    public final AccountViewModel phone = new AccountViewModel("");
    public final AccountViewModel iban = new AccountViewModel("");
    public final MutableLiveData<ErrorType> localizedErrors = new MutableLiveData<>();

    public PaymentFormViewModel() {
        requiredFields.addAll(Arrays.asList(amount, name, phone, iban, note, accountNumber));
    }

    @Override
    public boolean isValid() {
        ErrorType error = null;
        if (TextUtils.isEmpty(amount.getValue())) error = ErrorType.ERROR_AMOUNT;
        else if (TextUtils.isEmpty(name.getValue())) error = ErrorType.ERROR_NAME;
        else if (TextUtils.isEmpty(phone.getValue())) error = ErrorType.ERROR_NUMBER;
        else if (TextUtils.isEmpty(iban.getValue())) error = ErrorType.ERROR_YEAR;
        else if (TextUtils.isEmpty(note.getValue())) error = ErrorType.ERROR_PHONE;
        else if (TextUtils.isEmpty(accountNumber.getValue())) error = ErrorType.ERROR_REASON;
        localizedErrors.setValue(error);
        return error == null;
    }

    /**
     * Empties every field, as a new payment starts.
     */
    public void clear() {
        for (MutableLiveData<String> field : requiredFields) field.setValue("");
        localizedErrors.setValue(null);
    }
}
