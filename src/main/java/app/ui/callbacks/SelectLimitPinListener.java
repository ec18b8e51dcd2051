package app.ui.callbacks;

import android.os.Bundle;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.atmCard.AtmCardsFragment;

import api.request.ConfirmRequest;
import app.model.AccountItem;
import app.ui.clicks.ConfirmPinDialog;
import app.viewmodel.AtmCardsViewModel;

/**
 * Receives the PIN confirming a new limit for one card. The limit chosen on the limits screen
 * comes in the result bundle under BUNDLE_POSITION; card, limit and PIN then go to the server.
 */
public final class SelectLimitPinListener implements ConfirmPinDialog.PinListener {
    public final AtmCardsFragment fragment;
    public final AccountItem item;
    public final Bundle bundle;

    public SelectLimitPinListener(AtmCardsFragment fragment, AccountItem item, Bundle bundle) {
        this.fragment = fragment;
        this.item = item;
        this.bundle = bundle;
    }

    @Override
    public void onPinEntered(String pin) {
        AtmCardsViewModel viewModel = (AtmCardsViewModel) fragment.viewModel;
        viewModel.pendingPin = pin;
        new ConfirmRequest(viewModel.api, item.getId(), bundle.getString("BUNDLE_POSITION"), viewModel.pendingPin)
                .results.observe(fragment, new MultiCallback(fragment, fragment.getString(R.string.limit_updated)));
    }
}
