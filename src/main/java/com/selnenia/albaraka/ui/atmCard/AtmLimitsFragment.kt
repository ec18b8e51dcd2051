/*
 * Lists the card limits already held by the activity-scoped AtmCardsViewModel. No request is made
 * here, and the list is filled once when listeners are set up.
 */
package com.selnenia.albaraka.ui.atmCard

import androidx.lifecycle.ViewModelStoreOwner

import com.selnenia.albaraka.R

import app.callbacks.CallbackDispatcher
import app.databinding.RecyclerBinding

import atmcard.BaseRecyclerFragment
import atmcard.ItemSelectionAdapter

import app.viewmodel.AtmCardsViewModel

class AtmLimitsFragment : BaseRecyclerFragment<RecyclerBinding>() {

    private lateinit var itemSelectionAdapter: ItemSelectionAdapter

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
        return R.layout.fragment_atm_limits
    }

    override fun initViews() {
        itemSelectionAdapter = ItemSelectionAdapter(context, CallbackDispatcher(this))
        binding.recyclerView.adapter = itemSelectionAdapter
    }

    /**
     * If the limits have not loaded yet, the list stays empty, because nothing here observes them
     * or fills it later.
     */
    override fun setupListeners() {
        val data = viewModel.limits
        if (data != null) {
            itemSelectionAdapter.setItems(data.limits)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
