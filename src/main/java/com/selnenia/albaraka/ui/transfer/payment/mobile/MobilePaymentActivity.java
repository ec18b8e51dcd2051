/*
 * Activity for the mobile payment layout that supplies only that layout resource; the other hooks
 * it overrides do nothing here.
 */
package com.selnenia.albaraka.ui.transfer.payment.mobile;

import com.selnenia.albaraka.R;

import action.ActionViewModel;
import app.auth.BaseActivity;
import app.databinding.BaseBinding;

public class MobilePaymentActivity extends BaseActivity<BaseBinding, ActionViewModel> {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_mobile_payment;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupListeners() {

    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    public void setupObservers() {

    }

    @Override
    public Class<ActionViewModel> getViewModelClass() {
        return null;
    }

    @Override
    public void initData() {

    }
}
