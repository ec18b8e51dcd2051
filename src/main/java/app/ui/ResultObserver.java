/*
 * Observes Resource results for the home activity. Kind 0 follows a language change request, and
 * any other kind follows a notification update. Both branches read the status through
 * ResourceStatus.ordinal. Ordinal 0 takes the success path and ordinal 1 shows the resource
 * message as a toast. Kind 0 also shows the loading indicator on ordinal 2.
 */
package app.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.selnenia.albaraka.ui.home.HomeActivity;

import app.api.Resource;
import app.auth.BaseActivity;
import app.viewmodel.ServicesViewModel;
import app.status.ResourceStatus;

import java.util.Objects;

public final class ResultObserver implements Observer {
    public final int       kind;
    public final HomeActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch ( this.kind ) {
            case 0 :
                HomeActivity activity = this.activity;
                Resource mainResource = (Resource) obj;
                int i0 = HomeActivity.INITIAL_TAB;
                Objects.requireNonNull( activity );
                // On ordinal 0 the chosen language and a go_to_home flag are saved. The app is
                // then restarted from its launch intent in a cleared task.
                switch ( ResourceStatus.ordinal( mainResource.status ) ) {
                    case 0 :
                        activity.dismissLoading();
                        String language = (((ServicesViewModel) activity.viewModel).language);
                        // The language was written to the view model earlier by
                        // LanguageConfirmClickListener.
                        activity.getSharedPreferences( "PREF_DEFAULT" , 0 ).edit().putString( "lang" , language ).apply();
                        Intent launchIntent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage( activity.getBaseContext().getPackageName() );
                        // NEW_TASK combined with CLEAR_TASK removes the task's existing activities
                        // before the launch activity starts.
                        launchIntent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                        activity.getSharedPreferences( "PREF_DEFAULT" , 0 ).edit().putBoolean( "go_to_home" , true ).apply();
                        activity.startActivity( launchIntent );
                        return;
                    case 1 :
                        activity.dismissLoading();
                        activity.showToast( mainResource.message );
                        return;
                    case 2 :
                        activity.showLoading();
                    // Ordinal 2 falls through to the empty default after showing loading. Any
                    // other ordinal does nothing.
                    default :
                }
                return;
            default :
                BaseActivity baseActivity = this.activity;
                Resource result = (Resource) obj;
                int i = HomeActivity.INITIAL_TAB;
                Objects.requireNonNull( baseActivity );
                // Ordinal 0 lowers the notification count by one and ordinal 1 shows the message
                // as a toast. Any other ordinal is ignored.
                int n = ResourceStatus.ordinal( result.status );
                if ( n != 0 ) {
                    if ( n == 1 ) {
                        baseActivity.showToast( result.message );
                    }
                } else {
                    androidx.databinding.ObservableField<Integer> pending = ServicesViewModel.notificationCount;
                    // notificationCount is a static field on ServicesViewModel, not a per-instance
                    // one. A count of 3 becomes 2 here.
                    pending.set( pending.get().intValue() - 1 );
                }
                return;
        }
    }

    public ResultObserver(HomeActivity homeActivity , int i) {
        this.kind = i;
        this.activity = homeActivity;
    }
}
