/*
 * Submits a bill request built from the selected info and the amount form in loadState. Each
 * result of the request is routed through detailsEventData into handleDetails.
 */
package app.tasks;

import api.request.ServiceHolder;
import api.request.ServiceClientFactory;
import api.request.SubmitBillRequest;
import app.viewmodel.BaseViewModel;
import app.transfers.ui.AmountInputViewModel;

public class ItemViewModel extends BaseViewModel {

    public final AmountInputViewModel loadState = new AmountInputViewModel();

    public ItemViewModel(ServiceClientFactory clientFactory, ServiceHolder dataSource) {
        super(clientFactory, dataSource);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getCurrentId() {
        return 4;
    }

    @Override
    public void submit() {

        // Submission stops without a message when there is no selected info, the form is invalid
        // or a request is in progress. clearError runs only after all three checks pass, so a
        // rejected attempt leaves any earlier error in place.
        if (selectedInfoLive.getValue() == null) return;

        if (!loadState.isValid()) return;

        if (isProgressVisible()) return;

        clearError();

        // Each Resource goes to handleDetails.
        detailsEventData.addSource(new SubmitBillRequest(dataSource,
                        selectedInfoLive.getValue().getNumber(),
                        selectedInfoLive.getValue().getBranchCode(),
                        loadState.accountNumberField.getRawValue(),
                        selectedInfoLive.getValue().getCurrency(),
                        loadState.amountField.getValue(),
                        selectedInfoLive.getValue().getName(),
                        errorMessage
                ).liveData,
                this::handleDetails);

    }
}
