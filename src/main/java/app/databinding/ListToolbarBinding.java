package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for list toolbar layouts. It holds the views a subclass resolves from its binding slots.
 */
public abstract class ListToolbarBinding extends ViewDataBinding {
    public final View divider;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The plain View argument becomes divider, and the Toolbar passed as collapsingToolbarLayout
     * becomes toolbar.
     */
    public ListToolbarBinding(Object component, View root, int localFieldCount, View view, RecyclerView recyclerView, Toolbar collapsingToolbarLayout) {
        super(component, root, localFieldCount);
        this.divider = view;
        this.recyclerView = recyclerView;
        this.toolbar = collapsingToolbarLayout;
    }

}
