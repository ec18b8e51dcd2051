/*
 * Binds a screen with a progress view, toolbar and RecyclerView by passing them to
 * ListToolbarBinding; it updates no views itself. mapBindings fills a four-slot array through
 * ID_MAP, and the constructor unpacks slots 1 to 3 in the order the superclass expects, then calls
 * invalidateAll, whose requested rebind ends in executeBindings clearing the flags. Only variable
 * id 54 is accepted, and its value is only cast.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SettingsModel;

import com.selnenia.albaraka.R;

public class RecyclerScreenBinding extends ListToolbarBinding {

  public static final SparseIntArray ID_MAP = new SparseIntArray();

  /**
   * Starts at -1 so a fresh binding reports pending work; invalidateAll sets 2 and executeBindings
   * resets it to 0.
   */
  public long dirtyFlags = -1L;

  static {
      ID_MAP.put(R.id.progressBar, 1);
      ID_MAP.put(R.id.toolbar, 2);
      ID_MAP.put(R.id.recyclerView, 3);
  }

  public RecyclerScreenBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ID_MAP));
  }

  private RecyclerScreenBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
    // The superclass takes the progress view, then the RecyclerView, then the toolbar, which is
    // why slot 3 is passed before slot 2.
    super(bindingComponent, view, 0, (View) views[1], (RecyclerView) views[3], (Toolbar) views[2]);
    ((ConstraintLayout) views[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet;
    // A value of another type throws ClassCastException here, while null passes the cast; any
    // other id returns false, meaning the variable was not taken.
    if (54 == variableId) {
        // The model is only type-checked; nothing in this layout binds to it.
        SettingsModel settings = (SettingsModel) value;
        variableSet = true;
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

}
