/*
 * Routes clicks on the guest home screen by kind. Kinds 0, 1, 3, 4 and 5 each open one screen:
 * locations, services, complaints, about and calculator. Kind 2 opens the URI held in
 * EncodedStrings.encodedThird through an implicit view intent. Every other kind finishes the host
 * activity. The fragment supplies the context for the explicit intents and the activity to close.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selnenia.albaraka.ui.about.AboutActivity;
import com.selnenia.albaraka.ui.calculator.CalculatorActivity;
import com.selnenia.albaraka.ui.complaints.ComplaintActivity;
import com.selnenia.albaraka.ui.home.GuestHomeFragment;
import com.selnenia.albaraka.ui.locations.LocationsActivity;
import com.selnenia.albaraka.ui.products.ServicesActivity;

import ui.input.EncodedStrings;
import kotlin.jvm.internal.Intrinsics;

public final class QuickActionClickListener implements View.OnClickListener {
    /**
     * Values below 0 or above 5 fall to the default branch, which closes the screen.
     */
    public final int           kind;
    public final GuestHomeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch ( this.kind ) {
            case 0 :
                Fragment fragment1 = this.fragment;
                int i0 = GuestHomeFragment.INITIAL_VALUE;
                // Throws a NullPointerException naming this$0 if the listener was built with a
                // null fragment. Every branch repeats this check.
                Intrinsics.checkNotNullParameter( fragment1 , "this$0" );
                fragment1.startActivity( new Intent( fragment1.requireContext() , LocationsActivity.class ) );
                return;
            case 1 :
                Fragment fragment12 = this.fragment;
                int i1 = GuestHomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( fragment12 , "this$0" );
                fragment12.startActivity( new Intent( fragment12.requireContext() , ServicesActivity.class ) );
                return;
            case 2 :
                Fragment fragment13 = this.fragment;
                int i2 = GuestHomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( fragment13 , "this$0" );
                // An implicit ACTION_VIEW intent leaves the choice of app to the system. If no
                // installed app can handle the URI, startActivity throws
                // ActivityNotFoundException.
                fragment13.startActivity( new Intent( "android.intent.action.VIEW" , Uri.parse( EncodedStrings.encodedThird ) ) );
                return;
            case 3 :
                Fragment fragment14 = this.fragment;
                int i3 = GuestHomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( fragment14 , "this$0" );
                fragment14.startActivity( new Intent( fragment14.requireContext() , ComplaintActivity.class ) );
                return;
            case 4 :
                Fragment fragment15 = this.fragment;
                int i4 = GuestHomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( fragment15 , "this$0" );
                fragment15.startActivity( new Intent( fragment15.requireContext() , AboutActivity.class ) );
                return;
            case 5 :
                Fragment fragment16 = this.fragment;
                int i5 = GuestHomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( fragment16 , "this$0" );
                fragment16.startActivity( new Intent( fragment16.requireContext() , CalculatorActivity.class ) );
                return;
            default :
                Fragment fragment17 = this.fragment;
                int i6 = GuestHomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( fragment17 , "this$0" );
                // getActivity returns null once the fragment is detached. In that case finishing
                // is skipped instead of failing.
                Activity activity = fragment17.getActivity();
                if ( activity != null ) {
                    activity.finish();
                }
        }
    }

    /**
     * kind picks the action. fragment provides both the context and the host activity.
     */
    public QuickActionClickListener(GuestHomeFragment fragment , int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
