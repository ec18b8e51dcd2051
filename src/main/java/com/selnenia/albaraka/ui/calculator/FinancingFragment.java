/*
 * Sets up the financing calculator form. setupListeners starts a GetBranchListRequest and observes
 * its results with FinancingStateObserver id 0. initViews hides the form layout, adds
 * thousands-separator formatting to emailInput and error-clearing watchers to both inputs, and
 * puts a FinancingClickListener with id 0 on the confirm button.
 */
package com.selnenia.albaraka.ui.calculator;

import android.view.View;

import com.selnenia.albaraka.R;

import ui.input.ErrorClearingWatcher;
import app.auth.BaseFragment;
import app.calculator.listeners.FinancingClickListener;
import app.calculator.listeners.FinancingStateObserver;
import app.databinding.InputFormBinding2;
import app.viewmodel.FinancingViewModel;
import ui.input.ThousandsSeparatorWatcher;

import api.request.GetBranchListRequest;

public class FinancingFragment extends BaseFragment<InputFormBinding2, FinancingViewModel> {

    public static final int INITIAL_STATE = 0;

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_financing;
    }

    @Override
    public Class<FinancingViewModel> getViewModelClass() {
        return FinancingViewModel.class;
    }

    @Override
    public void setupListeners() {
        // A new request is created each time setupListeners runs, and its results are observed
        // with this fragment as the owner.
        new GetBranchListRequest(viewModel.api).results.observe(this, new FinancingStateObserver(this, 0));
    }

    @Override
    public void initViews() {
        binding.emailInput.addTextChangedListener(new ThousandsSeparatorWatcher(binding.emailInput));
        // The form starts hidden, and nothing in this class makes it visible again.
        binding.formLayout.setVisibility(View.GONE);
        binding.passwordInput.addTextChangedListener(new ErrorClearingWatcher(binding.passwordLayout));
        binding.emailInput.addTextChangedListener(new ErrorClearingWatcher(binding.emailLayout));
        binding.buttonConfirm.setOnClickListener(new FinancingClickListener(this, 0));
    }
}
