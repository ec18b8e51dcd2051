package items;

import androidx.databinding.ObservableField;

/**
 * One entry of a searchable selection list (layout item_selection): its id, the title and the
 * image (flag, a URL) shown for it, and whether it is the selected entry (selected). The selection
 * shows as the row's check icon, so showIcon is the same field as selected.
 */
public abstract class AvatarModel extends com.selnenia.albaraka.app.item.AvatarModel {
    public final String title;
    public final String flag;
    public final ObservableField<Boolean> showIcon = selected;

    public AvatarModel(int id, String title, String flag) {
        this.id = id;
        this.title = title;
        this.flag = flag;
    }
}
