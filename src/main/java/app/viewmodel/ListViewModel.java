package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.app.item.AvatarModel;

import j$.util.Collection$_EL;

import java.util.Collections;
import java.util.List;

import app.api.Resource;
import app.auth.FilterPredicate;
import api.request.ServiceClientFactory;
import api.request.ServiceHolder;

/**
 * filteredItems is always rebuilt from allItems and query. visibleItems and selectedItemLive are
 * read-only views of the mutable fields.
 */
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
    // With this mode 0 observer, each new query value re-runs filter2.
    query.f(new ViewModelObserver(this, 0));
    // This runs before any subclass constructor body, so loadSource must not depend on subclass
    // fields.
    refreshIfEmpty();
  }

  public boolean isListEmpty() {
    return visibleItems.d() == null || visibleItems.d().isEmpty();
  }

  public void setQuery(String text) {
    final var storedText = query.d();
    // null is treated as "", so changing between null and "" posts no update.
    final var currentText = storedText == null ? "" : storedText;
    var queryToSend = text == null? "" : text;
    if (!currentText.equals(queryToSend)) {
      query.j(queryToSend);
    }
  }

  public final void updateSelection(Model model) {
    // All flags are cleared first, so only items matching FilterPredicate for model stay set. A
    // null model leaves none set.
    if (allItems.d() == null) return;
    Collection$_EL.stream(allItems.d())
      .forEach(ResetFlagConsumer.INSTANCE);
    if(model == null) return;
      Collection$_EL.stream(allItems.d())
        .filter(new FilterPredicate(model))
        .forEach(SetFlagConsumer.INSTANCE);
    }

  public void refreshIfEmpty() {
    if (isLoading()) return;
    // A load source is added only while the visible list is null or empty.
    if (isListEmpty()) {
      filteredItems.addSource(loadSource(), new ViewModelObserver(this, 1));
    }
  }

  public final void filter2(String text) {
    // A null query or no loaded items gives an empty list rather than null.
    if(text == null || allItems.d() == null)
      filteredItems.j(Collections.emptyList());
    else
      filteredItems.j(filterItems(allItems.d(), text));
  }

  public abstract List<Model> filterItems(List<Model> list, String text);

  public Model getSelectedItem() {
    return selectedItemData.d();
  }

  public void setItems(List<Model> list) {
    // Order matters: the items are stored, the selection is reapplied to them, then they are
    // filtered with the current query.
    allItems.j(list);
    updateSelection(this.selectedItemLive.d());
    filter2(query.d());
  }
}
