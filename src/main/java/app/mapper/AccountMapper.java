package app.mapper;

import java.util.ArrayList;
import java.util.List;

import app.model.Partner;
import items.AdslProvider;

/**
 * Turns the ADSL providers the server lists into entries of the provider list.
 */
public class AccountMapper {

    /** Null stays null. */
    public List<AdslProvider> map(ArrayList<Partner> partners) {
        if (partners == null) return null;
        List<AdslProvider> items = new ArrayList<>();
        for (Partner partner : partners) items.add(new AdslProvider(partner));
        return items;
    }
}
