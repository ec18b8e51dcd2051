/*
 * Shows a QuickService as a list item: its id picks an icon for the image view and its name fills
 * the label. The item is observed. setWallet registers it in local slot 0, and a change to it
 * comes back through onFieldChange, sets dirty bit 0x1 and schedules executeBindings. That pass
 * reads the name and id again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.QuickService;
import ui.input.BindingAdapters;

public class ServiceItemBindingImpl extends RelativeItemBinding  {

    /**
     * Only the service button is found by id (slot 3); the root, the icon and the label take slots
     * 0 to 2 and are found by tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.btn_service, 3);
    }

    public long dirtyFlags = -1;

    public ServiceItemBindingImpl(DataBindingComponent component, View layoutView) {
        this(component, layoutView, ViewDataBinding.mapBindings(component, layoutView, 4, null, viewIds));
    }

    private ServiceItemBindingImpl(DataBindingComponent component, View layoutView, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot used for the
        // wallet.
        super(component, layoutView, 1
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);

        layoutView.setTag(R.id.dataBinding, this);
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
        if (31 == variableId) {
            setWallet((QuickService) variable);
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
                return onChangeWallet((QuickService) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallet(QuickService wallet, int fieldId) {
        // Only field id 0 marks the item dirty; a notification with any other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWallet(@Nullable QuickService wallet) {
        // Moves the slot-0 observer from the previous item to this one; passing null leaves no
        // item observed.
        updateRegistration(0, wallet);
        this.wallet = wallet;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String walletName = null;
        // With no item, walletId stays 0 and walletName null, so the icon lookup runs with id 0
        // and the label is cleared.
        int walletId = 0;
        QuickService wallet = this.wallet;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (wallet != null) {
                        walletName = wallet.getName();
                        walletId = wallet.getId();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView iconView = this.iconView;
            // A zero result clears whatever image the view already shows.
            int iconRes = BindingAdapters.getIconRes(walletId);
            // 0 means there is no icon for this service
            if (iconRes != 0) {
                iconView.setImageResource(iconRes);
            } else {
                iconView.setImageDrawable(null);
            }
            TextViewBindingAdapter.setText(this.labelText, walletName);
        }
    }
}
