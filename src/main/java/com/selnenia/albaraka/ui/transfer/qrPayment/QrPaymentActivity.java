/*
 * Activity that hosts the QR payment screens under a toolbar titled with the scan prompt string,
 * and closes when the toolbar's home button is tapped.
 */
package com.selnenia.albaraka.ui.transfer.qrPayment;

import android.view.MenuItem;

import com.selnenia.albaraka.R;

import app.auth.BaseActivity;
import app.databinding.ToolbarBaseBinding;
import app.tasks.ReviewTransferViewModel;

public class QrPaymentActivity extends BaseActivity<ToolbarBaseBinding, ReviewTransferViewModel> {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_qr_payment;
    }

    @Override
    public void initViews() {
        setupToolbar(binding.toolbar, getString(R.string.scan_qr_code));
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public Class<ReviewTransferViewModel> getViewModelClass() {
        return ReviewTransferViewModel.class;
    }

    @Override
    public void initData() {

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home item finishes the activity but still falls through to the base handler,
            // whose return value is passed back.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
