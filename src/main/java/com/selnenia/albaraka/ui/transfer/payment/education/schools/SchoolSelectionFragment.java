package com.selnenia.albaraka.ui.transfer.payment.education.schools;

import androidx.lifecycle.g0_2;

import com.selnenia.albaraka.R;

import education.SchoolsViewModel;

import app.transfers.ui.ItemSelectionFragment;

import items.School;

/**
 * Selection list of schools. Its search hint is the schools label.
 */
public class SchoolSelectionFragment extends ItemSelectionFragment<School, SchoolsViewModel> {
    @Override
    public g0_2 getViewModelStoreOwner() {
        return v();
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
