package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.selnenia.albaraka.ui.atmCard.AtmCardsFragment;
import com.selnenia.albaraka.ui.atmCard.AtmLimitsFragment;
import com.selnenia.albaraka.ui.locations.LocationsActivity;
import com.selnenia.albaraka.ui.settings.otpCodeFragment;

import app.api.Resource;
import app.auth.BaseFragment;
import app.model.AmountModel;
import app.model.Branch;

import app.databinding.LocatorBaseBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.status.ResourceStatus;
import app.viewmodel.AtmCardsViewModel;
import app.viewmodel.BranchLocation;

// The constructor used sets kind, which picks the body each callback runs
public final class MultiCallback implements Observer, AtmCardsFragment.CardListListener {
    /**
     * first and second hold different types for each kind. Every method casts them back, so a
     * method called on an instance built for another kind throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final int kind;


    /* Library kind, see below.
    public MultiCallback(Context context, Intent intent) {
        this.kind = 9;
        this.first = context;
        this.second = intent;
    }
    */

    public MultiCallback(AtmCardsFragment fragment, String str) {
        this.kind = 0;
        this.first = fragment;
        this.second = str;
    }

    public MultiCallback(AtmLimitsFragment fragment, AmountModel amountModel) {
        this.kind = 1;
        this.first = fragment;
        this.second = amountModel;
    }

    public MultiCallback(LocationsActivity activity, String str) {
        this.kind = 2;
        this.first = activity;
        this.second = str;
    }

    public MultiCallback(otpCodeFragment fragment, String str) {
        this.kind = 3;
        this.first = fragment;
        this.second = str;
    }

    /* Kinds 4 to 10 are parts of the Firebase and Google data transport libraries that the shrinker merged
     * into this class. They reach into those libraries' internal members, which the served libraries keep
     * to themselves, and no app code builds these kinds: they stay here as text only.
    public MultiCallback(f6.h_2 metricsPublisher, Iterable iterable) {
        this.kind = 4;
        this.first = metricsPublisher;
        this.second = iterable;
    }

    public MultiCallback(f6.h_2 metricsPublisher, Map map) {
        this.kind = 5;
        this.first = metricsPublisher;
        this.second = map;
    }

    public MultiCallback(fa.a_2.a_3 listener, fa.a_2.a_3 listener2) {
        this.kind = 6;
        this.first = listener;
        this.second = listener2;
    }


    public MultiCallback(la.a0_2 pr, String messageId) {
        this.kind = 10;
        this.first = pr;
        this.second = messageId;
    }

    public MultiCallback(la.i_2 notificationConnector, Intent intent) {
        this.kind = 8;
        this.first = notificationConnector;
        this.second = intent;
    }

    public MultiCallback(r7.j_2 source, n9.a0_2 ref) {
        this.kind = 7;
        this.first = source;
        this.second = ref;
    }
    */

    @Override
    public void onChanged(Object obj) {
        // Only kinds 0 and 2 have cases here. Every other kind falls into the otpCodeFragment
        // branch.
        switch (kind) {
            case 0: {
                AtmCardsFragment fragment = (AtmCardsFragment) this.first;
                String str = (String) this.second;
                Resource resource = (Resource) obj;
                int i = AtmCardsFragment.DEFAULT_MODE;
                ((AtmCardsViewModel) fragment.viewModel).pendingPin = "";
                int statusCode = ResourceStatus.toStatusCode(resource.status);
                if (statusCode != 0) {
                    if (statusCode != 1) {
                        if (statusCode == 2) {
                            fragment.loadingDialog.show();
                            return;
                        }
                        return;
                    }
                    fragment.loadingDialog.dismiss();
                    fragment.showToast(resource.message);
                    return;
                }
                fragment.loadingDialog.dismiss();
                // On success the text given to the constructor is shown as the message.
                fragment.showConfirmDialog("", str, null, null, null, null, true);
                return;
            }
            case 2: {
                LocationsActivity activity = (LocationsActivity) this.first;
                String str2 = (String) this.second;
                Resource resource2 = (Resource) obj;
                int i3 = LocationsActivity.INITIAL_TAB;
                int statusCode2 = ResourceStatus.toStatusCode(resource2.status);
                if (statusCode2 != 0) {
                    if (statusCode2 != 1) {
                        if (statusCode2 == 2) {
                            activity.googleMap.clear();
                            // On code 2 the map markers and the branch, merchant, ATM and POS lists
                            // are emptied before loading starts.
                            BranchLocation branchLocation = activity.viewModel;
                            branchLocation.branches.clear();
                            branchLocation.merchants.clear();
                            branchLocation.atms.clear();
                            branchLocation.posList.clear();
                            activity.collapseBottomSheet();
                            ((LocatorBaseBinding) activity.binding).progressBar.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                    ((LocatorBaseBinding) activity.binding).progressBar.setVisibility(View.GONE);
                    activity.showToast(resource2.message);

                    return;
                }
                ((LocatorBaseBinding) activity.binding).progressBar.setVisibility(View.GONE);
                BranchLocation branchLocation2 = activity.viewModel;
                ArrayList list = (ArrayList) resource2.data;
                // The data must be non-null on code 0. Each location goes to the first category it
                // matches, checked as branch, merchant, ATM, then POS. A location matching none
                // is dropped.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Branch branch = (Branch) it.next();
                    if (branch.isBranch()) {
                        branchLocation2.branches.add(branch);
                    } else if (branch.isMerchant()) {
                        branchLocation2.merchants.add(branch);
                    } else if (branch.isAtm()) {
                        branchLocation2.atms.add(branch);
                    } else if (branch.isPos()) {
                        branchLocation2.posList.add(branch);
                    }
                }
                // str2 picks which type of location is shown once sorting is done.
                activity.showLocationsOfType(str2);
                return;
            }
            default: {
                BaseFragment this$0 = (otpCodeFragment) this.first;
                String str3 = (String) this.second;
                Resource resource3 = (Resource) obj;
                int i4 = otpCodeFragment.defaultIndex;
                int statusCode3 = ResourceStatus.toStatusCode(resource3.status);
                if (statusCode3 == 0) {
                    this$0.loadingDialog.dismiss();
                    this$0.showToast(resource3.message);
                    // A non-null str3 also finishes the parent activity, after the success toast.
                    if (str3 != null) {
                        this$0.parentActivity.finish();

                    }
                } else if (statusCode3 == 1) {
                    this$0.loadingDialog.dismiss();
                    this$0.showToast(resource3.message);
                } else if (statusCode3 == 2) {
                    this$0.loadingDialog.show();
                }
            }
        }
    }

    /* Library kinds, see above.
    @Override
    public Object b() {
        // Kind 4 passes the iterable on whole. Any other kind reads second as a map whose values
        // are Integer and keys String. A null value throws when it is unboxed.
        switch (this.kind) {
            case 4: {
                f6.h_2 publisher = (f6.h_2) this.first;
                Iterable iterable = (Iterable) this.second;
                publisher.c.i(iterable);
                return null;
            }
            default: {
                f6.h_2 publisher2 = (f6.h_2) this.first;
                Map map = (Map) this.second;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each entry is reported separately with INVALID_PAYLOD, so a map of three
                    // entries makes three calls.
                    publisher2.i.b(((Integer) entry.getValue()).intValue(), c6.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public void c(fa.b_2 provider) {
        fa.a_2.a_3 listener = (fa.a_2.a_3) this.first;
        fa.a_2.a_3 listener2 = (fa.a_2.a_3) this.second;
        fa.a_2.a_3<Object> listener3 = i9.r_2.c;
        // Forwards the provider to both listeners, first before second.
        listener.c(provider);
        listener2.c(provider);
    }

    @Override
    public void e(Exception exc) {
        r7.j_2 source = (r7.j_2) this.first;
        n9.a0_2 ref = (n9.a0_2) this.second;
        if (exc != null) {
            source.a(exc);
        } else {
            source.b(ref);
        }
    }
    */

    @Override
    public void onCardsChanged() {
        AtmLimitsFragment fragment = (AtmLimitsFragment) this.first;
        AmountModel amountModel = (AmountModel) this.second;
        int i = AtmLimitsFragment.DEFAULT_MODE;
        fragment.navController.popBackStack();
        final FragmentManager manager = fragment.getParentFragmentManager();
        // The selected amount travels under BUNDLE_POSITION with the key RC_SELECT_LIMIT.
        // CardActionCallback.onFragmentResult listens for that key.
        Bundle result = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("BUNDLE_POSITION", amountModel.getValue()));
        // Delivered now if its listener is at least STARTED, else kept pending until it is
        manager.setFragmentResult("RC_SELECT_LIMIT", result);
    }

    /* Library kinds, see above.
    @Override
    public void g(r7.i_2 task) {
        la.i_2 connector = (la.i_2) this.first;
        Intent intent = (Intent) this.second;
        int i = la.i_2.s;
        connector.a(intent);
    }

    @Override
    public Object h(r7.i_2 task) {
        switch (this.kind) {
            case 9: {
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object obj = la.l_2.b;
                // The task's result must be an Integer. Only when u6.f_2.a() holds and that result
                // is 402 is the work redone through la.l_2.a. Otherwise the original task is
                // returned.
                return (u6.f_2.a() && ((Integer) task.i()).intValue() == 402) ? la.l_2.a(context, intent).e(la.h_2.p, TaskCallbacks.FACTORY_15) : task;
            }
            default: {
                la.a0_2 pendingRequests = (la.a0_2) this.first;
                String str = (String) this.second;
                // The entry for messageId is removed while holding the pendingRequests monitor.
                // The task is returned unchanged.
                synchronized (pendingRequests) {
                    pendingRequests.b.remove(str);
                }
                return task;
            }
        }
    }
    */
}
