/*
 * Serves the item selection screen in two roles. As an Observer it pushes each new list into the
 * fragment's adapter. As an ItemClickCallback it stores the clicked item in the view model's
 * selectedItemData, passes it to updateSelection and navigates up. The id constructor argument is
 * not kept, so both roles act the same whatever id is passed.
 */
package app.transfers.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import app.viewmodel.ListViewModel;
import callbacks.ItemClickCallback;
import items.AvatarModel;

/**
 * Handles list updates and item clicks of the item selection screen
 */
public final class SelectionObserver implements Observer, ItemClickCallback {
    public final ItemSelectionFragment fragment;
    @Override
    public void onChanged(Object o) {
         ItemSelectionFragment fragment = this.fragment;  List items = (List) o;  fragment.adapter.setItems(items);  }



    @Override
    public void onItemClick(Object item, int position) {  AvatarModel selected = (AvatarModel) item;  int i = ItemSelectionFragment.initialIndex;  ListViewModel viewModel = (ListViewModel) this.fragment.viewModel;  viewModel.selectedItemData.setValue(selected);       viewModel.updateSelection(selected);       this.fragment.navController.navigateUp(); } public SelectionObserver(ItemSelectionFragment fragment, int id) {
    this.fragment = fragment;  }
}
