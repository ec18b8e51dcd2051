/*
 * Sets up the Alpha Capital payment form on the shared transfer fragment, using a LoginViewModel.
 * initViews runs the base setup, then attaches a watcher to the name input, resets the form and
 * wires the submit button.
 */
package com.selnenia.albaraka.ui.transfer.alphaCapital;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import app.ui.clicks.ClickDispatcher;

import app.databinding.MotionFormBinding;

import app.transfers.ui.TransferBaseFragment;

import ui.input.ThousandsSeparatorWatcher;

import app.model.Account;

import app.tasks.LoginViewModel;

public class AlphaPaymentFragment extends TransferBaseFragment<MotionFormBinding, LoginViewModel> {

    public static final int DEFAULT_SELECTION = 0;

    @Override
    public void initViews() {
        super.initViews();
        binding.nameInput.addTextChangedListener(new ThousandsSeparatorWatcher(binding.nameInput));

        // Each time the view is built, the view model's password and userId and both text fields
        // are emptied, so values left from an earlier visit do not show again.
        viewModel.password = "";
        binding.nameInput.setText("");
        viewModel.userId = "";
        binding.amountInput.setText("");

        binding.submitButton.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public void updateSelectedAccount(Account account) {
        super.updateSelectedAccount(account);
        binding.motionLayout.setProgress(0.0F);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.accountsInclude.recyclerView;
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_alpha_payment;
    }
}
