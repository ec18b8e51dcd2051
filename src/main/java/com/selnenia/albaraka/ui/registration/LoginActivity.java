/*
 * Runs the login activity: it handles a notification action passed in the launching Intent, and
 * checkBiometricPrompt offers biometric setup at most once per customer number, tracked in
 * PREF_DEFAULT, before opening HomeActivity. The answers to the offer's dialog return through the
 * request code 2 callbacks.
 */
package com.selnenia.albaraka.ui.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.auth.BaseActivity;
import app.databinding.PlaceholderBinding;
import app.model.ActionItem;

import com.selnenia.albaraka.MyApplication;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.home.HomeActivity;

import app.viewmodel.AccountSelection;

public class LoginActivity extends BaseActivity<PlaceholderBinding, AccountSelection> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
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
    public void initViews() {

        // With the keys loaded, the action is handed unchanged to HomeActivity and this screen
        // finishes; otherwise only type 1 actions show here, as an alert under request code 4.
        ActionItem intentAction = (ActionItem) getIntent().getSerializableExtra("com.selnenia.albaraka.NOTIFICATION_EXTRA");
        if (intentAction != null) {
            if (MyApplication.isKeysLoaded) {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("com.selnenia.albaraka.NOTIFICATION_EXTRA", intentAction);
                startActivity(intent);
                finish();
            } else {
                if (intentAction.getType() == 1) {
                    showAlertDialog(intentAction.getTitle(), intentAction.getMessage(), 4);
                }
            }
        }
    }

    @Override
    public void setupListeners() {

    }


    @Override
    public void initData() {

    }

    // Request code 2 belongs to the biometric prompt shown in checkBiometricPrompt.
    @Override
    public void onRetryRequested(int requestCode) {
        if (requestCode == 2) {
            navigateToHome();
        }
    }

    @Override
    public void onErrorDismissed(int requestCode) {

        // setupBiometric is only reached on Android M or later, matching the gate in
        // checkBiometricPrompt.
        if (requestCode == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setupBiometric();
        }
    }


    public void navigateToHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    public void checkBiometricPrompt(){

        // The marker defaults to empty, so before anything is recorded it never matches a saved
        // CIF and the offer is made; once CIF 123 is stored here, later calls for 123 go straight
        // home.
        String biometricAskeDCif = getSharedPreferences("PREF_DEFAULT", MODE_PRIVATE).getString("allow_bio_asked_cif", "");
        String cif = getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE).
                getString("cif",null);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                !isBiometricAvailable() ||
                biometricAskeDCif.equals(cif)) {
            navigateToHome();
        }else {
            // The CIF is recorded before the dialog shows, so the offer is not repeated whatever
            // the user answers.
            getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE).edit().putString("allow_bio_asked_cif", cif).apply();
            clearStoredCipher();
            showAlertDialog(getString(R.string.biometric_id), getString(R.string.biometric_confirmation), 2);
        }

    }
}
