package items;

import app.model.Partner;

/**
 * A partner of the bank as a selection entry (a school, a university, a restaurant, a charity, an
 * ADSL provider): shown by its name and logo; a payment to it goes to its account number.
 */
public abstract class PartnerItem extends AvatarModel {
    public final String name;
    public final String accountNumber;
    public final String code;
    public final String type;

    public PartnerItem(Partner partner) {
        super(partner.getId(), partner.getName(), partner.getLogo());
        this.name = partner.getName();
        this.accountNumber = partner.getAccountNumber();
        this.code = partner.getCode();
        this.type = partner.getType();
    }
}
