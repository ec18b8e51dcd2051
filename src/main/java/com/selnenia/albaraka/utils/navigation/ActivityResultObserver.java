/*
 * A lifecycle observer that registers an activity-result launcher under a fixed key when its owner
 * is created. Results pass through a CallbackDispatcher built around this observer, and
 * ActivityNavigator stores the per-launch callback in the callback field just before launching.
 * The launcher stays null until onCreate runs, so launches must come after it.
 */
package com.selnenia.albaraka.utils.navigation;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.CallbackDispatcher;

public class ActivityResultObserver<Input, Result> implements DefaultLifecycleObserver{

    public final ActivityResultRegistry registry;
    public final ActivityResultContract<Input, Result> contract;
    public final String key;
    public ActivityResultLauncher<Input> launcher;

    public ResultCallback<Result> callback;

    public ActivityResultObserver(
            final ActivityResultRegistry registry,
            final ActivityResultContract<Input, Result> contract,
            final String key
    ) {
        this.registry = registry;
        this.contract = contract;
        this.key = key;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Registering in onCreate meets the registry's rule that a lifecycle owner registers
        // before it reaches STARTED. Passing the owner ties the registration to its lifecycle.
        launcher = registry.register(key, owner, contract, (androidx.activity.result.ActivityResultCallback) new CallbackDispatcher(this));
    }

    /**
     * This override and the remaining lifecycle overrides only delegate to the interface defaults.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    /**
     * Declares no methods, so a callback of this type is only stored here and passed on.
     */
    public interface ResultCallback<O> {
    }
}
