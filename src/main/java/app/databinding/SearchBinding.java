/*
 * Abstract binding for a search screen that keeps the toolbar sub-binding, an empty-state view,
 * the results RecyclerView and a SearchView, plus ListViewModel and query slots. Subclasses must
 * implement setQuery, and viewModel has no setter here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ListViewModel;

public abstract class SearchBinding extends ViewDataBinding {
  public ListViewModel viewModel;

  public String query;

  public final NavButtonsBinding toolbarInclude;

  public final View emptyView;

  public final RecyclerView resultsList;

  public final SearchView searchView;

  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavButtonsBinding toolbar, View view2, RecyclerView list, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbar;
    this.emptyView = view2;
    this.resultsList = list;
    this.searchView = searchView;
  }

  public abstract void setQuery(String query);
}
