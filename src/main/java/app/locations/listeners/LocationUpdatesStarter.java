package app.locations.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import orientation.r_2;

import com.selnenia.albaraka.ui.locations.LocationsActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.i_2;
import com.google.android.gms.internal.location.d_2;
import com.google.android.gms.location.LocationRequest;

import h7.k_2;

import java.util.Objects;

import o6.g_2;

import p6.a0_2;
import p6.b0_2;
import p6.c0_2;
import p6.z_2;

import r7.e_2;
import r7.f_2;
import r7.j_2;

/**
 * Starts location updates for the activity on success, and launches the
 * resolution of a resolvable failure.
 */
public final class LocationUpdatesStarter implements i7.b_2.b_3, f_2, e_2, i7.b_2.a_2 {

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
    public void f(Object o) {
        // Begin polling for new location updates.
        h7.a_2 client = activity.fusedLocationClient;
        LocationRequest request = activity.locationRequest;
        h7.b_2 callback = activity.locationCallback;
        // Updates are delivered on the main looper. The myLooper() fallback below runs only if
        // getMainLooper() returns null, and it throws if the current thread has no looper either.
        Looper looper = Looper.getMainLooper();
        d_2 emptyClients = com.google.android.gms.internal.location.e_2.r;
        r_2 requestInfo = new r_2(request, emptyClients, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        if (looper == null) {
            looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException();
            }
        }
        // Wrap the callback in a listener holder bound to the looper.
        String listenerType = h7.b_2.class.getSimpleName();
        // Each check throws with its message if the value is null.
        com.google.android.gms.common.internal.d_2.j(callback, "Listener must not be null");
        com.google.android.gms.common.internal.d_2.j(looper, "Looper must not be null");
        com.google.android.gms.common.internal.d_2.j(listenerType, "Listener type must not be null");
        com.google.android.gms.common.api.internal.c_2 holder = new com.google.android.gms.common.api.internal.c_2<>(looper,
                callback, listenerType);
        k_2 unregister = new k_2(client, holder);
        r.d_2 register = new r.d_2(client, unregister, holder, requestInfo);
        // Build the register and unregister methods for the listener.
        com.google.android.gms.common.api.internal.e_2 builder = new com.google.android.gms.common.api.internal.e_2<>();
        builder.a = register;
        builder.b = unregister;
        builder.c = holder;
        builder.d = 2436;
        // This check always passes, since register is assigned just above.
        com.google.android.gms.common.internal.d_2.b(true, "Must set register function");
        com.google.android.gms.common.internal.d_2.b(builder.b != null, "Must set unregister function");
        com.google.android.gms.common.internal.d_2.b(builder.c != null, "Must set holder");
        com.google.android.gms.common.api.internal.c_2.a_2 listenerKey = builder.c.c;
        com.google.android.gms.common.internal.d_2.j(listenerKey, "Key must not be null");
        com.google.android.gms.common.api.internal.c_2 builtHolder = builder.c;
        int methodKey = builder.d;
        c0_2 registerMethod = new c0_2(builder, builtHolder, null, true, methodKey);
        i_2 unregisterMethod = new i_2(builder, listenerKey);
        b0_2 noOp = b0_2.n;
        // Both checks fail with "Listener has already been released." if the holder's listener or
        // its key is null.
        com.google.android.gms.common.internal.d_2.j(builtHolder.c, "Listener has already been released.");
        com.google.android.gms.common.internal.d_2.j(listenerKey, "Listener has already been released.");
        // Post the registration to the API manager's handler.
        com.google.android.gms.common.api.internal.b_2 apiManager = client.h;
        j_2<Void> taskSource = new j_2<>();
        // The task source and method key are handed to the manager before the registration is
        // posted.
        apiManager.g(taskSource, methodKey, client);
        a0_2 registration = new a0_2(registerMethod, unregisterMethod, noOp);
        com.google.android.gms.common.api.internal.j_2 registerCall = new com.google.android.gms.common.api.internal.j_2(registration, taskSource);
        Handler handler = apiManager.n;
        int counter = apiManager.i.get();
        // Registration is posted to the manager's handler, so it runs later. f returns before
        // updates are registered, and nothing here reads the task's outcome.
        handler.sendMessage(handler.obtainMessage(8, new z_2(registerCall, counter, client)));
    }

    // Ask the user to resolve a resolvable failure.
    @Override
    public void b(Exception e) {
        // Only g_2 failures are handled. Any other exception, or a status whose q() is false, is
        // ignored without a trace.
        if (e instanceof g_2) {
            try {
                // Launch the resolution; the result comes back with request code 122.
                Status status = ((g_2) e).n;
                if (status.q()) {
                    PendingIntent resolution = status.q;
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

}
