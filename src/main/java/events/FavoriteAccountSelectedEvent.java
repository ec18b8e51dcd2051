package events;

import com.selnenia.albaraka.data.model.FavoriteAccount;

/**
 * Posted on the bus when a favorite account is picked in the favorites list; the transfer form
 * takes its account.
 */
public class FavoriteAccountSelectedEvent {

    public final FavoriteAccount account;

    public FavoriteAccountSelectedEvent(FavoriteAccount account) {
        this.account = account;
    }
}
