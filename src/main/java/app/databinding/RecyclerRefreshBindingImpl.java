/*
 * Maps a layout with a progress view, a SwipeRefreshLayout and a RecyclerView into the fields of
 * RecyclerRefreshLayoutBinding and binds no data. invalidateAll sets one dirty bit and requests a
 * rebind, and executeBindings only clears it. setVariable accepts any id without storing the
 * value, and onFieldChange never reports a change.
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

public class RecyclerRefreshBindingImpl extends RecyclerRefreshLayoutBinding {

    /**
     * Slot indexes are progressBar 1, swipeRefresh 2 and recyclerView 3. The root ConstraintLayout
     * takes slot 0, hence 4 slots.
     */
    public final static SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.progressBar, 1);
        viewIds.put(R.id.swipeRefresh, 2);
        viewIds.put(R.id.recyclerView, 3);
    }

    @SuppressWarnings("UnusedDeclaration")
    public long dirtyFlags = -1;

    public RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (recyclerView) is passed before slot 2 (swipeRefresh) to match the superclass
        // parameter order.
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The rebind this schedules only resets the flag, since there are no expressions to
        // evaluate.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and discards the value; the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
