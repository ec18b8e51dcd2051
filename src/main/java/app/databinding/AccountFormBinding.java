/*
 * Holds typed references to the views of an account form layout, plus a bindable view-model slot,
 * for a concrete subclass to build and bind. The constructor receives every view the subclass
 * located. It passes the binding component, root and local field count up to ViewDataBinding, then
 * keeps a chosen subset as public final fields. accountInclude and toolbar are bindings of
 * included layouts rather than plain views. viewModel starts null and is never assigned in this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.tasks.TransactionsViewModel;

public abstract class AccountFormBinding extends ViewDataBinding {
    @NonNull
    public final SearchListBinding2 accountInclude;
    @NonNull
    public final AppCompatSpinner accountSpinner;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final EditText dateInput;
    @NonNull
    public final View divider;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final NavButtonsBinding toolbar;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final EditText numberInput;
    @NonNull
    public final EditText referenceInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView title;
    @Bindable
    public TransactionsViewModel viewModel;

    public AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title, Button submitButton, AppCompatSpinner accountSpinner, ConstraintLayout constraintLayout
            , LinearLayoutCompat linearLayout, EditText nameInput, EditText numberInput, EditText amountInput
            , EditText noteInput, EditText dateInput, EditText referenceInput, ImageView accountImage
            , CircleImageView accountImage1, SearchListBinding2 accountInclude, ScrollView scrollView
            , NavButtonsBinding navButtons, MotionLayout motionLayout, View divider) {
        // The superclass must be set up before the final view fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.submitButton = submitButton;
        this.accountSpinner = accountSpinner;
        this.nameInput = nameInput;
        this.numberInput = numberInput;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.dateInput = dateInput;
        this.referenceInput = referenceInput;
        // The CircleImageView argument, not the plain ImageView one, becomes avatarImage.
        this.avatarImage = accountImage1;
        this.accountInclude = accountInclude;
        // The included navigation-buttons binding is exposed under the name toolbar.
        this.toolbar = navButtons;
        this.motionLayout = motionLayout;
        this.divider = divider;
    }
}
