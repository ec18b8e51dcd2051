/*
 * Shows the privacy policy screen. The base activity is given this layout and
 * PrivacyPolicyViewModel, initViews titles the toolbar, and initData starts a SummaryCall built
 * from the view model's apiHolder, whose results go to a CallbackDispatcher for this activity. The
 * toolbar's home button closes the screen.
 */
package com.selnenia.albaraka.ui;

import android.view.MenuItem;

import app.auth.BaseActivity;
import app.callbacks.CallbackDispatcher;
import app.databinding.ToolbarLayoutBinding2;
import app.viewmodel.PrivacyPolicyViewModel;

import com.selnenia.albaraka.R;

import api.request.SummaryCall;

public class PrivacyPolicyActivity extends BaseActivity<ToolbarLayoutBinding2,PrivacyPolicyViewModel> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public Class<PrivacyPolicyViewModel> getViewModelClass() {
        return PrivacyPolicyViewModel.class;
    }

    @Override
    public void initViews() {
        setupToolbar(binding.toolbar,getString(R.string.privacy_policy));
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void initData() {
        new SummaryCall(viewModel.apiHolder).results.observe(this, new CallbackDispatcher(this));
    }

    @Override
    public int getBindingVariableId() {
        return DEFAULT_VALUE;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() does not consume the event, so the item is still passed to the superclass
            // afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
