/*
 * Presents the password reset form using the host activity's shared AccountSelection. Each of the
 * three fields clears its layout's error as the user types, and a ClickDispatcher bound to this
 * fragment handles the submit button. Of the LoginCallbacks, only onDone acts, by closing the
 * whole host activity.
 */
package com.selnenia.albaraka.ui.registration;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseFragment;
import app.databinding.LoginFormBinding2;

import ui.input.ErrorClearingWatcher;
import ui.login.LoginCallbacks;

import app.ui.clicks.ClickDispatcher;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.settings.SettingsActivity;

import app.viewmodel.AccountSelection;

public class ResetPasswordFragment extends BaseFragment<LoginFormBinding2, AccountSelection> implements LoginCallbacks {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_reset_password;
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

        // Inside SettingsActivity the form runs without errorText; other hosts keep it as the
        // layout defines it.
        if (parentActivity instanceof SettingsActivity) {
            binding.errorText.setVisibility(View.GONE);
        }

        binding.currentPasswordField.addTextChangedListener(new ErrorClearingWatcher(binding.currentPasswordLayout));
        binding.newPasswordField.addTextChangedListener(new ErrorClearingWatcher(binding.newPasswordLayout));
        binding.confirmPasswordField.addTextChangedListener(new ErrorClearingWatcher(binding.confirmPasswordLayout));

        binding.submitButton.setOnClickListener(new ClickDispatcher(this));
    }


    /*Interface Implemented Callbacks*/
    @Override
    public void showMessage(String fieldText) {

    }

    /**
     * Finishes the host, not just this fragment, so the user returns to whatever launched that
     * activity.
     */
    @Override
    public void onDone() {
        parentActivity.finish();
    }

    @Override
    public void onCancel() {

    }
}
