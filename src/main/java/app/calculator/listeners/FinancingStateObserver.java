/*
 * Reacts to Resource updates for the financing screen, with the mode choosing between the
 * financing-type list load and the calculation result. Both branches map the status through
 * ResourceStatus.ordinalOf and act only on 0, 1 or 2. Status 0 shows content, 1 reports
 * resource.message, and 2 hides the relevant layout and shows the divider. The type-list branch
 * installs the adapter that FinancingClickListener later reads for the selected FinancingType id,
 * and its error snackbar retries through FinancingClickListener mode 1. The result branch binds
 * the response's details and message into the form.
 */
package app.calculator.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.calculator.FinancingFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import app.auth.BaseFragment;
import app.complaints.spinner.ComplaintSpinnerAdapter;
import app.api.Resource;
import app.databinding.InputFormBinding2;
import app.model.FinancingCalculation;
import app.model2.CalculatorResponse;
import app.status.ResourceStatus;

public final class FinancingStateObserver implements Observer {
    public final int mode;
    public final FinancingFragment fragment;

    public FinancingStateObserver(FinancingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // mode 0 fills the type spinner, any other mode shows the calculation result
    @Override
    public final void onChanged(Object object) {
        if (this.mode != 0) {
            BaseFragment baseFragment = this.fragment;
            Resource resource = (Resource) object;
            // Statuses are compared by ordinal, so an ordinal above 2 leaves every view as it is.
            int status = ResourceStatus.ordinalOf(resource.status);
            if (status != 0) {
                if (status != 1) {
                    // For status 2 the divider becomes visible (0 is View.VISIBLE) and formLayout
                    // is hidden (8 is View.GONE).
                    if (status == 2) {
                        ((InputFormBinding2) baseFragment.binding).divider.setVisibility(0);
                        ((InputFormBinding2) baseFragment.binding).formLayout.setVisibility(8);
                        return;
                    }
                    return;
                }
                ((InputFormBinding2) baseFragment.binding).divider.setVisibility(8);
                // Result errors go through showToast with no retry, unlike the type-list error
                // below.
                baseFragment.showToast(resource.message);
                return;
            }
            ((InputFormBinding2) baseFragment.binding).formLayout.setVisibility(0);
            ((InputFormBinding2) baseFragment.binding).divider.setVisibility(8);
            Object data = resource.data;
            // With a null payload, formLayout is still shown but keeps whatever it displayed
            // before.
            if (data != null) {
                ((InputFormBinding2) baseFragment.binding).setViewModel((FinancingCalculation) ((CalculatorResponse) data).getDetails());
                ((InputFormBinding2) baseFragment.binding).labelPassword.setText(((CalculatorResponse) resource.data).getCalculatorMessage());
            }
            return;
        }
        FinancingFragment financingFragment = this.fragment;
        // In mode 0 the payload is cast unchecked to ArrayList for the spinner adapter at the end
        // of this branch.
        Resource resource2 = (Resource) object;
        int status2 = ResourceStatus.ordinalOf(resource2.status);
        if (status2 != 0) {
            if (status2 != 1) {
                if (status2 == 2) {
                    ((InputFormBinding2) financingFragment.binding).rootLayout.setVisibility(View.GONE);
                    ((InputFormBinding2) financingFragment.binding).divider.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            ((InputFormBinding2) financingFragment.binding).divider.setVisibility(View.GONE);
            // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays shown until it is dismissed,
            // for example through its retry action.
            Snackbar snackbar = Snackbar.make(((InputFormBinding2) financingFragment.binding).rootLayout, resource2.message, -2);
            // The retry text is coloured white by reaching into the snackbar view's first child,
            // the SnackbarContentLayout, and taking its action view.
            int color = financingFragment.getResources().getColor(R.color.white);
            ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
            // FinancingClickListener in mode 1 calls the fragment's setupListeners again.
            snackbar.setAction(financingFragment.getString(R.string.retry), new FinancingClickListener(financingFragment, 1));
            snackbar.show();
            return;
        }
        ((InputFormBinding2) financingFragment.binding).rootLayout.setVisibility(View.VISIBLE);
        ((InputFormBinding2) financingFragment.binding).divider.setVisibility(View.GONE);
        ((InputFormBinding2) financingFragment.binding).countrySpinner.setAdapter(new ComplaintSpinnerAdapter((ArrayList) resource2.data));
    }
}
