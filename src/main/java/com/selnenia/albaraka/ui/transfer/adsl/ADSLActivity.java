/*
 * Hosts the ADSL screen. It inflates the ADSL activity layout and binds it with an
 * AccountsViewModel. Its listener, view, data and action bar hooks are empty, so its behaviour
 * comes from the base activity and the layout.
 */
package com.selnenia.albaraka.ui.transfer.adsl;

import com.selnenia.albaraka.R;

import app.auth.BaseActivity;

import app.databinding.BaseBinding;

import app.tasks.AccountsViewModel;

public class ADSLActivity extends BaseActivity<BaseBinding, AccountsViewModel> {

    @Override
    public Class<AccountsViewModel> getViewModelClass() {
        return AccountsViewModel.class;
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_adsl;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    public void setupActionBar() {

    }
}
