/*
 * Filters list elements for the transfer screens, and id chooses both the element type and the
 * test. Id 0 treats the element as an Account and matches when its id equals query exactly. Ids 1
 * to 6 match AdslProvider, PaymentProvider, SelectionItem, CharityData, School and University
 * names, and any other id matches PaymentResult names, by case-insensitive substring.
 */
package app.transfers.ui;

import java.util.function.Predicate;

import app.model.Account;
import items.AdslProvider;
import items.School;
import items.CharityData;
import items.University;
import items.PaymentProvider;
import items.PaymentResult;
import selection.SelectionItem;

/**
 * Predicates matching an account id, or a search query against item names
 */
public final class AccountFilterPredicate implements Predicate<Object> { public final int id;
    public final String query;

    /**
     * For the name cases both sides are lowercased before contains, so query "net" matches the
     * name "FastNet" because "fastnet" contains "net", and an empty query matches every element.
     * An element of another type than the id expects throws ClassCastException.
     */
    @Override final public boolean test(Object obj) { switch (this.id) { case 0:   String str = this.query;  Account account = (Account) obj;  int i = TransferBaseFragment.resultCode;  return account.getId().equals(str);  case 1:   String str1 = this.query;  return ((AdslProvider) obj).name.toLowerCase().contains(str1.toLowerCase());  case 2:   String str2 = this.query;  return ((PaymentProvider) obj).name.toLowerCase().contains(str2.toLowerCase());  case 3:   String str3 = this.query;  return ((SelectionItem) obj).name.toLowerCase().contains(str3.toLowerCase());  case 4:   String str4 = this.query;  return ((CharityData) obj).name.toLowerCase().contains(str4.toLowerCase());  case 5:   String str5 = this.query;  return ((School) obj).name.toLowerCase().contains(str5.toLowerCase());  case 6:   String str6 = this.query;  return ((University) obj).name.toLowerCase().contains(str6.toLowerCase());  }   String str7 = this.query;  return ((PaymentResult) obj).name.toLowerCase().contains(str7.toLowerCase());     }
    /**
     * Every branch stores the same query, so id affects only test.
     */
    public AccountFilterPredicate(String str, int id) {  this.id = id;  
        switch (id) {
            case 1: this.query = str; return; case 2: this.query = str; return; case 3: this.query = str; return; case 4: this.query = str; return; case 5: this.query = str; return; case 6: this.query = str; return; case 7: this.query = str; return;    default: this.query = str;  }
    }
}
