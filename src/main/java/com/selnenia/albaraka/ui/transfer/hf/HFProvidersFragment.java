/*
 * Shows a searchable list of HF payment providers through the shared item-selection fragment. It
 * supplies only the search hint and a TransactionsViewModel from the host activity's store, the
 * instance other fragments using that store also get.
 */
package com.selnenia.albaraka.ui.transfer.hf;

import androidx.lifecycle.ViewModelStoreOwner;

import com.selnenia.albaraka.R;

import app.transfers.ui.ItemSelectionFragment;

import items.PaymentProvider;

import app.tasks.TransactionsViewModel;

public class HFProvidersFragment extends ItemSelectionFragment<PaymentProvider,
        TransactionsViewModel> {

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    public Class<TransactionsViewModel> getViewModelClass() {
        return TransactionsViewModel.class;
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.HF_payment);
    }

}
