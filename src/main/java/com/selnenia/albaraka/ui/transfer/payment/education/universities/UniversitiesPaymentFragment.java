/*
 * Adapts the shared payment form to universities. openSelection navigates to the university
 * selection screen, and validateSelection stops with a toast when no university is selected,
 * calling the base validation only otherwise.
 */
package com.selnenia.albaraka.ui.transfer.payment.education.universities;

import com.selnenia.albaraka.R;

import education.UniversitiesViewModel;

import forms.PaymentFormFragment;

import androidx.navigation.ActionOnlyNavDirections;

public class UniversitiesPaymentFragment extends PaymentFormFragment<UniversitiesViewModel> {

    @Override
    public Class<UniversitiesViewModel> getViewModelClass() {
        return UniversitiesViewModel.class;
    }

    @Override
    public void openSelection() {
        // Uses an action-only direction, so no arguments are passed to the selection screen.
        navController.navigate(new ActionOnlyNavDirections(R.id.action_universitiesPaymentFragment_to_universitySelectionFragment));
    }

    @Override
    public void validateSelection() {
        if (viewModel.getSelectedItem() == null) {
            showToast(R.string.you_must_select_university);
            return;
        }
        super.validateSelection();
    }
}
