/*
 * Drives the signed-in home screen: the account, transaction and quick-service lists report clicks
 * back to it, and each click opens a matching activity. Quick services live in the view model's
 * quickServices LiveData, which the fragment observes and also overwrites with a list read from an
 * activity result. While the view exists, a HomeFragmentCallback tagged 0 is subscribed to
 * TransferCompletedEvent on the app event bus. Other HomeFragmentCallback instances, tagged 1, 2
 * and 3, handle config results, pull-to-refresh and quick-service updates.
 */
package com.selnenia.albaraka.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import api.request.GetConfigRequest
import app.auth.BaseFragment
import com.selnenia.albaraka.R
import com.selnenia.albaraka.ui.atmCard.AtmCardsActivity
import com.selnenia.albaraka.ui.transactions.TransactionDetailsActivity
import com.selnenia.albaraka.ui.transactions.TransactionsActivity
import com.selnenia.albaraka.ui.transfer.accountsTransfer.TransferActivity
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SYGSActivity
import com.selnenia.albaraka.ui.transfer.adsl.ADSLActivity
import com.selnenia.albaraka.ui.transfer.alphaCapital.AlphaPaymentActivity
import com.selnenia.albaraka.ui.transfer.bills.BillsActivity
import com.selnenia.albaraka.ui.transfer.hf.HFActivity
import com.selnenia.albaraka.ui.transfer.payment.education.schools.SchoolsPaymentActivity
import com.selnenia.albaraka.ui.transfer.payment.education.universities.UniversitiesPaymentActivity
import com.selnenia.albaraka.ui.transfer.payment.mobile.MobilePaymentActivity
import com.selnenia.albaraka.ui.transfer.payment.restaurants.RestaurantsPaymentActivity
import com.selnenia.albaraka.ui.transfer.sadaka.SadakaActivity
import com.selnenia.albaraka.ui.transfer.zakat.ZakatActivity
import app.databinding.HomeBinding
import bus.AppEventBus
import bus.EventSubscriber
import events.TransferCompletedEvent
import app.ui.AccountAdapter
import app.ui.FragmentServicesClickListener
import app.ui.HomeFragmentCallback
import app.ui.QuickServiceAdapter
import app.ui.TransactionAdapter
import app.ui.ViewTouchListener
import app.model.Account
import app.model.AccountDetailsModel
import app.model.QuickService
import app.viewmodel.ServicesViewModel

class HomeFragment : BaseFragment<HomeBinding, ServicesViewModel>(),
    AccountAdapter.OnItemClickListener, TransactionAdapter.OnTransactionClickListener,
    QuickServiceAdapter.OnServiceClickListener {

    companion object {
        /**
         * Request code that onActivityResult checks before it reads a reordered quick-service list
         * from the returned data.
         */
        private const val SERVICE_ACTIVITY_RESULT = 111
        const val INITIAL_VALUE = 0
    }

    override fun initViews() {
        binding.pager.setOnTouchListener(ViewTouchListener(this))
        // One callback class fills several roles here, told apart by the integer passed with this
        // fragment: 2 is used for pull-to-refresh.
        binding.refreshLayout.setOnRefreshListener(HomeFragmentCallback(this, 2))
        binding.firstList.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        )

        // The amount, title and balance texts share FragmentServicesClickListener and differ only
        // by the indexes 0, 1 and 2.
        binding.amountText.setOnClickListener(FragmentServicesClickListener(this, 0))
        binding.titleText.setOnClickListener(FragmentServicesClickListener(this, 1))
        binding.balanceText.setOnClickListener(FragmentServicesClickListener(this, 2))

        // Observed with viewLifecycleOwner, so this observer is removed when the view is
        // destroyed, in step with the bus subscription that onDestroyView ends.
        viewModel.quickServices.observe(viewLifecycleOwner, HomeFragmentCallback(this, 3))
    }

    /**
     * Kept in a field so that the same instance registered in onViewCreated is the one
     * unregistered in onDestroyView.
     */
    val quickServicesObserver: EventSubscriber<TransferCompletedEvent> = HomeFragmentCallback(this, 0)

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // All three conditions must hold; a cancelled result, another request code or missing data
        // leaves the current list unchanged.
        if (requestCode == SERVICE_ACTIVITY_RESULT && resultCode == Activity.RESULT_OK && data != null) {
            // The extra is read untyped and cast to a nullable list. If extras or the key is
            // missing, the value is null, and that null is still pushed into quickServices for its
            // observers.
            val list = data.extras?.get("sorted_quick_services") as ArrayList<QuickService>?
            viewModel.quickServices.setValue(list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation and is paired with the unregister in onDestroyView.
        AppEventBus.instance.subscribe(TransferCompletedEvent::class.java, quickServicesObserver, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribing the same field instance that onViewCreated registered stops the callback
        // from receiving events after the view is gone.
        AppEventBus.instance.unsubscribe(quickServicesObserver)
    }

    override fun setupListeners() {
        // Config results are observed with the fragment itself as owner, not its view, and are
        // handled by the callback tagged 1.
        GetConfigRequest(viewModel.repository).results.observe(this, HomeFragmentCallback(this, 1))
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home
    }

    override fun getBindingVariableId(): Int {
        return 54
    }

    override fun getViewModelClass(): Class<ServicesViewModel> {
        return ServicesViewModel::class.java
    }

    override fun onItemClick(item: Account?) {
        val intent = Intent(requireContext(), TransactionsActivity::class.java)
        // A null item still starts TransactionsActivity, with a null accountNo extra.
        intent.putExtra("accountNo", item?.accountNumber)
        startActivity(intent)
    }

    override fun onTransactionClick(
        transaction: AccountDetailsModel,
        view: View
    ) {
        // Only the transaction id and branch code go to the details screen's intent factory.
        startActivity(
            TransactionDetailsActivity.newIntent(
                requireContext(),
                transaction.transactionId,
                transaction.branchCode
            )
        )
    }

    override fun onServiceClick(quickService: QuickService) {

        // Each service id maps to one target activity, and an id outside 1 to 13 matches no
        // branch, so nothing opens. Every branch sets the navigator's intent inside apply and then
        // calls navigate on that same navigator.
        when (quickService.id) {
            1 -> getNavigator().apply {
                intent =
                    Intent(
                        requireContext(),
                        TransferActivity::class.java
                    ).apply {
                        // Only the transfer screen gets extras: the view model's sygsActivated and
                        // hfActivated flags, stored under these exact key strings.
                        putExtra(
                            "EXTRA_SYGS_ACTIVATED",
                            viewModel.sygsActivated
                        )
                        putExtra(
                            "EXTRA_HF_ACTIVATED",
                            viewModel.hfActivated
                        )
                    }
            }.navigate()

            2 -> getNavigator().apply {
                intent =
                    Intent(
                        requireContext(),
                        ZakatActivity::class.java
                    )
            }.navigate()
            3 -> getNavigator().apply {
                intent =
                    Intent(
                        requireContext(),
                        SadakaActivity::class.java
                    )
            }.navigate()
            4 -> getNavigator().apply {
                intent = Intent(
                    requireContext(),
                    UniversitiesPaymentActivity::class.java
                )
            }.navigate()
            5 -> getNavigator().apply {
                intent =
                    Intent(
                        requireContext(),
                        SchoolsPaymentActivity::class.java
                    )
            }.navigate()
            6 -> getNavigator().apply {
                intent =
                    Intent(
                        requireContext(),
                        MobilePaymentActivity::class.java
                    )
            }.navigate()
            7 -> getNavigator().apply {
                intent =
                    Intent(requireContext(), ADSLActivity::class.java)
            }.navigate()
            8 -> getNavigator().apply {
                intent = Intent(
                    requireContext(),
                    RestaurantsPaymentActivity::class.java
                )
            }.navigate()
            9 -> getNavigator().apply {
                intent =
                    Intent(requireContext(), BillsActivity::class.java)
            }.navigate()
            10 -> getNavigator().apply {
                intent = Intent(
                    requireContext(),
                    AlphaPaymentActivity::class.java
                )
            }.navigate()
            // Ids 11 to 13 follow the same pattern, each written on one line.
            11 -> getNavigator().apply { intent = Intent(requireContext(), AtmCardsActivity::class.java) }.navigate()
            12 -> getNavigator().apply { intent = Intent(requireContext(), SYGSActivity::class.java) }.navigate()
            13 -> getNavigator().apply { intent = Intent(requireContext(), HFActivity::class.java) }.navigate()
        }
    }
}
