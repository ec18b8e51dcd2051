/*
 * Binds a locator layout whose CoordinatorLayout root holds a progress view, an included
 * bottom-sheet card binding, a search view, a toolbar and four buttons. It binds no values of its
 * own. executeBindings only clears its flags and forwards to the included binding, whose
 * whole-object changes set bit 0x1 through onFieldChange. A full invalidation (0x4) also
 * invalidates the included binding, so both rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selnenia.albaraka.R;

import app.viewmodel.BranchLocation;

public class BranchLocatorBinding extends LocatorBaseBinding {

    /**
     * All bits are set until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public BranchLocatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, progress 1, include 2, search 3, toolbar 4, and the buttons in 5 to
        // 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private BranchLocatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 6 (btn_atm) comes first as
        // the ATM button, then 5 (branch), 8 (merchant) and 7 (POS).
        super(bindingComponent, root, 1
                , (BaseDirectionCardBinding) bindings[2]
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (Button) bindings[8]
                , (Button) bindings[7]
                , (View) bindings[1]
                , (SearchView) bindings[3]
                , (Toolbar) bindings[4]
        );
        // Makes the bottom-sheet binding a child, so lifecycle and rebinds reach it.
        setContainedBinding(this.bottomSheetMarker);
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
        if (bottomSheetMarker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of another type throws ClassCastException at the cast; null passes.
        if (54 == variableId) {
            // the value is only type-checked; this layout does not bind it
            BranchLocation location = (BranchLocation) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; executeBindings does not test it, because there is
            // nothing of its own to write.
            mDirtyFlags = 0x4L;
        }
        bottomSheetMarker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the bottom-sheet binding; other ids return false.
                return onChangeBottomSheetMarker((BaseDirectionCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomSheetMarker(BaseDirectionCardBinding Bottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetMarker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included binding is flushed on every pass, including passes where only bit 0x1 was
        // set.
        executeBindingsOn(bottomSheetMarker);
    }

    /* flag mapping
        flag 0 (0x1L): bottomSheetMarker
        flag 2 (0x4L): null
    flag mapping end*/
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Static fields are initialised before any instance exists, so the constructor can use them
     * even though they appear after it.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The bottom_sheet_marker include lives under the root and fills slot 2.
        INCLUDES.setIncludes(0, new String[]{"bottom_sheet_marker"}, new int[]{2},
                new int[]{R.layout.bottom_sheet_marker});
        VIEW_IDS.put(R.id.progressBar, 1);
        VIEW_IDS.put(R.id.search_view, 3);
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.btn_branch, 5);
        VIEW_IDS.put(R.id.btn_atm, 6);
        VIEW_IDS.put(R.id.btn_pos, 7);
        VIEW_IDS.put(R.id.btn_merchant, 8);
    }
}
