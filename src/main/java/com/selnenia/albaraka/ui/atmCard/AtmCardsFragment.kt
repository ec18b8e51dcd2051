/*
 * Lists ATM cards with pull-to-refresh and per-card option menus, and loads card limits. The view
 * model comes from the activity's store, so the limits it holds are also read by AtmLimitsFragment
 * in the same activity. setupListeners loads cards only while the adapter is empty and loads
 * limits only while the view model has none. onCardsChanged clears the adapter before loading
 * again so the list is rebuilt from scratch.
 */
package com.selnenia.albaraka.ui.atmCard

import android.view.View
import android.widget.PopupMenu

import androidx.lifecycle.ViewModelStoreOwner

import com.selnenia.albaraka.R

import app.databinding.RecyclerRefreshLayoutBinding

import app.accounts.PopupMenuItemListener

import app.model.AccountItem

import atmcard.AdapterCall
import atmcard.BaseRecyclerFragment
import app.ui.callbacks.CardsRefreshObserver

import app.viewmodel.AtmCardsViewModel

class AtmCardsFragment : BaseRecyclerFragment<RecyclerRefreshLayoutBinding>(),
    AdapterCall.Listener {
    @JvmField
    val adapterCall = AdapterCall()
    /**
     * Scoping to the activity lets the loaded limits survive this fragment and be shared with
     * other fragments of the same activity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelClass(): Class<AtmCardsViewModel> {
        return AtmCardsViewModel::class.java
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_atm_cards
    }

    override fun initViews() {
        adapterCall.listener = this
        binding.recyclerView.adapter = adapterCall
        binding.swipeRefresh.setOnRefreshListener(CardsRefreshObserver(this, 1))
    }

    /**
     * Without clear, the reloaded cards would be added to the rows already shown.
     */
    override fun onCardsChanged() {
        adapterCall.clear()
        loadCards()
    }

    fun loadCards() {

        api.request.LoadListRequest(viewModel.api).results.observe(this, CardsRefreshObserver(this, 2))
    }

    fun loadLimits() {


        api.request.GetProfileRequest(viewModel.api).results.observe(this, CardsRefreshObserver(this, 0))
    }

    override fun onItemClick(item: AccountItem?, view: View) {
        val popup = PopupMenu(view.context, view)
        popup.inflate(R.menu.menu_atm_options)
        // A null item throws here. An active card gets the opposition title, while an inactive one
        // gets the withdrawal title.
        if (item!!.isActive) {
            popup.menu.findItem(R.id.option_status).title =
                getString(R.string.card_opposition)
        } else {
            popup.menu.findItem(R.id.option_status).title =
                getString(R.string.card_opposition_withdrawal)
        }
        popup.setOnMenuItemClickListener(PopupMenuItemListener(this, item))
        popup.show()
    }

    /**
     * The adapter is a field, so it keeps its rows when the view is rebuilt, and the cards are not
     * fetched again in that case.
     */
    override fun setupListeners() {
        binding.progressBar.visibility = View.GONE
        if (adapterCall.itemCount == 0) {
            loadCards()
        }
        if (viewModel.limits == null) {
            loadLimits()
        }
    }

    interface CardListListener {
        fun onCardsChanged()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
