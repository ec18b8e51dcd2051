/*
 * Abstract data binding for a card that shows one Branch. It holds the card's two image buttons,
 * its icon and its title and subtitle text views, and leaves to subclasses how setItem pushes the
 * item into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.Branch;

public abstract class BaseDirectionCardBinding extends ViewDataBinding {
    public final ImageButton iBtnDirection;
    public final ImageButton leftButton;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    public Branch item;

    public BaseDirectionCardBinding(Object component, View root, int localFieldCount, ImageButton iBtnDirection, ImageButton leftButton, ImageView icon, TextView titleText, TextView subtitleText, CardView view) {
        super(component, root, localFieldCount);
        this.iBtnDirection = iBtnDirection;
        this.leftButton = leftButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * A subclass stores the item here and schedules a rebind so that the views follow it.
     */
    public abstract void setItem(Branch item);

}
