/*
 * Shows the transfer option buttons. The host activity's intent flags decide whether the second
 * and fourth buttons appear. Each button gets a TransferOptionClickListener with its own code, and
 * setupListeners and observeViewModel stay empty.
 */
package com.selnenia.albaraka.ui.transfer.accountsTransfer;

import android.view.View;

import com.selnenia.albaraka.R;

import app.databinding.ButtonsBinding;

import app.viewmodel.BaseViewModel;

import transfer.TransferOptionClickListener;

import app.auth.BaseFragment;

public class TransferOptionsFragment extends BaseFragment<ButtonsBinding, BaseViewModel> {

    public static final int DEFAULT_STATE = 0;

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_transfer_options;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initViews() {



        // A missing extra counts as false, so the fourth (SYGS) and second (HF) buttons stay
        // hidden unless their flags are true.
        if (requireActivity().getIntent().getBooleanExtra("EXTRA_SYGS_ACTIVATED", false))
            binding.fourthButton.getRoot().setVisibility(View.VISIBLE);
        else
            binding.fourthButton.getRoot().setVisibility(View.GONE);

        if (requireActivity().getIntent().getBooleanExtra("EXTRA_HF_ACTIVATED", false))
            binding.secondButton.getRoot().setVisibility(View.VISIBLE);
        else
            binding.secondButton.getRoot().setVisibility(View.GONE);

        // Codes do not follow the button names: the fourth button sends 2 and the third sends 3.
        // Hidden buttons keep their listeners, but a GONE view receives no clicks.
        binding.firstButton.getRoot().setOnClickListener(new TransferOptionClickListener(this, 0));
        binding.secondButton.getRoot().setOnClickListener(new TransferOptionClickListener(this, 1));
        binding.fourthButton.getRoot().setOnClickListener(new TransferOptionClickListener(this, 2));
        binding.thirdButton.getRoot().setOnClickListener(new TransferOptionClickListener(this, 3));
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void observeViewModel() {

    }

}
