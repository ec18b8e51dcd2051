/*
 * Collects the one-time code that confirms a PIN change. It retitles the SettingsActivity toolbar
 * and wires two OtpActionClickListener views. submitPinChange sends the old, new and confirmation
 * PINs from its arguments, together with the code, to the shared view model's changePin and passes
 * the result to a MultiCallback.
 */
package com.selnenia.albaraka.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseFragment;
import app.databinding.EditTextFormBinding;
import app.otp.OtpActionClickListener;
import app.ui.callbacks.MultiCallback;

import com.selnenia.albaraka.R;

import app.viewmodel.AccountSelection;

import ui.input.ErrorClearingWatcher;

public class otpCodeFragment extends BaseFragment<EditTextFormBinding, AccountSelection> {

    public static final int defaultIndex = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_otp_code;
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public Class<AccountSelection> getViewModelClass() {
        return AccountSelection.class;
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(parentActivity).get(AccountSelection.class);
    }

    @Override
    public void setupListeners() {

    }


    /**
     * The cast requires a SettingsActivity host, whose onBackPressed restores the PIN title when
     * this screen is left.
     */
    @Override
    public void initViews() {
        ((SettingsActivity)parentActivity).
                setToolbarTitle(getString(R.string.verification));

        binding.inputField.addTextChangedListener(new ErrorClearingWatcher(binding.inputLayout));
        binding.actionButton.setOnClickListener(new OtpActionClickListener(this, 0));
        binding.helperText.setOnClickListener(new OtpActionClickListener(this, 1));

    }

    public final void submitPinChange(String otpCode) {
        // Without arguments nothing is sent and no callback runs; a missing key is passed to
        // changePin as null.
        if (getArguments() != null) {
            viewModel.changePin(
                    getArguments().getString("old_pin"), getArguments().getString("new_pin"),
                    getArguments().getString("confirm_new_pin"), otpCode
            ).observe(this, new MultiCallback(this, otpCode));
        }
    }

}
