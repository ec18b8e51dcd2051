/*
 * Binds one QuickService to a single TextView: its name becomes the text and an icon chosen from
 * its id becomes the start drawable. setItem registers the item for change events and marks bit
 * 0x1, invalidateAll marks 0x2, and executeBindings writes both values whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selnenia.albaraka.BR;
import com.selnenia.albaraka.R;

import ui.input.BindingAdapters;
import app.model.QuickService;

public class ItemTextBinding extends DetailBinding {

    public long mDirtyFlags = -1;
    public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: the root ConstraintLayout at 0 and the tagged TextView at 1; there is
        // no include table and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; slot 0 holds the item.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full invalidation; the 0x3 mask in executeBindings covers both
                // it and the item bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable accepted; it goes through setItem so the item is observed as
        // well as stored.
        if (31 == variableId) {
            setItem((QuickService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(QuickService Item) {
        // Registering in slot 0 replaces any item observed before, so only the current item's
        // changes reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((QuickService) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(QuickService Item, int fieldId) {
        // Only BR._all marks the item dirty; a change to a single property returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        int itemIcon = 0;
        QuickService item = this.item;
        // With a null item the text stays null and the icon stays 0.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.text and item.icon
            itemText = item.getName();
            itemIcon = BindingAdapters.getIconRes(item.getId());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDrawableStart(this.titleText, itemIcon);
            TextViewBindingAdapter.setText(this.titleText, itemText);
        }
    }
}
