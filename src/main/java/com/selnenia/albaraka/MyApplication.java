/*
 * On startup the application decrypts four EncodedStrings fields in place. It then builds the
 * injection component, whose activity injector map backs getContainer, and publishes itself in the
 * static instance. Finally it sets the default night mode, requests the messaging token and
 * registers activity lifecycle callbacks.
 */
package com.selnenia.albaraka;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;

import app.callbacks.CallbackDispatcher;
import app.di.AppComponent;

import common.CryptoUtils;

import injection.HasInjector;
import injection.InjectorMap;
import injection.MembersInjector;

import dagger.internal.DaggerCollections;

import modules.AppModule;

import support.ActivityListener;

import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatDelegate;

import ui.input.ActivityCallbacks;
import ui.input.EncodedStrings;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class MyApplication extends Application implements HasInjector {

    public static boolean isLoggingEnabled = false;

    public InjectorMap<Object> componentRegistry;

    /**
     * Returns the registry built in onCreate; it is null until onCreate has run, so injection must
     * not be requested before then.
     */
    @Override
    public MembersInjector<Object> getContainer() {
        return componentRegistry;
    }

    public static MyApplication instance;
    public static boolean isBooked = false;
    public static boolean isKeysLoaded;
    public static boolean isPickingContact;

    @Override
    public void onCreate() {
        super.onCreate();

        // Every field is decrypted with the same key and replaces its encoded value. If one
        // decrypt throws, the fields already done stay decrypted and that field and the later ones
        // keep their encoded values; startup then continues after the stack trace is printed.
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
        // Pairs the activity injectors with an empty second map; this registry is what
        // getContainer hands out.
        this.componentRegistry = new InjectorMap<Object>(appComponent.createActivityInjectorMap(), Collections.emptyMap());

        // Injectors keyed by class name; the map is built but not kept.
        Map injectorMap = appComponent.createActivityInjectorMap();
        Map emptyMap = Collections.emptyMap();
        if (!injectorMap.isEmpty()) {
            Map injectorsByName = DaggerCollections.newLinkedHashMapWithExpectedSize(emptyMap.size() + injectorMap.size());
            injectorsByName.putAll(emptyMap);
            for (Map.Entry entry : (Set<Map.Entry>) injectorMap.entrySet()) {
                injectorsByName.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(injectorsByName);
        }

        // Sets the instance while holding the class lock, so other code that synchronizes on
        // MyApplication.class sees a fully assigned reference.
        synchronized (MyApplication.class) {
            MyApplication.instance = this;
        }

        // Set the default theme mode to 1 and reapply it to the existing delegates.
        AppCompatDelegate.setDefaultNightMode(1);

        // Fetch the messaging token and hand the result to the dispatcher.
        Task<String> tokenResult = FirebaseMessaging.getInstance().getToken();
        // The dispatcher is called once the token task completes, whether it succeeded or failed.
        tokenResult.addOnCompleteListener(new CallbackDispatcher(this));
        // Registered here, so every activity created after startup is reported through
        // ActivityCallbacks to an ActivityListener bound to this application.
        registerActivityLifecycleCallbacks(new ActivityCallbacks(new ActivityListener(this)));
    }
}
