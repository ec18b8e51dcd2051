/*
 * Binding for a layout whose root ConstraintLayout holds a toolbar. It has no variables and no
 * bound expressions, so its dirty flags only record that an invalidation happened, and
 * executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

public class ToolbarLayoutBinding extends AppBarBinding {

    public static final SparseIntArray SPARSE_ID_MAP;
    static {
        SPARSE_ID_MAP = new SparseIntArray();
        // The toolbar has an id but no expression, so the map places it in slot 1 of the binding
        // array.
        SPARSE_ID_MAP.put(R.id.toolbar, 1);
    }

    public long mDirtyFlags = -1;

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the toolbar at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, SPARSE_ID_MAP));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.Toolbar) bindings[1]);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the flags makes hasPendingBindings return false after a pass, even though no view
     * is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
