package app.fetchers;

import java.util.ArrayList;
import java.util.List;

import app.api.Resource;
import app.model.Partner;
import items.CharityData;

/**
 * Turns the charities the server lists into entries of the charity list.
 */
public class CategoryFetcher implements Resource.Mapper<ArrayList<Partner>, List<CharityData>> {

    @Override
    public Object fetchList(Object data) {
        return fetch((ArrayList<Partner>) data);
    }

    /** Null stays null. */
    public List<CharityData> fetch(ArrayList<Partner> partners) {
        if (partners == null) return null;
        List<CharityData> items = new ArrayList<>();
        for (Partner partner : partners) items.add(new CharityData(partner));
        return items;
    }
}
