/*
 * Abstract binding for a form inside a MotionLayout with name and amount inputs, a submit button,
 * an overlay view, an included SearchListBinding2 for accounts, and a public LoginViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import app.tasks.LoginViewModel;

public abstract class MotionFormBinding extends ViewDataBinding {

    public final MotionLayout motionLayout;
    public final SearchListBinding2 accountsInclude;
    public final EditText nameInput;
    public final EditText amountInput;
    public final Button submitButton;
    public final View overlay;
    public LoginViewModel viewModel;
    /**
     * Arguments go to the fields of the same name; formLayout is accepted as an argument but not
     * kept in a field.
     */
    public MotionFormBinding(Object component, View root, int formVariable, Button submitButton, EditText nameInput, EditText amountInput, SearchListBinding2 accountsInclude, LinearLayoutCompat formLayout, MotionLayout motionLayout, View overlay) {
        super(component, root, formVariable);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.accountsInclude = accountsInclude;
        this.motionLayout = motionLayout;
        this.overlay = overlay;
    }
}
