/*
 * Abstract binding for a form screen. It holds a submit button, a secondary text action, four text
 * inputs, two nested bindings, a MotionLayout and a progress view, plus a public BankPresenter
 * field that this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import bank.BankPresenter;

public abstract class FormBinding extends ViewDataBinding {
    public final TextView secondaryButton;
    public final Button submitButton;
    public final EditText firstInput;
    public final EditText amountInput;
    public final EditText referenceInput;
    public final EditText fourthInput;
    public final SearchListBinding2 accountsLayout;
    public final NavButtonsBinding carousel;
    public final MotionLayout motionLayout;
    public final View progressBar;

    public BankPresenter formViewModel;

    public FormBinding(Object component, View root, int localFieldCount, TextView titleText, Button submitButton, LinearLayoutCompat linearLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4, SearchListBinding2 searchListBinding, ScrollView scrollView, NavButtonsBinding navButtonsBinding, MotionLayout motionLayout, View view) {
        super(component, root, localFieldCount);
        // The TextView that arrives as titleText is kept as secondaryButton.
        this.secondaryButton = titleText;
        this.submitButton = submitButton;
        // The four EditTexts keep their argument order: firstInput, amountInput, referenceInput,
        // then fourthInput.
        this.firstInput = editText;
        this.amountInput = editText2;
        this.referenceInput = editText3;
        this.fourthInput = editText4;
        // Nested layouts are exposed as their own binding objects rather than as views.
        this.accountsLayout = searchListBinding;
        this.carousel = navButtonsBinding;
        this.motionLayout = motionLayout;
        this.progressBar = view;
    }

}
