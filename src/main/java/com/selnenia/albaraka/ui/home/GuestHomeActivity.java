package com.selnenia.albaraka.ui.home;

import android.view.MenuItem;

import app.auth.BaseActivity;
import app.auth.BaseViewModel;
import app.databinding.ToolbarLayoutBinding3;

import com.selnenia.albaraka.R;

/**
 * The public entries before login (GuestHomeFragment in activity_guest_home). It opens over the
 * login screen, so the fragment's login entry only finishes it.
 */
public class GuestHomeActivity extends BaseActivity<ToolbarLayoutBinding3, BaseViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_guest_home;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initViews() {
        setupToolbar(binding.toolbar, getString(R.string.app_name));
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
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
