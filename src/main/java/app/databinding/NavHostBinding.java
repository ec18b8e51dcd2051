/*
 * Binds a layout whose only mapped child is a FragmentContainerView; there are no variables or
 * observed fields, so a bind only clears the dirty flag. The public constructor asks mapBindings
 * for a two-slot view array and the private one hands slot 1 to BaseBinding, tags the root, then
 * calls invalidateAll, which sets the flag and requests a rebind that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selnenia.albaraka.R;

public class NavHostBinding extends BaseBinding {

  public static final SparseIntArray ID_MAP = new SparseIntArray();

  /**
   * Starts at -1, every bit set, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
      // Puts the nav host fragment in slot 1 of the mapBindings array; slot 0 is the root
      // ConstraintLayout.
      ID_MAP.put(R.id.nav_host_fragment, 1);
  }

  public NavHostBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ID_MAP));
  }

  private NavHostBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
    super(bindingComponent, view, 0, (FragmentContainerView) views[1]
    , 3);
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
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
          return variableSet;
  }

}
