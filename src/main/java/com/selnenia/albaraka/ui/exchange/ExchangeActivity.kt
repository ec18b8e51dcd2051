/*
 * Shows exchange rates in a searchable list and narrows the adapter's items as the user types.
 * When listeners are set up, it hides the icon view and sends the results of a config call on the
 * view model's repository to a callback dispatcher. Each change of the query text is matched
 * against the rates the view model holds in exchangeRates. The home button closes the screen, and
 * the layout, binding variable and DateModel view model go to the base activity through its
 * overrides.
 */
package com.selnenia.albaraka.ui.exchange

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import api.request.ConfigCall
import app.auth.BaseActivity
import app.callbacks.CallbackDispatcher
import app.ui.clicks.ClickDispatcher
import com.selnenia.albaraka.R
import app.databinding.SearchListBinding
import exchange.ExchangeRateAdapter
import app.model.ExchangeRate
import app.viewmodel.DateModel

class ExchangeActivity : BaseActivity<SearchListBinding, DateModel>() {

    override fun initData() {
    }

    override fun setupListeners() {
        binding.iconView.visibility = View.GONE
        ConfigCall(viewModel.repository).results.observe(this, CallbackDispatcher(this))
    }

    override fun initViews() {

        setupToolbar(binding.toolbar, getString(R.string.guest_rate))

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                // Nothing changes when the query is null or the view model has no rates yet, so
                // the list keeps whatever items it showed before.
                if (newText != null) {
                    // Matching is case sensitive on the trimmed query: typing "USD " keeps a rate
                    // named "USD" but drops "usd". A query of only spaces trims to nothing, and
                    // since every name contains the empty string, every rate is kept.
                    viewModel.exchangeRates?.let { list ->
                        // A rate without a currency name is matched as an empty name
                        val selectedList =
                            list.filter { (it.currency?.name ?: "").contains(newText.trim()) }
                        (binding.recyclerView.adapter as? ExchangeRateAdapter)?.apply {
                            // The filtered list replaces the adapter's items as a whole, and
                            // notifyDataSetChanged makes the RecyclerView rebind every row.
                            items = selectedList as MutableList<ExchangeRate>
                            this.notifyDataSetChanged()
                        }
                    }
                }
                // Returning false leaves default handling to the SearchView; submit adds nothing
                // of its own, so filtering happens only on text changes.
                return false
            }
        })

        binding.iconView.setOnClickListener(ClickDispatcher(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the activity, and super still runs for it as well as
        // for every other item.
        if (android.R.id.home == item.itemId) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_exchange
    }

    override fun getBindingVariableId(): Int {
        return 54
    }

    override fun getViewModelClass(): Class<DateModel> {
        return DateModel::class.java
    }

}
