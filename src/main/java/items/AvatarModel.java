package items;

import androidx.databinding.ObservableField;

/**
 * One entry of a searchable selection list (layout item_selection): its id, the title and the
 * image (flag, a URL) shown for it, and whether it is the selected entry (selected, shown as the
 * row's check icon).
 */
public abstract class AvatarModel {
    public final int id;
    public final String title;
    public final String flag;
    public final ObservableField<Boolean> selected = new ObservableField<>(false);

    public AvatarModel(int id, String title, String flag) {
        this.id = id;
        this.title = title;
        this.flag = flag;
    }
}
