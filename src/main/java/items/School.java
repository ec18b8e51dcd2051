package items;

import app.model.Partner;

/**
 * A school (get_partners/School) to pick from a list.
 */
public class School extends PartnerItem {
    public School(Partner partner) {
        super(partner);
    }
}
