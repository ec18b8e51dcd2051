/*
 * Binding for a layout with no bound views. It accepts an AccountSelection variable without
 * storing it, and its binding pass only clears the dirty bits that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountSelection;

public class PlaceholderBinding extends BaseBinding {

    /**
     * Starts at -1 and is set to 0x2 by the constructor's invalidateAll, so hasPendingBindings
     * reports true until the first pass.
     */
    public long dirtyFlags = -1L;

    public PlaceholderBinding(DataBindingComponent bindingComponent, View view) {
        // One slot, holding the root layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private PlaceholderBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                );
        LinearLayout rootView = (LinearLayout) os[0];
        rootView.setTag(null);

        view.setTag(com.selnenia.albaraka.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to update; clearing the bits makes hasPendingBindings return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 54 is accepted; a value that is not an AccountSelection throws
        // ClassCastException, while null passes.
        boolean variableSet = true;
        if (54 == variableId) {
            // the variable is only type-checked, nothing is bound to it
            AccountSelection accountSelection = (AccountSelection) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
