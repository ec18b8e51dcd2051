/*
 * Binds a list row to an ExchangeRate item. The row shows an icon loaded with Glide from a path on
 * the item's account type, the account type's label, and the buy and sell rates formatted through
 * BindingAdapters.setAmount. setItem stores the item and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads the item only when either bit is set, then writes all four views. A null
 * item or null account type leaves the derived values null instead of failing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;
import com.bumptech.glide.Glide;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.input.BindingAdapters;
import ui.input.EncodedStrings;
import app.model.AccountType;
import app.model.ExchangeRate;

import java.math.BigDecimal;

public class TransactionItemBinding extends ListItemBinding {

    public long mDirtyFlags = -1L;

    public TransactionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, the four bound views in 1 to 4 found by binding tag, and item_layout
        // in slot 5 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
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
        // 31 is the BR id of item; any other id returns false.
        if (31 == variableId) {
            setItem((ExchangeRate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ExchangeRate Item) {
        this.mItem = Item;
        synchronized (this) {
            // Item bit 0x1, matched by the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 also matches the 0x3 mask, so a full pass reads the item and writes every view.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeRate item = mItem;
        String iconPath = null;
        BigDecimal buyRate = null;
        BigDecimal sellRate = null;
        AccountType accountType = null;
        String label = null;

        // 0x3 is item (0x1) or full (0x2), so both setItem and invalidateAll lead to a rebuild.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, accountType, both rates, iconPath and label all stay null.
            if (item != null) {
                // read item.accountType
                accountType = item.getAccountType();
                // read item.sellRate
                sellRate = item.getSellRate();
                // read item.buyRate
                buyRate = item.getBuyRate();
            }

            // Checked separately because an item may carry a null account type.
            if (accountType != null) {
                // read item.accountType.iconPath
                iconPath = accountType.getIconPath();
                // read item.accountType.label
                label = accountType.getLabel();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageView iconView = this.iconView;
            // No load is made when iconPath is null, so the ImageView keeps whatever it showed
            // before. Example: iconPath "x.png" loads EncodedStrings.encodedFirst + "/x.png".
            if (iconPath != null) {
                Glide.with(iconView.getContext()).load(EncodedStrings.encodedFirst + "/" + iconPath).into(iconView);
            }
            // titleText receives the buy rate and dateText the sell rate, both through setAmount,
            // even when the rate is null.
            BindingAdapters.setAmount(this.titleText, buyRate);
            TextViewBindingAdapter.setText(this.subtitleText, label);
            BindingAdapters.setAmount(this.dateText, sellRate);
        }
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the container is looked up by id; the other views are found by tag.
        VIEW_IDS.put(R.id.item_layout, 5);
    }
}
