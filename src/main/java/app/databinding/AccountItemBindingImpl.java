/*
 * Binds one Account to an account row. setAccount stores the account and marks it dirty. The next
 * executeBindings pass then copies the type name, balance, number, type label and user name into
 * text views and picks a background drawable from the colour name. A long of dirty bits, guarded
 * by the instance lock, records what changed: 0x1 for a new account and 0x4 for a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

import app.model.Account;
import app.model.AccountType;
import java.math.BigDecimal;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.input.BindingAdapters;

public class AccountItemBindingImpl extends AccountItemBinding {
    /**
     * Maps the more button's id to slot 7 of the eight-slot view array; the other slots are found
     * through the layout's binding tags, and slot 0 holds the CardView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iBtn_more, 7);
    }

    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first pass
     * clears it.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ImageView accountBackground;
    @NonNull
    public final TextView ownerText;

    public AccountItemBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AccountItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 7, 4, 3, 6 and 2 become moreButton, balanceText, numberText, typeText and
        // nameText; zero local fields are reserved because nothing here is observed.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        ((CardView) bindings[0]).setTag(null);
        accountBackground = (ImageView) bindings[1];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        accountBackground.setTag(null);
        ownerText = (TextView) bindings[5];
        ownerText.setTag(null);
        balanceText.setTag(null);
        numberText.setTag(null);
        typeText.setTag(null);
        nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass so that a fresh row is filled even before an account arrives.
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
            // Replaces the bits rather than ORing them; 0x4 alone passes the 0x5 test in
            // executeBindings, so every view is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setAccount(@Nullable final Account account) {
        mAccount = account;
        synchronized (this) {
            // Bit 0x1 is set before requestRebind so the scheduled pass sees the new account;
            // setting the same account again still causes a rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 31 is the account variable; any other id except 41 returns false, so the caller knows
        // the variable was not handled.
        if (31 == variableId) {
            setAccount((Account) variable);
        } else if (41 == variableId) {
            ((Integer) variable).intValue();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing the bits under the lock means a setAccount that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String accountType;
        String accountNo;
        String userName;
        String accountOwner;
        BigDecimal Balance;
        java.lang.String accountBackgroundColor = null;
        java.lang.String accountTypeName = null;
        app.model.Account account = mAccount;

        // Both blocks run for a new account (0x1) or a full invalidation (0x4); with a null
        // account every value stays null, which clears the texts.
        if ((dirtyFlags & 0x5L) != 0) {
            AccountType type;
            String backgroundColor;
            if (account != null) {
                type = account.getType();
                Balance = account.getBalance();
                accountNo = account.getNumber();
                userName = account.getUserName();
                backgroundColor = account.getBackgroundColor();
                accountType = account.getTypeLabel();
            } else {
                type = null;
                Balance = null;
                accountNo = null;
                userName = null;
                accountType = null;
                backgroundColor = null;
            }
            if (type != null) {
                accountTypeName = type.getName();
            }
            // ownerText shows the name of the account's AccountType, and stays null when getType
            // returns null.
            accountOwner = accountTypeName;
            accountBackgroundColor = backgroundColor;
        } else {
            accountOwner = null;
            Balance = null;
            accountNo = null;
            userName = null;
            accountType = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            int AccountColor = 0;
            // A null colour becomes the empty string because switching on a null String throws
            // NullPointerException; an unknown name such as "YELLOW" keeps resource id 0.
            switch (accountBackgroundColor == null ? "" : accountBackgroundColor) {
                case "RED":
                    AccountColor = R.drawable.bg_account_red;
                    break;
                case "GREEN":
                    AccountColor = R.drawable.bg_account_green;
                    break;
                case "BLUE":
                    AccountColor = R.drawable.bg_account_blue;
                    break;
                case "PINK":
                    AccountColor = R.drawable.bg_account_pink;
                    break;
                case "ORANGE":
                    AccountColor = R.drawable.bg_account_orange;
                    break;
                case "PURPLE":
                    AccountColor = R.drawable.bg_account_purple;
                    break;
                case "SILVER":
                    AccountColor = R.drawable.bg_account_silver;
                    break;
                default:
                    break;
            }
            accountBackground.setImageResource(AccountColor);
            TextViewBindingAdapter.setText(ownerText, accountOwner);
            BindingAdapters.setAmount(balanceText, Balance);
            TextViewBindingAdapter.setText(numberText, accountNo);
            TextViewBindingAdapter.setText(typeText, accountType);
            TextViewBindingAdapter.setText(nameText, userName);
        }
    }
}
