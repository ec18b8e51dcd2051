/*
 * Abstract binding for a card with title, subtitle and status texts and an icon inside a
 * ConstraintLayout, bound to an Account and a highlighted flag. Subclasses implement setStatus and
 * setHighlighted, and the constructor keeps the views. The static inflate builds the concrete
 * binding for item_account_spinner with the default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout card;
    @Nullable
    public app.model.Account mViewModel;
    public abstract void setStatus(@Nullable app.model.Account status);
    /**
     * A plain boolean, so it is false until something sets it.
     */
    public boolean mHighlighted;
    public abstract void setHighlighted(boolean highlighted);
    public static final int LAYOUT_VERSION = 0;

    /**
     * The currencyIcon argument is stored as icon, and the argument order differs from the field
     * order.
     */
    public ItemCardBinding(Object bindingComponent, View root, int
         index, android.widget.ImageView currencyIcon,
            androidx.constraintlayout.widget.ConstraintLayout card,
            android.widget.TextView statusText,
            android.widget.TextView subtitleText,
            android.widget.TextView titleText,
            android.widget.ImageView statusIcon) {
        super(bindingComponent, root, index);
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.icon = currencyIcon;
        this.card = card;
    }

    /** Inflates item_account_spinner and binds it, with the default binding component. */
    public static ItemCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast relies on the binding created for item_account_spinner extending this class.
        return (ItemCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selnenia.albaraka.R.layout.item_account_spinner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
