/*
 * Observes receipt and transfer results for TransferViewModel. Kind 0 handles the receipt quote
 * and any other kind forwards the resource to handleDetails. A successful quote sets the view
 * model's amount and currency, then fires resultData.
 */
package app.tasks;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.model2.CommissionData;
import app.status.ResourceStatus;
import app.util.event.Event;

import java.math.BigDecimal;

public final class BalanceObserver implements Observer {
    public final int kind;

    public final TransferViewModel viewModel;

    public BalanceObserver(TransferViewModel transferViewModel, int kind) {
        this.kind = kind;
        this.viewModel = transferViewModel;
    }

    @Override // androidx.lifecycle.v_2
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                TransferViewModel transferViewModel = this.viewModel;
                Resource resource = (Resource)obj;
                transferViewModel.hideProgress();
                int status = ResourceStatus.ordinal(resource.status);
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            transferViewModel.showProgress();
                        }
                    }
                    else {
                        transferViewModel.handleError(resource.error);
                    }
                }
                else {
                    if (resource.data != null) {
                        // With a returned figure of 2.50 and a raw field value of 100, amount ends
                        // as 102.50; a raw value that isn't numeric throws NumberFormatException
                        // here.
                        transferViewModel.amount = new BigDecimal(((CommissionData)resource.data).getData());
                        transferViewModel.currency = new String(((CommissionData)resource.data).getDataAr());
                        transferViewModel.amount = transferViewModel.amount.add(new BigDecimal(transferViewModel.accountState.accountNumberField.getRawValue()));
                    }
                    // Fires even when data is null, so observers learn that the request finished
                    // even though amount and currency were not refreshed.
                    transferViewModel.resultData.setValue(new Event<Boolean>(true));
                }
                return;
            default:
                this.viewModel.handleDetails((Resource)obj);
                return;
        }
    }
}
