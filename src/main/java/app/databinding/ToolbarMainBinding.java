/*
 * Binding for the toolbar_main layout: a title TextView shows the query string set through
 * setTitle, while the back button and the placeholder are only looked up by id. setTitle marks bit
 * 0x1, invalidateAll marks 0x2, and executeBindings writes the text when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selnenia.albaraka.R;

public class ToolbarMainBinding extends NavButtonsBinding {

    public static final SparseIntArray SPARSE_ID_MAP;
    static {
        SPARSE_ID_MAP = new SparseIntArray();
        // These views have ids but no expressions, so the map puts them in slots 2 and 3.
        SPARSE_ID_MAP.put(R.id.back_button, 2);
        SPARSE_ID_MAP.put(R.id.place_holder, 3);
    }
    public final TextView titleView;

    public long mDirtyFlags = -1;

    public ToolbarMainBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root Toolbar at 0, the tagged title TextView at 1, and the two buttons
        // at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SPARSE_ID_MAP));
    }

    private ToolbarMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[2],
                (ImageButton) bindings[3]);
        ((Toolbar) bindings[0]).setTag(null);
        // The title view is bound by tag, not id, so it is read from slot 1 and its tag is
        // cleared.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for a full invalidation; executeBindings tests it together with the title
            // bit through mask 0x3.
            mDirtyFlags = 0x2L;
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
        // 49 is the only variable accepted; its value must be a String or the cast throws.
        if (49 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        // The title is kept in the inherited query field, which executeBindings reads back.
        this.query = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String query = this.query;
        // Runs when the title or a full invalidation is dirty; a null title is passed through as
        // is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, query);
        }
    }
}
