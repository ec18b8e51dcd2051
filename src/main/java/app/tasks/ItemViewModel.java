package app.tasks;

import api.request.ServiceHolder;
import api.request.ServiceClientFactory;
import api.request.SubmitBillRequest;
import app.viewmodel.BaseViewModel;
import app.zakat.ZakatDonationFormModel;

public class ItemViewModel extends BaseViewModel {

    public final ZakatDonationFormModel loadState = new ZakatDonationFormModel();

    public ItemViewModel(ServiceClientFactory clientFactory, ServiceHolder dataSource) {
        super(clientFactory, dataSource);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getTypeId() {
        return 4;
    }

    /**
     * No selected item is needed here. It returns without submitting when info is absent, the form
     * is invalid or progress is visible.
     */
    @Override
    public void resetState() {

        if (selectedInfoLive.d() == null) return;

        if (!loadState.isValid()) return;

        if (isProgressVisible()) return;

        trackSelection();

        // MultiTaskWrapper(this) has type 1, whose a() hands each Resource to handleDetails.
        detailsEventData.l(new SubmitBillRequest(dataSource,
                        selectedInfoLive.d().getUserId(),
                        selectedInfoLive.d().getSessionToken(),
                        loadState.accountField.getSelectedAccount(),
                        selectedInfoLive.d().getDevice().getId(),
                        loadState.amountField.getAmount(),
                        selectedInfoLive.d().getAppVersion(),
                        errorMessage
                ).liveData,
                new MultiTaskWrapper(this));

    }
}
