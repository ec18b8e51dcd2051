/*
 * Lists banks for a SYGS transfer inside an ItemSelectionFragment. Each Partner from the "banks"
 * argument becomes a SelectionItem, and the list is handed to the activity-scoped
 * AccountsTransferViewModel. From then on, visibleItems is observed with the view lifecycle owner.
 */
package com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import app.callbacks.CallbackDispatcher;

import com.selnenia.albaraka.R;

import app.model.Partner;

import selection.SelectionItem;

import app.transfers.ui.ItemSelectionFragment;

import app.tasks.AccountsTransferViewModel;

import java.util.ArrayList;

/**
 * Fragment for selecting banks in SYGS transfers
 */
public class BanksFragment extends ItemSelectionFragment<SelectionItem, AccountsTransferViewModel> {

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The activity is used as the store owner, so this fragment asks for its view model at
        // activity scope.
        return getActivity();
    }

    @Override
    public Class<AccountsTransferViewModel> getViewModelClass() {
        return AccountsTransferViewModel.class;
    }

    @Override
    public String getSearchHint() {
        // The search hint comes from a string resource.
        return getString(R.string.choose_bank);
    }

    @Override
    public void setupListeners() {
        // Without arguments, no items are set and no observer is registered.
        Bundle s = getArguments();
        if (s != null) {
            // The list is read with getSerializable and cast, so it has to be stored under "banks"
            // as an ArrayList of Partner.
            ArrayList<Partner> banks =
                    (ArrayList<Partner>) s.getSerializable("banks");
            ArrayList<SelectionItem> list = new ArrayList<>();

            for (Partner partner : banks) {
                // The order of the arguments matters: id, name, logo, code.
                list.add(new SelectionItem(
                        partner.getId(),
                                partner.getName(),
                                partner.getLogo(),
                                partner.getCode()));
            }
            // Items are set before visibleItems is observed, so the first value that is observed
            // already reflects this list.
            viewModel.setItems(list);
            viewModel.visibleItems.observe(getViewLifecycleOwner(), new CallbackDispatcher(this));
        }
    }
}
