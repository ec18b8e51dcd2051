package items;

import app.model.Partner;

/**
 * An HF (exchange) provider (get_exchanges) to pick from a list. Payments name it by providerId
 * (exchange_id); its code goes as the type code of the charge and payment requests (limitText).
 */
public class PaymentProvider extends PartnerItem {
    public final int providerId;
    public final String logoUrl;
    public final String limitText;

    public PaymentProvider(Partner partner) {
        super(partner);
        this.providerId = partner.getId();
        this.logoUrl = partner.getLogo();
        this.limitText = partner.getCode();
    }
}
