/*
 * Forwards only resume and pause to the ActivityListener, and leaves the other five callbacks
 * empty. Resume and pause mark when an activity enters and leaves the foreground, which is all the
 * listener tracks.
 */
package ui.input;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import support.ActivityListener;

/**
 * Tells the application's {@link ActivityListener} which activity comes to the foreground and
 * which leaves it.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ActivityListener listener;

    public ActivityCallbacks(ActivityListener listener) {
        this.listener = listener;
    }

    @Override public void onActivityResumed(Activity activity) { listener.onResumed(activity); }
    @Override public void onActivityPaused(Activity activity) { listener.onPaused(activity); }
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
