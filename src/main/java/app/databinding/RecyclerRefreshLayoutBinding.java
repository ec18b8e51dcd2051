/*
 * Base binding that exposes a progress view, a RecyclerView and the SwipeRefreshLayout around it
 * as final fields, each assigned once in the constructor. RecyclerRefreshBindingImpl supplies them
 * from the mapped layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshLayoutBinding extends ViewDataBinding {

    /**
     * Typed as View, so callers can show or hide it without depending on the concrete progress
     * widget.
     */
    @NonNull
    public final View progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public RecyclerRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View progressBar, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
