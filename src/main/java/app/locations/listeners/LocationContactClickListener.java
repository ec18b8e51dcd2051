package app.locations.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selnenia.albaraka.MyApplication;
import com.selnenia.albaraka.ui.locations.LocationsActivity;

import app.model.Branch;

/**
 * A view click listener for the call and directions actions of a location
 * inside {@link LocationsActivity}.
 */
public final class LocationContactClickListener implements View.OnClickListener {

    /**
     * 0 means call. Any other value, negatives included, means directions.
     */
    public final int actionType;
    public final LocationsActivity activity;
    public final Branch branch;

    /**
     * Constructor.
     *
     * @param activity   The activity object.
     * @param branch     The Branch instance.
     * @param actionType The index of action type.
     *                   0 -> Call.
     *                   Otherwise -> Directions.
     */
    public LocationContactClickListener(LocationsActivity activity, Branch branch, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.branch = branch;
    }

    @Override
    public void onClick(View v) {
        // Run the action for the contact type.
        switch (actionType) {
            // Call
            case 0: {
                // Only dial when the location has a phone number.
                if (branch.hasPhone() || branch.hasMobilePhone()) {
                    // Create the call intent.
                    Intent contactIntent = new Intent(Intent.ACTION_DIAL);
                    // Set the phone.
                    contactIntent.setData(Uri.parse("tel:" + (branch.hasPhone() ? branch.getPhone() : branch.getMobilePhone())));
                    // Check launch safety.
                    if (contactIntent.resolveActivity(activity.getPackageManager()) != null) {
                        // ACTION_DIAL only opens the dialer with the number filled in. It needs no
                        // call permission, and the user still places the call. If no app resolves
                        // the intent, the click does nothing.
                        activity.startActivity(contactIntent);
                    }
                }
                return;
            }
            // Directions.
            default: {
                // Add location query (latitude then longitude).
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Double.toString(branch.getLatitude()) + "," + Double.toString(branch.getLongitude()));
                // Create the map intent.
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Set the intent launcher inside Google Maps' app.
                mapIntent.setPackage("com.google.android.apps.maps");
                // Check launch safety.
                if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // Double.toString always uses a dot as the decimal separator, whatever the
                    // locale, so the query reads like "33.8938,35.5018". The intent is pinned to
                    // the Google Maps package, so without that app the click does nothing.
                    activity.startActivity(mapIntent);
                }
                return;
            }
        }
    }

}
