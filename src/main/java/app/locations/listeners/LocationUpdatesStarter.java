package app.locations.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Looper;

import com.selnenia.albaraka.ui.locations.LocationsActivity;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

/**
 * Starts location updates for the activity on success, and launches the
 * resolution of a resolvable failure.
 */
public final class LocationUpdatesStarter implements GoogleMap.OnMyLocationButtonClickListener, OnSuccessListener, OnFailureListener, GoogleMap.OnMarkerClickListener {

    public final LocationsActivity activity;

    /**
     * Constructor.
     *
     * @param activity The owning activity.
     * @param mode     Not used by this listener.
     */
    public LocationUpdatesStarter(LocationsActivity activity, int mode) {
        // mode is not stored.
        this.activity = activity;
    }

    /**
     * The argument is not read. Only the activity's location client, request and callback are
     * used.
     */
    @Override
    public void onSuccess(Object o) {
        // Begin polling for new location updates. Updates are delivered on the main looper.
        activity.locationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, Looper.getMainLooper());
    }

    // Ask the user to resolve a resolvable failure.
    @Override
    public void onFailure(Exception e) {
        // Only resolvable failures are handled. Any other exception, or a status without a resolution, is
        // ignored without a trace.
        if (e instanceof ResolvableApiException) {
            try {
                // Launch the resolution; the result comes back with request code 122.
                Status status = ((ResolvableApiException) e).getStatus();
                if (status.hasResolution()) {
                    PendingIntent resolution = status.getResolution();
                    // A null resolution throws a NullPointerException, which the catch below does
                    // not handle.
                    Objects.requireNonNull(resolution, "null reference");

                    // With a null fill-in intent and zero flags, the sender is launched unchanged.
                    // A SendIntentException is swallowed, so a failed launch leaves no trace.
                    activity.startIntentSenderForResult(resolution.getIntentSender(), 122, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    /**
     * The my-location button asks for fresh updates, which centre the map on the user; the map
     * then also moves to the user as it does by default.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        activity.startLocationUpdates();
        return false;
    }

    /**
     * A tapped marker opens the sheet of its location; the map still shows the marker's title.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        activity.showMarkerSheet((Integer) marker.getTag());
        return false;
    }
}
