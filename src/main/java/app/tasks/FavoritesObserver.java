/*
 * Handles list loads and add results for FavoritesViewModel. Kind 0 replaces the backing items of
 * favoritesList with a loaded list and publishes an ItemsChanged. Any other kind posts the server
 * message on success and fires addResult. Kind 0 sends errors to handleError and other kinds to
 * postMessage. Ordinal 2 shows loading again after the hide that runs on every emission.
 */
package app.tasks;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.list.ObservableList;
import app.list.change.ItemsChanged;
import app.status.ResourceStatus;
import app.util.event.Event;

import com.selnenia.albaraka.data.model.FavoriteAccount;

import java.util.List;

public final class FavoritesObserver implements Observer {
    public final int kind;

    public final FavoritesViewModel viewModel;

    public FavoritesObserver(FavoritesViewModel favoritesViewModel, int kind) {
        this.kind = kind;
        this.viewModel = favoritesViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FavoritesViewModel favoritesViewModel = this.viewModel;
                Resource resource = (Resource)obj;
                favoritesViewModel.hideLoading();
                int status = ResourceStatus.ordinal(resource.status);
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            favoritesViewModel.showLoading();
                        }
                    }
                    else {
                        favoritesViewModel.handleError(resource.error);
                    }
                }
                else {
                    ObservableList<FavoriteAccount> observableList = favoritesViewModel.favoritesList;
                    List<FavoriteAccount> items = (List)resource.data;
                    List<FavoriteAccount> list = observableList.items;
                    // Clearing and refilling the same list object keeps the reference held by
                    // favoritesList, so anyone already holding items sees the new contents; a load
                    // of three entries leaves exactly those three.
                    list.clear();
                    list.addAll(items);
                    // The change carries both the full backing list and the loaded items, so
                    // observers can redraw from a single event.
                    observableList.setValue(new ItemsChanged(observableList.items, items));
                }
                return;
            default:
                FavoritesViewModel favoritesViewModel2 = this.viewModel;
                Resource resource2 = (Resource)obj;
                favoritesViewModel2.hideLoading();
                int status2 = ResourceStatus.ordinal(resource2.status);
                if (status2 != 0) {
                    if (status2 != 1) {
                        if (status2 == 2) {
                            favoritesViewModel2.showLoading();
                        }
                    } else {
                        favoritesViewModel2.postMessage(resource2.message);
                    }
                }
                else {
                    favoritesViewModel2.postMessage(resource2.message);
                    // The message is posted first, then an Event(true) tells observers of
                    // addResultLive that the add request succeeded.
                    favoritesViewModel2.addResult.setValue(new Event<Boolean>(true));
                }
                return;
        }
    }
}
