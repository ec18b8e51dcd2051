/*
 * Abstract binding for a profile editing screen. It holds a title, a save button, a spinner, three
 * text inputs, a circular avatar image, two nested bindings, a MotionLayout and a divider, plus a
 * public AccountsViewModel field that this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tasks.AccountsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final TextView titleText;
    public final Button saveButton;
    public final AppCompatSpinner spinner;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final CircleImageView avatar;
    public final SearchListBinding2 progressButton;
    public final NavButtonsBinding carousel;
    public final MotionLayout motionLayout;
    public final View divider;

    public AccountsViewModel accountsViewModel;

    /**
     * Arguments fill fields by position, and several parameter names differ from the fields they
     * fill.
     */
    public ProfileEditBinding(Object component, View root, int localFieldCount, TextView titleText, Button saveButton, AppCompatSpinner spinner, ConstraintLayout root2, LinearLayoutCompat linearLayoutCompat, EditText editText, EditText editText2, EditText editText3, ImageView imageView, CircleImageView view, SearchListBinding2 searchListBinding, ScrollView scrollView, NavButtonsBinding navButtonsBinding, MotionLayout motionLayout, View view2) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.spinner = spinner;
        // The three EditTexts become nameInput, emailInput and phoneInput, in that order.
        this.nameInput = editText;
        this.emailInput = editText2;
        this.phoneInput = editText3;
        // The CircleImageView argument, not the ImageView one, becomes avatar.
        this.avatar = view;
        // The SearchListBinding2 is exposed as progressButton, and the last View becomes divider.
        this.progressButton = searchListBinding;
        this.carousel = navButtonsBinding;
        this.motionLayout = motionLayout;
        this.divider = view2;
    }

}
