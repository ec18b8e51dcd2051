/*
 * Shows the About screen. The base activity is given this layout and AboutViewModel, and initViews
 * sets the toolbar title. initData starts an AccountCall built from the view model's apiHolder and
 * feeds its results to a CallbackDispatcher for this activity. The toolbar's home button finishes
 * the screen.
 */
package com.selnenia.albaraka.ui.about;

import android.view.MenuItem;

import app.auth.BaseActivity;
import app.callbacks.CallbackDispatcher;
import app.databinding.ToolbarCardBinding;
import app.viewmodel.AboutViewModel;

import com.selnenia.albaraka.R;

import api.request.AccountCall;

public class AboutActivity extends BaseActivity<ToolbarCardBinding,AboutViewModel> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    public int getBindingVariableId() {
        return DEFAULT_VALUE;
    }

    @Override
    public Class<AboutViewModel> getViewModelClass() {
        return AboutViewModel.class;
    }

    @Override
    public void initViews() {
        setupToolbar(binding.toolbar,getString(R.string.About_us));
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void initData() {
        new AccountCall(viewModel.apiHolder).results.observe(this, new CallbackDispatcher(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing does not consume the event, and the superclass still receives the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
