/*
 * Observes Resource values for the login screen, and the index fixed at construction picks one of
 * two branches. Index 0 takes the privacy content: status 2 shows the loading dialog, 0 shows the
 * text in a secure, non-cancelable dialog whose buttons get a DialogClickListener, and any other
 * status shows a toast. Any other index takes the login result: status 0 stores the user with
 * encrypted tokens and the language and sets the messaging topic. It then either opens a reset
 * screen, or reads the user back, saves its cif and starts the biometric check. Both branches use
 * fragment fields such as loadingDialog, so the fragment must be set up before values arrive.
 */
package ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.registration.LoginActivity;
import com.selnenia.albaraka.ui.registration.LoginFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import app.api.Resource;
import app.model.ContentResponse;
import app.model.FingerprintFormState;
import app.status.ResourceStatus;
import app.viewmodel.AccountSelection;

import common.CryptoUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.GeneralSecurityException;

/**
 * Observer for the login screen: index 0 handles the privacy policy content, any other index the login result.
 */
public final class LoginResultObserver implements Observer
{

    public final int index;
    public final LoginFragment fragment;

    public LoginResultObserver(LoginFragment fragment, int index)
    {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj)
    {
        switch (this.index)
        {
            case 0:
            {
                LoginFragment fragment = this.fragment;
                // The value is cast without a check, so a value that is not a Resource throws
                // ClassCastException.
                Resource resource = (Resource) obj;
                // Only codes 0 and 2 have their own cases here; every other code, such as 1, takes
                // the default branch.
                switch (ResourceStatus.statusCode(resource.status))
                {
                    case 0:
                    {
                        fragment.loadingDialog.dismiss();
                        // The window gets a transparent background so only the layout's own
                        // drawing shows, and FLAG_SECURE blocks screenshots and display on
                        // non-secure screens.
                        Dialog dialog2 = new Dialog(fragment.getContext());
                        if (dialog2.getWindow() != null)
                        {
                            dialog2.getWindow()
                                    .setBackgroundDrawableResource(android.R.color.transparent);
                            dialog2.getWindow()
                                    .setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                                            WindowManager.LayoutParams.FLAG_SECURE);
                        }

                        dialog2.setContentView(R.layout.dialog_terms_confirm);
                        // Not cancelable, so back or a tap outside can't close it; only the two
                        // buttons wired below dismiss it.
                        dialog2.setCancelable(false);

                        Button Id = dialog2.findViewById(R.id.button_submit);
                        TextView textViewById = dialog2.findViewById(R.id.text);
                        String content = ((ContentResponse) resource.data).getContent();
                        // FROM_HTML_MODE_LEGACY needs API 24, so older devices use the
                        // one-argument form.
                        textViewById.setText(
                                Build.VERSION.SDK_INT >= 24
                                        ? Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
                                        : Html.fromHtml(content));
                        dialog2.show();

                        // Listeners are attached after show: submit gets index 0, which saves the
                        // agreement, and cancel gets index 1, which dismisses the dialog and
                        // finishes the activities.
                        Id.setOnClickListener(new DialogClickListener(fragment, dialog2, 0));
                        dialog2.findViewById(R.id.cancel_button)
                                .setOnClickListener(new DialogClickListener(fragment, dialog2, 1));
                        break;
                    }

                    // Any status other than 0 and 2 hides the loading dialog, shows the resource
                    // message and shows the action buttons again.
                    default:
                        fragment.loadingDialog.dismiss();
                        fragment.showToast(resource.message);
                        fragment.showActionButtons();
                        break;

                    case 2:
                        fragment.loadingDialog.show();
                }
            }
            break;

            default:
            {
                LoginFragment fragment = this.fragment;
                Resource resource2 = (Resource) obj;
                switch (ResourceStatus.statusCode(resource2.status))
                {
                    case 0:
                    {
                        fragment.loadingDialog.dismiss();
                        // The fragment becomes the activity's authCallback before the biometric
                        // check is started further down.
                        fragment.parentActivity.authCallback = fragment;
                        // The view model is cast to AccountSelection and keeps the original
                        // account object, whose tokens stay unencrypted.
                        AccountSelection accountSelection = (AccountSelection) fragment.viewModel;
                        accountSelection.account = (FingerprintFormState) resource2.data;

                        // Store the user with its sensitive fields encrypted.
                        Context context = fragment.getContext();
                        Gson gson = new GsonBuilder().create();
                        // A copy, so that encrypting its tokens leaves the view model's account usable.
                        FingerprintFormState user = gson.fromJson(gson.toJson(resource2.data), FingerprintFormState.class);
                        SharedPreferences userPreferences =
                                context.getSharedPreferences("PREF_USER", Context.MODE_PRIVATE);
                        // Each token is encrypted with Keys.INSTANCE.encryptionKey(); if
                        // encryption throws, the field is stored as null rather than as plain
                        // text.
                        String token = user.getToken();
                        String encryptedToken;
                        try
                        {
                            encryptedToken = CryptoUtils.encrypt(token, Keys.INSTANCE.encryptionKey());
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                            encryptedToken = null;
                        }
                        user.setToken(encryptedToken);
                        String refreshToken = user.getRefreshToken();
                        String encryptedRefreshToken;
                        try
                        {
                            encryptedRefreshToken =
                                    CryptoUtils.encrypt(refreshToken, Keys.INSTANCE.encryptionKey());
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                            encryptedRefreshToken = null;
                        }
                        user.setRefreshToken(encryptedRefreshToken);
                        // The whole user is written as JSON under key PREF_USER in the file of the
                        // same name; apply updates the in-memory preferences at once, so the read
                        // further down sees this value.
                        userPreferences.edit()
                                .putString("PREF_USER", gson.toJson(user, FingerprintFormState.class))
                                .apply();

                        Context languageContext = fragment.getContext();
                        // The language and the checks that follow read the original result data,
                        // not the copy with encrypted tokens.
                        String language = ((FingerprintFormState) resource2.data).getLanguage();
                        languageContext.getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE)
                                .edit()
                                .putString("lang", language)
                                .apply();

                        // Auth type 1 unsubscribes from the android_test topic; any other value
                        // subscribes to it.
                        if (((FingerprintFormState) resource2.data).getAuthType() == 1)
                        {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("android_test");
                        }
                        else
                        {
                            FirebaseMessaging.getInstance().subscribeToTopic("android_test");
                        }

                        // A password reset takes priority: when both resets are needed, the
                        // password screen opens with arg_change_pin_code set to true, so the PIN
                        // change is flagged there.
                        if (((FingerprintFormState) resource2.data).needsPasswordReset())
                        {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(
                                    "arg_change_pin_code",
                                    ((FingerprintFormState) resource2.data).needsPinReset());
                            NavHostFragment.findNavController(fragment)
                                    .navigate(R.id.action_loginFragment_to_resetPassFragment, bundle, null);
                        } else if (((FingerprintFormState) resource2.data).needsPinReset())
                        {
                            // Only when a PIN reset alone is needed does its screen open, with no
                            // arguments.
                            NavHostFragment.findNavController(fragment)
                                    .navigate(
                                            R.id.action_loginFragment_to_resetPinFragment,
                                            null, null);
                        } else
                        {
                            // Read the stored user back with its sensitive fields decrypted.
                            Context cifContext = fragment.getContext();
                            Context userContext = fragment.getContext();
                            // Reads back the JSON written above and decrypts both tokens,
                            // mirroring the encryption step; a failed decryption leaves that token
                            // null.
                            FingerprintFormState storedUser = new GsonBuilder().create()
                                    .fromJson(userContext.getSharedPreferences("PREF_USER", Context.MODE_PRIVATE)
                                                    .getString("PREF_USER", ""),
                                            FingerprintFormState.class);
                            if (storedUser != null)
                            {
                                String storedToken = storedUser.getToken();
                                String decryptedToken;
                                try
                                {
                                    // Only GeneralSecurityException is caught here, while the
                                    // encryption step catches any Exception.
                                    decryptedToken =
                                            CryptoUtils.decrypt(storedToken, Keys.INSTANCE.encryptionKey());
                                } catch (GeneralSecurityException e)
                                {
                                    e.printStackTrace();
                                    decryptedToken = null;
                                }
                                storedUser.setToken(decryptedToken);
                                String storedRefreshToken = storedUser.getRefreshToken();
                                String decryptedRefreshToken = null;
                                try
                                {
                                    decryptedRefreshToken =
                                            CryptoUtils.decrypt(storedRefreshToken, Keys.INSTANCE.encryptionKey());
                                } catch (GeneralSecurityException e)
                                {
                                    e.printStackTrace();
                                }
                                storedUser.setRefreshToken(decryptedRefreshToken);
                            }
                            // The cif from the stored user is saved under key cif in PREF_DEFAULT,
                            // and then the activity checks for the biometric prompt.
                            String cif = storedUser.getCif();
                            cifContext.getSharedPreferences("PREF_DEFAULT", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("cif", cif)
                                    .apply();
                            ((LoginActivity) fragment.parentActivity).checkBiometricPrompt();
                        }
                        break;
                    }

                    // Status 1 only hides the loading dialog and shows the message; codes other
                    // than 0, 1 and 2 do nothing in this branch.
                    case 1:
                        fragment.loadingDialog.dismiss();
                        fragment.showToast(resource2.message);
                        break;

                    case 2:
                        fragment.loadingDialog.show();
                }
            }
        }
    }
}
