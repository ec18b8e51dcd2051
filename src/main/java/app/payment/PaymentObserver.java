/*
 * Observer and refresh listener for PaymentFragment. onChanged reacts to a service-list Resource
 * according to its status ordinal. Ordinal 0 hides the progress indicators, records in the
 * fragment's view model whether services with id 12 and id 13 are present, and installs a
 * PaymentAdapter with the fragment as its listener. Ordinal 1 hides the indicators and shows the
 * resource message as a toast. Ordinal 2 shows the progress bar unless a swipe refresh is already
 * spinning. onRefresh calls the fragment's setupListeners.
 */
package app.payment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.Resource;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.RecyclerRefreshBinding;
import app.model.QuickService;
import app.status.ResourceStatus;
import app.viewmodel.ServicesViewModel;

import com.selnenia.albaraka.ui.payment.PaymentFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaymentObserver implements SwipeRefreshLayout.OnRefreshListener, Observer {
    public final PaymentFragment fragment;

    public PaymentObserver(PaymentFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PaymentFragment paymentFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultFlag = PaymentFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNull(paymentFragment, "this$0");
        // Any ordinal other than 0, 1 or 2 leaves the views unchanged.
        int statusOrdinal = ResourceStatus.ordinal(resource.status);
        if (statusOrdinal != 0) {
            if (statusOrdinal != 1) {
                if (statusOrdinal == 2) {
                    RecyclerRefreshBinding binding = paymentFragment.binding;
                    // Keeps the progress bar from appearing on top of the swipe-refresh spinner; 0
                    // is View.VISIBLE.
                    if (!binding.swipeRefresh.isRefreshing()) {
                        binding.progressBar.setVisibility(0);
                    }
                }
                return;
            }
            // 8 is View.GONE.
            paymentFragment.binding.progressBar.setVisibility(8);
            paymentFragment.binding.swipeRefresh.setRefreshing(false);
            paymentFragment.showToast(resource.message);
            return;
        }
        paymentFragment.binding.progressBar.setVisibility(8);
        paymentFragment.binding.swipeRefresh.setRefreshing(false);
        RecyclerView recyclerView = paymentFragment.binding.recyclerView;
        // With null data the adapter is set to null, which empties the list.
        ArrayList arrayList = (ArrayList) resource.data;
        PaymentAdapter paymentAdapter = null;
        PaymentAdapter paymentAdapter2;
        if (arrayList != null) {
            ServicesViewModel servicesViewModel = paymentFragment.viewModel;
            Iterator it = arrayList.iterator();
            Object next;
            // Stops at the first QuickService with id 12, or sets next to null at the end of the
            // list; ids [3, 12, 7] give true and [3, 7] give false. Each element must be a
            // QuickService.
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((QuickService) next).getId() != 12);
            servicesViewModel.hasService12 = next != null;
            paymentAdapter2 = new PaymentAdapter(arrayList);
            paymentAdapter2.listener = paymentFragment;
        } else {
            paymentAdapter2 = null;
        }
        // This adapter is replaced below by a second one over the same list, and that second one
        // is what stays on the view.
        recyclerView.setAdapter(paymentAdapter2);
        RecyclerView recyclerView2 = paymentFragment.binding.recyclerView;
        ArrayList arrayList3 = (ArrayList) resource.data;
        if (arrayList3 != null) {
            ServicesViewModel servicesViewModel2 = paymentFragment.viewModel;
            Iterator it2 = arrayList3.iterator();
            Object match = null;
            // Same search as above, this time for id 13.
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (((QuickService) next2).getId() == 13) {
                    match = next2;
                    break;
                }
            }
            servicesViewModel2.hasService13 = match != null;
            paymentAdapter = new PaymentAdapter(arrayList3);
            paymentAdapter.listener = paymentFragment;
        }
        recyclerView2.setAdapter(paymentAdapter);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        PaymentFragment paymentFragment = this.fragment;
        int defaultFlag = PaymentFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNull(paymentFragment, "this$0");
        // Pull-to-refresh calls setupListeners; the spinner it starts is stopped in onChanged when
        // status 0 or 1 arrives.
        paymentFragment.setupListeners();
    }
}
