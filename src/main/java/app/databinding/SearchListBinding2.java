package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Account;

public abstract class SearchListBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public Account mAccount;
    @Bindable
    public String mQuery;
    /**
     * An included ItemCardBinding, not a Toolbar view.
     */
    @NonNull
    public final ItemCardBinding toolbar;
    public SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ItemCardBinding toolbar, RecyclerView itemsRecyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = itemsRecyclerView;
        this.emptyText = emptyText;
    }
    public abstract void setAccount(@Nullable Account Account);
    public abstract void setQuery(@Nullable String Query);
}
