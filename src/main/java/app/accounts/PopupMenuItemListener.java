/*
 * Handles item clicks for two popup menus, one for an ATM card and one for a bank account; which
 * menu applies depends on the constructor that built the listener. For cards, the limit and resend
 * options need fee limits in the card view model. If those are missing, the click only calls
 * loadLimits and does nothing more. Every card action hands a CardActionCallback tagged 0, 1 or 2
 * to the next step. For accounts, it opens the statement screen or the transfer screen. The
 * transfer screen receives the service flags that AccountsObserver stored on the shared view
 * model.
 */
package app.accounts;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentManager;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.account.AccountsFragment;
import com.selnenia.albaraka.ui.atmCard.AtmCardsFragment;
import com.selnenia.albaraka.ui.transactions.TransactionsActivity;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.TransferActivity;
import com.selnenia.albaraka.utils.navigation.ActivityNavigator;

import app.model.Account;
import app.model.AccountItem;
import app.ui.callbacks.CardActionCallback;
import app.ui.clicks.ConfirmPinDialog;
import app.viewmodel.AccountViewModel;

public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    // 0 = account menu, 1 = ATM card menu
    public final int kind;
    /**
     * Holds the fragment; its real type follows from kind and is cast back in onMenuItemClick.
     */
    public final Object target;
    /**
     * The card or account the menu was opened for, cast back the same way.
     */
    public final Object item;

    public PopupMenuItemListener(AtmCardsFragment fragment, AccountItem card) {
        this.kind = 1;
        this.target = fragment;
        this.item = card;
    }

    public PopupMenuItemListener(AccountsFragment fragment, Account item) {
        this.kind = 0;
        this.target = fragment;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // Any kind other than 1 is handled as the account menu.
        switch (kind) {
            case 1: {
                final AtmCardsFragment fragment = (AtmCardsFragment) target;
                final AccountItem item = (AccountItem) this.item;
                final int mode = AtmCardsFragment.DEFAULT_MODE;
                switch (it.getItemId()) {
                    case R.id.option_limit: {
                        // Without loaded fee limits this click only starts loading them and
                        // neither navigates nor opens a dialog.
                        if (fragment.viewModel.feeLimits == null) {
                            fragment.loadLimits();
                        } else {
                            // The card is selected before navigating. The listener for key
                            // RC_SELECT_LIMIT is registered with the fragment as lifecycle owner,
                            // so a posted result reaches a callback tagged 1 for this card.
                            fragment.viewModel.selectCard(item.getCardId());
                            fragment.navController.navigate(R.id.action_atmCardsFragment_to_atmLimitsFragment, null, null);
                            fragment.getParentFragmentManager().setFragmentResultListener("RC_SELECT_LIMIT", fragment, new CardActionCallback(fragment, item, 1));
                        }
                        break;
                    }
                    case R.id.option_resend: {
                        if (fragment.viewModel.feeLimits == null) {
                            fragment.loadLimits();
                        } else {
                            String string = fragment.getString(R.string.resend_pin_code);
                            // The dialog shows the change-pin fee from the loaded limits;
                            // confirming goes to a callback tagged 2.
                            fragment.showResendPinDialog(string, fragment.viewModel.feeLimits.getChangePinFee(), new CardActionCallback(fragment, item, 2));
                        }
                        break;
                    }
                    case R.id.option_status: {
                        // Changing status needs no fee data; it asks for the PIN in a
                        // child-fragment dialog and passes a callback tagged 0.
                        ConfirmPinDialog confirmDialog = new ConfirmPinDialog(new CardActionCallback(fragment, item, 0));
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        confirmDialog.show(childFragmentManager, "confirm_pin_dialog");
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // Returns true for every item id, including unknown ones, so the click always
                // counts as consumed.
                return true;
            }
            default:
            {
                final AccountsFragment fragment = (AccountsFragment) target;
                final Account item = (Account) this.item;
                final int mode = AccountsFragment.DEFAULT_MODE;
                switch (it.getItemId()) {
                    case R.id.menu_statement:
                        // The accountNo extra is what TransactionsObserver reads to preselect this
                        // account in its spinner.
                        Intent statementIntent = new Intent(fragment.requireContext(), TransactionsActivity.class);
                        statementIntent.putExtra("accountNo", item.getId());
                        fragment.startActivity(statementIntent);
                        break;
                    case R.id.menu_transfer:
                        // The navigator is driven through its fields: the intent must be assigned
                        // before navigate(), which takes no arguments.
                        ActivityNavigator navigator = fragment.getNavigator();
                        Context context = fragment.requireContext();
                        AccountViewModel viewModel = fragment.viewModel;
                        boolean hfActivated = viewModel.hfActivated;
                        boolean sygsActivated = viewModel.sygsActivated;
                        String accountId = item.getId();
                        int code = TransferActivity.DEFAULT_CODE;
                        Intent transferIntent = new Intent(context, TransferActivity.class);
                        // Both flags come from the shared view model, so they reflect the last
                        // dashboard load that had a quick-service list.
                        transferIntent.putExtra("EXTRA_SYGS_ACTIVATED", sygsActivated);
                        transferIntent.putExtra("EXTRA_HF_ACTIVATED", hfActivated);
                        transferIntent.putExtra("selected_account_id_extra", accountId);
                        navigator.intent = transferIntent;
                        navigator.navigate();
                        break;
                    default:break;
                }
            }
        }
        return true;
    }
}
