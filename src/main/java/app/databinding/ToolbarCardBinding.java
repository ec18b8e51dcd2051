/*
 * Abstract binding for a toolbar inside a card. It exposes the card, the title, a divider, a
 * container layout, the Toolbar and five image buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarCardBinding extends ViewDataBinding {
    public final CardView card;
    public final TextView titleText;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final ImageButton closeButton;
    public final View divider;
    public final LinearLayout container;
    public final ImageButton moreButton;
    public final Toolbar toolbar;
    public final ImageButton searchButton;

    /**
     * The concrete subclass passes views by position, and the argument names do not show which
     * field each one fills.
     */
    public ToolbarCardBinding(Object component, View root, int localFieldCount, CardView card, TextView titleText, ImageButton backButton, ImageButton menuButton, ImageButton imageButton4, View view, LinearLayout linearLayout, ImageButton imageButton6, Toolbar collapsingToolbarLayout, ImageButton imageButton7) {
        super(component, root, localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.backButton = backButton;
        this.menuButton = menuButton;
        // imageButton4 becomes closeButton, imageButton6 becomes moreButton and imageButton7
        // becomes searchButton.
        this.closeButton = imageButton4;
        this.divider = view;
        this.container = linearLayout;
        this.moreButton = imageButton6;
        // The argument named collapsingToolbarLayout is a Toolbar and is stored as toolbar.
        this.toolbar = collapsingToolbarLayout;
        this.searchButton = imageButton7;
    }

}
