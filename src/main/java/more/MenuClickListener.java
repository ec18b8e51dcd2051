/*
 * Each row of the More menu gets a listener with a fixed kind. onClick maps the kind to an
 * activity class and starts it with an explicit intent. The financing row is the one case that
 * opens a web address in whichever app handles ACTION_VIEW.
 */
package more;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selnenia.albaraka.ui.about.AboutActivity;
import com.selnenia.albaraka.ui.atmCard.AtmCardsActivity;
import com.selnenia.albaraka.ui.calculator.CalculatorActivity;
import com.selnenia.albaraka.ui.complaints.ComplaintActivity;
import com.selnenia.albaraka.ui.exchange.ExchangeActivity;
import com.selnenia.albaraka.ui.locations.LocationsActivity;
import com.selnenia.albaraka.ui.more.MoreFragment;
import com.selnenia.albaraka.ui.products.ServicesActivity;

import ui.input.EncodedStrings;

/**
 * Click handler for the More menu: 0 locations, 1 exchange rates, 2 about, 3 complaints, 4 services,
 * 5 calculator, 6 financing (the same web page as the guest menu's financing entry), 7 ATM cards.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MoreFragment fragment;
    public final int kind;

    public MenuClickListener(MoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Class<?> target;
        switch (kind) {
            case 0: target = LocationsActivity.class; break;
            case 1: target = ExchangeActivity.class; break;
            case 2: target = AboutActivity.class; break;
            case 3: target = ComplaintActivity.class; break;
            case 4: target = ServicesActivity.class; break;
            case 5: target = CalculatorActivity.class; break;
            case 6:
                // An implicit intent, so the page opens outside the app. It returns early to skip
                // the explicit intent below. If no app handles the intent, startActivity throws
                // ActivityNotFoundException.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(EncodedStrings.encodedThird)));
                return;
            // The default branch takes 7 and also any kind not listed, so an unknown kind opens
            // ATM cards too.
            default: target = AtmCardsActivity.class; break;
        }
        fragment.startActivity(new Intent(fragment.requireContext(), target));
    }
}
