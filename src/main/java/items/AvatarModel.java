package items;

/**
 * One entry of a searchable selection list (layout item_selection): on top of the list entry's id
 * and selection (shown as the row's check icon), the title and the image (flag, a URL) shown for
 * it.
 */
public abstract class AvatarModel extends com.selnenia.albaraka.app.item.AvatarModel {
    public final String title;
    public final String flag;
    /** Whether the entry has an image to show. */
    public final androidx.databinding.ObservableField<Boolean> showIcon;

    public AvatarModel(int id, String title, String flag) {
        this.id = id;
        this.title = title;
        this.flag = flag;
        this.showIcon = new androidx.databinding.ObservableField<>(flag != null && !flag.isEmpty());
    }
}
