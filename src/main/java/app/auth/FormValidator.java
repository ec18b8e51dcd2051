/*
 * Validates a form by checking that every LiveData in requiredFields holds a non-empty string.
 * Both public checks evaluate the fields again on each call.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.R;

import java.util.ArrayList;
import java.util.List;

public class FormValidator {

    public List<MutableLiveData<String>> requiredFields = new ArrayList<>();

    public boolean isValid() {
        return checkAllFilled();
    }

    public int getErrorMessage() {
        // Returns R.string.error_required when any field is null or empty, and 0 when there is no
        // error.
        if (!checkAllFilled()) {
            return R.string.error_required;
        }
        return 0;
    }

    public boolean checkAllFilled() {
        // An empty list passes, so a validator with no fields is always valid.
        for (MutableLiveData<String> field : requiredFields) {
            String value = field.getValue();
            if (value == null || value.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
