/*
 * Hosts SYGS screens with the activity_sygs layout and an AccountsTransferViewModel, and every
 * lifecycle hook here is left empty. BanksFragment and SYGSTransferFragment ask for the same view
 * model class and return their activity as the store owner.
 */
package com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs;

import com.selnenia.albaraka.R;

import app.auth.BaseActivity;

import app.databinding.BaseBinding;

import app.tasks.AccountsTransferViewModel;

public class SYGSActivity extends BaseActivity<BaseBinding, AccountsTransferViewModel> {
    @Override
    public Class<AccountsTransferViewModel> getViewModelClass() {
        return AccountsTransferViewModel.class;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sygs;
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }
}
