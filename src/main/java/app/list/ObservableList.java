package app.list;

import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.List;

import app.list.change.ListChange;

/**
 * A list held beside the LiveData that reports each change made to it.
 */
public class ObservableList<T> extends MediatorLiveData<ListChange<T>> {

    public final List<T> items = new ArrayList<>();
}
