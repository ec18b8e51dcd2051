/*
 * Abstract binding base for a searchable list screen. It holds a toolbar, a search view, a
 * recycler view, an empty-state view with its icon and a text view, plus a DateModel in model. The
 * constructor receives the layout's views in a fixed order and stores a subset as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.DateModel;

public abstract class SearchListBinding extends ViewDataBinding {

        public final ImageView iconView;
        public final View emptyView;
        public final RecyclerView recyclerView;
        public final SearchView searchView;
        public final Toolbar toolbar;
    public DateModel model;
        public final TextView tvUpdateDate;

    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , View emptyView
        , RecyclerView recyclerView
        , SearchView searchView
        , LinearLayout container
        , Toolbar toolbar
        , TextView titleView
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        // The view passed as emptyText becomes tvUpdateDate, so callers reach it under that name.
        // container and titleView are passed in but get no field.
        this.tvUpdateDate = emptyText;
    }
}
