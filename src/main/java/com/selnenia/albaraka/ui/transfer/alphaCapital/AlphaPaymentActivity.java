/*
 * Hosts the Alpha Capital payment screen with a plain BaseViewModel. initViews sets the toolbar
 * title, and the activity closes itself when the toolbar's home button is pressed.
 */
package com.selnenia.albaraka.ui.transfer.alphaCapital;

import android.view.MenuItem;

import com.selnenia.albaraka.R;

import app.auth.BaseActivity;

import app.auth.BaseViewModel;

import app.databinding.ToolbarBinding;

public class AlphaPaymentActivity extends BaseActivity<ToolbarBinding, BaseViewModel> {

    @Override
    public void setupListeners() {

    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_alpha_payment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        setupToolbar(binding.toolbar, getString(R.string.alpha_capital_payment));
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing on home does not consume the event: the item is still passed to the superclass
        // and its result returned.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
