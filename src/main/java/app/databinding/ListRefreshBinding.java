/*
 * Binds a pull-to-refresh list layout (progress view, SwipeRefreshLayout, RecyclerView) that has
 * no binding expressions. It observes no local fields, and its one accepted variable is
 * type-checked and dropped. As a result executeBindings only clears the dirty flags, and the
 * class's work is handing the located views to RefreshListBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnenia.albaraka.R;

import app.viewmodel.AccountViewModel;

public class ListRefreshBinding extends RefreshListBinding {

    public long mDirtyFlags = -1L;

    public ListRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no includes (null): root 0, progress 1, swipe layout 2, recycler 3, all
        // placed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observed field ever reaches onFieldChange.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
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
        // Same id 54 as the locator layout, but cast to AccountViewModel; a value of another type
        // throws ClassCastException.
        if (54 == variableId) {
            // the value is only type-checked; this layout does not bind it
            AccountViewModel accountViewModel = (AccountViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for a full pass; no other bit is used by this class.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole pass, since no view takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.progressBar, 1);
        VIEW_IDS.put(R.id.swipeRefresh, 2);
        VIEW_IDS.put(R.id.recyclerView, 3);
    }
}
