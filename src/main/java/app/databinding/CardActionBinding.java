/*
 * Abstract data binding for a card with an action button, an icon and three lines of text, driven
 * by a single ActionItem variable. The static inflate method builds the concrete binding from the
 * item_notification layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ActionItem;

public abstract class CardActionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageButton actionButton;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * A public field that concrete bindings read; this abstract class never assigns it.
     */
    public ActionItem actionItem;

    public CardActionBinding(Object component, View root, int localFieldCount, ImageButton actionButton, ImageView iconView, TextView titleText, TextView subtitleText, TextView detailText) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
    public abstract void setActionItem(ActionItem actionItem);

    /** Inflates item_notification and binds it, with the default binding component. */
    public static CardActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns whichever binding class the layout was generated with, so the
        // cast throws ClassCastException unless that class extends CardActionBinding. root and
        // attachToRoot behave as they do for LayoutInflater.
        return (CardActionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selnenia.albaraka.R.layout.item_notification, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
