/*
 * Attaches a contacts screen layout to a binding that holds its toolbar, progress view, content
 * text, card and row of image buttons, with no values bound into them. executeBindings only clears
 * the pending bits, and setVariable recognises a single variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

import app.viewmodel.AboutViewModel;

public class ContactsBinding extends ToolbarCardBinding {

    /**
     * Every child view except the root is found by view id, and slots 1 to 10 follow the order of
     * these puts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.contacts_cv, 4);
        sViewsWithIds.put(R.id.facebook_ib, 5);
        sViewsWithIds.put(R.id.website_ib, 6);
        sViewsWithIds.put(R.id.linkedin_ib, 7);
        sViewsWithIds.put(R.id.insta_ib, 8);
        sViewsWithIds.put(R.id.telegram_ib, 9);
        sViewsWithIds.put(R.id.share_btn, 10);
    }

    public ContactsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: slot 0 is the root ConstraintLayout and the others are the
        // ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order. For example, slot 4,
        // the card, comes first, while slot 1, the progress view, sits in the middle.
        super(bindingComponent, root, 0, (CardView) bindings[4], (TextView) bindings[3], (ImageButton) bindings[5],
                (ImageButton) bindings[8], (ImageButton) bindings[7], (View) bindings[1], (LinearLayout) bindings[10],
                (ImageButton) bindings[9], (Toolbar) bindings[2], (ImageButton) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so a pass only marks the binding as up to
            // date for hasPendingBindings.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 54 returns true; any other id returns false. A non-null value of another type
        // fails the cast.
        if (54 == variableId) {
            AboutViewModel aboutViewModel = (AboutViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never request a rebind.
        return false;
    }
}
