/*
 * Holds the favorite-account list for its screen, plus one-shot add and remove result events that
 * observers in this package fill. loadData attaches the list request to favoritesList with a
 * kind-0 FavoritesObserver, which replaces the items on success.
 */
package app.tasks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.auth.BaseViewModel;
import app.list.ObservableList;
import app.list.change.ListChange;
import app.util.event.Event;

import com.selnenia.albaraka.data.model.FavoriteAccount;

import favorite.dialog.AddFavoriteAccountViewModel;

import api.request.FavoriteAccountListRequest;
import api.request.ServiceHolder;

public class FavoritesViewModel extends BaseViewModel {

    public final AddFavoriteAccountViewModel selectionState = new AddFavoriteAccountViewModel();

    /**
     * ObservableList serves as both the backing items and the LiveData of ListChange events that
     * favorites exposes.
     */
    public final ObservableList<FavoriteAccount> favoritesList = new ObservableList<>();

    public final LiveData<ListChange<FavoriteAccount>> favorites = favoritesList;

    public final MediatorLiveData<Event<Boolean>> addResult = new MediatorLiveData<>();

    public final LiveData<Event<Boolean>> addResultLive = addResult;

    public final MediatorLiveData<Event<Boolean>> removeResult = new MediatorLiveData<>();

    public final LiveData<Event<Boolean>> removeResultLive = removeResult;

    public final ServiceHolder repository;

    public FavoritesViewModel(ServiceHolder repository) {
        this.repository = repository;
    }

    public void loadData() {
        // load initial data
        if (isLoading()) return;

        favoritesList.addSource(new FavoriteAccountListRequest(repository).result, new FavoritesObserver(this, 0));
    }

}
