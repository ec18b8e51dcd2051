/*
 * Switches the locations screen between its four tabs (branches, ATMs, POS and merchants) when a
 * tab button is clicked. Each listener is bound to one tab index. On click it first asks the
 * activity to show the locations of that tab's type string, then restyles all four buttons in the
 * activity's binding. The chosen button gets a coloured shadow background, a white icon and white
 * text, while each other button gets a white background, its own coloured icon and its own text
 * colour. Every button is fully restyled on each click, so no earlier selection state has to be
 * tracked or undone.
 */
package app.locations.listeners;

import android.view.View;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.locations.LocationsActivity;

public final class LocationTabClickListener implements View.OnClickListener {

    /**
     * Fixed at construction: 0 is branches, 1 is ATMs, 2 is POS, and any other value, negative
     * ones included, falls to the merchants tab.
     */
    public final int tabIndex;
    /**
     * The activity whose showLocationsOfType method and binding buttons this listener drives.
     */
    public final LocationsActivity activity;

    public LocationTabClickListener(LocationsActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each case ends in return, so no case falls through into the next case's styling.
        switch (tabIndex) {
            // Branches tab clicked.
            case 0:
                // The shown locations are switched before the buttons are restyled, so the listed
                // type and the highlighted tab change on the same click.
                activity.showLocationsOfType("branch");
                // Style the tabs for branches tab selected, update the other tabs.
                activity.binding.branchButton.setBackgroundResource(R.drawable.bg_shadow_primary);
                // Relative bounds place the icon at the start edge, which is the right-hand side
                // in right-to-left layouts.
                activity.binding.branchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_branch_white, 0, 0, 0);
                activity.binding.branchButton.setTextColor(activity.getResources().getColor(R.color.white));
                activity.binding.atmButton.setBackgroundResource(R.drawable.bg_shadow_white);
                activity.binding.atmButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_atm, 0, 0, 0);
                // An unselected button keeps its tab colour in its text: red for branches, orange
                // for ATMs, gray for POS and blue for merchants. For ATMs, POS and merchants, the
                // selected background uses that same colour.
                activity.binding.atmButton.setTextColor(activity.getResources().getColor(R.color.orange));
                activity.binding.posButton.setBackgroundResource(R.drawable.bg_shadow_white);
                activity.binding.posButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pos, 0, 0, 0);
                activity.binding.posButton.setTextColor(activity.getResources().getColor(R.color.gray));
                activity.binding.merchantButton.setBackgroundResource(R.drawable.bg_shadow_white);
                // The merchants button uses the POS icon in both states: ic_pos when unselected
                // and ic_pos_white when selected.
                activity.binding.merchantButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pos, 0, 0, 0);
                activity.binding.merchantButton.setTextColor(activity.getResources().getColor(R.color.blue));
                return;
            // ATMs tab clicked.
            case 1:
                activity.showLocationsOfType("atm");
                // Style the tabs for ATM tab selected, update others tabs.
                activity.binding.atmButton.setBackgroundResource(R.drawable.bg_shadow_orange);
                activity.binding.atmButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_atm_white, 0, 0, 0);
                activity.binding.atmButton.setTextColor(activity.getResources().getColor(R.color.white));
                activity.binding.branchButton.setBackgroundResource(R.drawable.bg_shadow_white);
                activity.binding.branchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_branch, 0, 0, 0);
                activity.binding.branchButton.setTextColor(activity.getResources().getColor(R.color.red));
                activity.binding.posButton.setBackgroundResource(R.drawable.bg_shadow_white);
                activity.binding.posButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pos, 0, 0, 0);
                activity.binding.posButton.setTextColor(activity.getResources().getColor(R.color.gray));
                activity.binding.merchantButton.setBackgroundResource(R.drawable.bg_shadow_white);
                activity.binding.merchantButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pos, 0, 0, 0);
                activity.binding.merchantButton.setTextColor(activity.getResources().getColor(R.color.blue));
                return;
            // POSs tab clicked.
            case 2:
                activity.showLocationsOfType("POS");
                // Style the tabs for POSs tab selected, update others tabs.
                activity.binding.posButton.setBackgroundResource(R.drawable.bg_shadow_gray);
                activity.binding.posButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pos_white, 0, 0, 0);
                activity.binding.posButton.setTextColor(activity.getResources().getColor(R.color.white));
                activity.binding.branchButton.setBackgroundResource(R.drawable.bg_shadow_white);
                activity.binding.branchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_branch, 0, 0, 0);
                activity.binding.branchButton.setTextColor(activity.getResources().getColor(R.color.red));
                activity.binding.atmButton.setBackgroundResource(R.drawable.bg_shadow_white);
                activity.binding.atmButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_atm, 0, 0, 0);
                activity.binding.atmButton.setTextColor(activity.getResources().getColor(R.color.orange));
                activity.binding.merchantButton.setBackgroundResource(R.drawable.bg_shadow_white);
                activity.binding.merchantButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pos, 0, 0, 0);
                activity.binding.merchantButton.setTextColor(activity.getResources().getColor(R.color.blue));
                return;
            // Merchants tab clicked.
            default:
                // Reached for index 3 and for any value outside 0 to 2, so an index of -1 or 7
                // also selects the merchants tab.
                activity.showLocationsOfType("merchant");
                // Style the tabs for Merchants tab selected, update others tabs.
                activity.binding.posButton.setBackgroundResource(R.drawable.bg_shadow_white);
                activity.binding.posButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pos, 0, 0, 0);
                activity.binding.posButton.setTextColor(activity.getResources().getColor(R.color.gray));
                activity.binding.branchButton.setBackgroundResource(R.drawable.bg_shadow_white);
                activity.binding.branchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_branch, 0, 0, 0);
                activity.binding.branchButton.setTextColor(activity.getResources().getColor(R.color.red));
                activity.binding.atmButton.setBackgroundResource(R.drawable.bg_shadow_white);
                activity.binding.atmButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_atm, 0, 0, 0);
                activity.binding.atmButton.setTextColor(activity.getResources().getColor(R.color.orange));
                activity.binding.merchantButton.setBackgroundResource(R.drawable.bg_shadow_blue);
                activity.binding.merchantButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pos_white, 0, 0, 0);
                activity.binding.merchantButton.setTextColor(activity.getResources().getColor(R.color.white));
                return;
        }
    }

}
