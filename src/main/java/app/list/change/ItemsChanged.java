package app.list.change;

import java.util.List;

import ui.recycler.BaseListAdapter;

/**
 * The list was refilled or an item in it was replaced; changed is what the change concerned (the
 * new items or the updated item).
 */
public class ItemsChanged<T> extends ListChange<T> {

    public final Object changed;

    public ItemsChanged(List<T> value, Object changed) {
        super(value);
        this.changed = changed;
    }

    @Override
    public void handle(BaseListAdapter adapter) {
        adapter.setItems(value);
    }
}
