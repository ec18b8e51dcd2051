/*
 * Binds a layout that only hosts a fragment container, so it has no variables or expressions and
 * its binding pass merely clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.selnenia.albaraka.R;

public class FragmentContainerBinding3 extends BaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    // The fragment container goes to slot 1 of the two-slot array, and slot 0 is the root
    // ConstraintLayout.
    viewIdMap.put(R.id.fragment_sygs, 1);
  }

  public FragmentContainerBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private FragmentContainerBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FragmentContainerView) bindings[1], 5);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id without storing the value, so setting any variable reports
    // success.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A full refresh sets bit 0x1, which keeps hasPendingBindings true until
            // executeBindings resets the flags to zero.
            mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
              return true;
            }
    }
    return false;
  }
}
