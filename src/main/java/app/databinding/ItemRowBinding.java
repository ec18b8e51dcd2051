/*
 * Binds a title and a subtitle string to the label and value texts of a row. Each setter stores
 * its string, sets a dirty bit (0x2 title, 0x1 subtitle) and requests a rebind. executeBindings
 * clears the bits under the lock and sets each text only when its own bit or the full-invalidate
 * bit 0x4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRowBinding extends StringFieldBinding {

    /**
     * Pending-change bits, guarded by synchronized(this) and set to 0x4 by the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    
    public final TextView labelText;
    
    public final TextView valueText;

    public ItemRowBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots hold the root at 0, the label at 1 and the value at 2; no extra ids are
        // mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemRowBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                );
        LinearLayoutCompat rootView = (LinearLayoutCompat) os[0];
        rootView.setTag(null);

        this.labelText = (TextView) os[1];
        this.labelText.setTag(null);

        this.valueText = (TextView) os[2];
        this.valueText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitle(String arg) {
        this.title = arg;
        synchronized(this) {
            // Marks the bit under the lock so a change made during executeBindings survives to the
            // next pass.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void setSubtitle(String arg) {
        this.subtitle = arg;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String title1 = this.title;


        // 0x6 matches either title or full invalidate; a null title is passed to setText as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.labelText, title1);
        }
        // 0x5 matches either subtitle or full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.valueText, subtitle);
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
            // 0x4 matches both masks, so the next pass rewrites both texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 53 and 32 match the ids the setters notify; any other id returns false.
        if (53 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setTitle((java.lang.String) variable);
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
