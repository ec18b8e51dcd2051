/*
 * Base screen for picking one item from a searchable list held by a ListViewModel. initViews shows
 * the search hint, resets the query, wires SearchQueryListener to the search field and creates the
 * SelectionAdapter. setupListeners asks for data when the list is empty and feeds visibleItems
 * into the adapter through a SelectionObserver. A click in the adapter goes to selectionListener,
 * which stores the choice and navigates up.
 */
package app.transfers.ui;

import com.selnenia.albaraka.R;

import app.auth.BaseFragment;
import app.databinding.SearchBinding;
import app.viewmodel.ListViewModel;
import callbacks.ItemClickCallback;
import items.AvatarModel;
import selection.SelectionAdapter;

/**
 * Generic base fragment for selecting an item from a searchable list
 * @param <Model> current fragment's model
 * @param <VM>    current fragment's viewModel
 */
public abstract class ItemSelectionFragment< Model extends AvatarModel,
        VM extends ListViewModel<Model>> extends BaseFragment< SearchBinding, VM> {

    public SelectionAdapter<Model> adapter;
    /**
     * SelectionObserver does not keep the id, so this id 1 instance acts like the id 0 one made in
     * setupListeners.
     */
    public final ItemClickCallback<Model> selectionListener = new SelectionObserver(this, 1);
    public static final int initialIndex= 0;
    @Override
    public void initViews() {
        binding.setQuery(getSearchHint());
        viewModel.setQuery("");

        binding.searchView.setOnQueryTextListener(new SearchQueryListener(this));

        adapter = new SelectionAdapter<Model>(requireContext(),selectionListener);
        binding.resultsList.setAdapter(adapter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        viewModel.clear();
    }

    public abstract String getSearchHint();

    @Override
    public void setupListeners() {

        if(viewModel.isListEmpty())
             viewModel.refreshIfEmpty();
        // SelectionObserver writes each list into adapter, so initViews must have created the
        // adapter before visibleItems delivers a value.
        viewModel.visibleItems.observe(getViewLifecycleOwner(),new SelectionObserver(this,0));

    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public int getLayoutRes() {
         return R.layout.fragment_item_selection;
    }
}
