/*
 * Base binding for a row with a text label and a SwitchCompat, bound to a QuickService item
 * through the abstract setItem. The constructor keeps the switch and the text view in fields.
 * DEFAULT_STATE is the constant 0, assigned in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.model.QuickService;

public abstract class SwitchItemBinding extends ViewDataBinding {

    public final static int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @NonNull
    public final TextView label;
    @NonNull
    public final SwitchCompat switchView;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public QuickService item;

    public SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, SwitchCompat switchCompat, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchCompat;
        this.label = textView;
    }

    /**
     * Subclasses decide how an item, possibly null, is applied to the label and the switch.
     */
    public abstract void setItem(@Nullable QuickService item);
}
