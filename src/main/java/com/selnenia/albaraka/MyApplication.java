package com.selnenia.albaraka;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;

import app.callbacks.CallbackDispatcher;
import app.di.AppComponent;

import common.CryptoUtils;

import injection.HasInjector;
import injection.InjectorMap;
import injection.MembersInjector;

import instanceid.TokenProvider;

import maps.MapBuilder;

import modules.AppModule;

import support.ActivityListener;

import tasks.AsyncResult;
import tasks.ResultSource;

import theme.ThemeDelegate;

import ui.input.ActivityCallbacks;
import ui.input.EncodedStrings;

import work.TokenFetchTask;

import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class MyApplication extends Application implements HasInjector {

    public static boolean isLoggingEnabled = false;

    public InjectorMap<Object> componentRegistry;

    @Override
    public MembersInjector<Object> getContainer() {
        return componentRegistry;
    }

    public static MyApplication instance;
    public static boolean isBooked = false;
    public static boolean isKeysLoaded;

    @Override
    public void onCreate() {
        super.onCreate();

        // Each string is replaced only after it decrypts. On failure the stack trace is printed,
        // strings already done stay decrypted, and the rest keep their encoded values.
        try {
            EncodedStrings.encodedFirst = CryptoUtils.decrypt(EncodedStrings.encodedFirst, Keys.INSTANCE.encryptionKey());
            EncodedStrings.encodedSecond = CryptoUtils.decrypt(EncodedStrings.encodedSecond, Keys.INSTANCE.encryptionKey());
            EncodedStrings.encodedThird = CryptoUtils.decrypt(EncodedStrings.encodedThird, Keys.INSTANCE.encryptionKey());
            EncodedStrings.encodedFourth = CryptoUtils.decrypt(EncodedStrings.encodedFourth, Keys.INSTANCE.encryptionKey());
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        AppModule appModule = new AppModule();
        AppComponent appComponent = new AppComponent(appModule, MyApplication.this, null);
        // getContainer returns this registry, so it is null until onCreate reaches here.
        this.componentRegistry = new InjectorMap<Object>(appComponent.createActivityInjectorMap(), Collections.emptyMap());

        // Injectors keyed by class name; the map is built but not kept.
        Map injectorMap = appComponent.createActivityInjectorMap();
        Map emptyMap = Collections.emptyMap();
        if (!injectorMap.isEmpty()) {
            Map injectorsByName = MapBuilder.withExpectedSize(emptyMap.size() + injectorMap.size());
            injectorsByName.putAll(emptyMap);
            for (Map.Entry entry : (Set<Map.Entry>) injectorMap.entrySet()) {
                injectorsByName.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(injectorsByName);
        }

        // The instance is published under the class lock, after the injectors are built.
        synchronized (MyApplication.class) {
            MyApplication.instance = this;
        }

        // Set the default theme mode to 1 and reapply it to the existing delegates.
        if (ThemeDelegate.nightMode != 1) {
            ThemeDelegate.nightMode = 1;
            // The delegate list is walked under its lock; delegates already collected are skipped.
            synchronized (ThemeDelegate.delegatesLock) {
                for (WeakReference<ThemeDelegate> delegateRef : ThemeDelegate.delegates) {
                    final ThemeDelegate delegate = delegateRef.get();
                    if (delegate != null) {
                        delegate.applyNightMode();
                    }
                }
            }
        }

        // Fetch the messaging token and hand the result to the dispatcher.
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        TokenProvider tokenProvider = messaging.b;
        AsyncResult tokenResult;
        // The token provider's task is used when present; otherwise a TokenFetchTask is submitted
        // and its source supplies the result.
        if (tokenProvider != null) {
            tokenResult = tokenProvider.getTokenTask();
        } else {
            ResultSource source = new ResultSource<>();
            messaging.h.execute(new TokenFetchTask(messaging, source));
            tokenResult = source.result;
        }
        // Both branches yield an AsyncResult, so one dispatcher receives the token result either
        // way.
        tokenResult.addCompletionListener(new CallbackDispatcher(this));
        // onCreate runs once per process, so these callbacks are registered once.
        registerActivityLifecycleCallbacks(new ActivityCallbacks(new ActivityListener(this)));
    }
}
