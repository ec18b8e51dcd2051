package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ListViewModel;

/**
 * Base class for the search screen. Only `query` gets an abstract setter, so `viewModel` is never
 * assigned here.
 */
public abstract class SearchBinding extends ViewDataBinding {
  public ListViewModel viewModel;

  public String query;

  /**
   * Binding of the included navigation-button layout.
   */
  public final NavButtonsBinding toolbar;

  public final View view2;

  public final RecyclerView list;

  public final SearchView searchView;

  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavButtonsBinding toolbar, View view2, RecyclerView list, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.view2 = view2;
    this.list = list;
    this.searchView = searchView;
  }

  public abstract void setQuery(String query);
}
