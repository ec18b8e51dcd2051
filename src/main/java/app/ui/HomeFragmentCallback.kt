/*
 * Routes the home screen's data and refresh signals into its view binding, with one instance per
 * data source chosen by the type number. Type 1 handles the dashboard resource, type 3 a plain
 * list of quick services, and any other type a resource holding account-detail items. On success
 * it installs fresh adapters whose click listener is the fragment. On error it stops the refresh
 * spinner and shows the message. A completed transfer event and a pull-to-refresh both call the
 * fragment's setupListeners.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.api.Resource
import app.status.ResourceStatus
import app.databinding.HomeFragmentBinding
import events.TransferCompletedEvent
import bus.EventSubscriber
import app.model.AccountDetailsModel
import app.model2.DashboardResponse
import app.model.QuickService
import ui.input.ZoomOutPageTransformer
import com.selnenia.albaraka.ui.home.HomeFragment
import com.google.android.material.tabs.TabLayoutMediator

class HomeFragmentCallback(private val fragment: HomeFragment, private val type: Int) :
    EventSubscriber<TransferCompletedEvent>, Observer<Any?>, OnRefreshListener {
    override fun accept(event: TransferCompletedEvent) {
        fragment.setupListeners()
    }

    /**
     * The cast of data depends on type, so an instance should only observe the source that matches
     * its type; a payload of another class throws ClassCastException at the cast.
     */
    override fun onChanged(data: Any?) {
        val binder = fragment.binding as HomeFragmentBinding
        when (type) {
            1 -> {
                val dashboard = data as Resource<DashboardResponse>
                when (dashboard.status) {
                    ResourceStatus.ERROR -> {
                        binder.refreshLayout.setRefreshing(false)
                        binder.topBar.visibility = View.GONE
                        fragment.showToast(dashboard.message)
                    }

                    ResourceStatus.SUCCESS -> {
                        binder.refreshLayout.setRefreshing(false)
                        binder.topBar.visibility = View.GONE
                        binder.contentLayout.visibility = View.VISIBLE
                        // When the dashboard has no quick services, null is published as-is.
                        fragment.viewModel.quickServicesLiveData
                            .setValue(dashboard.data?.quickServices)

                        // Each flag is only updated when a list exists; otherwise it keeps its
                        // previous value. Example: services with ids 5 and 12 set hasService12 to
                        // true and hasService13 to false.
                        if (dashboard.data?.quickServices != null) {
                            fragment.viewModel.hasService12 =
                                dashboard.data!!.quickServices!!
                                    .firstOrNull { quick -> quick.id == 12 } != null
                        }

                        if (dashboard.data?.quickServices != null) {
                            fragment.viewModel.hasService13 =
                                dashboard.data!!.quickServices!!
                                    .firstOrNull { quick -> quick.id == 13 } != null
                        }

                        if (dashboard.data?.accounts != null) {
                            if (dashboard.data!!.accounts!!.size == 1) {
                                // Padding values are pixels: one account gets 16 on each side,
                                // while two or more get 100 on each side, which narrows each page.
                                binder.pager.setPadding(16, 0, 16, 0)
                            } else {
                                binder.pager.setPadding(100, 0, 100, 0)
                            }
                            val adapter = AccountAdapter(dashboard.data!!.accounts!!)
                            adapter.listener = fragment
                            binder.pager.setOffscreenPageLimit(3)
                            binder.pager.setAdapter(adapter)
                            binder.pager.setPageTransformer(ZoomOutPageTransformer())
                            (binder.tabs.tag as? TabLayoutMediator)?.detach()
                            val mediator = TabLayoutMediator(binder.tabs, binder.pager) { _, _ -> }
                            mediator.attach()
                            binder.tabs.tag = mediator
                        }
                    }

                    ResourceStatus.LOADING -> {
                        // During a pull-to-refresh the spinner already shows progress, so content
                        // is hidden and the top bar shown only when no refresh is running.
                        if (!binder.refreshLayout.isRefreshing()) {
                            binder.contentLayout.visibility = View.INVISIBLE
                            binder.topBar.visibility = View.VISIBLE
                        }
                    }
                }
            }

            3 -> {
                val services = data as ArrayList<QuickService?>?
                var quickServiceAdapter: QuickServiceAdapter? = null
                // Only enabled services are kept, and a null element throws at the !! check. A
                // null list leaves the adapter null, which clears the second list.
                if (services != null) {
                    val items: ArrayList<QuickService?> = ArrayList()
                    for (`object` in services) {
                        if (`object`!!.enabled) {
                            items.add(`object`)
                        }
                    }
                    quickServiceAdapter = QuickServiceAdapter(items)
                    quickServiceAdapter.listener = fragment
                }

                binder.secondList.setAdapter(quickServiceAdapter)
            }

            else -> {
                val quickServices = data as Resource<ArrayList<AccountDetailsModel>>
                when (quickServices.status) {

                    ResourceStatus.ERROR -> {
                        binder.refreshLayout.setRefreshing(false)
                        binder.loader.visibility = View.GONE
                        fragment.showToast(quickServices.message)
                    }

                    ResourceStatus.SUCCESS -> {
                        binder.refreshLayout.setRefreshing(false)
                        binder.loader.visibility = View.GONE
                        binder.titleText.visibility = View.VISIBLE
                        binder.firstList.visibility = View.VISIBLE
                        // A null data list sets a null adapter, and the safe cast below then skips
                        // setting the listener.
                        binder.firstList.adapter = quickServices.data?.let { TransactionAdapter(it) }
                        (binder.firstList.adapter as TransactionAdapter?)?.listener = (fragment)
                    }

                    ResourceStatus.LOADING -> {
                        // The loader only appears when the swipe spinner is not already showing.
                        if (!binder.refreshLayout.isRefreshing()) {
                            binder.loader.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the swipe layout; it calls setupListeners, just as a completed transfer event
     * does.
     */
    override fun onRefresh() {
        fragment.setupListeners()
    }
}
