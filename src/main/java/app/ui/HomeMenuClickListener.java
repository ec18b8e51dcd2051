/*
 * Dispatches the home activity's menu and header clicks by kind. Kinds 0 and 7 ask for logout
 * confirmation. Kinds 1 and the default open settings, each with its own navigation type. Kind 2
 * opens the biometric bottom sheet and kind 8 moves it to another state. Kinds 3 to 6 open the
 * notifications, locations, QR payment and privacy screens. Kind 9 builds the language picker
 * dialog and hands its buttons to LanguageConfirmClickListener and DialogActionListener, which act
 * only when the user presses one of them.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.PrivacyPolicyActivity;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.locations.LocationsActivity;
import com.selnenia.albaraka.ui.notifications.NotificationsActivity;
import com.selnenia.albaraka.ui.settings.SettingsActivity;
import com.selnenia.albaraka.ui.transfer.qrPayment.QrPaymentActivity;

import app.databinding.RadioFormBinding;
import app.ui.callbacks.DialogActionListener;
import app.viewmodel.ServicesViewModel;

import java.util.Objects;

public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 have their own branch. Any other value opens settings with navigation type 1.
     */
    public final int     kind;
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        switch ( this.kind ) {
            case 0 :
                HomeActivity activity = this.activity;
                int i0 = HomeActivity.INITIAL_TAB;
                // The trailing 1 is passed to showAlertDialog unchanged. Kind 7 makes exactly the
                // same call, so both kinds show the same confirmation.
                activity.showAlertDialog( activity.getString( R.string.logout_title ) , activity.getString( R.string.logout_confirmation ) , 1 );
                return;
            case 1 :
                Activity context = this.activity;
                int i1 = HomeActivity.INITIAL_TAB;
                Objects.requireNonNull( context );
                Intent intent = new Intent( context , SettingsActivity.class );
                // Sends navigation type 3 under navigation_type. The default branch sends 1 to the
                // same screen instead.
                intent.putExtra( "navigation_type" , 3 );
                context.startActivity( intent );
                return;
            case 2 :
                HomeActivity activity1 = this.activity;
                int i2 = HomeActivity.INITIAL_TAB;
                ((ServicesViewModel) activity1.viewModel).biometricEnabled.set( activity1.isBiometricAvailable() );
                // The line above first refreshes biometricEnabled from what the device reports.
                // The sheet is then set to state 3, so it shows current availability and not a
                // stale value.
                activity1.bottomSheetBehavior.setState( 3 );
                return;
            case 3 :
                Activity activity2 = this.activity;
                int i3 = HomeActivity.INITIAL_TAB;
                Objects.requireNonNull( activity2 );
                activity2.startActivity( new Intent( activity2 , NotificationsActivity.class ) );
                return;
            case 4 :
                Activity activity3 = this.activity;
                int i4 = HomeActivity.INITIAL_TAB;
                Objects.requireNonNull( activity3 );
                activity3.startActivity( new Intent( activity3 , LocationsActivity.class ) );
                return;
            case 5 :
                Activity activity4 = this.activity;
                int i5 = HomeActivity.INITIAL_TAB;
                Objects.requireNonNull( activity4 );
                activity4.startActivity( new Intent( activity4 , QrPaymentActivity.class ) );
                return;
            case 6 :
                Activity activity5 = this.activity;
                int i6 = HomeActivity.INITIAL_TAB;
                Objects.requireNonNull( activity5 );
                activity5.startActivity( new Intent( activity5 , PrivacyPolicyActivity.class ) );
                return;
            case 7 :
                HomeActivity activity6 = this.activity;
                int i7 = HomeActivity.INITIAL_TAB;
                activity6.showAlertDialog( activity6.getString( R.string.logout_title ) , activity6.getString( R.string.logout_confirmation ) , 1 );
                return;
            case 8 :
                // Sets the same bottom sheet that kind 2 moves to state 3 to state 5 instead.
                this.activity.bottomSheetBehavior.setState( 5 );
                return;
            case 9 :
                HomeActivity activity7 = this.activity;
                int i8 = HomeActivity.INITIAL_TAB;
                Objects.requireNonNull( activity7 );
                Dialog dialog = new Dialog( activity7 );
                // The window is styled only when the dialog returns one.
                if ( dialog.getWindow() != null ) {
                    dialog.getWindow().setBackgroundDrawableResource( android.R.color.transparent );
                    // 8192 is passed as both the value and the mask. As a result, only that one
                    // bit is turned on and every other window flag keeps its state.
                    dialog.getWindow().setFlags( 8192 , 8192 );
                }
                // Inflated without a parent and then set as the dialog's whole content view.
                RadioFormBinding radioFormBinding = DataBindingUtil.inflate( LayoutInflater.from( activity7 ) , R.layout.dialog_language , null , false );
                dialog.setContentView( radioFormBinding.getRoot() );
                // Falls back to ar when no lang preference has been saved, which preselects option
                // one.
                String language = activity7.getSharedPreferences( "PREF_DEFAULT" , 0 ).getString( "lang" , "ar" );
                // The comparison ignores case, so a stored AR also selects option one. Any other
                // stored value selects option two.
                if ( language.equalsIgnoreCase( "ar" ) ) {
                    radioFormBinding.optionGroup.check( radioFormBinding.optionOne.getId() );
                } else {
                    radioFormBinding.optionGroup.check( radioFormBinding.optionTwo.getId() );
                }
                dialog.show();
                // The language the dialog opened with is captured here. The confirm listener
                // compares it with the new choice to tell whether anything changed.
                radioFormBinding.submitButton.setOnClickListener( new LanguageConfirmClickListener( activity7 , dialog , radioFormBinding , language ) );
                radioFormBinding.cancelButton.setOnClickListener( new DialogActionListener( activity7 , dialog ) );
                return;
            default :
                Activity context0 = this.activity;
                int i9 = HomeActivity.INITIAL_TAB;
                Objects.requireNonNull( context0 );
                Intent intent0 = new Intent( context0 , SettingsActivity.class );
                intent0.putExtra( "navigation_type" , 1 );
                context0.startActivity( intent0 );
        }
    }

    /**
     * kind selects the branch. homeActivity is the screen that every branch acts on.
     */
    public HomeMenuClickListener(HomeActivity homeActivity , int i) {
        this.kind = i;
        this.activity = homeActivity;
    }
}
