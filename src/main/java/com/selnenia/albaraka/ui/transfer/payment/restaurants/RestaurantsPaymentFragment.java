/*
 * Restaurant payment form backed by the activity-scoped BankPresenter. initViews adds
 * thousands-separator formatting to both the amount and reference inputs. It then wires the submit
 * button with index 0 and the secondary button with index 1. Picking a new account resets the
 * motion layout to its start.
 */
package com.selnenia.albaraka.ui.transfer.payment.restaurants;

import android.widget.EditText;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import bank.BankPresenter;
import app.databinding.FormBinding;
import ui.input.ThousandsSeparatorWatcher;
import app.model.Account;
import restaurants.ButtonClickListener;
import app.transfers.ui.TransferBaseFragment;

public class RestaurantsPaymentFragment extends TransferBaseFragment<FormBinding, BankPresenter> {
    public static final int INITIAL_INDEX = 0;
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Returning the activity lets this form and the restaurant selection screen resolve the
        // same BankPresenter instance.
        return requireActivity();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_restuaurant_payment;
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public void initViews() {
        super.initViews();
        EditText amountEditText = binding.amountInput;
        ThousandsSeparatorWatcher amountWatcher = new ThousandsSeparatorWatcher(amountEditText);
        amountEditText.addTextChangedListener(amountWatcher);
        // The amountWatcher variable is reused for a second, separate watcher bound to the
        // reference field; the first stays attached to the amount field.
        EditText editText = binding.referenceInput;
        amountWatcher = new ThousandsSeparatorWatcher(editText);
        editText.addTextChangedListener(amountWatcher);
        binding.submitButton.setOnClickListener(new ButtonClickListener(this, INITIAL_INDEX));
        binding.secondaryButton.setOnClickListener(new ButtonClickListener(this, 1));
    }

    @Override
    public Class<BankPresenter> getViewModelClass() {
        return BankPresenter.class;
    }

    @Override
    public void updateSelectedAccount(Account selectedAccount) {
        super.updateSelectedAccount(selectedAccount);
        binding.motionLayout.setProgress(0.0F);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.accountsLayout.recyclerView;
    }
}
