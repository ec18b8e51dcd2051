/*
 * Abstract binding for a layout made of four included ImageTextBinding buttons and an included
 * NavButtonsBinding toolbar, each exposed as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {
    public final NavButtonsBinding toolbarView;
    public final ImageTextBinding firstButton;
    public final ImageTextBinding secondButton;
    public final ImageTextBinding thirdButton;
    public final ImageTextBinding fourthButton;

    /**
     * Constructor arguments map by position: iconLeft, iconRight, transfer1 and transfer2 become
     * firstButton to fourthButton, and textContainer becomes toolbarView.
     */
    public ButtonsBinding(Object component, View root, int textButtonsVariable, ImageTextBinding iconLeft, ImageTextBinding iconRight, ImageTextBinding transfer1, ImageTextBinding transfer2, NavButtonsBinding textContainer, TextView title) {
        super(component, root, textButtonsVariable);
        this.firstButton = iconLeft;
        this.secondButton = iconRight;
        this.thirdButton = transfer1;
        this.fourthButton = transfer2;
        this.toolbarView = textContainer;
    }
}
