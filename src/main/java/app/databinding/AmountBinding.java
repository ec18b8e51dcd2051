/*
 * Binds an AccountDetailsModel to three labels inherited from LabelsBinding, showing the model's
 * type, value and amount. A model arrives through setVariable with id 31, which registers it as
 * observed local field 0. Later property changes come in through onFieldChange and each sets one
 * bit of dirtyFlags. executeBindings takes and clears the flags under the instance lock and pushes
 * only the texts whose bits are set, so hasPendingBindings is true exactly while any bit remains.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.AccountDetailsModel;
import com.selnenia.albaraka.R;
import ui.input.BindingAdapters;

public class AmountBinding extends LabelsBinding {

    @SuppressWarnings("UnusedDeclaration")
    public long dirtyFlags = -1;

    public AmountBinding(DataBindingComponent bindingComponent, View root) {
        // The 4-slot array holds the root LinearLayout at slot 0 and the three TextViews at slots
        // 1 to 3; no include table or view-id table is needed here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the single observed object (the model at field 0)
        // handled in onFieldChange.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        labelOne.setTag(null);
        labelTwo.setTag(null);
        labelThree.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first binding pass sets all three labels even before a
        // model is set; they get null text in that case.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        case 31 :
                AccountDetailsModel model = (AccountDetailsModel) variable;
                // Moves the observation at local field 0 to the new model, so its later change
                // notifications reach onFieldChange with localFieldId 0.
                updateRegistration(0, model);
                item = model;
                synchronized (this) {
                    // Bit 0x1 is part of every label mask (0x13, 0x15, 0x19), so assigning a model
                    // refreshes all three labels.
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(31);
                requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AccountDetailsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a change notification into a dirty bit: fieldId 0 sets 0x1 like a new model, 15 sets
     * 0x2, 36 sets 0x4 and 17 sets 0x8. Any other id returns false and schedules nothing.
     */
    private boolean onChangeItem(AccountDetailsModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a change arriving while the views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountDetailsModel item = this.item;
        java.lang.String stringValue = null;
        java.lang.String amountItem = null;
        java.lang.String typeItem = null;

        // 0x1f is the union of all five bits; with none set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: fieldId 15 sets 0x2, and 0x2 & 0x13 is non-zero while 0x2 & 0x15 and
                // 0x2 & 0x19 are zero, so only getValue runs and only labelTwo changes. 0x10 from
                // invalidateAll matches all three masks.
                if (((dirtyFlags & 0x13L) != 0)) {
                        // With no model, the strings stay null and the matching labels are set to
                        // null text.
                        if (item != null) {
                            stringValue = item.getValue();
                    }
                }
                if (((dirtyFlags & 0x15L) != 0)) {
                        if (item != null) {
                            amountItem = item.getAmount();
                    }
                }
                if (((dirtyFlags & 0x19L) != 0)) {
                        if (item != null) {
                            typeItem = item.getType();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, typeItem);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The value goes through the app's BindingAdapters.setFormattedText, while the type
            // and amount use plain TextViewBindingAdapter.setText.
            BindingAdapters.setFormattedText(this.labelTwo, stringValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.labelThree, amountItem);
        }
    }
}
