/*
 * Handles three click actions on the home fragment, chosen by the kind passed to the constructor.
 * Kind 0 toggles the recent-transactions list: a hidden list starts a fresh request, and a visible
 * list is collapsed. Kind 1 opens the transactions screen, and any other kind opens the
 * quick-services editor for a result. Every branch works through the one HomeFragment given at
 * construction, using its binding, view model or context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.home.HomeFragment;
import com.selnenia.albaraka.ui.quick_services.PersonalizeQuickServicesActivity;
import com.selnenia.albaraka.ui.transactions.TransactionsActivity;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.databinding.HomeBinding;
import app.model.AccountDetailsModel;
import api.request.GetRecentTransactionsRequest;
import api.request.ServiceClientFactory;
import app.viewmodel.ServicesViewModel;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.Objects;

public final class FragmentServicesClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Every value other than 0 and 1 falls to the default branch.
     */
    public final int       kind;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch ( this.kind ) {
            case 0 :
                HomeFragment fragment = this.fragment;
                int i0 = HomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( fragment , "this$0" );
                View firstList = ((HomeBinding) fragment.binding).firstList;
                Intrinsics.checkNotNullExpressionValue( firstList , "viewDataBinding.recyclerView" );
                // A visible list means this click collapses it. A hidden list means this click
                // reloads it before it is shown.
                boolean flag = firstList.getVisibility() == View.VISIBLE;
                if ( ! flag ) {
                    ServicesViewModel homeViewModel = fragment.viewModel;
                    Call<ApiResponse<ArrayList<AccountDetailsModel>>> call = homeViewModel.recentTransactionsCall;
                    // Cancels an earlier request that is still in flight before a new one starts,
                    // so the old call is not left running alongside the new one.
                    if ( call != null && ! call.isCanceled() ) {
                        homeViewModel.recentTransactionsCall.cancel();
                    }
                    ServiceClientFactory serviceClientFactory = homeViewModel.serviceClientFactory;
                    Objects.requireNonNull( serviceClientFactory );
                    ApiRequest getRecentTransactionsRequest = new GetRecentTransactionsRequest( serviceClientFactory );
                    // Keeps the new call on the view model so that the next toggle can find it and
                    // cancel it.
                    homeViewModel.recentTransactionsCall = getRecentTransactionsRequest.call;
                    // Results are delivered to a HomeFragmentCallback built with kind 4. The
                    // observer is bound to the fragment's lifecycle.
                    getRecentTransactionsRequest.results.observe( fragment , new HomeFragmentCallback( fragment , 4 ) );
                    ((HomeBinding) fragment.binding).amountText.setCompoundDrawablesRelativeWithIntrinsicBounds( R.drawable.ic_transactions_list , 0 , R.drawable.ic_down_arrow , 0 );
                } else {
                    ((HomeBinding) fragment.binding).titleText.setVisibility( View.GONE );
                    ((HomeBinding) fragment.binding).firstList.setVisibility( View.GONE );
                    ((HomeBinding) fragment.binding).amountText.setCompoundDrawablesRelativeWithIntrinsicBounds( R.drawable.ic_transactions_list , 0 , R.drawable.ic_right_arrow , 0 );
                }
                return;
            case 1 :
                Fragment fragment2 = this.fragment;
                int i2 = HomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( fragment2 , "this$0" );
                // Starts the transactions screen with no extras.
                fragment2.startActivity( new Intent( fragment2.requireContext() , TransactionsActivity.class ) );
                return;
            default :
                HomeFragment fragment1 = this.fragment;
                int i3 = HomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( fragment1 , "this$0" );
                Intent intent = new Intent( fragment1.requireContext() , PersonalizeQuickServicesActivity.class );
                // Gives the editor the view model's current quick-services value under the key
                // quick_services.
                intent.putExtra( "quick_services" , ((ServicesViewModel) fragment1.viewModel).quickServices.getValue() );
                // Starts the editor for a result with request code 111. The fragment's result
                // callback receives that code with the reply.
                fragment1.startActivityForResult( intent , 111 );
        }
    }

    /**
     * kind chooses the action. fragment supplies the binding, view model and context that the
     * branches use.
     */
    public FragmentServicesClickListener(HomeFragment fragment , int i2) {
        this.kind = i2;
        this.fragment = fragment;
    }
}
