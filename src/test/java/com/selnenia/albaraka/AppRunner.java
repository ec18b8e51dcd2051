package com.selnenia.albaraka;

import android.content.Context;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Robolectric as the app's host: like Android, it installs the content providers the manifest
 * declares (Firebase's start-up provider among them) before the Application starts, runs on a VM
 * that says it is Android's, and plays the app's sounds.
 */
public class AppRunner extends RobolectricTestRunner {

    static {
        // The device's VM: Retrofit then hands its callbacks to the main thread, as on Android.
        System.setProperty("java.vm.name", "Dalvik");
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** The device plays the splash sound (Robolectric's media player knows only what it is told). */
    public static void registerMedia(Context context) {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.audio_splash),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }
}
