package livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * The live text of one form field. An amount field holds the text as typed, with the thousands
 * separators ThousandsSeparatorWatcher puts in; getRawValue gives it without them ("1,234.5"
 * gives "1234.5", no value gives "").
 */
public class AccountViewModel extends MutableLiveData<String> {

    public AccountViewModel() {
        super();
    }

    public AccountViewModel(String value) {
        super(value);
    }

    public String getRawValue() {
        String value = getValue();
        return value == null ? "" : value.replace(",", "");
    }
}
