/*
 * Concrete binding for the services menu. It finds the eight text entries by id inside the root
 * ScrollView and registers itself on the root. It has no bound expressions, so each binding pass
 * only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnenia.albaraka.R;

import app.viewmodel.ServicesViewModel;

public class ServicesMenuBindingImpl extends ServicesMenuBinding  {

    /**
     * Ids map to slots in layout order, 1 for tv_services through 8 for tv_about; the constructor
     * then reorders them, so slot 8 becomes aboutText and slot 1 becomes servicesText.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_services, 1);
        sViewsWithIds.put(R.id.tv_complaints, 2);
        sViewsWithIds.put(R.id.tv_financing, 3);
        sViewsWithIds.put(R.id.tv_atm, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.tv_calculator, 6);
        sViewsWithIds.put(R.id.tv_exchangeRate, 7);
        sViewsWithIds.put(R.id.tv_about, 8);
    }
    public long mDirtyFlags = -1L;
    public ServicesMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: the root plus eight entries.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ServicesMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only one used here, and its value carries no further meaning because
            // executeBindings ignores the bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type throws ClassCastException on this cast, so callers must pass a
        // ServicesViewModel or null.
        if (54 == variableId) {
            // The view model is accepted but not bound to any view
            ServicesViewModel viewModel = (ServicesViewModel) variable;
        }
        else {
            // Other ids return false, so the caller can tell that the variable does not belong to
            // this layout.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
