package items;

import app.model.Partner;

/**
 * A university (get_partners/University) to pick from a list.
 */
public class University extends PartnerItem {
    public University(Partner partner) {
        super(partner);
    }
}
