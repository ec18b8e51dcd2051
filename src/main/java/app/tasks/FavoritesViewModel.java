package app.tasks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;

import app.auth.BaseViewModel;
import app.list.ObservableList;
import app.list.change.ListChange;
import app.util.event.Event;

import com.selnenia.albaraka.data.model.FavoriteAccount;

import favorite.dialog.AddFavoriteAccountViewModel;

import api.request.FavoriteAccountListRequest;
import api.request.ServiceHolder;

/**
 * Holds the favourites list plus separate event streams for the add and remove outcomes.
 */
public class FavoritesViewModel extends BaseViewModel {

    public final AddFavoriteAccountViewModel selectionState = new AddFavoriteAccountViewModel();

    public final ObservableList<FavoriteAccount> favoritesList = new ObservableList<>();

    /**
     * This is the same object as favoritesList, typed as LiveData for observers. The result
     * streams below follow the same rule.
     */
    public final LiveData<ListChange<FavoriteAccount>> favorites = favoritesList;

    public final s_2<Event<Boolean>> addResult = new s_2<>();

    public final LiveData<Event<Boolean>> addResultLive = addResult;

    public final s_2<Event<Boolean>> removeResult = new s_2<>();

    public final LiveData<Event<Boolean>> removeResultLive = removeResult;

    public final ServiceHolder repository;

    public FavoritesViewModel(ServiceHolder repository) {
        this.repository = repository;
    }

    public void loadData() {
        // load initial data
        if (isLoading()) return;

        // FavoritesObserver kind 0 replaces the list contents with each successful result.
        favoritesList.l(new FavoriteAccountListRequest(repository).result, new FavoritesObserver(this, 0));
    }

}
