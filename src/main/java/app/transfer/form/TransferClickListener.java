package app.transfer.form;

import android.text.TextUtils;
import android.view.View;

import app.databinding.LoginFormBinding;
import app.tasks.TransferViewModel;

import c1.i_2;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.AlBarakaTransferFragment;

/**
 * Shared listener for the transfer screen. Action 0 submits, 1 asks for contacts permission, 2
 * adds a favorite, 3 opens favorites, and any other value clears the favorite.
 */
public final class TransferClickListener implements View.OnClickListener {
    public final int action;
    public final AlBarakaTransferFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                AlBarakaTransferFragment fragment = this.fragment;
                TransferFormState formState = fragment.viewModel.accountState;
                // Checks run in a fixed order: account chosen, form valid, amount positive, then
                // amount within balance. The commission dialog opens only when all of them pass.
                if (fragment.viewModel.selectedInfoLive.d() == null)
                    fragment.showToast(R.string.you_must_select_account);
                else if (!formState.isValid()) {
                    fragment.showToast(formState.getErrorMessage());

                    // Focus moves to the first empty input, tested in this order. The field tested
                    // depends on the CIF/GSM switch.
                    if (formState.isCifSelected() && TextUtils.isEmpty(formState.cifField.d()))
                        ((LoginFormBinding) fragment.binding).passwordField.requestFocus();
                    else if (!formState.isCifSelected() && TextUtils.isEmpty(formState.gsmField.d()))
                        ((LoginFormBinding) fragment.binding).nameField.requestFocus();
                    else if (formState.isAccountNumberEmpty())
                        ((LoginFormBinding) fragment.binding).emailField.requestFocus();
                    else if (formState.isAmountEmpty())
                        ((LoginFormBinding) fragment.binding).phoneField.requestFocus();

                } else if (formState.isAmountNotPositive()) {
                    // Reached only when the form is valid but the amount fails the positivity
                    // check.
                    fragment.showToast(R.string.invalid_amount);
                    ((LoginFormBinding) fragment.binding).emailField.requestFocus();
                } else if (!fragment.isAmountWithinBalance(formState.accountNumberField.d()))
                    fragment.showToast(R.string.balance_msg);
                else
                    fragment.showCommissionDialog(fragment.I(R.string.alBaraka_transfer));
                break;
            }
            case 1:
                fragment.requestContactsPermission();
                break;
            case 2:
                i_2 navController = fragment.navController;
                AddFavoriteAccountArgs args = new AddFavoriteAccountArgs();
                // CIF and GSM are passed as they are, even when empty or null.
                // AddFavoriteAccountArgs writes a null value as a Parcelable entry.
                String cif = ((TransferViewModel) fragment.viewModel).accountState.cifField.d();
                args.arguments.put("CIF", cif);
                String gsm = ((TransferViewModel) fragment.viewModel).accountState.gsmField.d();
                args.arguments.put("GSM", gsm);
                navController.n(args);
                break;
            case 3:
                fragment.navController.n(new c1.a_2(R.id.action_alBarakaTransferFragment_to_favoriteAccountsFragment));
                break;
            // Clearing the favorite makes validity depend on the selected field again.
            default:
                ((TransferViewModel) fragment.viewModel).accountState.favoriteAccount.j(null);
                break;
        }
    }

    public TransferClickListener(AlBarakaTransferFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
