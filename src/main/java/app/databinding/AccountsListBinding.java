/*
 * Binds a list layout made of an included card, a RecyclerView and an empty-state TextView to two
 * variables: an Account and a query string. Each setter stores its value, sets a dirty bit under
 * the object's lock and requests a rebind. executeBindings later takes and clears all bits in one
 * locked step, pushes only the values whose bits are set, and then runs the included binding. The
 * bits are 0x1 for the included card, 0x2 for account, 0x4 for query and 0x8 for a full
 * invalidation. The constructor calls invalidateAll last, after every field is set, so the first
 * pass writes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountsListBinding extends SearchListBinding2 {

    /**
     * Four binding slots; the static block places an include under slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, so the object reports pending work until invalidateAll narrows it
     * to 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        // The item_account_spinner include sits under the root (slot 0) and fills slot 2.
        INCLUDES.setIncludes(0, new String[]{"item_account_spinner"}, new int[]{2},
                new int[]{R.layout.item_account_spinner});
        VIEW_IDS = new SparseIntArray();
        // Views found by id rather than by binding tag; the RecyclerView goes in slot 3.
        VIEW_IDS.put(R.id.recycler_view_accounts, 3);
    }

    public AccountsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 4-entry array indexed as INCLUDES and
        // VIEW_IDS describe.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private AccountsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included card is observed as local field 0, which onFieldChange
        // relies on.
        super(bindingComponent, root, 1
                , (ItemCardBinding) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        // Registers the included binding as a child, so it is rebound and given a lifecycle owner
        // along with this one.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        // Lets a later lookup on the root view find this binding object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the setters, so a flag set from another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for the whole layout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 and 49 are the BR ids of account and query; any other id returns false, so the caller
        // learns this layout has no such variable.
        if (43 == variableId) {
            setAccount((app.model.Account) variable);
        } else if (49 == variableId) {
            setQuery((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccount(@Nullable app.model.Account Account) {
        this.mAccount = Account;
        synchronized (this) {
            // Bit 0x2 is read through the 0xa mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setQuery(@Nullable java.lang.String query) {
        this.mQuery = query;
        synchronized (this) {
            // Bit 0x4 is read through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone matches the 0xa and 0xc masks and the highlight
            // check, so a full pass rewrites all three bindings.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included card; any other id is ignored.
                return onChangeToolbar((ItemCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ItemCardBinding Toolbar, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 0x1; changes to single properties of
        // the card are not tracked here.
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
        // The included binding needs the same owner to observe lifecycle-aware data itself.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Account account = mAccount;
        java.lang.String query = mQuery;
        // 0xa is account (0x2) or full (0x8). Example: after setQuery alone the flags are 0x4, and
        // 0x4 & 0xa = 0, so setStatus is skipped; 0x4 & 0xc = 0x4, so the empty text is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setStatus(account);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, so the card is set highlighted once rather than on
            // every variable change.
            this.toolbar.setHighlighted((boolean) true);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, query);
        }
        // Runs whatever the flags are, so the included layout flushes its own pending changes in
        // the same pass.
        executeBindingsOn(toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): account
        flag 2 (0x4L): query
        flag 3 (0x8L): null
    flag mapping end*/
}
