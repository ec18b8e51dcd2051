/*
 * Shows a searchable list of universities through the shared item-selection fragment. It supplies
 * only the search hint and a UniversitiesViewModel from the host activity's store, so fragments of
 * that activity using the same store share one instance.
 */
package com.selnenia.albaraka.ui.transfer.payment.education.universities;

import androidx.lifecycle.ViewModelStoreOwner;

import com.selnenia.albaraka.R;

import education.UniversitiesViewModel;

import app.transfers.ui.ItemSelectionFragment;

import items.University;

public class UniversitySelectionFragment extends ItemSelectionFragment<University, UniversitiesViewModel> {

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    public Class<UniversitiesViewModel> getViewModelClass() {
        return UniversitiesViewModel.class;
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.universities);
    }

}
