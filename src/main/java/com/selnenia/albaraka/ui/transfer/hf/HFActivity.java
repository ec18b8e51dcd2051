/*
 * Hosts the HF screen. It inflates the HF activity layout and binds it with a
 * TransactionsViewModel. Its listener, view, data and action bar hooks are empty, so its behaviour
 * comes from the base activity and the layout.
 */
package com.selnenia.albaraka.ui.transfer.hf;

import com.selnenia.albaraka.R;

import app.auth.BaseActivity;

import app.databinding.BaseBinding;

import app.tasks.TransactionsViewModel;

public class HFActivity extends BaseActivity<BaseBinding, TransactionsViewModel> {

    @Override
    public Class<TransactionsViewModel> getViewModelClass() {
        return TransactionsViewModel.class;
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
        return R.layout.activity_hf;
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
