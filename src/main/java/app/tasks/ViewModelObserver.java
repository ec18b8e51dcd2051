/*
 * Routes LiveData updates from AccountsTransferViewModel's requests back into that view model,
 * choosing the handling by the id it was created with. Id 0 handles the order call from loadData,
 * id 1 the bank-list call, and any other id the submitted transfer, which goes to handleDetails.
 * Status is compared by its ResourceStatus ordinal.
 */
package app.tasks;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.formatter.BankFormatter;
import app.model.AccountDetailsModel;
import app.model2.BankListResponse;
import app.model2.CommissionData;
import app.status.ResourceStatus;
import app.util.event.Event;

import java.math.BigDecimal;

public final class ViewModelObserver implements Observer<Resource> {

    public final int id;
    public final AccountsTransferViewModel viewModel;

    public ViewModelObserver(AccountsTransferViewModel vm, int id){
        this.id = id;
        viewModel = vm;
    }

    @Override
    public final void onChanged(Resource any) {
        switch (id) {

            case 0:

                AccountsTransferViewModel vm = viewModel;

                Resource<CommissionData> resource = any;

                // Progress is hidden on every update and shown again only for ordinal 2; ordinal 1
                // reports the error and ordinal 0 stores the result.
                vm.hideProgress();
                int status = ResourceStatus.ordinalOf(resource.status);
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2)
                            vm.showProgress();
                    } else {
                        vm.handleError(resource.error);
                    }
                } else {
                    // With null data, balanceAmount keeps its prior value. Example: data 15 and a
                    // raw amount of 1000 give feeAmount 1015, and then submitSource fires
                    // Event(true).
                    if (resource.data != null)
                        vm.balanceAmount = new BigDecimal(resource.data.getData());

                    vm.feeAmount = vm.balanceAmount.add(new BigDecimal(vm.transferForm.amount.getRawValue()));
                    vm.submitSource.setValue(new Event<>(true));
                }

                break;

            case 1:

                AccountsTransferViewModel vm1 = viewModel;

                Resource<BankListResponse> resource1 = any;

                // The flag is cleared before the status check, so only ordinal 2 leaves it true;
                // any other status lets loadBankList run again.
                vm1.loadingSource.setValue(false);

                int status1 = ResourceStatus.ordinalOf(resource1.status);
                if (status1 != 0) {
                    if (status1 != 1) {
                        if (status1 == 2) {
                            vm1.stopLoading();
                            vm1.loadingSource.setValue(true);
                        }
                    } else {
                        vm1.handleError(resource1.error);
                        vm1.stopLoading();
                    }
                } else {
                    // accountSource takes the response even when its data is null, but the items
                    // are replaced only for non-null data, by the banks formatted with a new
                    // BankFormatter.
                    vm1.accountSource.setValue(resource1.data);
                    if (resource1.data != null)
                        vm1.setItems(new BankFormatter().format(resource1.data.getBanks()));
                }

                break;

            default:

                viewModel.handleDetails((Resource<AccountDetailsModel>) any);

                break;

        }

    }
}
