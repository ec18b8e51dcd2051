package app.formatter;

import java.util.ArrayList;
import java.util.List;

import app.model.Partner;
import items.PaymentProvider;

/**
 * Turns the exchange companies the server lists into entries of the HF provider list.
 */
public class PaymentFormatter {

    /** Null stays null. */
    public List<PaymentProvider> map(ArrayList<Partner> partners) {
        if (partners == null) return null;
        List<PaymentProvider> items = new ArrayList<>();
        for (Partner partner : partners) items.add(new PaymentProvider(partner));
        return items;
    }
}
