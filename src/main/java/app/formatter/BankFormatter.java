package app.formatter;

import java.util.ArrayList;
import java.util.List;

import app.model.Partner;
import selection.SelectionItem;

/**
 * Turns the banks of the SYGS transfer data into entries of the bank list.
 */
public class BankFormatter {

    /** Null stays null. */
    public List<SelectionItem> format(List<Partner> banks) {
        if (banks == null) return null;
        List<SelectionItem> items = new ArrayList<>();
        for (Partner bank : banks) items.add(new SelectionItem(bank.getId(), bank.getName(), bank.getLogo(), bank.getCode()));
        return items;
    }
}
