/*
 * Shows a searchable list of ADSL providers through the shared item-selection fragment. It
 * supplies only the search hint and an AccountsViewModel from the host activity's store, the same
 * instance other fragments of that activity get from that store.
 */
package com.selnenia.albaraka.ui.transfer.adsl;

import androidx.lifecycle.ViewModelStoreOwner;

import com.selnenia.albaraka.R;

import app.transfers.ui.ItemSelectionFragment;

import items.AdslProvider;

import app.tasks.AccountsViewModel;

public class ADSLProvidersFragment extends ItemSelectionFragment<AdslProvider,
        AccountsViewModel> {

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    public Class<AccountsViewModel> getViewModelClass() {
        return AccountsViewModel.class;
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.ADSL_payment);
    }

}
