/*
 * Binds a toolbar layout that has a progress view and a text view, handing the three mapped views
 * to ToolbarLayoutBinding2. Nothing is bound by expression. invalidateAll sets a single dirty bit
 * and requests a rebind, and executeBindings just clears it. setVariable returns true for any id
 * without storing the value, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

public class ProgressToolbarBinding extends ToolbarLayoutBinding2 {

    /**
     * Slot indexes are progressBar 1, toolbar 2 and textView 3. The root ConstraintLayout takes
     * slot 0, hence the 4-slot array.
     */
    public final static SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.progressBar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.textView, 3);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    @SuppressWarnings("UnusedDeclaration")
    public long dirtyFlags = -1;

    public ProgressToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ProgressToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress view is passed as a plain View, so no concrete widget type is assumed. The
        // text view (slot 3) comes before the toolbar (slot 2) to follow the superclass parameter
        // order.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[3], (Toolbar) bindings[2]);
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
        // Schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
