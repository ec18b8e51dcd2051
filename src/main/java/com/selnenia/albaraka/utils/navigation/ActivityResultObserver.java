package com.selnenia.albaraka.utils.navigation;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.c_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.o_2;

import app.callbacks.CallbackDispatcher;

/**
 * Registers a result launcher under key in c(); the other lifecycle callbacks only delegate to
 * d_2.
 */
public class ActivityResultObserver<Input, Result> implements e_2{

    public final ActivityResultRegistry registry;
    public final c.a_2<Input, Result> contract;
    public final String key;
    public c_2<Input> launcher;

    /**
     * ActivityNavigator sets this before each launch, so every launch replaces the previous
     * callback.
     */
    public ResultCallback<Result> callback;

    public ActivityResultObserver(
            final ActivityResultRegistry registry,
            final c.a_2<Input, Result> contract,
            final String key
    ) {
        this.registry = registry;
        this.contract = contract;
        this.key = key;
    }

    @Override
    public void c(o_2 owner) {
        // launcher stays null until this runs, and ActivityNavigator.navigateForResult
        // dereferences it.
        launcher = registry.c(key, owner, contract, new CallbackDispatcher(this));
    }

    @Override
    public void a(o_2 owner) {
        d_2.d(this, owner);
    }

    @Override
    public void b(o_2 owner) {
        d_2.b(this, owner);
    }

    @Override
    public void e(o_2 owner) {
        d_2.c(this, owner);
    }

    @Override
    public void f(o_2 owner) {
        d_2.e(this, owner);
    }

    @Override
    public void g(o_2 owner) {
        d_2.f(this, owner);
    }

    /**
     * Declares no methods.
     */
    public interface ResultCallback<O> {
    }
}
