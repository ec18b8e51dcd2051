package app.viewmodel;

import api.request.ApiHolderBeta;
import app.auth.BaseViewModel;
import app.model2.FeeLimitsResponse;

/**
 * ATM cards and their limits, shared by the cards and limits screens.
 */
public class AtmCardsViewModel extends BaseViewModel {

    public final ApiHolderBeta api;
    /** The PIN entered for the card action under way. */
    public String pendingPin;
    /** The PIN-change fee and the limits a card may take; null until loaded. */
    public FeeLimitsResponse feeLimits;
    public String selectedCardId;
    public String selectedLimit;

    public AtmCardsViewModel(ApiHolderBeta api) {
        this.api = api;
    }

    public FeeLimitsResponse getLimits() {
        return feeLimits;
    }

    public void selectCard(String cardId) {
        selectedCardId = cardId;
    }

    public void selectLimit(String limit) {
        selectedLimit = limit;
    }
}
