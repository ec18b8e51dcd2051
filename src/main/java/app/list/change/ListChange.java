package app.list.change;

import java.util.List;

import ui.recycler.BaseListAdapter;

/**
 * One change of an ObservableList: value is the whole list after the change, and handle applies
 * the change to an adapter that already shows the list.
 */
public abstract class ListChange<T> {

    public final List<T> value;

    public ListChange(List<T> value) {
        this.value = value;
    }

    public abstract void handle(BaseListAdapter adapter);
}
