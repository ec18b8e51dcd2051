/*
 * Reacts to dashboard load results for the accounts screen and to refresh triggers. One object
 * serves as a LiveData observer, a swipe-refresh listener and an event-bus subscriber. The two
 * trigger callbacks both rerun the fragment's setupListeners. onChanged turns each Resource into
 * UI state: it refills the fragment's accounts adapter and records on the shared AccountViewModel
 * whether quick services with id 12 and 13 are present. The account popup menu later passes those
 * flags to the transfer screen.
 */
package app.accounts;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnenia.albaraka.ui.account.AccountsFragment;

import app.api.Resource;
import app.model2.DashboardResponse;
import app.databinding.RefreshListBinding;
import bus.EventSubscriber;
import app.model.Account;
import app.model.QuickService;
import app.status.ResourceStatus;
import accounts.AccountsAdapter;
import app.viewmodel.AccountViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class AccountsObserver implements SwipeRefreshLayout.OnRefreshListener, EventSubscriber, Observer {
    public final AccountsFragment fragment;

    /**
     * The kind argument is not kept, so every instance behaves the same.
     */
    public AccountsObserver(AccountsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        AccountsFragment accountsFragment = (AccountsFragment) fragment;
        Resource resource = (Resource) value;
        int mode = AccountsFragment.DEFAULT_MODE;
        boolean activated = true;
        // Branches on the status ordinal: 0 fills the list, 1 reports the message, 2 shows the
        // spinner, and any other ordinal does nothing.
        switch (ResourceStatus.ordinal(resource.status)) {
            case 0: {
                ((RefreshListBinding) accountsFragment.binding).progressBar.setVisibility(8);
                ((RefreshListBinding) accountsFragment.binding).swipeRefresh.setRefreshing(false);
                // The list is cleared and notified before the null checks, so a response without
                // accounts leaves an empty list rather than stale rows.
                AccountsAdapter adapter = accountsFragment.accountsAdapter;
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                DashboardResponse dashboard = (DashboardResponse) resource.data;
                ArrayList<Account> accounts = dashboard == null ? null : dashboard.getAccounts();
                if (accounts != null) {
                    AccountsAdapter adapter2 = accountsFragment.accountsAdapter;
                    Objects.requireNonNull(adapter2);
                    adapter2.items.addAll(accounts);
                    adapter2.notifyDataSetChanged();
                }
                // The flags are updated only when a quick-service list exists; a null dashboard or
                // list keeps the previous values in the view model.
                if ((((DashboardResponse) resource.data) == null ? null : ((DashboardResponse) resource.data).getQuickServices()) != null) {
                    AccountViewModel viewModel = accountsFragment.viewModel;
                    Iterator<?> it = ((DashboardResponse) resource.data).getQuickServices().iterator();
                    // Linear search that reuses value as the match: it ends on the first quick
                    // service with id 12, or null if none matches. Example: ids 5 and 12 leave
                    // value on the id-12 item, so sygsActivated becomes true.
                    while (true) {
                        if (!it.hasNext()) {
                            value = null;
                            break;
                        }
                        value = it.next();
                        if (((QuickService) value).getId() == 12) {
                            break;
                        }
                    }
                    // activated starts true and is cleared only when no service matched.
                    if (value == null) {
                        activated = false;
                    }
                    viewModel.sygsActivated = activated;
                }
                if ((((DashboardResponse) resource.data) == null ? null : ((DashboardResponse) resource.data).getQuickServices()) != null) {
                    AccountViewModel viewModel2 = accountsFragment.viewModel;
                    Iterator<QuickService> it2 = ((DashboardResponse) resource.data).getQuickServices().iterator();
                    // Same search for id 13; its result goes straight into hfActivated.
                    while (true) {
                        if (!it2.hasNext()) {
                            value = null;
                            break;
                        }
                        value = it2.next();
                        if (((QuickService) value).getId() == 13) {
                            break;
                        }
                    }
                    viewModel2.hfActivated = value != null ? true : false;
                    return;
                }
                return;
            }
            // Stops both the centre progress bar and the pull-to-refresh spinner, then shows the
            // resource's message.
            case 1: {
                ((RefreshListBinding) accountsFragment.binding).progressBar.setVisibility(8);
                ((RefreshListBinding) accountsFragment.binding).swipeRefresh.setRefreshing(false);
                accountsFragment.showToast(resource.message);
                return;
            }
            case 2: {
                // The centre progress bar appears only when pull-to-refresh is not already
                // spinning, so a swipe reload shows a single indicator.
                if (!((RefreshListBinding) accountsFragment.binding).swipeRefresh.isRefreshing()) {
                    ((RefreshListBinding) accountsFragment.binding).progressBar.setVisibility(0);
                    return;
                }
                return;
            }
            default:
        }
    }

    /**
     * Event-bus callback; it reloads the same way as a pull-to-refresh.
     */
    @Override
    public final void accept(Object value) {
        int mode = AccountsFragment.DEFAULT_MODE;
        fragment.setupListeners();
    }

    @Override
    public final void onRefresh() {
        AccountsFragment accountsFragment = fragment;
        int mode = AccountsFragment.DEFAULT_MODE;
        accountsFragment.setupListeners();
    }
}
