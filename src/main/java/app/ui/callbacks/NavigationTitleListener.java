/*
 * Listens to navigation changes in the ATM cards activity and sets the toolbar title to match the
 * destination.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.atmCard.AtmCardsActivity;

import app.databinding.AbstractToolbarBinding;

public final class NavigationTitleListener implements NavController.OnDestinationChangedListener {
    public final AtmCardsActivity activity;

    public NavigationTitleListener(AtmCardsActivity activity) {
        this.activity = activity;
    }

    // Sets the toolbar title for the destination shown
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        AtmCardsActivity activity = this.activity;
        int i = AtmCardsActivity.DEFAULT_VALUE;
        // Only the cards list and the limit update destinations get a title here. On any other
        // destination the toolbar keeps the title it already had.
        int i2 = destination.getId();
        if (i2 == R.id.atmCardsFragment) {
            AtmCardsActivity atmCardsActivity = activity;
            // Both branches cast the activity's binding to AbstractToolbarBinding, so the binding
            // must be of that type when a matching destination is shown.
            atmCardsActivity.setupToolbar(((AbstractToolbarBinding) activity.binding).toolbar, atmCardsActivity.getString(R.string.my_cards));
        } else if (i2 == R.id.atmLimitsFragment) {
            AtmCardsActivity atmCardsActivity2 = activity;
            atmCardsActivity2.setupToolbar(((AbstractToolbarBinding) activity.binding).toolbar, atmCardsActivity2.getString(R.string.update_limit));

        }
    }
}
