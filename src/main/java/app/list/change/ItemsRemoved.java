package app.list.change;

import java.util.List;

import ui.recycler.BaseListAdapter;

/**
 * The item at position was removed from the list.
 */
public class ItemsRemoved<T> extends ListChange<T> {

    public final int position;

    public ItemsRemoved(List<T> value, int position) {
        super(value);
        this.position = position;
    }

    @Override
    public void handle(BaseListAdapter adapter) {
        adapter.removeItem(position);
    }
}
