/*
 * Handles the outcome of updating or removing one favorite account in FavoritesViewModel, using
 * the account captured at construction. Kind 0 treats success as an update: the account replaces
 * its equal in favoritesList, a change is published and removeResult fires. Any other kind treats
 * success as a removal, deleting the entry and publishing its index. For both kinds an error posts
 * the resource message, and ordinal 2 shows loading again after the hide that runs on every
 * emission.
 */
package app.tasks;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.list.ObservableList;
import app.list.change.ItemsChanged;
import app.list.change.ItemsRemoved;
import app.status.ResourceStatus;
import app.util.event.Event;

import com.selnenia.albaraka.data.model.FavoriteAccount;

public final class FavoriteUpdateObserver implements Observer {
    public final FavoriteAccount account;

    public final int kind;

    public final FavoritesViewModel viewModel;

    public FavoriteUpdateObserver(FavoritesViewModel favoritesViewModel, FavoriteAccount favoriteAccount, int kind) {
        this.kind = kind;
        this.viewModel = favoritesViewModel;
        this.account = favoriteAccount;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FavoritesViewModel favoritesViewModel = this.viewModel;
                FavoriteAccount favoriteAccount = this.account;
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
                        favoritesViewModel.postMessage(resource.message);
                    }
                }
                else {
                    favoritesViewModel.postMessage(resource.message);
                    ObservableList<FavoriteAccount> observableList = favoritesViewModel.favoritesList;
                    // indexOf depends on FavoriteAccount equality, so the captured instance
                    // replaces whichever stored entry equals it; -1 means no match and the items
                    // are left unchanged.
                    int indexOf = observableList.items.indexOf(favoriteAccount);
                    if (indexOf >= 0) {
                        observableList.items.set(indexOf, favoriteAccount);
                    }
                    // Published even when no match was found, so observers still receive a change
                    // carrying the current items.
                    observableList.setValue(new ItemsChanged(observableList.items, favoriteAccount));
                    // Kind 0 signals completion through removeResult; there is no separate update
                    // event.
                    favoritesViewModel.removeResult.setValue(new Event<Boolean>(true));
                }
                return;
            default:
                FavoritesViewModel favoritesViewModel2 = this.viewModel;
                FavoriteAccount favoriteAccount2 = this.account;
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
                    int indexOf2 = favoritesViewModel2.favoritesList.items.indexOf(favoriteAccount2);
                    ObservableList<FavoriteAccount> observableList2 = favoritesViewModel2.favoritesList;
                    if (indexOf2 >= 0) {
                        // The item is removed by index before ItemsRemoved is built, so the event
                        // reports the slot it left: removing index 2 of five entries leaves four
                        // and reports 2.
                        observableList2.items.remove(indexOf2);
                        observableList2.setValue(new ItemsRemoved(observableList2.items, indexOf2));
                    }
                    favoritesViewModel2.postMessage(resource2.message);
                }
                return;
        }
    }
}
