package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for list toolbar layouts. It holds the views a subclass resolves from its binding slots.
 */
public abstract class ListToolbarBinding extends ViewDataBinding {

    public final TextView titleText;
    public final View separator;
    public final RecyclerView accountsList;
    public final Toolbar toolbar;

    public ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View separator, RecyclerView accountsList, Toolbar toolbar) {
        // The third argument is the count of local field ids the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.separator = separator;
        this.accountsList = accountsList;
        this.toolbar = toolbar;
    }
}
