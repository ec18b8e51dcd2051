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
        // Without arguments, the selection state is left exactly as it was.
        if (s != null) {
            String iban = AddFavoriteAccountDialogArgs.fromBundle(s).getCif();
            String phone = AddFavoriteAccountDialogArgs.fromBundle(s).getGsm();

            // Only present values overwrite the state, so a missing argument keeps the earlier
            // value.
            if (iban != null) {
                viewModel.selectionState.gsm.j(iban);
            }
            if (phone != null) {
                viewModel.selectionState.name.j(phone);
            }
        }
    }

    @Override
    public void setupObservers() {
        // While a request is loading, a repeated tap sends nothing.
        if (!viewModel.isLoading()) {
            viewModel.requestConfirm();
            // Blank optional fields are sent as null, never as an empty string.
            boolean hasPhoneNumber = !TextUtils.isEmpty(viewModel.selectionState.gsm.d());
            boolean hasName = !TextUtils.isEmpty(viewModel.selectionState.name.d());

            viewModel.addResult.l(
                    new AddFavoriteAccountRequest(
                            viewModel.repository,
                            viewModel.selectionState.cif.d(),
                            hasPhoneNumber ? viewModel.selectionState.gsm.d() : null,
                            hasName ? viewModel.selectionState.name.d() : null).result,
                            new FavoritesObserver(viewModel,1)
            );
        }
    }

    @Override
    public void h0(View view, Bundle savedInstanceState) {
        super.h0(view, savedInstanceState);
        viewModel.addResultLive.e(K(), new EventObserver<>(new CallbackDispatcher(this)));
    }
}
