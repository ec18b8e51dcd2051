/*
 * Base binding for an exchange form screen. It exposes a back button, a submit button, two
 * spinners, two edit texts, two nested bindings, a MotionLayout and a divider, plus a settable
 * viewModel. A subclass passes every mapped view and nested binding to the constructor, which
 * copies the ones it keeps into fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import action.ActionViewModel;

public abstract class ExchangeFormBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final AppCompatSpinner toSpinner;

    @NonNull
    public final EditText fromEditText;
    @NonNull
    public final AppCompatSpinner fromSpinner;
    @NonNull
    public final EditText toEditText;

    /**
     * Filled from the constructor parameter named fromSpinner, a SearchListBinding2, not from the
     * parameter named fromLayout.
     */
    @NonNull
    public final SearchListBinding2 fromLayout;
    /**
     * Filled from the navButtonsBinding parameter, not from the ScrollView parameter named
     * toLayout.
     */
    @NonNull
    public final NavButtonsBinding toLayout;
    /**
     * Neither final nor set by the constructor, so it stays null until assigned.
     */
    public ActionViewModel viewModel;

    public final MotionLayout motionLayout;
    public final View divider;

    public ExchangeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, Button submitButton, LinearLayoutCompat fromLayout, EditText fromEditText,
            EditText toEditText, ImageView swapIconView, ImageView ImageView, SearchListBinding2 fromSpinner,
            ScrollView toLayout,
            LinearLayoutCompat linearLayoutCompat, NavButtonsBinding navButtonsBinding, MotionLayout motionLayout,
            View divider, AppCompatSpinner appCompatSpinner, AppCompatSpinner toSpinner) {

        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = backButton;
        this.submitButton = submitButton;
        this.fromEditText = fromEditText;
        this.toEditText = toEditText;
        this.fromLayout = fromSpinner;
        this.toLayout = navButtonsBinding;
        this.motionLayout = motionLayout;
        this.divider = divider;
        // fromSpinner takes appCompatSpinner, the second-to-last parameter, while toSpinner takes
        // the last one.
        this.fromSpinner = appCompatSpinner;
        this.toSpinner = toSpinner;
    }
}
