/*
 * Shows accounts in a swipe-to-refresh list and opens an options popup for each tapped row. A
 * single AccountsObserver held as a field listens on the app event bus for completed transfers. It
 * is subscribed when the view is created and unsubscribed when the view is destroyed, so each view
 * lifetime registers it exactly once. Separate AccountsObserver instances, built with different
 * mode numbers, handle pull-to-refresh and the results of the config request.
 */
package com.selnenia.albaraka.ui.account

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu

import com.selnenia.albaraka.R

import accounts.AccountsAdapter
import app.accounts.AccountsObserver
import app.accounts.PopupMenuItemListener
import app.databinding.RefreshListBinding
import app.model.Account
import bus.EventSubscriber
import bus.AppEventBus
import events.TransferCompletedEvent

import app.auth.BaseFragment

import app.viewmodel.AccountViewModel

class AccountsFragment : BaseFragment<RefreshListBinding, AccountViewModel>(), AccountsAdapter.Listener {
    @JvmField val accountsAdapter = AccountsAdapter()
    /**
     * This same instance is passed to both subscribe and unsubscribe, so it must stay a field; a
     * new instance could not be removed.
     */
    private val eventObserver: EventSubscriber<*> = AccountsObserver(this, 1)

    override fun getViewModelClass(): Class<AccountViewModel> {
        return AccountViewModel::class.java
    }

    override fun getBindingVariableId(): Int {
        return 54
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_accounts
    }

    override fun initViews() {
        accountsAdapter.listener = this
        binding.recyclerView.adapter = accountsAdapter
        binding.swipeRefresh.setOnRefreshListener(AccountsObserver(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppEventBus.instance.unsubscribe(eventObserver)
    }

    override fun onItemClick(item: Account?, view: View) {
        val popup = PopupMenu(view.context, view)
        popup.inflate(R.menu.menu_account_options)
        // If setForceShowIcon is missing at runtime, the error is caught and the popup shows
        // without forced icons.
        try {
            // menu icons can only be forced visible from API 29 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popup.setForceShowIcon(true)
            }
        } catch (e: NoSuchMethodError) {
        }
        // The listener receives the tapped account, which may be null because the parameter type
        // allows it.
        popup.setOnMenuItemClickListener(PopupMenuItemListener(this, item))
        popup.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppEventBus.instance.subscribe(TransferCompletedEvent::class.java, eventObserver, true)
    }

    override fun setupListeners() {

        // Each call starts a new request and adds a new observer, tied to this fragment's
        // lifecycle.
        api.request.GetConfigRequest(viewModel.repository).results.observe(this, AccountsObserver(this, 2))

    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
