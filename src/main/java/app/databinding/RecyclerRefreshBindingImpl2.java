/*
 * Passes a refreshable list layout's progress view, SwipeRefreshLayout and RecyclerView to
 * RecyclerRefreshBinding and pushes no data into them. invalidateAll sets dirty bit 0x2 at
 * construction, and setVariable accepts only one id without keeping the value. executeBindings
 * just clears the flags, so callers drive the views directly through the inherited fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnenia.albaraka.R;

import app.viewmodel.ServicesViewModel;

public class RecyclerRefreshBindingImpl2 extends RecyclerRefreshBinding {

  /**
   * Slots 1 to 3 are found by id; slot 0 is the root ConstraintLayout, four slots in total.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.progressBar, 1);
    viewIds.put(R.id.swipeRefresh, 2);
    viewIds.put(R.id.recyclerView, 3);
  }

  public long dirtyFlags = -1;

  public RecyclerRefreshBindingImpl2(DataBindingComponent component, View layoutView) {
    this(component, layoutView, ViewDataBinding.mapBindings(component, layoutView, 4, null, viewIds));
  }

  private RecyclerRefreshBindingImpl2(DataBindingComponent component, View layoutView,
      Object[] bindings) {
    super(component, layoutView, 0, (View) bindings[1], (RecyclerView) bindings[3],
        (SwipeRefreshLayout) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);

    layoutView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // For this id a value of another type throws ClassCastException, and any other id returns
    // false. A matching value still triggers no rebind.
    if (54 == variableId) {
      // the view model is only type-checked, not stored
      ServicesViewModel viewModel = (ServicesViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
