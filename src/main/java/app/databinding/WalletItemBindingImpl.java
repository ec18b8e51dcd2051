/*
 * Shows an Account as a summary item: the account type's name in titleView, the account's
 * background on the root layout, the balance formatted by BindingAdapters.setAmount in titleText,
 * the name in subtitleText and the number in amountText. setTransaction stores the account and
 * sets dirty bit 1, and invalidateAll sets bit 2. executeBindings refreshes all five views for
 * either bit. The account is not observed, so later changes inside it need another setTransaction
 * call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

import java.math.BigDecimal;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.Account;
import app.model.AccountType;
import ui.input.BindingAdapters;

public class WalletItemBindingImpl extends ItemSummaryBinding  {

    /**
     * Only the wallet image is found by id (slot 6); slots 0 to 5 are found by tag, seven slots in
     * all.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.walletIV, 6);
    }

    public long dirtyFlags = -1;

    /**
     * Kept here rather than in ItemSummaryBinding; it is the slot-5 view that shows the type name.
     */
    public final TextView titleView;

    public WalletItemBindingImpl(DataBindingComponent component, View layoutView) {
        this(component, layoutView, ViewDataBinding.mapBindings(component, layoutView, 7, null, viewIds));
    }

    private WalletItemBindingImpl(DataBindingComponent component, View layoutView, Object[] bindings) {
        super(component, layoutView, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);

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
            // Uses the same id, 31, that setTransaction announces through notifyPropertyChanged; a
            // value that is not an Account throws ClassCastException.
            setTransaction((Account) variable);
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

    @Override
    public void setTransaction(@Nullable Account transaction) {
        this.item = transaction;
        synchronized(this) {
            dirtyFlags |= 1L;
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
        String background = null;
        String number = null;
        BigDecimal balance = null;
        Account item = this.item;
        String name = null;
        String typeName = null;
        AccountType type = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With no account every value stays null, so the texts are cleared and
                    // setAmount and setBackground receive null.
                    if (item != null) {
                        type = item.getType();
                        balance = item.getBalance();
                        name = item.getName();
                        background = item.getBackground();
                        number = item.getNumber();
                    }

                    // Checked on its own: a present account with a null type leaves typeName null.
                    if (type != null) {
                        typeName = type.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, typeName);
            BindingAdapters.setBackground(this.rootLayout, background);
            BindingAdapters.setAmount(this.titleText, balance);
            TextViewBindingAdapter.setText(this.subtitleText, name);
            TextViewBindingAdapter.setText(this.amountText, number);
        }
    }
}
