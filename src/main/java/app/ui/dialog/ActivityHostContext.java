package app.ui.dialog;

import android.app.Activity;

/**
 * The host context of an activity: its dialogs are built in the activity itself.
 */
public final class ActivityHostContext extends DialogHostContext {
    public ActivityHostContext(Activity activity) {
        super(activity);
    }
}
