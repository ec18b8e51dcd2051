/*
 * Drives the login form: it prefills the saved customer number, fetches the privacy agreement
 * summary until it has been accepted, and shows biometric controls when the host allows them.
 * submitLogin sends the entered value and the saved push token through CreateRecordRequest.
 * Results arrive in LoginResultObserver, which calls back into this fragment through
 * LoginCallbacks: showMessage starts the login and onDone hands over to LoginActivity.
 */
package com.selnenia.albaraka.ui.registration;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseFragment;
import app.databinding.InputFormBinding;

import com.selnenia.albaraka.R;

import ui.input.ErrorClearingWatcher;

import ui.login.LoginCallbacks;
import login.LoginClickListener;
import ui.login.LoginResultObserver;

import api.request.CreateRecordRequest;
import api.request.SummaryCall;

import app.security.CryptoDefaults;

import app.viewmodel.AccountSelection;

public class LoginFragment extends BaseFragment<InputFormBinding, AccountSelection> implements LoginCallbacks {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_login;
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
        // Scoped to the host activity, so this fragment shares one AccountSelection instance with
        // that activity and any sibling fragment.
        viewModel = new ViewModelProvider(parentActivity).get(AccountSelection.class);
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void initViews() {
        
        binding.firstField.addTextChangedListener(new ErrorClearingWatcher(binding.firstLayout));
        binding.secondField.addTextChangedListener(new ErrorClearingWatcher(binding.secondLayout));
        boolean privacyAgreed = getContext().getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE)
                .getBoolean("privacy_agreed", false);
        if (!privacyAgreed) {
            // Observed with this fragment as lifecycle owner; the action buttons are shown right
            // away only once privacy_agreed is true.
            new SummaryCall(viewModel.agreementRepository).results.observe(this, new LoginResultObserver(this, 0));
        } else {
            showActionButtons();
        }

        String savedCif = getContext().getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE)
                .getString("cif", null);
        if (savedCif != null) {
            binding.firstField.setText(savedCif);
            // Both the field and the view model are set, since submitLogin reads the number from
            // customerIdentifierNumber, not from the field.
            viewModel.customerIdentifierNumber.set(savedCif);
            binding.errorText.setVisibility(View.GONE);
        }

        if (parentActivity.canUseBiometric()) {
            binding.label.setVisibility(View.VISIBLE);
            binding.icon.setVisibility(View.VISIBLE);
        }

        // All four views use LoginClickListener; only the index passed with this fragment differs.
        binding.actionButton.setOnClickListener(new LoginClickListener(this, 0));
        binding.titleText.setOnClickListener(new LoginClickListener(this, 1));
        binding.hint.setOnClickListener(new LoginClickListener(this, 2));
        binding.icon.setOnClickListener(new LoginClickListener(this, 3));
    }

    public final void showActionButtons() {

        requireContext().getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE).getBoolean("visitor_checked", true);
        binding.hint.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
    }


    public final void submitLogin(String loginField) {
        CryptoDefaults.INSTANCE.setDefaultValue(loginField);
        String fcmToken = getContext().getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE)
                .getString("fcm_token", null);
        // fcm_token may be absent, in which case null is passed on; the result is observed under
        // index 1, apart from the agreement fetch at index 0.
        new CreateRecordRequest(viewModel.repository, viewModel.customerIdentifierNumber.get(), loginField, fcmToken)
                .results.observe(this, new LoginResultObserver(this, 1));
    }


    /*Interface Implemented Callbacks*/
    @Override
    public void showMessage(String fieldText) {
        submitLogin(fieldText);
    }

    /**
     * The cast requires this fragment to be hosted by LoginActivity; any other host fails here
     * with ClassCastException.
     */
    @Override
    public void onDone() {
        ((LoginActivity) parentActivity).navigateToHome();
    }

    @Override
    public void onCancel() {
        // Hides the biometric controls that initViews showed, until it runs again.
        showToast(getString(R.string.There_is_no_biometric_record_saved_for_the_entered));
        binding.label.setVisibility(View.GONE);
        binding.icon.setVisibility(View.GONE);
    }

}
