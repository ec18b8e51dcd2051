/*
 * Abstract binding that holds the seven buttons of a guest menu as final public fields. A
 * generated subclass fills them once from its mapped views, so callers can use the buttons
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuestMenuBinding extends ViewDataBinding {
    @NonNull
    public final Button aboutButton;
    @NonNull
    public final Button calculatorButton;
    @NonNull
    public final Button complaintButton;
    @NonNull
    public final Button financingButton;
    @NonNull
    public final Button locationsButton;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button servicesButton;
    /**
     * The LinearLayout argument is not stored. The button arguments must come in exactly this
     * order, because the subclass passes them positionally.
     */
    public GuestMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button aboutButton, Button calculatorButton, Button complaintButton,
        Button financingButton, Button locationsButton, Button loginButton, Button servicesButton,
        LinearLayout view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutButton = aboutButton;
        this.calculatorButton = calculatorButton;
        this.complaintButton = complaintButton;
        this.financingButton = financingButton;
        this.locationsButton = locationsButton;
        this.loginButton = loginButton;
        this.servicesButton = servicesButton;
    }
}
