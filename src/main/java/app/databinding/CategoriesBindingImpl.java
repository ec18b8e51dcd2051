/*
 * Binds a categories screen layout with a progress bar, a toolbar and two recycler views, but
 * pushes no data into them. Construction maps the views, tags the root with this binding and marks
 * it dirty. executeBindings then only clears the dirty flags, so callers work with the views
 * through the fields RecyclerViewBinding receives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import app.viewmodel.CategoriesViewModel;

public class CategoriesBindingImpl extends RecyclerViewBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root
     * layout, so five slots cover the four ids.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.progressBar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.rv_categories, 3);
        viewIds.put(R.id.rv_services, 4);
    }

    public long dirtyFlags = -1;

    public CategoriesBindingImpl(DataBindingComponent component, View layoutView) {
        this(component, layoutView, ViewDataBinding.mapBindings(component, layoutView, 5, null, viewIds));
    }

    private CategoriesBindingImpl(DataBindingComponent component, View layoutView, Object[] bindings) {
        super(component, layoutView, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        layoutView.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 2, so hasPendingBindings reports true until executeBindings
        // has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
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
        boolean variableSet = true;
        // Any other variable id is refused with false. For this id a value of the wrong type
        // throws ClassCastException, yet a matching value returns true without anything being
        // rebound.
        if (54 == variableId) {
            // the view model is only type-checked, not stored
            CategoriesViewModel viewModel = (CategoriesViewModel) variable;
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
