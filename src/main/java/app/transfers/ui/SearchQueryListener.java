/*
 * Forwards search text changes to the fragment's ListViewModel as its current query.
 */
package app.transfers.ui;

import androidx.appcompat.widget.SearchView;

import app.viewmodel.ListViewModel;

/**
 * Handles search query changes
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final ItemSelectionFragment fragment;

    public SearchQueryListener(ItemSelectionFragment fragment)
    {
          this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves a submit to SearchView's default handling, since filtering
        // already follows every keystroke through onQueryTextChange.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        int i = ItemSelectionFragment.initialIndex;
        ((ListViewModel) fragment.viewModel).setQuery(query);
        // Returning true marks the text change as handled.
        return true;
    }
}
