/*
 * Abstract binding for a transaction filter screen. It holds a root layout, toolbar, account
 * spinner, from/to labels and dates, PDF and submit image buttons, a progress view and the
 * transactions list. All of them are final public fields set once by a generated subclass, and no
 * bindable variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TransactionsFilterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatSpinner accountSpinner;
    @NonNull
    public final TextView fromDateText;
    @NonNull
    public final TextView fromLabelText;
    @NonNull
    public final ImageButton pdfButton;
    /**
     * The progress view is typed as View, not ProgressBar, so only View methods such as
     * setVisibility are available without a cast.
     */
    @NonNull
    public final View progressBar;
    @NonNull
    public final ImageButton submitButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView transactionsRecyclerView;
    @NonNull
    public final TextView toDateText;
    @NonNull
    public final TextView toLabelText;
    /**
     * pdfHear is accepted but not kept. The from/to arguments come as from date, from label, to
     * label, to date, which differs from the field order, so a subclass must match this list
     * exactly.
     */
    public TransactionsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageButton pdfButton, ImageButton submitButton, View pdfHear,
        View progressBar, AppCompatSpinner accountSpinner, Toolbar toolbar,
        RecyclerView transactionsRecyclerView, TextView fromDateText, TextView fromLabelText,
        TextView toLabelText, TextView toDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pdfButton = pdfButton;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.accountSpinner = accountSpinner;
        this.toolbar = toolbar;
        this.transactionsRecyclerView = transactionsRecyclerView;
        this.fromDateText = fromDateText;
        this.fromLabelText = fromLabelText;
        this.toLabelText = toLabelText;
        this.toDateText = toDateText;
    }
}
