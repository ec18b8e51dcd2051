/*
 * Holds the resumed activity only through a weak reference, so the listener itself never keeps an
 * activity alive.
 */
package support;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that is in the foreground of the application, if any.
 */
public final class ActivityListener {
    public final Application application;
    private WeakReference<Activity> foreground = new WeakReference<>(null);

    public ActivityListener(Application application) {
        this.application = application;
    }

    public void onResumed(Activity activity) {
        foreground = new WeakReference<>(activity);
    }

    public void onPaused(Activity activity) {
        // Clears only when the paused activity is the one recorded, so a late pause of an older
        // activity cannot erase a newer one already resumed.
        if (foreground.get() == activity) foreground = new WeakReference<>(null);
    }

    public Activity getForegroundActivity() {
        // Null before any resume, after a matching pause, or once the activity has been collected.
        return foreground.get();
    }
}
