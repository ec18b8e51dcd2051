/*
 * Hosts the transfer screen by supplying only the activity_transfer layout; every setup hook is
 * empty, and no view model class is given.
 */
package com.selnenia.albaraka.ui.transfer.accountsTransfer;

import com.selnenia.albaraka.R;

import app.auth.BaseActivity;
import app.databinding.BaseBinding;
import app.viewmodel.BaseViewModel;

public class TransferActivity extends BaseActivity<BaseBinding , BaseViewModel> {


    public static final int DEFAULT_CODE = 0 ;

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_transfer;
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

}
