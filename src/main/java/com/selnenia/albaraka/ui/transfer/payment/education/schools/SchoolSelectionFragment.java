/*
 * Shows a searchable list of schools through the shared item-selection fragment. It supplies only
 * the search hint and a SchoolsViewModel from the host activity's store, so fragments of that
 * activity using the same store share one instance.
 */
package com.selnenia.albaraka.ui.transfer.payment.education.schools;

import androidx.lifecycle.ViewModelStoreOwner;

import com.selnenia.albaraka.R;

import education.SchoolsViewModel;

import app.transfers.ui.ItemSelectionFragment;

import items.School;

public class SchoolSelectionFragment extends ItemSelectionFragment<School, SchoolsViewModel> {
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    public Class<SchoolsViewModel> getViewModelClass() {
        return SchoolsViewModel.class;
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.schools);
    }

}
