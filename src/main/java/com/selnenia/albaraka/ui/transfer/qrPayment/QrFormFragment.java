/*
 * QR payment form that shares the activity-scoped ReviewTransferViewModel with the QR scan screen.
 * initViews adds thousands-separator formatting to the amount field and clears the validator's
 * account number and amount fields. It then sends submit clicks through a ClickDispatcher.
 */
package com.selnenia.albaraka.ui.transfer.qrPayment;

import android.widget.EditText;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import app.ui.clicks.ClickDispatcher;
import app.databinding.MotionFormBinding2;
import ui.input.ThousandsSeparatorWatcher;
import app.model.Account;
import app.tasks.ReviewTransferViewModel;
import app.transfers.ui.TransferBaseFragment;

public class QrFormFragment extends TransferBaseFragment<MotionFormBinding2, ReviewTransferViewModel> {
    public static final int INITIAL_INDEX = 0;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_qr_form;
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public void initViews() {
        super.initViews();
        EditText amountEditText = binding.monthField.amountField;
        ThousandsSeparatorWatcher amountWatcher = new ThousandsSeparatorWatcher(amountEditText);
        amountEditText.addTextChangedListener(amountWatcher);
        // Both fields are reset to empty strings each time the views are built, so a rebuilt form
        // starts blank even though the activity-scoped view model outlives it.
        viewModel.validator.accountNumberField.setValue("");
        viewModel.validator.amountField.setValue("");
        binding.submitButton.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public Class<ReviewTransferViewModel> getViewModelClass() {
        return ReviewTransferViewModel.class;
    }

    @Override
    public void updateSelectedAccount(Account selectedAccount) {
        super.updateSelectedAccount(selectedAccount);
        // Returns the motion layout to its start when the selected account changes.
        binding.motionLayout.setProgress(0.0F);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.currencyField.recyclerView;
    }
}
