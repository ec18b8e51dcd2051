/*
 * Hosts the settings reset flows in one navigation graph: the navigation_type extra picks the PIN
 * or password reset screen as the start destination, along with its toolbar title. otpCodeFragment
 * also uses setToolbarTitle, and onBackPressed puts the PIN title back when leaving that screen.
 * Biometric dialog answers under request code 2 either close the activity or start biometric
 * setup.
 */
package com.selnenia.albaraka.ui.settings;

import android.os.Build;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import app.auth.BaseActivity;
import app.databinding.ToolbarContainerBinding;

import com.selnenia.albaraka.R;

import app.viewmodel.AccountSelection;

public class SettingsActivity extends BaseActivity<ToolbarContainerBinding, AccountSelection> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settings;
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
        NavController navController = Navigation.findNavController(this, R.id.fragment);
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.nav_settings);
        // A missing extra defaults to 1, the PIN screen; values other than 1 and 3 leave the
        // inflated graph unset on the controller.
        int navigationType = getIntent().getIntExtra("navigation_type", 1);

        // 1 opens the PIN reset screen, 3 the password reset screen
        switch (navigationType) {
            case 1:
                setToolbarTitle(getString(R.string.pin_title));
                navGraph.setStartDestination(R.id.resetPinFragment);
                // The start destination must be set before setGraph, since setting the graph
                // navigates to it.
                navController.setGraph(navGraph, null);
                break;
            case 3:
                setToolbarTitle(getString(R.string.password_title));
                navGraph.setStartDestination(R.id.resetPassFragment);
                navController.setGraph(navGraph, null);
                break;
        }
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void initData() {

    }
    public void setToolbarTitle(String title) {
        setupToolbar(binding.toolbar, title);
    }


    @Override
    public void onBackPressed() {
        NavController navController = Navigation.findNavController(this, R.id.fragment);
        if (navController.getCurrentDestination() != null) {
            int id = navController.getCurrentDestination().getId();

            // otpCodeFragment replaces the toolbar title with its verification title, so the title
            // is restored before the back step returns to the previous screen.
            if (id == R.id.OTPCodeFragment) {
                setToolbarTitle(getString(R.string.pin_title));
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Sends the toolbar's up arrow through onBackPressed so the title restore above also
            // applies.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onRetryRequested(int requestCode) {
        if (requestCode == 2) {
            finish();
        }
    }

    @Override
    public void onErrorDismissed(int requestCode) {
        if (requestCode == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setupBiometric();
        }
    }
}
