/*
 * Presents the PIN reset form with the view model shared from the host activity. The current, new
 * and confirm fields each clear their layout's error on typing, and a ClickDispatcher bound to
 * this fragment handles submit. Unlike the password form, it implements no LoginCallbacks.
 */
package com.selnenia.albaraka.ui.registration;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseFragment;
import app.databinding.PasswordFormBinding;
import app.ui.clicks.ClickDispatcher;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.settings.SettingsActivity;

import app.viewmodel.AccountSelection;

import ui.input.ErrorClearingWatcher;

public class ResetPinFragment extends BaseFragment<PasswordFormBinding, AccountSelection> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_reset_pin;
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


    @Override
    public void initViews() {

        // Inside SettingsActivity the toolbar carries the title set from the navigation_type
        // extra, so the form's own title is hidden.
        if (parentActivity instanceof SettingsActivity) {
            binding.resetTitle.setVisibility(View.GONE);
        }

        binding.et_currentPassword.addTextChangedListener(new ErrorClearingWatcher(binding.currentPassLayout));
        binding.et_newPassword.addTextChangedListener(new ErrorClearingWatcher(binding.inputLayoutNewPass));
        binding.et_confirmNewPassword.addTextChangedListener(new ErrorClearingWatcher(binding.inputLayoutConfirmPass));
        binding.submitButton.setOnClickListener(new ClickDispatcher(this));
    }

}
