package items;

import app.model.Partner;

/**
 * A restaurant (get_partners/Restaurants) to pick from a list.
 */
public class PaymentResult extends PartnerItem {
    public PaymentResult(Partner partner) {
        super(partner);
    }
}
