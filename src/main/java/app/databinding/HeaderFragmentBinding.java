/*
 * Binding for a layout whose ConstraintLayout root holds a fragment container. It has no variables
 * or bound expressions, so its dirty-flag cycle only records that an initial pass is pending and
 * then clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selnenia.albaraka.R;

public class HeaderFragmentBinding extends BaseBinding {

    /**
     * Puts the fragment_hf container into slot 1 of the two-slot array that mapBindings fills;
     * slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_hf, 1);
    }

    public long mDirtyFlags = -1;

    public HeaderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HeaderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (FragmentContainerView) bindings[1],
            1
        );

        // The root's binding tag is cleared once the view is found. The root is then tagged with
        // this binding under R.id.dataBinding so the binding can be looked up from the view.
        final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Invalidate all dirty flags.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while storing nothing, so callers never see a variable
        // rejected by this layout.
        return true;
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes hasPendingBindings report work until executeBindings resets the flags to
            // 0.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // No bindable properties.
    }

}
