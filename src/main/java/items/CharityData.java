package items;

import app.model.Partner;

/**
 * A charity (get_partners/Charities) to pick from a list.
 */
public class CharityData extends PartnerItem {
    public CharityData(Partner partner) {
        super(partner);
    }
}
