package com.selnenia.albaraka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.api.Resource;
import app.viewmodel.BaseViewModel;
import app.databinding.InputFormBinding;
import app.databinding.PinBinding;
import app.model.Account;
import app.ui.clicks.ConfirmPinDialog;
import api.request.GetAccountListRequest;
import bankserver.BankServer;

import com.selnenia.albaraka.ui.registration.LoginActivity;
import com.selnenia.albaraka.ui.registration.LoginFragment;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Supplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ui.input.EncodedStrings;

/**
 * What the tests do as the device and its user (a rule around each test): the local server the
 * API address points at, waiting, the login form.
 */
public final class AppHost extends ExternalResource {
    public BankServer server;
    private String shippedAddress;

    @Override
    protected void before() throws Exception {
        server = new BankServer().start(0);
        shippedAddress = EncodedStrings.encodedFirst;
        EncodedStrings.encodedFirst = server.url().replaceAll("/api/$", "");
    }

    /** A new process starts from the shipped address. */
    @Override
    protected void after() {
        server.stop();
        EncodedStrings.encodedFirst = shippedAddress;
        // Calls still under way fail now; their answers reach this test's app, not the next one's.
        try {
            await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")) ? true : null);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Exception | AssertionError ended) {
            // the test is over; what its screens still do is not its result
        }
    }

    /** Runs the main looper until the value is there, thirty seconds at the most (a loaded machine is slow). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        T found;
        while ((found = value.get()) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return found;
    }

    /** The request's answer once it is no longer loading. */
    public static <T> Resource<T> answer(LiveData<Resource<T>> results) throws InterruptedException {
        results.observeForever(resource -> { });
        return await(() -> results.getValue() != null && results.getValue().status != 3 ? results.getValue() : null);
    }

    /** The next screen the app opens (system intents such as the permission request aside). */
    public static Intent nextScreen(Application app) throws InterruptedException {
        return await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent() != null ? next : null;
        });
    }

    /** The newest open dialog that shows the text (another may open over it, e.g. the terms at the first start). */
    public static Dialog dialogShowing(String text) throws InterruptedException {
        return await(() -> {
            java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                Dialog dialog = dialogs.get(i);
                ArrayList<View> shown = new ArrayList<>();
                if (dialog.isShowing()) dialog.getWindow().getDecorView().findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
                if (!shown.isEmpty()) return dialog;
            }
            return null;
        });
    }

    /** A view of the screen once it shows the text. */
    public static View textShown(Activity screen, String text) throws InterruptedException {
        return await(() -> {
            ArrayList<View> found = new ArrayList<>();
            screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found.get(0);
        });
    }

    /** Opens the login screen and submits the form. */
    public static LoginActivity submitLogin(String cif, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InputFormBinding binding = (InputFormBinding) AppHost.<LoginFragment>shown(login, R.id.nav_host_fragment).binding;
        binding.firstField.setText(cif);
        binding.secondField.setText(password);
        binding.actionButton.performClick();
        return login;
    }

    /** Signs in from the form, declines the fingerprint offer and opens the screen that follows (Home). */
    public static Activity signIn(String cif, String password) throws Exception {
        LoginActivity login = submitLogin(cif, password);
        dialogShowing(login.getString(R.string.biometric_confirmation)).findViewById(R.id.cancel_button).performClick();
        return open(nextScreen(login.getApplication()));
    }

    /** Starts the screen an intent names, as the system would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a view as a finger would: the nearest view around it that reacts to a tap. */
    public static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen (fragment) a navigation host shows once it is of the given class. */
    public static <F extends Fragment> F shown(FragmentActivity activity, int navHost, Class<F> screen) throws InterruptedException {
        return await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(navHost).getChildFragmentManager().getPrimaryNavigationFragment();
            return screen.isInstance(f) ? screen.cast(f) : null;
        });
    }

    /** The fragment a screen's navigation host (its id) shows now. */
    public static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentActivity screen, int navHost) {
        @SuppressWarnings("unchecked")
        T shown = (T) screen.getSupportFragmentManager().findFragmentById(navHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return shown;
    }

    /**
     * The finger is accepted: what the device hands the app's prompt callback, with the cipher the
     * app gave the prompt (Robolectric's prompt drops it). Needs HostKeyStore for the cipher.
     */
    public static void fingerprintAccepted(androidx.fragment.app.FragmentActivity screen) throws Exception {
        androidx.biometric.BiometricViewModel prompt = new androidx.lifecycle.ViewModelProvider(screen).get(androidx.biometric.BiometricViewModel.class);
        java.lang.reflect.Method callback = prompt.getClass().getDeclaredMethod("getClientCallback");
        java.lang.reflect.Method crypto = prompt.getClass().getDeclaredMethod("getCryptoObject");
        java.lang.reflect.Constructor<androidx.biometric.BiometricPrompt.AuthenticationResult> result = androidx.biometric.BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(androidx.biometric.BiometricPrompt.CryptoObject.class, int.class);
        callback.setAccessible(true);
        crypto.setAccessible(true);
        result.setAccessible(true);
        ((androidx.biometric.BiometricPrompt.AuthenticationCallback) callback.invoke(prompt)).onAuthenticationSucceeded(
                result.newInstance(crypto.invoke(prompt), androidx.biometric.BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the PIN into the confirm-PIN dialog the screen opens, once it shows, and confirms it. */
    public static ConfirmPinDialog enterPin(Fragment screen, String pin) throws InterruptedException {
        ConfirmPinDialog dialog = await(() -> {
            Fragment shown = screen.getChildFragmentManager().findFragmentByTag("confirm_pin_dialog");
            return shown instanceof ConfirmPinDialog && shown.isResumed() && ((ConfirmPinDialog) shown).binding != null
                    ? (ConfirmPinDialog) shown : null;
        });
        PinBinding form = (PinBinding) dialog.binding;
        form.pinView.setText(pin);
        form.submitButton.performClick();
        return dialog;
    }

    /** The balance the server now gives for the account, through the app's own accounts request. */
    public static BigDecimal balance(BaseViewModel session, String number) throws InterruptedException {
        Resource<ArrayList<Account>> accounts = answer(new GetAccountListRequest(session.api).results);
        for (Account account : accounts.data) if (number.equals(account.getNumber())) return account.getBalance();
        return null;
    }
}
