/*
 * One click listener for several controls of the transfer fragment, with action choosing the
 * behaviour: 0 validates the form and opens the commission dialog, 1 asks for contacts permission,
 * 2 opens the add-favorite dialog with the current CIF and GSM, 3 opens the favorite accounts
 * list, and any other value clears the chosen favorite account.
 */
package app.transfer.form;

import android.text.TextUtils;
import android.view.View;

import app.databinding.LoginFormBinding;
import app.tasks.TransferViewModel;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.AlBarakaTransferFragment;

public final class TransferClickListener implements View.OnClickListener {
    public final int action;
    public final AlBarakaTransferFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                AlBarakaTransferFragment fragment = this.fragment;
                TransferFormState formState = fragment.viewModel.accountState;
                // Checks run in order and stop at the first failure: a selected source account,
                // form validity, a positive amount, then the balance; only when all pass is the
                // commission dialog shown.
                if (fragment.viewModel.selectedInfoLive.getValue() == null)
                    fragment.showToast(R.string.you_must_select_account);
                else if (!formState.isValid()) {
                    fragment.showToast(formState.getErrorMessage());

                    // Focus goes to the first empty field in the order CIF or GSM (by the active
                    // mode), account number, amount; if none of these is empty, nothing gets
                    // focus.
                    if (formState.isCifSelected() && TextUtils.isEmpty(formState.cifField.getValue()))
                        ((LoginFormBinding) fragment.binding).passwordField.requestFocus();
                    else if (!formState.isCifSelected() && TextUtils.isEmpty(formState.gsmField.getValue()))
                        ((LoginFormBinding) fragment.binding).nameField.requestFocus();
                    else if (formState.isAccountNumberEmpty())
                        ((LoginFormBinding) fragment.binding).emailField.requestFocus();
                    else if (formState.isAmountEmpty())
                        ((LoginFormBinding) fragment.binding).phoneField.requestFocus();

                } else if (formState.isAmountNotPositive()) {
                    fragment.showToast(R.string.invalid_amount);
                    ((LoginFormBinding) fragment.binding).emailField.requestFocus();
                } else if (!fragment.isAmountWithinBalance(formState.accountNumberField.getValue()))
                    fragment.showToast(R.string.balance_msg);
                else
                    fragment.showCommissionDialog(fragment.getString(R.string.alBaraka_transfer));
                break;
            }
            case 1:
                fragment.requestContactsPermission();
                break;
            case 2:
                NavController navController = fragment.navController;
                AddFavoriteAccountArgs args = new AddFavoriteAccountArgs();
                // Both values may be null or empty; AddFavoriteAccountArgs stores them as given
                // and puts a key in the Bundle either way.
                String cif = ((TransferViewModel) fragment.viewModel).accountState.cifField.getValue();
                args.arguments.put("CIF", cif);
                String gsm = ((TransferViewModel) fragment.viewModel).accountState.gsmField.getValue();
                args.arguments.put("GSM", gsm);
                navController.navigate(args);
                break;
            case 3:
                fragment.navController.navigate(new ActionOnlyNavDirections(R.id.action_alBarakaTransferFragment_to_favoriteAccountsFragment));
                break;
            default:
                ((TransferViewModel) fragment.viewModel).accountState.favoriteAccount.setValue(null);
                break;
        }
    }

    public TransferClickListener(AlBarakaTransferFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
