/*
 * Builds the mobile payment form: an amount field with thousands separators, a phone field watched
 * for its operator, two account spinners, and submit and back buttons. initViews first asks the
 * view model to load operators and then wires the views. setupListeners then feeds the operators
 * LiveData to the same watcher and routes service lists through an EventObserver back to this
 * fragment. The watcher reports resolved operators to a MobileNumberHandler that wraps the view
 * model.
 */
package com.selnenia.albaraka.ui.transfer.payment.mobile;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import action.ActionViewModel;
import app.callbacks.CallbackDispatcher;
import app.databinding.ExchangeFormBinding;
import app.util.event.EventObserver;
import ui.input.ThousandsSeparatorWatcher;
import listeners.ButtonClickListener;
import listeners.FromSpinnerListener;
import listeners.MobileNumberHandler;
import listeners.ToSpinnerListener;
import app.model.Account;
import app.transfers.ui.TransferBaseFragment;

public class MobilePaymentFragment extends TransferBaseFragment<ExchangeFormBinding, ActionViewModel> {
    /**
     * Index handed to the submit button's listener; the back button gets 1 instead.
     */
    public static final int INITIAL_INDEX = 0;
    public MobileNumberWatcher mobileNumberWatcher;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mobile_payment;
    }
    @Override
    public int getBindingVariableId() {
        return 54;
    }

    public void loadData() {
        // Called from initViews. Until the watcher's items are set, every keystroke reports no
        // operator.
        viewModel.loadOperators();
    }

    @Override
    public void initViews() {
        super.initViews();
        loadData();
        EditText amountEditText = binding.fromEditText;
        ThousandsSeparatorWatcher amountWatcher = new ThousandsSeparatorWatcher(amountEditText);
        amountEditText.addTextChangedListener(amountWatcher);
        binding.submitButton.setOnClickListener(new ButtonClickListener(this, INITIAL_INDEX));
        // setupListeners passes this field to a CallbackDispatcher, so it has to be assigned here
        // before that call.
        mobileNumberWatcher = new MobileNumberWatcher(new MobileNumberHandler(viewModel, 0));
        binding.toEditText.addTextChangedListener(mobileNumberWatcher);
        binding.backButton.setOnClickListener(new ButtonClickListener(this, 1));
        binding.fromSpinner.setOnItemSelectedListener(new FromSpinnerListener(this));
        binding.toSpinner.setOnItemSelectedListener(new ToSpinnerListener(this));

    }

    @Override
    public Class<ActionViewModel> getViewModelClass() {
        return ActionViewModel.class;
    }

    @Override
    public void updateSelectedAccount(Account selectedAccount) {
        super.updateSelectedAccount(selectedAccount);
        // Returns the motion layout to its start whenever a new account is picked.
        binding.motionLayout.setProgress(0.0F);
    }

    @Override
    public void onValidationResult(String result) {
        // A null result leaves the stored phone number as it was.
        if (result != null) {
            viewModel.mobilePaymentViewModel.phoneNumber.setValue(result);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.fromLayout.recyclerView;
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        viewModel.operators.observe(getViewLifecycleOwner(), new CallbackDispatcher(mobileNumberWatcher));
        viewModel.serviceLists.observe(getViewLifecycleOwner(),
                new EventObserver<>(new CallbackDispatcher(this))
        );
    }
}
