/*
 * Hosts the accounts screen. It gives the base activity its layout and AccountViewModel and titles
 * the toolbar held in binding.downFare. It loads no data itself.
 */
package com.selnenia.albaraka.ui.account;

import android.view.MenuItem;

import app.auth.BaseActivity;
import app.databinding.AppBarBinding;
import app.viewmodel.AccountViewModel;

import com.selnenia.albaraka.R;

public class AccountActivity extends BaseActivity<AppBarBinding, AccountViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_account;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public Class<AccountViewModel> getViewModelClass() {
        return AccountViewModel.class;
    }

    @Override
    public void initViews() {
        setupToolbar(binding.downFare, getString(R.string.home_menu_accounts));
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home arrow finishes the activity, and the item is then still passed to
            // the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
