/*
 * Runs the app outside a test suite. main starts a BankServer on a free port, passes its address
 * through a system property, and runs only the launch method through JUnit, so AppRunner sets up
 * the Android environment. launch points the API address at that server, starts the launcher
 * activity, and follows the splash's next screen when one opens. It then prints every visible text
 * and draws the window into a 720 x 1280 PNG. The process exits with 0 only when launch passed.
 */
package com.selnenia.albaraka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bankserver.BankServer;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ui.input.EncodedStrings;

/**
 * The start (the host's part): starts the local bank server of stubs/server, then runs the app in
 * Robolectric as Android would: the Application from the manifest, the launcher activity, the main
 * looper until the splash hands over; then prints what the screen shows and writes it as a PNG
 * (target/screen.png).
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    public static void main(String[] args) throws Exception {
        BankServer server = new BankServer().start(0);
        System.setProperty("albaraka.server", server.url().replaceAll("/api/$", ""));
        System.out.println("Bank server: " + server.url());
        // Request.method runs just launch, under the class's AppRunner, graphics-mode and
        // qualifier annotations.
        Result result = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop();
        // System.exit ends the process even if threads such as HTTP clients are still alive; any
        // failure gives 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The API's base address points at the local server once the Application has started.
        EncodedStrings.encodedFirst = System.getProperty("albaraka.server");
        // Registered before the launcher starts, so the splash sound is known to Robolectric's
        // media player when the splash asks for it.
        AppRunner.registerMedia(app);
        Activity screen = start(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // nextScreen waits up to thirty seconds and returns null when nothing opened; the launcher
        // screen is then the one printed and drawn.
        Intent next = AppHost.nextScreen(app);
        if (next != null) screen = start(app, next);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // 720 x 1280 px is 360 x 640 dp at xhdpi's factor of two, matching the qualifiers;
        // measuring and laying out with exact sizes gives every view its bounds before draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    /**
     * Builds the activity the intent names, with the intent attached, and takes it through create,
     * start and resume.
     */
    private static Activity start(Application app, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Walks the tree depth first and skips any subtree whose root is not shown; a TextView with
     * empty text prints its hint instead, and one with neither prints nothing.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
