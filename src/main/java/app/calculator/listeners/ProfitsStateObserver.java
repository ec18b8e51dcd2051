/*
 * Reacts to Resource updates for the profits screen, with the mode choosing between loading the
 * account-type list and showing a calculation. Both branches convert the status with
 * ResourceStatus.ordinalOf and act only on 0, 1 and 2. Status 0 displays content, 1 reports
 * resource.message, and 2 hides a layout and shows the separator. The list branch fills
 * spinnerFirst, whose selected AccountType ProfitsClickListener reads when submitting, and its
 * snackbar retries through ProfitsClickListener mode 3. The result branch binds the response
 * details as ProfitInfo, and its message into profitLabel.
 */
package app.calculator.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.calculator.ProfitsFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import app.auth.BaseFragment;
import app.complaints.spinner.ComplaintSpinnerAdapter;
import app.api.Resource;
import app.databinding.FormFieldsBinding;
import app.model.ProfitInfo;
import app.model2.CalculatorResponse;
import app.status.ResourceStatus;

public final class ProfitsStateObserver implements Observer {
    public final int mode;
    public final ProfitsFragment fragment;

    public ProfitsStateObserver(ProfitsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // mode 0 fills the account type spinner, any other mode shows the calculation result
    @Override
    public final void onChanged(Object object) {
        if (this.mode != 0) {
            BaseFragment baseFragment = this.fragment;
            Resource resource = (Resource) object;
            // An ordinal outside 0 to 2 falls through both inner tests and returns without
            // touching any view.
            int status = ResourceStatus.ordinalOf(resource.status);
            // Status 0 reveals formLayout, hides the separator, casts resource.data to
            // CalculatorResponse and binds its details and calculator message.
            if (status != 0) {
                if (status != 1) {
                    // Status 2 shows the separator and hides formLayout, where 8 is View.GONE.
                    if (status == 2) {
                        ((FormFieldsBinding) baseFragment.binding).separator.setVisibility(View.VISIBLE);
                        ((FormFieldsBinding) baseFragment.binding).formLayout.setVisibility(8);
                        return;
                    }
                    return;
                }
                ((FormFieldsBinding) baseFragment.binding).separator.setVisibility(View.GONE);
                // Result errors use showToast, with no retry action.
                baseFragment.showToast(resource.message);
                return;
            }
            ((FormFieldsBinding) baseFragment.binding).formLayout.setVisibility(View.VISIBLE);
            ((FormFieldsBinding) baseFragment.binding).separator.setVisibility(View.GONE);
            ((FormFieldsBinding) baseFragment.binding).setModel((ProfitInfo) ((CalculatorResponse) resource.data).getDetails());
            ((FormFieldsBinding) baseFragment.binding).profitLabel.setText(((CalculatorResponse) resource.data).getCalculatorMessage());
            return;
        }
        ProfitsFragment profitsFragment = this.fragment;
        Resource resource2 = (Resource) object;
        // In mode 0 the payload must be an ArrayList that ComplaintSpinnerAdapter can display in
        // spinnerFirst.
        int status2 = ResourceStatus.ordinalOf(resource2.status);
        if (status2 != 0) {
            if (status2 != 1) {
                if (status2 == 2) {
                    ((FormFieldsBinding) profitsFragment.binding).bottomLayout.setVisibility(View.GONE);
                    ((FormFieldsBinding) profitsFragment.binding).separator.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            ((FormFieldsBinding) profitsFragment.binding).separator.setVisibility(View.GONE);
            // -2 is Snackbar.LENGTH_INDEFINITE, so the error stays on screen until it is
            // dismissed.
            Snackbar snackbar = Snackbar.make(((FormFieldsBinding) profitsFragment.binding).bottomLayout, resource2.message, -2);
            // The white action colour is set through the first child of the snackbar view, cast to
            // SnackbarContentLayout.
            int color = profitsFragment.getResources().getColor(R.color.white);
            ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
            // Mode 3 makes ProfitsClickListener skip its date and submit branches and call the
            // fragment's setupListeners.
            snackbar.setAction(profitsFragment.getString(R.string.retry), new ProfitsClickListener(profitsFragment, 3));
            snackbar.show();
            return;
        }
        ((FormFieldsBinding) profitsFragment.binding).bottomLayout.setVisibility(View.VISIBLE);
        ((FormFieldsBinding) profitsFragment.binding).separator.setVisibility(View.GONE);
        ((FormFieldsBinding) profitsFragment.binding).spinnerFirst.setAdapter(new ComplaintSpinnerAdapter((ArrayList) resource2.data));
    }
}
