/*
 * Form state for a transfer recipient entered by CIF or GSM, or picked as a favorite account,
 * layered on the checks of AmountInputViewModel.
 */
package app.transfer.form;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.data.model.FavoriteAccount;

import app.transfers.ui.AmountInputViewModel;
import livedata.AccountViewModel;

public class TransferFormState extends AmountInputViewModel {
    public TransferFormState() {
        cifField = new AccountViewModel("");
        gsmField = new AccountViewModel("");
        favoriteAccount = new MutableLiveData<>();

    }


    public final MutableLiveData<Boolean> cifSelected = new MutableLiveData<>(true);

    public final AccountViewModel cifField;

    public final AccountViewModel gsmField;


    public final MutableLiveData<FavoriteAccount> favoriteAccount;

    // Valid when the base checks pass and either the selected field is filled or a favorite is chosen
    @Override
    public boolean isValid() {
        boolean baseValid = super.isValid();
        if (!baseValid)
            return false;
        // Example: CIF mode with an empty CIF but a filled GSM is still invalid unless a favorite
        // account is set.
        if (isCifSelected()) {
            if (!TextUtils.isEmpty(cifField.getValue()))
                return true;
        } else if (!TextUtils.isEmpty(gsmField.getValue())) {
            return true;
        }
        return favoriteAccount.getValue() != null;

    }

    public boolean isCifSelected() {
        // cifSelected starts as true, so the form begins in CIF mode.
        return cifSelected.getValue();
    }


}
