/*
 * Base class for data-bound screens. It injects dependencies, applies the saved language and marks
 * windows secure, then binds a view model and wires its LiveData to toasts, dialogs and a loading
 * spinner through EventForwarder. onCreate fixes the order: navigator and layout first, then the
 * view model, binding variable, observers and back button, and last the subclass hooks initViews,
 * setupListeners and initData. The class also runs the biometric flow and an inactivity check on
 * the static lastInteractionTime, which logs out on the next touch after five idle minutes. Logout
 * and navigate-up requests arrive over the app event bus and act only while the activity is
 * resumed.
 */
package app.auth;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricManager;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.security.BiometricHelper;
import app.security.CiphertextWrapper;
import app.security.CipherStorage;
import app.security.KeystoreCipherStorage;
import app.util.event.EventObserver;
import app.databinding.ConfirmDialogBinding;
import bus.AppEventBus;
import bus.EventSubscriber;
import events.LogoutEvent;
import events.NavigateUpEvent;
import app.ui.dialog.ActivityHostContext;
import app.ui.dialog.HostContext;
import ui.input.BindingAdapters;
import ui.login.LoginCallbacks;

import androidx.core.app.TaskStackBuilder;

import com.selnenia.albaraka.MyApplication;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.registration.LoginActivity;
import com.selnenia.albaraka.utils.navigation.ActivityNavigator;
import com.selnenia.albaraka.utils.navigation.ActivityResultObserver;

import java.util.Locale;

import javax.crypto.Cipher;

public abstract class BaseActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends androidx.appcompat.app.AppCompatActivity implements DialogHost {
    /**
     * Filled in onCreate from the view model store. It stays null if that step throws, because the
     * exception is swallowed.
     */
    public VM viewModel;
    /**
     * Must be injected before onCreate reaches the view model step; otherwise factory.create
     * throws and viewModel stays null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public VB binding;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    public cn.pedant.SweetAlert.SweetAlertDialog loadingDialog;
    public ActivityNavigator navigator;
    public HostContext stateHolder;
    public BiometricPrompt biometricPrompt;
    /**
     * True between onResume and onPause. Bus events for logout and navigate-up are ignored while
     * it is false.
     */
    public boolean resumed;
    /**
     * Receives the decrypted text and the completion signal from AuthResultHandler. When it is
     * null, those results are dropped.
     */
    public LoginCallbacks authCallback;

    public CipherStorage keyStoreHelper = new KeystoreCipherStorage();
    /**
     * Id of the layout variable that onCreate sets to the view model.
     */
    public abstract int getBindingVariableId();

    public abstract void initData();

    public abstract void initViews();

    public abstract void setupListeners();

    /**
     * Returning 0 skips setContentView and data binding, which leaves binding null.
     */
    public abstract int getLayoutRes();

    /**
     * Returning null leaves viewModel null: the lookup in onCreate throws, the exception is
     * swallowed, and observeViewModel then returns early.
     */
    public abstract Class<VM> getViewModelClass();

    /**
     * Called by DialogButtonListener when the cancel button of showAlertDialog is pressed, with
     * that dialog's actionType.
     */
    public void onRetryRequested(int actionType) { }

    /**
     * Called when the submit or OK button of showAlertDialog is pressed, with that dialog's
     * actionType.
     */
    public void onErrorDismissed(int actionType) { }




    /**
     * canAuthenticate returns 0 (BIOMETRIC_SUCCESS) only when an authenticator of the requested
     * class is ready. Any error code, such as no enrolled biometrics, gives false.
     */
    public boolean isBiometricAvailable() {
        Context context = getApplicationContext();
        // Checks for strong biometric authentication
        return BiometricManager.from(context).canAuthenticate(15) == 0;
    }

    /**
     * True only if encrypted data was saved earlier and the device can authenticate now. Below API
     * 23 getSavedCipher returns null, so this is false there.
     */
    public boolean canUseBiometric() {
        return getSavedCipher() != null && isBiometricAvailable();
    }

    /**
     * Deletes the entry that AuthResultHandler writes, so canUseBiometric returns false
     * afterwards.
     */
    public void clearStoredCipher() {
        keyStoreHelper.removeCiphertextWrapper(getApplicationContext(),"biometric_prefs", Context.MODE_PRIVATE,"ciphertext_wrapper");
    }


    /**
     * actionType is passed on to onRetryRequested or onErrorDismissed and also shapes the dialog.
     * A value of 2 makes it non-cancelable, 4 shows only the OK button, and any other value shows
     * submit and cancel.
     */
    public void showAlertDialog(String titleText, String messageText, int actionType) {
        Dialog dialog = new Dialog(this);

        // FLAG_SECURE keeps the dialog out of screenshots. The window is styled only when the
        // dialog has one.
        if (dialog.getWindow() != null) {
            DialogWindowUtils.setDialogWindow(dialog, android.R.color.transparent, WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(LayoutInflater.from(this), null, false);
        dialog.setContentView(binding.getRoot());

        BindingAdapters.bindText(binding.titleText, titleText);
        binding.titleText.setText(titleText);

        BindingAdapters.bindText(binding.messageText, messageText);
        binding.messageText.setText(messageText);

        // Example: actionType 2 gives cancelable false, so neither back nor an outside touch
        // closes the dialog; only its buttons do.
        boolean cancelable = actionType != 2;
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        boolean isOkDialog = actionType == 4;
        binding.okButton.setVisibility(isOkDialog ? View.VISIBLE : View.GONE);
        binding.submitButton.setVisibility(isOkDialog ? View.GONE : View.VISIBLE);
        binding.cancelButton.setVisibility(isOkDialog ? View.GONE : View.VISIBLE);
        // The last argument picks the listener branch. Submit (0) and OK (2) call
        // onErrorDismissed, and cancel (1) calls onRetryRequested; each dismisses the dialog
        // first.
        binding.submitButton.setOnClickListener(new DialogButtonListener(this, dialog, actionType, 0));
        binding.cancelButton.setOnClickListener(new DialogButtonListener(this, dialog, actionType, 1));
        binding.okButton.setOnClickListener(new DialogButtonListener(this, dialog, actionType, 2));
    }

    /**
     * Returns the stored ciphertext. It returns null when nothing is stored, and below API 23 the
     * storage is not read at all.
     */
    public CiphertextWrapper getSavedCipher() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ? keyStoreHelper.loadCiphertextWrapper(getApplicationContext(),"biometric_prefs", Context.MODE_PRIVATE,"ciphertext_wrapper")
                : null;
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With nothing focused, a new unattached view supplies an object for getWindowToken.
        if (view == null) view = new View(this);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * If the manifest-declared parent must start a new task, the parent stack is rebuilt.
     * Otherwise, and also when no parent is declared, this behaves like back.
     */
    public void navigateUp() {
        Intent upIntent = androidx.core.app.NavUtils.getParentActivityIntent(this);
        if (upIntent != null && shouldUpRecreateTask(upIntent)) {
            TaskStackBuilder taskStack = TaskStackBuilder.create(this);
            taskStack.addNextIntentWithParentStack(upIntent);
            taskStack.startActivities();
        } else {
            onBackPressed();
        }
    }

    /**
     * The first three streams are wrapped in EventObserver, which hands content to
     * EventForwarder.handleContent; errorEvent and progressVisible are observed directly. The
     * numbers select EventForwarder branches: 0 string toast, 1 resource toast, 2 hide keyboard, 3
     * error dialog, 4 loading spinner.
     */
    public void observeViewModel(){
        if (viewModel == null) return; // screens without a view model of their own (getViewModelClass null)
        viewModel.messageState.observe(this, new EventObserver<>(new EventForwarder(this,0)));
        viewModel.errorCodeState.observe(this, new EventObserver<>(new EventForwarder(this,1)));
        viewModel.confirmState.observe(this, new EventObserver<>(new EventForwarder(this,2)));
        viewModel.errorEvent.observe(this, new EventForwarder(this,3));
        viewModel.progressVisible.observe(this, new EventForwarder(this,4));
    }


    /**
     * Clears all of PREF_USER and resets MyApplication.isKeysLoaded so the inactivity check stops
     * triggering. It then finishes every activity in the task affinity and opens LoginActivity.
     */
    public void logout(){
        Context context = getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_USER" ,0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
        MyApplication.isKeysLoaded = false;
        Intent intent = new Intent(this, LoginActivity.class);
        finishAffinity();
        startActivity(intent, null);
        resumed = false;
    }

    /**
     * Starts biometric enrollment. An encrypt cipher for the key named by R.string.secret_key_name
     * goes into the CryptoObject, and on success AuthResultHandler action 1 encrypts and saves
     * data.
     */
    public void setupBiometric() {
        String title = getString(R.string.secret_key_name);
        Cipher cipher = keyStoreHelper.createEncryptCipher(title);
        biometricPrompt = BiometricHelper.createBiometricPrompt(this, new AuthResultHandler(this, 1));
        BiometricPrompt.PromptInfo promptInfo = BiometricHelper.createPromptInfo(this);
        BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(cipher);
        biometricPrompt.authenticate(promptInfo,crypto);
    }

    /**
     * The dialog is built once. The user cannot cancel it, so dismissLoading must be called to
     * hide it.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new cn.pedant.SweetAlert.SweetAlertDialog(this, 5);
            loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            loadingDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
            loadingDialog.setTitleText(getString(R.string.loading));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void showToast(int messageResId) {
        showToast(getString(messageResId));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static, so every subclass instance shares one timestamp. It is initialized when the class
     * loads.
     */
    public static long lastInteractionTime = System.currentTimeMillis();
    /**
     * Subscribed to LogoutEvent in onCreate. EventForwarder branch 5 logs out if this activity is
     * resumed.
     */
    public final EventSubscriber<LogoutEvent> authSuccessEvent = new EventForwarder(this,5);
    /**
     * Subscribed to NavigateUpEvent. The default accept branch navigates up only when the event's
     * source is this activity and the activity is resumed.
     */
    public final EventSubscriber<NavigateUpEvent> authErrorEvent = new EventForwarder(this,6);
    @Override
    public HostContext getHostContext() {
        return stateHolder;
    }

    /**
     * Reads the language from PREF_DEFAULT, defaulting to "ar". On API 24+ it sets the default
     * LocaleList and returns a new configuration context; below that it returns the given context.
     * In both cases res.updateConfiguration also changes the passed context's resources.
     */
    public final Context wrapWithLocale(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_DEFAULT" ,0);
        String lang = sharedPreferences.getString("lang", "ar");
        Resources res = context.getResources();
        Locale locale = new Locale(lang);
        Configuration config = new Configuration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            context = context.createConfigurationContext(config);
        } else {
            config.locale = locale;
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context;
    }

    public void setupToolbar(Toolbar toolbar, String title) {
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTitleText);

        // Set the Toolbar as the app bar and enable the back button
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Copies the application configuration as the override before the locale is applied.
        applyOverrideConfiguration(base.getApplicationContext().getResources().getConfiguration());
        Context context = wrapWithLocale(base);
        // The locale context is wrapped by ViewPump, so views inflated in this activity go through
        // its interceptors.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((injection.HasInjector) getApplication()).getContainer().inject(this);
        // Injection on the line above runs before super.onCreate, so viewModelFactory is set
        // before the view model is built below.
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of every subclass screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE) ;
        // Request notification permission on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // The permission is requested on each create while it is not granted, using
                // request code 1.
                requestPermissions(
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        1
                );
            }
        }
        ActivityNavigator activityNavigator = new ActivityNavigator(this);
        ActivityResultRegistry registry = getActivityResultRegistry();
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        String name = getClass().getName();
        // The result launcher is keyed by the activity class name. It is registered during
        // onCreate because ActivityResultRegistry requires registration before the lifecycle
        // reaches STARTED.
        lifecycle.addObserver(activityNavigator.resultObserver = new ActivityResultObserver<>(registry, new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), name));
        navigator = activityNavigator;
        // Called again on the activity so its own resources get the saved locale. The returned
        // context is discarded.
        wrapWithLocale(this);
        if(getLayoutRes() != 0) {
            int layoutRes = getLayoutRes();
            binding = androidx.databinding.DataBindingUtil.setContentView(this, layoutRes);
        }

        // Repeats what ViewModelProvider.get does with its default key, so a model kept in the
        // store across configuration changes is reused.
        try {
            // Reuse the stored view model or create it with the factory
            ViewModelProvider.Factory factory = viewModelFactory;
            ViewModelStore store = getViewModelStore();
            Class viewModelClass = getViewModelClass();
            String canonicalName = viewModelClass.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel model = store.get(key);
            if (viewModelClass.isInstance(model)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
                }
            } else {
                model = factory.create(viewModelClass);
                store.put(key, model);
            }
            viewModel = (VM) model;
        }catch(Exception e){}
        if (binding != null) {
            // The binding variable is set even when viewModel is null.
            binding.setVariable(getBindingVariableId(), viewModel);
            binding.executePendingBindings();
        }
        // Returned by getHostContext for dialogs shown through DialogHost.
        stateHolder = new ActivityHostContext(this);
        observeViewModel();
        try {
            // In layouts without back_button, findViewById returns null and the resulting
            // exception is swallowed.
            findViewById(R.id.back_button).setOnClickListener(new NavigateUpListener(this,0));
        }catch(Exception e){}
        initViews();
        setupListeners();
        initData();
        // Registered after the subclass hooks and paired with the unsubscribes in onDestroy.
        AppEventBus.instance.subscribe(LogoutEvent.class, authSuccessEvent, true);
        AppEventBus.instance.subscribe(NavigateUpEvent.class, authErrorEvent, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing both handlers stops a destroyed activity from reacting to logout or
        // navigate-up events.
        AppEventBus.instance.unsubscribe(authSuccessEvent);
        AppEventBus.instance.unsubscribe(authErrorEvent);
    }

    @Override
    public void showConfirmDialog(String title, String message, String positive, String negative, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, boolean cancel) {
        ConfirmDialog.showConfirmDialog(this, title, message, positive, negative, positiveListener, negativeListener, cancel);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Example: the last interaction at 0 and now at 300001 ms gives 300001 > 300000, so a
        // loaded session is logged out. The timestamp is updated either way, so the next touch
        // starts a new window.
        long now = System.currentTimeMillis();
        long duration = now - lastInteractionTime;
        boolean timedOut = duration > 5 * 60 * 1000;
        if (timedOut && MyApplication.isKeysLoaded) logout();
        lastInteractionTime = now;
    }
}
