package app.payments;

import androidx.lifecycle.MutableLiveData;

import livedata.AccountViewModel;

/**
 * The HF (exchange company) payment form, field by field as exchange_payment sends it: the amount
 * (queryField, which SummaryObserver reads as amountField), the reason (fromField), the
 * beneficiary's first, second and last name (toField, currencyField, typeField) and mobile
 * (remarksField), and the code of the chosen city (selectedValueField), sent as the address.
 */
public class HfPaymentLiveDataHolder {

    public final AccountViewModel queryField = new AccountViewModel("");
    public final AccountViewModel amountField = queryField;
    public final MutableLiveData<String> fromField = new MutableLiveData<>("");
    public final MutableLiveData<String> toField = new AccountViewModel(""); // its binding watches the name as an AccountViewModel
    public final MutableLiveData<String> currencyField = new MutableLiveData<>("");
    public final MutableLiveData<String> typeField = new MutableLiveData<>("");
    public final MutableLiveData<String> remarksField = new MutableLiveData<>("");
    public final MutableLiveData<String> selectedValueField = new MutableLiveData<>("");

    // The same fields under the names the HF form's binding reads: the beneficiary's first,
    // second and last name, mobile, the reason and the amount.
    public final MutableLiveData<String> name = toField;
    public final MutableLiveData<String> date = currencyField;
    public final MutableLiveData<String> reference = typeField;
    public final MutableLiveData<String> number = remarksField;
    public final MutableLiveData<String> note = fromField;
    public final AccountViewModel amount = amountField;
}
