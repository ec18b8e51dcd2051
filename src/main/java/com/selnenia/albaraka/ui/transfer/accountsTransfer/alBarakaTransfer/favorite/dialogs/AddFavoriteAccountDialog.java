/*
 * Fills the favourite-account form from navigation arguments and sends an add request whose result
 * feeds the view model. setupViews writes argument values into selectionState, and setupObservers
 * later reads that state back. Values from the arguments therefore reach the request only if
 * setupViews has already run. The outcome is watched through addResultLive, which is observed with
 * the view lifecycle owner.
 */
package com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.favorite.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.callbacks.CallbackDispatcher;

import app.util.event.EventObserver;

import favorite.dialog.AddFavoriteAccountDialogArgs;

import favorite.dialog.BaseFavoriteAccountDialogFragment;

import api.request.AddFavoriteAccountRequest;

import app.tasks.FavoritesObserver;

/**
 * Dialog for adding new favorite accounts
 */
public class AddFavoriteAccountDialog extends BaseFavoriteAccountDialogFragment {

    @Override
    public void setupViews() {
        if (getArguments() != null) {
            // The cif argument goes into the gsm field and the gsm argument into the name field.
            // Each one is set only when it is non-null, so an argument that is missing leaves the
            // current value alone.
            String iban = AddFavoriteAccountDialogArgs.fromBundle(getArguments()).getCif();
            String phone = AddFavoriteAccountDialogArgs.fromBundle(getArguments()).getGsm();

            if (iban != null) {
                viewModel.selectionState.gsm.setValue(iban);
            }
            if (phone != null) {
                viewModel.selectionState.name.setValue(phone);
            }
        }
    }

    @Override
    public void setupObservers() {
        // No request is built while the view model reports loading, so triggers that arrive during
        // a pending call are ignored.
        if (!viewModel.isLoading()) {
            viewModel.requestConfirm();
            // TextUtils.isEmpty is true for both null and "", so an empty field is sent as null
            // rather than as an empty string.
            boolean hasPhoneNumber = !TextUtils.isEmpty(viewModel.selectionState.gsm.getValue());
            boolean hasName = !TextUtils.isEmpty(viewModel.selectionState.name.getValue());

            // The request's result becomes a source of addResult, and FavoritesObserver with index
            // 1 receives each value that result emits.
            viewModel.addResult.addSource(
                    new AddFavoriteAccountRequest(
                            viewModel.repository,
                            viewModel.selectionState.cif.getValue(),
                            hasPhoneNumber ? viewModel.selectionState.gsm.getValue() : null,
                            hasName ? viewModel.selectionState.name.getValue() : null).result,
                            new FavoritesObserver(viewModel,1)
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is tied to getViewLifecycleOwner, so it stops receiving values once this
        // dialog's view is destroyed.
        viewModel.addResultLive.observe(getViewLifecycleOwner(), new EventObserver<>(new CallbackDispatcher(this)));
    }
}
