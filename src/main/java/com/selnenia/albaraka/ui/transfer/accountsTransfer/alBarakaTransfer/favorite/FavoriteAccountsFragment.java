package com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.favorite;

import androidx.lifecycle.ViewModelStoreOwner;

import app.auth.BaseFragment;

import com.selnenia.albaraka.R;

import com.selnenia.albaraka.data.model.FavoriteAccount;

import app.databinding.RecyclerStateBinding;

import favorites.FavoriteAccountsAdapter;

import favorites.FavoriteActionCallback;

import callbacks.ItemClickCallback;

import app.tasks.FavoritesViewModel;

/**
 * Fragment for managing favorite accounts
 */
public class FavoriteAccountsFragment extends BaseFragment<RecyclerStateBinding, FavoritesViewModel> {

    public static final int DEFAULT_MODE = 0;

    /** Action callback handlers for favorite account operations */
    public final ItemClickCallback<FavoriteAccount> firstCallback =
            new FavoriteActionCallback(this,0);
    /**
     * The three callbacks differ only in their index and go to the adapter in this order.
     * Reordering them changes which action each adapter event triggers.
     */
    public final ItemClickCallback<FavoriteAccount> secondCallback =
            new FavoriteActionCallback(this,1);
    public final ItemClickCallback<FavoriteAccount> thirdCallback =
            new FavoriteActionCallback(this,2);

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_favorite_accounts;
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public Class<FavoritesViewModel> getViewModelClass() {
        return FavoritesViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The view model store owner comes from getActivity(), not from this fragment itself.
        return getActivity();
    }

    @Override
    public void initViews() {
        // requireContext() is called when views are set up, and the adapter is attached before setupListeners
        // starts loading.
        final FavoriteAccountsAdapter adapter = new FavoriteAccountsAdapter(
                requireContext(),firstCallback,secondCallback,thirdCallback);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void setupListeners() {
        viewModel.loadData();
    }
}
