/*
 * Holds the holder given at construction and one observable transaction field, which starts empty.
 * Nothing here fetches it, so it stays null until a caller sets it.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import api.request.ApiHolderAlpha;
import app.auth.BaseViewModel;
import app.model.AccountDetailsModel;

/**
 * Transaction details screen: the transaction shown (accountDetails and transaction are one
 * field).
 */
public class PaymentStateHolder extends BaseViewModel {

    public final ApiHolderAlpha repository;
    public final ObservableField<AccountDetailsModel> accountDetails = new ObservableField<>();
    /**
     * This is an alias, not a copy, so setting either name changes what observers of both see.
     */
    public final ObservableField<AccountDetailsModel> transaction = accountDetails;

    public PaymentStateHolder(ApiHolderAlpha repository) {
        this.repository = repository;
    }
}
