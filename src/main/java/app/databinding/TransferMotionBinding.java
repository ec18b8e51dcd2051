/*
 * Base binding for a transfer screen animated by a MotionLayout. It exposes an action button,
 * three nested bindings and a progress view, plus a settable ItemViewModel. The constructor copies
 * the passed views into final fields whose names differ from the parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import app.tasks.ItemViewModel;

public abstract class TransferMotionBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final SearchListBinding2 optionOne;
    @NonNull
    public final FormBinding4 optionTwo;

    @NonNull
    public final NavButtonsBinding optionThree;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ItemViewModel viewModel;

    public final MotionLayout motionLayout;
    public final View progressBar;

    public TransferMotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, SearchListBinding2 fromSpinner, FormBinding4 toLayout, NavButtonsBinding navButtonsBinding,
            MotionLayout motionLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = actionButton;
        // optionOne, optionTwo and optionThree take fromSpinner, toLayout and navButtonsBinding
        // respectively.
        this.optionOne = fromSpinner;
        this.optionTwo = toLayout;
        this.optionThree = navButtonsBinding;
        this.motionLayout = motionLayout;
        // progressBar is filled from the parameter named divider.
        this.progressBar = divider;
    }
}
