/*
 * Observes request results for the ATM cards screen and handles swipe-to-refresh. Kind 0 watches
 * the fee limits request and stores its data in the view model. Any other kind watches the card
 * list and drives the progress bar, the swipe indicator and the adapter contents. ResourceStatus
 * turns each result's status into a code: on code 0 the data is taken, on code 1 the message is
 * shown as a toast, and the card list also treats code 2 as loading. onRefresh empties the list
 * and the cached fee limits, then calls the fragment's setupListeners again.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnenia.albaraka.ui.atmCard.AtmCardsFragment;

import app.api.Resource;
import app.auth.BaseFragment;
import app.model2.FeeLimitsResponse;

import app.databinding.RecyclerRefreshLayoutBinding;

import java.util.ArrayList;

import atmcard.AdapterCall;

import app.status.ResourceStatus;
import app.viewmodel.AtmCardsViewModel;

public final class CardsRefreshObserver implements Observer, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final AtmCardsFragment fragment;


    public CardsRefreshObserver(AtmCardsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                BaseFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                int i = AtmCardsFragment.DEFAULT_MODE;
                int statusCode = ResourceStatus.toStatusCode(resource.status);
                // Kind 0 ignores every code other than 0 and 1, so it shows no loading state for
                // the fee limits.
                if (statusCode != 0) {
                    if (statusCode == 1) {
                        fragment.showToast(resource.message);
                        return;
                    }
                    return;
                }
                ((AtmCardsViewModel) fragment.viewModel).feeLimits = (FeeLimitsResponse) resource.data;
                return;
            }
            default: {
                AtmCardsFragment fragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                int i2 = AtmCardsFragment.DEFAULT_MODE;
                int statusCode2 = ResourceStatus.toStatusCode(resource2.status);
                if (statusCode2 == 0) {
                    ((RecyclerRefreshLayoutBinding) fragment2.binding).progressBar.setVisibility(View.GONE);
                    ((RecyclerRefreshLayoutBinding) fragment2.binding).swipeRefresh.setRefreshing(false);
                    // The adapter is cleared before adding, so each code-0 result replaces the
                    // list instead of appending to it. A null list leaves the list empty.
                    fragment2.adapterCall.clear();
                    ArrayList cards = (ArrayList) resource2.data;
                    if (cards != null) {
                        AdapterCall adapter = fragment2.adapterCall;
                        adapter.items.addAll(cards);
                        adapter.notifyDataSetChanged();
                    }
                } else if (statusCode2 != 1) {
                    if (statusCode2 == 2) {
                        RecyclerRefreshLayoutBinding binding = (RecyclerRefreshLayoutBinding) fragment2.binding;
                        // No progress bar while the swipe indicator is already showing
                        if (binding.swipeRefresh.isRefreshing()) {
                            return;
                        }
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    ((RecyclerRefreshLayoutBinding) fragment2.binding).progressBar.setVisibility(View.GONE);
                    ((RecyclerRefreshLayoutBinding) fragment2.binding).swipeRefresh.setRefreshing(false);
                    fragment2.showToast(resource2.message);

                }
            }
        }
    }

    @Override
    public void onRefresh() {
        AtmCardsFragment fragment = this.fragment;
        int i = AtmCardsFragment.DEFAULT_MODE;
        fragment.adapterCall.clear();
        ((AtmCardsViewModel) fragment.viewModel).feeLimits = null;
        fragment.setupListeners();

    }
}
