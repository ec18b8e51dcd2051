/*
 * Binds a FavoritesViewModel to a swipe-to-refresh list with an included toolbar header. The
 * loading LiveData drives the refresh spinner. The favorites LiveData carries ListChange events to
 * the RecyclerView's BaseListAdapter. Observers registered through updateLiveDataRegistration mark
 * dirty bits via onFieldChange. executeBindings then reads the current values and also runs the
 * header's pending bindings. The static bit 0x10 installs the refresh listener and the header
 * title.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnenia.albaraka.BR;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.data.model.FavoriteAccount;

import java.util.List;

import app.list.change.ListChange;
import app.tasks.FavoritesViewModel;
import ui.click.RefreshListener;
import ui.recycler.BaseListAdapter;

public class FavoritesBinding extends RecyclerStateBinding implements RefreshListener.Refreshable {
	/**
	 * Mapped slot 0 includes toolbar_main, and that binding is placed at mapped index 3.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
	/* dirty flags: 0x1 items.loading, 0x2 header, 0x4 items.favorites, 0x8 items, 0x10 static bindings */
	public long mDirtyFlags = -1L;
	public final SwipeRefreshLayout swipeRefresh;
	public final SwipeRefreshLayout.OnRefreshListener refreshListener;

	static {
		sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{3}, new int[]{R.layout.toolbar_main});
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		FavoritesViewModel itemsViewModel = mItems;
		ListChange<FavoriteAccount> itemsViewModelFavoritesGetValue = null;
		boolean itemsViewModelLoadingGetValue;

		// 0x1d covers loading, favorites, the items variable and the static bit. The header bit
		// 0x2 is in no mask, so a header change alone reads no LiveData.
		if ((dirtyFlags & 0x1dL) != 0L) {
			if ((dirtyFlags & 0x19L) != 0L) {
				LiveData<Boolean> itemsViewModelLoading;
				if (itemsViewModel != null) {
					// read items.loading
					itemsViewModelLoading = itemsViewModel.loading;
				} else {
					itemsViewModelLoading = null;
				}
				// This runs even with a null LiveData, so the observer leaves any previous view
				// model's LiveData. A null LiveData or value unboxes to false and stops the
				// spinner.
				updateLiveDataRegistration(0, itemsViewModelLoading);
				// read items.loading.getValue().booleanValue()
				itemsViewModelLoadingGetValue = ViewDataBinding.safeUnbox(itemsViewModelLoading != null ? itemsViewModelLoading.getValue() : null);
			} else {
				itemsViewModelLoadingGetValue = false;
			}
			if ((dirtyFlags & 0x1cL) != 0L) {
				LiveData<ListChange<FavoriteAccount>> itemsViewModelFavorites;
				if (itemsViewModel != null) {
					// read items.favorites
					itemsViewModelFavorites = itemsViewModel.favorites;
				} else {
					itemsViewModelFavorites = null;
				}
				updateLiveDataRegistration(2, itemsViewModelFavorites);
				if (itemsViewModelFavorites != null) {
					// read items.favorites.getValue()
					itemsViewModelFavoritesGetValue = itemsViewModelFavorites.getValue();
				}
			}
		} else {
			itemsViewModelLoadingGetValue = false;
		}
		if ((dirtyFlags & 0x10L) != 0L) {
			// The listener is created once in the constructor, so it is only installed on the
			// static pass.
			this.swipeRefresh.setOnRefreshListener(refreshListener);
			this.header.setTitle(getRoot().getResources().getString(R.string.favorite_list));
		}
		if ((dirtyFlags & 0x19L) != 0L) {
			this.swipeRefresh.setRefreshing(itemsViewModelLoadingGetValue);
		}
		if ((dirtyFlags & 0x1cL) != 0L) {
			RecyclerView recyclerView = this.recycler;
			// A null value leaves the adapter untouched, and an adapter that is not a
			// BaseListAdapter is skipped.
			if (itemsViewModelFavoritesGetValue != null) {
				RecyclerView.Adapter adapter = recyclerView.getAdapter();
				if (adapter instanceof BaseListAdapter) {
					BaseListAdapter listAdapter = (BaseListAdapter) adapter;
					List items = listAdapter.items;
					// an empty adapter takes the whole list, otherwise the event updates it
					if (items == null || items.isEmpty()) {
						listAdapter.setItems(itemsViewModelFavoritesGetValue.value);
					} else {
						itemsViewModelFavoritesGetValue.handle(listAdapter);
					}
				}
			}
		}
		// This runs on every pass, so the header's own dirty bits are flushed together with this
		// binding's.
		executeBindingsOn(this.header);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the header also counts, even when this binding's own bits are clear.
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
				mDirtyFlags = 0x10L;
		}
		// Invalidating the header too lets one full pass refresh both bindings.
		header.invalidateAll();
		requestRebind();
	}

	public FavoritesBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
	}
	private FavoritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The three local field slots match the onFieldChange cases: 0 loading, 1 header and 2
		// favorites.
		super(bindingComponent, root, 3, (RecyclerView) bindings[2], (ToolbarMainBinding) bindings[3]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
		this.swipeRefresh.setTag(null);
		this.recycler.setTag(null);
		setContainedBinding(this.header);
		root.setTag(R.id.dataBinding, this);
		// listeners
		refreshListener = new RefreshListener(this, 1);
		// refreshListener is already assigned here, so the static pass this schedules installs a
		// non-null listener.
		invalidateAll();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeItemsLoading((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeHeader((ToolbarMainBinding) object, fieldId);
			case 2 :
				return onChangeItemsFavorites((LiveData<ListChange<FavoriteAccount>>) object, fieldId);
		}
		return false;
	}
	/**
	 * The three handlers accept only BR._all, and returning true makes ViewDataBinding request a
	 * rebind.
	 */
	private boolean onChangeItemsLoading(LiveData<Boolean> Items, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHeader(ToolbarMainBinding Header, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeItemsFavorites(LiveData<ListChange<FavoriteAccount>> Items, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The header gets the same owner, so its LiveData observers follow the same lifecycle.
		header.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet;
		// Only variable id 54 is accepted. Bit 0x8 lies in both LiveData masks, so a new view
		// model re-reads and re-registers both loading and favorites.
		if (54 == variableId) {
			this.mItems = (FavoritesViewModel) variable;
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			notifyPropertyChanged(54);
			requestRebind();
			variableSet = true;
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}
}
