/*
 * Submits a full transfer from the selected source account. It uses the beneficiary's code, the
 * account's number, branch code, IBAN and currency, plus the validator's account number and
 * amount. CallbackDispatcher feeds the result into detailsEventData.
 */
package app.tasks;

import app.callbacks.CallbackDispatcher;
import app.model.AccountDetailsModel;
import app.model.ReceiverInfo;
import app.transfers.ui.AmountInputViewModel;
import app.util.event.Event;
import app.viewmodel.BaseViewModel;

import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import api.request.SubmitFullTransferRequest;

public class ReviewTransferViewModel extends BaseViewModel {

    public AmountInputViewModel validator = new AmountInputViewModel();

    /**
     * Must be assigned before submit is called, since submit reads its code.
     */
    public ReceiverInfo beneficiary;

    public ReviewTransferViewModel(ServiceClientFactory series, ServiceHolder series2) {
        super(series, series2);
    }

    @Override
    public void loadData() {}

    @Override
    public int getCurrentId() {
        return 8;
    }

    @Override
    public void submit() {

        // The request needs a chosen source account and a valid validator; a busy view model also
        // returns early.
        if (selectedInfoLive.getValue() == null
                || ! validator.isValid() )
            return;

        if(isBusy())
            return;

        androidx.lifecycle.MediatorLiveData<Event<AccountDetailsModel>> detailsEventData = this.detailsEventData;

        detailsEventData.addSource(new SubmitFullTransferRequest(
                dataSource,
                beneficiary.getCode(),
                selectedInfoLive.getValue().getNumber(),
                selectedInfoLive.getValue().getBranchCode(),
                selectedInfoLive.getValue().getIban(),
                validator.accountNumberField.getRawValue(),
                selectedInfoLive.getValue().getCurrency(),
                errorMessage,
                validator.amountField.getValue()).liveData,new CallbackDispatcher(this));

    }

}
