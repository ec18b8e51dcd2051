/*
 * Binds an AmountModel row: its label fills the title text and its observable visible flag shows
 * or hides the image. The model's ObservableField is registered as local field 0, so a change to
 * it reaches onFieldChange and sets bit 0x1, while setItem sets 0x2 and invalidateAll sets 0x4;
 * executeBindings reads and clears those bits and updates only what they cover.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.AmountModel;
import com.selnenia.albaraka.R;
import ui.input.BindingAdapters;

public class ImageTextItemBinding extends ImageItemBinding2  {

    // views
    @NonNull
    public final android.widget.TextView titleView;

    public ImageTextItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,1
            , (android.widget.ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout view0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        view0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still passes both masks 0x7 and 0x6, so the next pass rewrites
                // both visibility and label.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 31 carries the item; other ids return false, and a value that is not an
            // AmountModel throws ClassCastException.
            if (31 == variableId) {
                setItem((AmountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AmountModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemVisible, int fieldId) {
        // Only field id 0 marks the visibility dirty; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        AmountModel item = mItem;
        boolean itemVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemVisible = null;
        java.lang.Boolean itemVisibleBoolean = null;
        java.lang.String itemLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.visible
                    itemVisible = item.getVisible();
                }
                // Registering null when the item or its field is missing drops any earlier
                // listener, so an old item's flag stops triggering rebinds.
                updateRegistration(0, itemVisible);


                if (itemVisible != null) {
                    // read item.visible.get()
                    itemVisibleBoolean = itemVisible.get();
                }
                // a missing value counts as false
                itemVisibleGet = safeUnbox(itemVisibleBoolean);
            // The label is read only for item or full-refresh changes: a visible-flag change sets
            // just 0x1, which fails this mask and leaves the text alone.
            if((dirtyFlags & 0x6L) != 0) {
                if(item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies to the image only, not the whole row; the adapter receives false whenever
            // the item, its field or the field's value is null.
            BindingAdapters.setVisibleOrGone(this.imageView, itemVisibleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.visible
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
