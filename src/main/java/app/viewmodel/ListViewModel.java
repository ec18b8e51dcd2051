/*
 * Adds a searchable, selectable list to BaseViewModel: loadSource results land in allItems, and
 * filteredItems holds what filterItems keeps for the current query. Each change to query re-runs
 * the filter through an observer registered in the constructor, and setItems re-applies the
 * selection flags and the filter whenever a new list arrives.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.app.item.AvatarModel;


import java.util.Collections;
import java.util.List;

import app.api.Resource;
import app.auth.FilterPredicate;
import api.request.ServiceClientFactory;
import api.request.ServiceHolder;

public abstract class ListViewModel<Model extends AvatarModel>
  extends BaseViewModel {

  public final MediatorLiveData<List<Model>> allItems = new MediatorLiveData<>();

  public final MediatorLiveData<List<Model>> filteredItems = new MediatorLiveData<>();
  public final LiveData<List<Model>> visibleItems = filteredItems;
  public final MutableLiveData<Model> selectedItemData = new MutableLiveData<>();
  public final LiveData<Model> selectedItemLive = selectedItemData;


  public final MutableLiveData<String> query = new MutableLiveData<>("");

  public abstract LiveData<Resource<List<Model>>> loadSource();

  public ListViewModel(ServiceClientFactory api, ServiceHolder holder) {
    super(api, holder);
    // observeForever delivers the initial empty query at once, so filter2 runs while allItems is
    // still null and sets filteredItems to an empty list; refreshIfEmpty then finds the list empty
    // and starts the load.
    query.observeForever(new ViewModelObserver(this, 0));
    refreshIfEmpty();
  }

  /** Forgets the search, as the list screens do when they close; the chosen item stays for the form. */
  public void clear() {
    query.setValue("");
  }

  public boolean isListEmpty() {
    return visibleItems.getValue() == null || visibleItems.getValue().isEmpty();
  }

  public void setQuery(String text) {
    final var storedText = query.getValue();
    final var currentText = storedText == null ? "" : storedText;
    var queryToSend = text == null? "" : text;
    // A null text counts as empty, and an unchanged value is not stored, so the filter does not
    // run again for nothing.
    if (!currentText.equals(queryToSend)) {
      query.setValue(queryToSend);
    }
  }

  public final void updateSelection(Model model) {
    if (allItems.getValue() == null) return;
    // Every item's flag is cleared first, so a null model leaves nothing selected and only the
    // items FilterPredicate accepts end up flagged.
    allItems.getValue().stream()
      .forEach(ResetFlagConsumer.INSTANCE);
    if(model == null) return;
      allItems.getValue().stream()
        .filter(new FilterPredicate(model))
        .forEach(SetFlagConsumer.INSTANCE);
    }

  public void refreshIfEmpty() {
    if (isLoading()) return;
    if (isListEmpty()) {
      filteredItems.addSource(loadSource(), new ViewModelObserver(this, 1));
    }
  }

  public final void filter2(String text) {
    if(text == null || allItems.getValue() == null)
      filteredItems.setValue(Collections.emptyList());
    else
      filteredItems.setValue(filterItems(allItems.getValue(), text));
  }

  public abstract List<Model> filterItems(List<Model> list, String text);

  public Model getSelectedItem() {
    return selectedItemData.getValue();
  }

  public void setItems(List<Model> list) {
    allItems.setValue(list);
    updateSelection(this.selectedItemLive.getValue());
    filter2(query.getValue());
  }
}
