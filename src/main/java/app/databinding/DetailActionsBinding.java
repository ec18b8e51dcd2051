/*
 * Holds final references to one layout's views for a screen backed by a ConfirmTransferViewModel.
 * A subclass finds the views and passes them to the constructor in its declared parameter order,
 * and each one is stored unchanged. The included sections stay as their own binding objects, so
 * their inner views are reached through those. Nothing here sets or observes mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with one action button, two included ExpandableAccountsBinding sections, a
 * FormBinding4 header and a NavButtonsBinding footer inside a MotionLayout.
 */
public abstract class DetailActionsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final SearchListBinding2 primaryButton;
    @NonNull
    public final SearchListBinding2 secondaryButton;
    @NonNull
    public final app.databinding.FormBinding4 header;
    @NonNull
    public final app.databinding.NavButtonsBinding footer;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout layout;
    @NonNull
    public final android.view.View dividerContact;
    /**
     * A plain mutable field with no setter in this class, so assigning it schedules no rebind.
     */
    @Nullable
    public app.tasks.ConfirmTransferViewModel mViewModel;
    public DetailActionsBinding(Object bindingComponent, View root, int
         index, android.widget.Button actionButton,
            SearchListBinding2 primaryButton,
            SearchListBinding2 secondaryButton,
            app.databinding.FormBinding4 header,
            app.databinding.NavButtonsBinding footer,
            androidx.constraintlayout.motion.widget.MotionLayout layout,
            android.view.View dividerContact) {
        super(bindingComponent, root, index);
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.header = header;
        this.footer = footer;
        this.layout = layout;
        this.dividerContact = dividerContact;
    }
}
