package selection;

import items.AvatarModel;

/**
 * A bank of the SYGS transfer as an entry of the bank list: shown by its name and logo; the
 * transfer names the bank by its id and code.
 */
public class SelectionItem extends AvatarModel {
    public final String name;
    public final String code;

    public SelectionItem(int id, String name, String logo, String code) {
        super(id, name, logo);
        this.name = name;
        this.code = code;
    }
}
