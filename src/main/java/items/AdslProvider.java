package items;

import app.model.Partner;

/**
 * An ADSL provider (get_adsl_providers) to pick from a list.
 */
public class AdslProvider extends PartnerItem {
    public AdslProvider(Partner partner) {
        super(partner);
    }
}
