/*
 * Holds the views of a profits screen layout, a toolbar and two radio groups with three radio
 * buttons, for RadioToolbarBinding, and binds no data. setVariable accepts any id without storing
 * anything, and onFieldChange never asks for a rebind. executeBindings only clears the dirty flag
 * that invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

public class ProfitsBindingImpl extends RadioToolbarBinding  {

    /**
     * Maps view ids to slots 1 to 6 of the seven-slot bindings array; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.radio, 2);
        viewIds.put(R.id.btn_financing, 3);
        viewIds.put(R.id.btn_profits, 4);
        viewIds.put(R.id.radio_sub, 5);
        viewIds.put(R.id.btn_profits_cal, 6);
    }

    public long dirtyFlags = -1;

    public ProfitsBindingImpl(DataBindingComponent component, View layoutView) {
        this(component, layoutView, ViewDataBinding.mapBindings(component, layoutView, 7, null, viewIds));
    }

    private ProfitsBindingImpl(DataBindingComponent component, View layoutView, Object[] bindings) {
        super(component, layoutView, 0
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[2]
            , (RadioGroup) bindings[5]
            , (Toolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        layoutView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and ignores the value, so setting any variable
        // reports success without effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
