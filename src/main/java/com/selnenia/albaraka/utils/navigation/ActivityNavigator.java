/*
 * Starts activities from a context. The finishMode, intent and resultObserver fields must be set
 * before navigate or navigateForResult is called. Result launches go through an
 * ActivityResultObserver, which must already exist and have registered its launcher.
 */
package com.selnenia.albaraka.utils.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class ActivityNavigator {

    public Intent intent;

    public int finishMode;

    public final Context context;

    public ActivityResultObserver<Intent, ActivityResult> resultObserver;

    public ActivityNavigator(final Context context) {
        this.context = context;
    }


    public final void navigate() {
        // Mode 1 finishes the current activity and mode 2 finishes its whole affinity, before the
        // new activity starts. Any other value leaves it open. Both modes cast the context, so it
        // must be an Activity.
        if (finishMode == 1) {
            ((Activity) context).finish();
        }
        else if (finishMode == 2) {
            ((Activity) context).finishAffinity();
        }
        context.startActivity(intent, null);
    }

    public void navigateForResult(
            Intent intent,
            ActivityResultObserver.ResultCallback<ActivityResult> callback
    ) {
        // This throws when no observer has been assigned.
        if (resultObserver == null) {
            throw new IllegalStateException("ActivityResultHandler hasn't been initialed, you must have forgotten to call forResult");
        }
        // The callback is stored before launching, so the pending result is routed to this caller.
        resultObserver.callback = callback;
        resultObserver.launcher.launch(intent, null);
    }
}
