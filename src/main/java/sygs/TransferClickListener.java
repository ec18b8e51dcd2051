package sygs;

import android.os.Bundle;
import android.view.View;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SYGSTransferFragment;

import java.util.ArrayList;

import app.model2.BankListResponse;

/**
 * Clicks on the SYGS transfer form. 0 (the date field) and 1 (its button) open the date picker,
 * 2 (the city field) takes its text as typed, 3 (the transfer type field) opens the list of the
 * type spinner, and any other value (the bank field) opens the bank list with the banks loaded
 * for the form.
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
            default:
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
        }
    }
}
