/*
 * Watches a phone number field and reports the matching mobile operator, or null, to a handler on
 * every text change. The operator list sits in the public items field, which onTextChanged reads
 * afresh each time, so replacing it takes effect on the next keystroke. Only a normalized value of
 * exactly nine characters starting with 9 is looked up, and the lookup filters on the raw text. A
 * null list, any other input or a failed lookup reports null.
 */
package com.selnenia.albaraka.ui.transfer.payment.mobile;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.format.AmountFormatter;
import listeners.MobileNumberHandler;
import listeners.PhonePrefixPredicate;
import app.model.Operator;


import java.util.List;

public class MobileNumberWatcher implements TextWatcher {
    /**
     * Declared as the marker interface but cast to MobileNumberHandler on every path, so the
     * object passed in must be one or each change throws ClassCastException.
     */
    public final MobileNumberCallback viewModel;
    public List<Operator> items;

    public MobileNumberWatcher(MobileNumberCallback viewModel){
        this.viewModel = viewModel;
    }
    public interface MobileNumberCallback {
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No implementation needed for beforeTextChanged
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (items == null) {
            ((MobileNumberHandler) viewModel).onOperatorResolved(null);
            return;
        }
        String phoneNumber = AmountFormatter.normalize(s.toString());
        boolean isOperator = !TextUtils.isEmpty(phoneNumber)
                && phoneNumber.length() == 9
                && phoneNumber.startsWith("9");

        if (!isOperator){
            ((MobileNumberHandler) viewModel).onOperatorResolved(null);
            return;
        }
        try {

            Operator operator = (Operator) items.stream()
                    .filter(new PhonePrefixPredicate(s, 0))
                    .findFirst()
                    .orElse(null);
            ((MobileNumberHandler) viewModel).onOperatorResolved(operator);
        } catch (Exception e){
            e.printStackTrace();
            ((MobileNumberHandler) viewModel).onOperatorResolved(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No implementation needed for afterTextChanged
    }
}
