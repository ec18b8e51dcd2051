/*
 * Sends a transfer between two accounts. The source comes from selectedInfoLive, the destination
 * from selection, and the amount and account-number field from formState. submit sends one
 * OwnAccountsTransferCall and routes its result through CallbackDispatcher into detailsEventData,
 * while loadData does nothing.
 */
package app.tasks;

import androidx.lifecycle.LiveData;

import app.callbacks.CallbackDispatcher;
import app.limits.TransferLimits;
import app.model.Account;
import app.model.AccountDetailsModel;
import app.util.event.Event;
import app.viewmodel.BaseViewModel;

import api.request.OwnAccountsTransferCall;
import api.request.ServiceClientFactory;
import api.request.ServiceHolder;

public class ConfirmTransferViewModel extends BaseViewModel {

    public TransferLimits formState = new TransferLimits();

    public final androidx.lifecycle.MutableLiveData<Account> selectionSource = new androidx.lifecycle.MutableLiveData<>();
    public final LiveData<Account> selection = selectionSource;

    public String reference;

    public ConfirmTransferViewModel(ServiceClientFactory series, ServiceHolder series2) {
        super(series, series2);
    }

    @Override
    public void loadData() {}

    @Override
    public int getCurrentId() {
        return 2;
    }

    @Override
    public void submit() {

        // Nothing is sent unless both accounts are chosen and formState passes validation; a busy
        // view model also returns early.
        if (selectedInfoLive.getValue() == null
                || selection.getValue() == null
                || !formState.isValid() )
            return;

        if(isBusy())
            return;

        // The previous error is cleared before the new request starts, so an earlier message is
        // not left showing during this call.
        clearError();

        androidx.lifecycle.MediatorLiveData<Event<AccountDetailsModel>> detailsEventData = this.detailsEventData;

        // Along with both account numbers and branch codes, the request carries the source
        // account's currency and holder name.
        detailsEventData.addSource(
                new OwnAccountsTransferCall(
                        dataSource,
                        selectedInfoLive.getValue().getNumber(),
                        selectedInfoLive.getValue().getBranchCode(),
                        selection.getValue().getNumber(),
                        selection.getValue().getBranchCode(),
                        formState.accountNumberField.getRawValue(),
                        selectedInfoLive.getValue().getCurrency(),
                        formState.amountField.getValue(),
                        selectedInfoLive.getValue().getHolderName(),
                        errorMessage)
                        .liveData, new CallbackDispatcher(this));

    }
}
