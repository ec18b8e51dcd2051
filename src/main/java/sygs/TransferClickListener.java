package sygs;

import android.os.Bundle;
import android.view.View;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SYGSTransferFragment;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SygsTransferModel;

import java.util.ArrayList;

import app.model2.BankListResponse;
import app.tasks.AccountsTransferViewModel;

/**
 * Clicks on the SYGS transfer form. 0 (the date field) and 1 (its button) open the date picker,
 * 2 (the city field) takes its text as typed, 3 (the transfer type field) opens the list of the
 * type spinner, 4 (the bank field) opens the bank list with the banks loaded for the form, and any
 * other value (the submit button) checks the form and asks for the commission, in this order:
 * source account, bank, transfer type, required fields, amount within the balance.
 */
public final class TransferClickListener implements View.OnClickListener {

    public final SYGSTransferFragment fragment;
    public final int id;

    public TransferClickListener(SYGSTransferFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
            case 1:
                fragment.showDatePicker();
                break;
            case 2:
                break;
            case 3:
                fragment.binding.spinnerType.performClick();
                break;
            case 4:
                BankListResponse response = fragment.viewModel.accountLive.getValue();
                // Before the bank list has arrived there is nothing to choose from.
                if (response == null || response.getBanks() == null) {
                    fragment.showToast(R.string.choose_bank);
                    return;
                }
                Bundle args = new Bundle();
                args.putSerializable("banks", new ArrayList<>(response.getBanks()));
                fragment.navController.navigate(R.id.action_SYGSTransferFragment_to_banksFragment, args);
                break;
            default:
                AccountsTransferViewModel viewModel = fragment.viewModel;
                SygsTransferModel form = viewModel.transferForm;
                if (viewModel.selectedInfoLive.getValue() == null)
                    fragment.showToast(R.string.you_must_select_account);
                else if (viewModel.selectedItemLive.getValue() == null)
                    fragment.showToast(R.string.choose_bank);
                else if (viewModel.detail.getValue() == null)
                    fragment.showToast(R.string.choose_transfer_type);
                else if (!form.isValid())
                    fragment.showToast(form.getErrorMessage());
                else if (!fragment.isAmountWithinBalance(form.amount.getValue()))
                    fragment.showToast(R.string.balance_msg);
                else
                    // The commission comes back through submitResult, which opens the confirmation.
                    viewModel.loadData();
                break;
        }
    }
}
