/*
 * Carries out the card actions that need a PIN on the ATM cards screen, holding the fragment, the
 * card item and a kind that picks what onPinEntered sends. Kind 0 switches the card between active
 * and suspended, and any other kind sends a credentials validation for the card. Each path first
 * stores the PIN in the view model's pendingPin and builds its request from that field. A
 * MultiCallback observing the request's results shows a loading dialog, a toast or a confirm
 * dialog, and clears pendingPin on each result. onCardsChanged and onFragmentResult ignore kind
 * and only open a ConfirmPinDialog wired to a new listener.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.atmCard.AtmCardsFragment;

import app.model.AccountItem;
import app.ui.clicks.ConfirmPinDialog;
import app.viewmodel.AtmCardsViewModel;

import api.request.ApiHolderBeta;
import api.request.ToggleRequest;
import api.request.ValidateCredentialsRequest;

public final class CardActionCallback implements ConfirmPinDialog.PinListener, FragmentResultListener, AtmCardsFragment.CardListListener {
    public final AtmCardsFragment fragment;
    public final AccountItem item;
    public final int kind;


    public CardActionCallback(AtmCardsFragment fragment, AccountItem item, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onPinEntered(String pin) {
        switch (kind) {
            case 0: {
                AtmCardsFragment atmCardsFragment = fragment;
                AccountItem accountItem = item;
                int i = AtmCardsFragment.DEFAULT_MODE;
                ((AtmCardsViewModel) atmCardsFragment.viewModel).pendingPin = pin;
                // The message follows the state before the toggle: an active card gets the suspend
                // text and an inactive one the activate text. MultiCallback shows it in a confirm
                // dialog only when a result reaches code 0.
                String string = atmCardsFragment.getString(accountItem.isActive() ? R.string.card_suspend : R.string.card_activate);
                AtmCardsViewModel atmCardsViewModel = (AtmCardsViewModel) atmCardsFragment.viewModel;
                ApiHolderBeta api = atmCardsViewModel.api;
                String id = accountItem.getId();
                boolean isActive = accountItem.isActive();
                String pendingPin = atmCardsViewModel.pendingPin;
                ToggleRequest toggleRequest = new ToggleRequest(api, id, isActive, pendingPin);
                toggleRequest.results.observe(atmCardsFragment, new MultiCallback(atmCardsFragment, string));
                return;

            }
            default: {
                AtmCardsFragment fragment = this.fragment;
                AccountItem item = this.item;
                int i2 = AtmCardsFragment.DEFAULT_MODE;
                AtmCardsViewModel atmCardsViewModel2 = (AtmCardsViewModel) fragment.viewModel;
                atmCardsViewModel2.pendingPin = pin;
                String id2 = item.getId();
                ApiHolderBeta api2 = atmCardsViewModel2.api;
                String pendingPin2 = atmCardsViewModel2.pendingPin;
                ValidateCredentialsRequest request = new ValidateCredentialsRequest(api2, id2, pendingPin2);
                request.results.observe(fragment, new MultiCallback(fragment, fragment.getString(R.string.new_pin_code_sent)));
            }
        }

    }

    @Override
    public void onCardsChanged() {
        AtmCardsFragment fragment = this.fragment;
        AccountItem item = this.item;
        int i = AtmCardsFragment.DEFAULT_MODE;
        // Kind 3 falls into the default branch of onPinEntered, so the PIN typed in this dialog
        // goes to a credentials validation for this card.
        CardActionCallback cardActionCallback = new CardActionCallback(fragment, item, 3);
        FragmentManager fragmentManager = fragment.getChildFragmentManager();

        new ConfirmPinDialog(cardActionCallback).show(fragmentManager, "confirm_pin_dialog");
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        AtmCardsFragment fragment = this.fragment;
        AccountItem item = this.item;
        int i = AtmCardsFragment.DEFAULT_MODE;
        // The hash comparison is only a quick pre-filter, and equals makes the match exact. Any
        // other request key is ignored.
        if (requestKey.hashCode() == -1235785242 && requestKey.equals("RC_SELECT_LIMIT")) {
            SelectLimitPinListener selectLimitPinListener = new SelectLimitPinListener(fragment, item, bundle);
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            new ConfirmPinDialog(selectLimitPinListener).show(fragmentManager, "confirm_pin_dialog");

        }
    }
}
