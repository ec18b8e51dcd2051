/*
 * Abstract binding for a list row with an icon, a title, a subtitle and a date text, plus a
 * bindable ExchangeRate item set through the abstract setItem. The views are final and set once in
 * the constructor, while the item field is public and can be reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.ExchangeRate;

public abstract class ListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView iconView;
    @Bindable
    public ExchangeRate mItem;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    static {
        DEFAULT_VALUE = 0;
    }
    /**
     * The container LinearLayout is accepted but not kept. The other views are stored under their
     * own names, whatever their argument position.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, ImageView iconView, TextView titleText, TextView subtitleText,
        TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }
    public abstract void setItem(@Nullable ExchangeRate Item);
}
