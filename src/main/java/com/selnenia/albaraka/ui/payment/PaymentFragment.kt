/*
 * Lists the quick payment services and routes a tapped service to its screen. setupListeners
 * observes the liveData of an ItemListRequest built from the view model's serviceFactory with a
 * PaymentObserver given 1, and initViews makes a PaymentObserver given 0 the swipe-to-refresh
 * listener. Both list loading and pull-to-refresh therefore go through PaymentObserver with this
 * fragment. onPaymentClick maps the service id to an activity and starts it through the navigator
 * that getNavigator returns.
 */
package com.selnenia.albaraka.ui.payment

import android.content.Intent
import app.auth.BaseFragment
import com.selnenia.albaraka.R
import com.selnenia.albaraka.ui.atmCard.AtmCardsActivity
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
import app.databinding.RecyclerRefreshBinding
import app.model.QuickService
import app.payment.PaymentAdapter
import app.payment.PaymentObserver
import api.request.ItemListRequest
import app.viewmodel.ServicesViewModel

class PaymentFragment : BaseFragment<RecyclerRefreshBinding, ServicesViewModel>(), PaymentAdapter.PaymentClickListener {

    override fun getBindingVariableId(): Int = 54

    override fun getLayoutRes(): Int = R.layout.fragment_payment

    override fun getViewModelClass(): Class<ServicesViewModel> = ServicesViewModel::class.java

    override fun initViews() {
        // Only the second argument differs from the observer in setupListeners, so that number is
        // all that tells the two uses apart inside PaymentObserver.
        binding.swipeRefresh.setOnRefreshListener(PaymentObserver(this, 0))
    }

    override fun setupListeners() {
        // Passing this fragment as the owner ties the subscription to the fragment's lifecycle.
        ItemListRequest(viewModel.serviceFactory).liveData.observe(this, PaymentObserver(this, 1))
    }

    /**
     * Each branch assigns the navigator's intent inside apply and only then calls navigate, so the
     * intent is set before navigation starts. Ids outside 1 to 13 match no branch: for example, id
     * 14 opens nothing and raises no error.
     */
    override fun onPaymentClick(service: QuickService) {
        when (service.id) {
            // Id 1 is the only branch that adds extras. It passes the view model's sygsActivated
            // and hfActivated values under EXTRA_SYGS_ACTIVATED and EXTRA_HF_ACTIVATED, so
            // TransferActivity receives them.
            1 -> {
                navigator().apply {
                    intent = Intent(requireContext(), TransferActivity::class.java).putExtra("EXTRA_SYGS_ACTIVATED", viewModel.sygsActivated).putExtra("EXTRA_HF_ACTIVATED", viewModel.hfActivated)
                }.navigate()
            }
            2 -> {
                navigator().apply {
                    intent = Intent(requireContext(), ZakatActivity::class.java)
                }.navigate()
            }
            3 -> {
                navigator().apply {
                    intent = Intent(requireContext(), SadakaActivity::class.java)
                }.navigate()
            }
            4 -> {
                navigator().apply {
                    intent = Intent(requireContext(), UniversitiesPaymentActivity::class.java)
                }.navigate()
            }
            5 -> {
                navigator().apply {
                    intent = Intent(requireContext(), SchoolsPaymentActivity::class.java)
                }.navigate()
            }
            6 -> {
                navigator().apply {
                    intent = Intent(requireContext(), MobilePaymentActivity::class.java)
                }.navigate()
            }
            7 -> {
                navigator().apply {
                    intent = Intent(requireContext(), ADSLActivity::class.java)
                }.navigate()
            }
            8 -> {
                navigator().apply {
                    intent = Intent(requireContext(), RestaurantsPaymentActivity::class.java)
                }.navigate()
            }

            9 -> {
                navigator().apply {
                    intent = Intent(requireContext(), BillsActivity::class.java)
                }.navigate()
            }
            10 -> {
                navigator().apply {
                    intent = Intent(requireContext(), AlphaPaymentActivity::class.java)
                }.navigate()
            }
            11 -> {
                navigator().apply {
                    intent = Intent(requireContext(), AtmCardsActivity::class.java)
                }.navigate()
            }
            // Ids 12 and 13 open SYGSActivity and HFActivity directly, without the activation
            // flags that id 1 sends to TransferActivity.
            12 -> {
                navigator().apply {
                    intent = Intent(requireContext(), SYGSActivity::class.java)
                }.navigate()
            }
            13 -> {
                navigator().apply {
                    intent = Intent(requireContext(), HFActivity::class.java)
                }.navigate()
            }
        }
    }

    /**
     * Every branch calls this afresh, so each click works on whatever getNavigator returns at that
     * moment.
     */
    private fun navigator() = getNavigator()

    companion object {
        internal const val DEFAULT_FLAG = 0
    }
}
