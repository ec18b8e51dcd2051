/*
 * Binds a search screen to a query string and a view model's loading state, with an included
 * toolbar. Setters and onFieldChange record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, writes the query into the toolbar
 * title and, from the loading LiveData, toggles the content layout's enabled state and emptyView's
 * visibility. The toolbar include is invalidated, checked, rebound and given the lifecycle owner
 * together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import app.auth.BaseViewModel;
import app.viewmodel.ListViewModel;
import ui.input.BindingAdapters;

public class AccountSearchBinding extends SearchBinding {
  /**
   * Six view slots: toolbar_main is included into the root (slot 0), and its binding lands in slot
   * 3.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  
  /**
   * Views with an id but no binding expression, keyed by id to their slot in the mapped array.
   */
  public static final SparseIntArray sViewsWithIds;
  
  public final ConstraintLayout contentLayout;
  
  /**
   * Bits: 0x1 loading LiveData, 0x2 toolbar include, 0x4 query, 0x8 view model, 0x10 full rebind.
   * Starting at all ones marks everything dirty until the constructor's invalidateAll narrows it.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sIncludes.setIncludes(0, new String[] { "toolbar_main" }, new int[] { 3 }, new int[] { R.layout.toolbar_main });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.search_view, 4);
    sViewsWithIds.put(R.id.recycler_view_items, 5);
  }
  
  public AccountSearchBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }
  
  // The views are mapped once and handed to the super constructor.
  private AccountSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 2 is the number of observable local fields, the ids 0 and 1 that onFieldChange handles.
    super(bindingComponent, view, 2, (NavButtonsBinding)bindings[3], (View)bindings[2], (RecyclerView)bindings[5], (SearchView)bindings[4]);
    NavButtonsBinding navButtonsBinding = this.toolbarInclude;
    if (navButtonsBinding != null)
      setContainedBinding(navButtonsBinding);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.contentLayout = (ConstraintLayout)bindings[1];
    this.contentLayout.setTag(null);
    // Storing this binding under R.id.dataBinding lets the root view be mapped back to it.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void setQuery(String query) {
    this.query = query;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(49);
    requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and zeroing the flags in one locked step means changes that arrive during this pass
      // set fresh bits for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String title = this.query;
    BaseViewModel baseViewModel = this.viewModel;
    // 0x14 is a query change or a full rebind. After setQuery alone the flags are 0x4, so only the
    // title is rewritten and the loading LiveData is not read.
    long queryDirty = 0x14L & dirtyFlags;
    boolean notLoading = false;
    // 0x19 is a loading LiveData change, a new view model or a full rebind.
    long loadingDirty = dirtyFlags & 0x19L;
    boolean loading;
    if (loadingDirty != 0L) {
      LiveData<Boolean> loadingState;
      if (baseViewModel != null) {
        loadingState = baseViewModel.loadingState;
      } else {
        loadingState = null;
      }
      // Re-registering slot 0 tracks the current view model's LiveData, or drops it when null, so
      // its later changes return as local id 0.
      updateLiveDataRegistration(0, loadingState);
      // A null LiveData or null value unboxes to false, leaving the content enabled and emptyView
      // gone.
      loading = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
      notLoading = ViewDataBinding.safeUnbox(!loading);
    } else {
      loading = false;
    }
    if (queryDirty != 0L)
      this.toolbarInclude.setTitle(title); 
    if (loadingDirty != 0L) {
      BindingAdapters.setEnabled(this.contentLayout, notLoading);
      BindingAdapters.setVisibleOrGone(this.emptyView, loading);
    }
    // Runs the toolbar's pending bindings, including the title just set, in this same pass.
    executeBindingsOn(this.toolbarInclude);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.toolbarInclude.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x10 is enough because both masks in executeBindings include it.
      this.mDirtyFlags = 16L;
    } 
    this.toolbarInclude.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed;
    // Local id 0 is the loading LiveData and local id 1 the toolbar include. Only fieldId 0, a
    // change of the whole object, marks a bit; anything else returns false.
    if (localFieldId != 0) {
      if (localFieldId != 1)
        return false; 
      object = (NavButtonsBinding)object;
      if (fieldId == 0)
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          return true;
        }  
      return false;
    } 
    object = (LiveData)object;
    if (fieldId == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        changed = true;
      }  
    else
      changed = false; 
    return changed;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar include observes its own LiveData under the same lifecycle.
    this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id other than 49 or 54 returns false, telling the caller this layout does not
    // declare it.
    if (49 == variableId) {
      setQuery((String)variable);
    } else {
      if (54 != variableId)
        return false; 
      this.viewModel = (ListViewModel)variable;
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      } 
      notifyPropertyChanged(54);
      requestRebind();
    } 
    return true;
  }
}
