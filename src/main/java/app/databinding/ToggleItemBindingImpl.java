/*
 * Two-way binds a QuickService to a row with a label and a switch. setItem registers the item as
 * observed slot 0 and marks bit 0x1. A change notification from the item marks 0x1 or 0x2, and
 * invalidateAll sets 0x4. executeBindings updates the label from the name and id and sets the
 * switch from the enabled flag. On full invalidation it also installs checkedListener, which
 * writes the user's switch state back into the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.QuickService;
import com.selnenia.albaraka.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.input.BindingAdapters;

public class ToggleItemBindingImpl extends SwitchItemBinding  {

    /**
     * Only the drag handle is found by id, in slot 3; the label in slot 1 and the switch in slot 2
     * come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_drag, 3);
    }
    // Writes the switch state back to the item
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the switch changes; a null item is skipped, so toggling an empty row
            // changes nothing.
            boolean isItemEnabled = switchView.isChecked();
            app.model.QuickService data = item;

            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setEnabled(((boolean) (isItemEnabled)));
            }
        }
    };
    public long mDirtyFlags = -1L;

    public ToggleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToggleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot holds the observed item.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (SwitchCompat) bindings[2]
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.switchView.setTag(null);
        this.label.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable QuickService Item) {
        // Moves the slot-0 listener from the previous item to this one, or removes it when the
        // item is null.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setItem((QuickService) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((QuickService) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(QuickService Item, int fieldId) {
        // Field id 0 means the whole item changed and sets 0x1, which refreshes the label and the
        // switch; field id 20 sets 0x2, which refreshes only the switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemEnabled = false;
        app.model.QuickService item = this.item;
        int itemId = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                    // Example: a notification with field id 20 leaves flags at 0x2. Then 0x2 & 0x7
                    // passes and the enabled flag is reread, but 0x2 & 0x5 is 0, so the name and
                    // id keep their defaults and are not applied.
                    if ((dirtyFlags & 0x5L) != 0 && item != null) {
                        itemName = item.getName();
                        itemId = item.getId();
                    }
                    if (item != null) {
                        itemEnabled = item.getEnabled();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Skipping setChecked when the state already matches avoids a redundant check change
            // right after checkedListener has written the same value back.
            if (this.switchView.isChecked() != itemEnabled) {
                this.switchView.setChecked(itemEnabled);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is installed only on full invalidation,
            // which the constructor triggers.
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, checkedListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setIcon(this.label, itemId);
            TextViewBindingAdapter.setText(this.label, itemName);
        }
    }
}
