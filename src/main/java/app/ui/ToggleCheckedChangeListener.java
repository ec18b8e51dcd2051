/*
 * Reacts to two switches on the home activity. Kind 0 turns biometric login on or off. Any other
 * kind shows transactions of type 1 when checked and type 0 when unchecked.
 */
package app.ui;

import android.os.Build;
import android.widget.CompoundButton;

import com.selnenia.albaraka.ui.home.HomeActivity;

import app.auth.BaseActivity;
import app.viewmodel.ServicesViewModel;

public final class ToggleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int       kind;
    public final HomeActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton , boolean z) {
        switch ( this.kind ) {
            case 0 :
                BaseActivity baseActivity = this.activity;
                int i0 = HomeActivity.INITIAL_TAB;
                // Below API 23, or when isBiometricAvailable is false, the new state is not acted
                // on. Instead the flag is reset to what isBiometricAvailable reports.
                if ( Build.VERSION.SDK_INT < 23 || ! baseActivity.isBiometricAvailable() ) {
                    ((ServicesViewModel) baseActivity.viewModel).biometricEnabled.set( baseActivity.isBiometricAvailable() );
                } else if ( z ) {
                    // Checked starts biometric setup, and unchecked clears the stored cipher.
                    baseActivity.setupBiometric();
                } else {
                    baseActivity.clearStoredCipher();
                }
                return;
            default :
                HomeActivity activity = this.activity;
                int i1 = HomeActivity.INITIAL_TAB;
                if ( z ) {
                    activity.loadTransactionsByType( 1 );
                } else {
                    activity.loadTransactionsByType( 0 );
                }
        }
    }

    public ToggleCheckedChangeListener(HomeActivity homeActivity , int i) {
        this.kind = i;
        this.activity = homeActivity;
    }
}
