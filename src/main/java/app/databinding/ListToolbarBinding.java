/*
 * Abstract binding for a list screen with a toolbar, a divider and a RecyclerView, and optionally
 * a title text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListToolbarBinding extends ViewDataBinding {
    public final TextView titleText;
    public final View divider;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ListToolbarBinding(Object component, View root, int localFieldCount, View view, RecyclerView recyclerView, Toolbar collapsingToolbarLayout) {
        // Delegates with a null title, so titleText is null for layouts built through this
        // constructor and callers must check it before use.
        this(component, root, localFieldCount, null, view, recyclerView, collapsingToolbarLayout);
    }

    /** For a layout that also has a title view (AccountListBinding). */
    public ListToolbarBinding(Object component, View root, int localFieldCount, TextView titleText, View divider, RecyclerView recyclerView, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
