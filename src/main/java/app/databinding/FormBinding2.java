/*
 * Abstract binding for a form with three EditText inputs, a submit button, a form container and a
 * loading view, plus a public FavoritesViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.tasks.FavoritesViewModel;

public abstract class FormBinding2 extends ViewDataBinding {

    public final LinearLayoutCompat formLayout;
    public final EditText firstInput;
    public final EditText secondInput;
    public final View loadingView;
    public final EditText thirdInput;
    public final Button submitButton;
    /**
     * Not final and not set by the constructor, so it is null until something assigns it.
     */
    public FavoritesViewModel viewModel;

    /**
     * Arguments map by name: submitButton, the three inputs, formLayout and loadingView go to the
     * matching fields.
     */
    public FormBinding2(Object component, View root, int formVariable, Button submitButton, EditText firstInput, EditText secondInput, EditText thirdInput, LinearLayoutCompat formLayout, View loadingView, TextView loadingView2) {
        super(component, root, formVariable);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.formLayout = formLayout;
        this.loadingView = loadingView;
    }
}
