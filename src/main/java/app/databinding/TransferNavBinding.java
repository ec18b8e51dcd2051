/*
 * Binds a layout whose ConstraintLayout root holds one FragmentContainerView. It has no variables
 * or observed fields, so the dirty-flag cycle reduces to invalidateAll setting bit 0x1 and
 * executeBindings clearing it. The container and the fixed int 6 go to BaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selnenia.albaraka.R;

public class TransferNavBinding extends BaseBinding {

    public long mDirtyFlags = -1L;

    public TransferNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root 0 and, by id, the container in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private TransferNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is passed unchanged to BaseBinding; ZakatFragmentBinding passes 7 to the same
        // constructor.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
                , 6
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit and means a full pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.transver_nav_host_fragment, 1);
    }
}
