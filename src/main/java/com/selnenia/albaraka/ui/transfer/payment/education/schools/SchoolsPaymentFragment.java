/*
 * Adapts the shared payment form to schools. It shows the loading state once the base views exist,
 * navigates to the school selection screen when asked, and refuses to go on without a selected
 * school.
 */
package com.selnenia.albaraka.ui.transfer.payment.education.schools;

import com.selnenia.albaraka.R;

import education.SchoolsViewModel;

import forms.PaymentFormFragment;

import androidx.navigation.ActionOnlyNavDirections;

public class SchoolsPaymentFragment extends PaymentFormFragment<SchoolsViewModel> {
    @Override
    public void initViews() {
        super.initViews();
        binding.setLoading(true);
    }

    @Override
    public Class<SchoolsViewModel> getViewModelClass() {
        return SchoolsViewModel.class;
    }

    @Override
    public void openSelection() {
        navController.navigate(new ActionOnlyNavDirections(R.id.action_schoolsPaymentFragment_to_schoolSelectionFragment));
    }

    @Override
    public void validateSelection() {
        // With no school chosen, a toast is shown and the base validation is skipped.
        if (viewModel.getSelectedItem() == null) {
            showToast(R.string.you_must_select_school);
            return;
        }
        super.validateSelection();
    }
}
