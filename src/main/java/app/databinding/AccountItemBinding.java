/*
 * Abstract binding for one account row. It holds the row's more button and four text views, plus
 * the account currently shown, and declares the setters that a concrete binding implements.
 * AccountItemBindingImpl fills mAccount through setAccount and turns it into view text on the next
 * binding pass. inflate builds the row from item_account.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Account;

public abstract class AccountItemBinding extends ViewDataBinding {
    /**
     * Last account passed to setAccount, read only when bindings execute, so assigning it directly
     * skips the rebind that setAccount schedules.
     */
    public Account mAccount;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView nameText;

    /**
     * Each view argument is stored in the field with the matching role, for example
     * tv_accountBalanceS becomes balanceText.
     */
    public AccountItemBinding(final Object bindingComponent, final View root_, final int localFieldCount
            , ImageButton ibtn_more
            , TextView tv_accountBalanceS
            , TextView tv_accountNo
            , TextView tv_accountType
            , TextView tv_userName) {
        super(bindingComponent, root_, localFieldCount);
        this.moreButton = ibtn_more;
        this.balanceText = tv_accountBalanceS;
        this.numberText = tv_accountNo;
        this.typeText = tv_accountType;
        this.nameText = tv_userName;
    }
    public abstract void setPosition(int position);
    public abstract void setAccount(@Nullable Account account);

    /** Inflates item_account and binds it, with the default binding component. */
    public static AccountItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (AccountItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selnenia.albaraka.R.layout.item_account, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
