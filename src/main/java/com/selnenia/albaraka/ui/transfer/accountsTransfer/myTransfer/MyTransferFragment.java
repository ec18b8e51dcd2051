/*
 * Transfer form for moving money between the user's own accounts, built on TransferBaseFragment
 * with a ConfirmTransferViewModel. initViews creates the account adapter. onAccountsLoaded fills
 * that adapter with transferable accounts and selects one automatically through itemClickCallback,
 * so initViews must run before accounts arrive. Going back clears selectionSource before the base
 * class handles the back action. Picking an account resets the motion layout to its start.
 */
package com.selnenia.albaraka.ui.transfer.accountsTransfer.myTransfer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.accounts.adapter.AccountSpinnerAdapter;

import app.auth.FilterPredicate;

import app.callbacks.CallbackDispatcher;

import app.ui.clicks.ClickDispatcher;

import com.selnenia.albaraka.R;

import app.databinding.DetailActionsBinding;

import ui.input.ThousandsSeparatorWatcher;

import callbacks.ItemClickCallback;

import app.model.Account;

import app.transfers.ui.TransferBaseFragment;

import app.tasks.ConfirmTransferViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for transfers between the user's own accounts
 */
public class MyTransferFragment extends
        TransferBaseFragment<DetailActionsBinding, ConfirmTransferViewModel> {

    /** Adapter for the account list */
    public AccountSpinnerAdapter accountAdapter;

    /** Callback for account selection events */
    public final ItemClickCallback<Account> itemClickCallback =
            (ItemClickCallback) new CallbackDispatcher(this);

    @Override
    public void onBackClicked() {
        // The selection source is cleared before super.onBackClicked runs, so the base back
        // handling sees no selection.
        viewModel.selectionSource.setValue(null);
        super.onBackClicked();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The adapter is stored in accountAdapter inline, because onAccountsLoaded needs it and
        // would fail if it were still null.
        binding.secondaryButton.recyclerView.setAdapter(
                accountAdapter = new AccountSpinnerAdapter(requireContext(), itemClickCallback));
        binding.header.amountField.addTextChangedListener(
                new ThousandsSeparatorWatcher(binding.header.amountField));
        // The account number field is hidden on this form.
        binding.header.accountNumberField.setVisibility(View.GONE);
        binding.actionButton.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public Class<ConfirmTransferViewModel> getViewModelClass() {
        return ConfirmTransferViewModel.class;
    }

    @Override
    public void onAccountsLoaded(List<Account> accounts) {
        super.onAccountsLoaded(accounts);
        // Only transferable accounts are offered. For example, from [A not transferable, B, C] the
        // adapter gets [B, C].
        ArrayList<Account> proposeAccounts = new ArrayList<>();

        for (Account account : accounts) {
            if (account.isTransferable()) {
                proposeAccounts.add(account);
            }
        }
        accountAdapter.setItems(proposeAccounts);
        // With no transferable accounts, nothing is selected automatically.
        if (accountAdapter.getItemCount() > 0) {
            if (viewModel.reference != null) {
                // When a reference exists, the first item that matches a predicate built from this
                // fragment wins. Otherwise the first item is used.
                Account account = (Account) accountAdapter.items.stream()
                        .filter(new FilterPredicate(this)).findFirst()
                        .orElse(accountAdapter.items.get(0));
                // The choice goes through the same callback as a user tap, with its position found
                // by indexOf.
                itemClickCallback.onItemClick(account,
                        accountAdapter.items.indexOf(account));
            } else {
                final Account selected = viewModel.selectedInfoLive.getValue();
                Account account;

                // A previously selected account is looked up again in the new list. For example,
                // with [B, C] and C selected earlier, C at index 1 is chosen. If nothing matches,
                // B at index 0 is chosen.
                if (selected != null) {
                    account = (Account) accountAdapter.items.stream()
                            .filter(new FilterPredicate(selected))
                            .findFirst()
                            .orElse(accountAdapter.items.get(0));
                } else {
                    // With no earlier selection, the first transferable account is picked.
                    account = accountAdapter.items.get(0);
                }
                itemClickCallback.onItemClick(account,
                        accountAdapter.items.indexOf(account));
            }
        }
    }

    @Override
    public void updateSelectedAccount(Account account) {
        super.updateSelectedAccount(account);
        // The motion layout goes back to progress 0 after the base class has handled the new
        // account.
        binding.layout.setProgress(0.0F);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.primaryButton.recyclerView;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_transfer;
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }
}
