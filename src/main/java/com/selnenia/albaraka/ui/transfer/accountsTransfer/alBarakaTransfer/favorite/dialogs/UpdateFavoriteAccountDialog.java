/*
 * Edits an existing favourite account. The account comes in through navigation arguments and is
 * kept in a field, and its values are copied into the shared selection state. setupObservers
 * builds an updated copy from the form and sends an update request. That copy keeps the original
 * id and client id and takes everything else from the form, so setupViews must run with arguments
 * first. The outcome is observed through removeResultLive.
 */
package com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.favorite.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import app.callbacks.CallbackDispatcher;

import com.selnenia.albaraka.data.model.FavoriteAccount;

import app.util.event.EventObserver;

import favorite.dialog.AddFavoriteAccountViewModel;

import favorite.dialog.BaseFavoriteAccountDialogFragment;

import favorite.dialog.UpdateFavoriteAccountDialogArgs;

import api.request.UpdateFavoriteAccountRequest;

import app.tasks.FavoriteUpdateObserver;

import app.tasks.FavoritesViewModel;

/**
 * Dialog for updating existing favorite accounts
 */
public class UpdateFavoriteAccountDialog extends BaseFavoriteAccountDialogFragment {

    /** Selected favorite account for update */
    public FavoriteAccount favoriteAccount;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The host activity is handed out as the view model store owner instead of this dialog.
        return getActivity();
    }

    @Override
    public void setupViews() {
        if (getArguments() != null) {
            // The account is kept in a field because setupObservers later needs its id and client
            // id.
            favoriteAccount = UpdateFavoriteAccountDialogArgs.fromBundle(getArguments()).getFavoriteAccount();
            AddFavoriteAccountViewModel state = viewModel.selectionState;

            if (favoriteAccount != null) {
                // The name goes into cif, the cif into gsm and the gsm into name. The last two are
                // written only when non-null, so a missing value keeps whatever the field held
                // before.
                state.cif.setValue(favoriteAccount.getName());

                if (favoriteAccount.getCif() != null) {
                    state.gsm.setValue(favoriteAccount.getCif());
                }
                if (favoriteAccount.getGsm() != null) {
                    state.name.setValue(favoriteAccount.getGsm());
                }
            }
        }
    }

    @Override
    public void setupObservers() {
        FavoritesViewModel vm = viewModel;
        FavoriteAccount account = this.favoriteAccount;

        // Nothing is sent while loading, or when no account arrived through the arguments.
        if (!vm.isLoading() && account != null) {
            // The form's cif, name and gsm values fill the middle three constructor slots in that
            // order. The id and client id come unchanged from the original account.
            FavoriteAccount updated = new FavoriteAccount(
                    account.getId(),
                    vm.selectionState.cif.getValue(),
                    vm.selectionState.name.getValue(),
                    vm.selectionState.gsm.getValue(),
                    account.getClientId()
            );

            // FavoriteUpdateObserver gets the updated copy with index 0, so it can work with the
            // new values once the request's result arrives on favoritesList.
            vm.favoritesList.addSource(
                    new UpdateFavoriteAccountRequest(
                            vm.repository,
                            account.getId(),
                            updated).result,
                    new FavoriteUpdateObserver(vm, updated,0));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The result is watched for the lifetime of the view, not the lifetime of the dialog.
        viewModel.removeResultLive.observe(getViewLifecycleOwner(), new EventObserver<>(new CallbackDispatcher(this)));
    }
}
