/*
 * Charity picker on the shared item-selection screen. It takes the activity-scoped
 * DataListViewModel, the same instance that SadakaFragment uses, and uses the charities string as
 * its search hint.
 */
package com.selnenia.albaraka.ui.transfer.sadaka.charities;

import androidx.lifecycle.ViewModelStoreOwner;

import com.selnenia.albaraka.R;

import items.CharityData;
import app.tasks.DataListViewModel;
import app.transfers.ui.ItemSelectionFragment;

public class CharitiesFragment extends ItemSelectionFragment<CharityData, DataListViewModel> {


    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    public Class<DataListViewModel> getViewModelClass() {
        return DataListViewModel.class;
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.charities);
    }
}
