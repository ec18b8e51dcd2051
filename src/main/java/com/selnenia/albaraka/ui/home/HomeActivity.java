/*
 * Runs the home screen: a bottom navigation bar tied to a NavController, a "more" bottom sheet
 * holding settings switches and links, and top-bar buttons, each wired to a shared listener class
 * through an integer tag. On start it either handles a notification passed in the intent (opening
 * transaction details or showing a dialog) or loads the stored user into the shared currentUser
 * value. It then reads the user JSON stored under "PREF_USER", decrypts its token and refresh
 * token, and removes the More tab for guests. The biometric and mode switches are re-synced in
 * onResume and onDone with their listeners detached, and onErrorDismissed turns dialog tags into
 * sign-out or a language request.
 */
package com.selnenia.albaraka.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.MyApplication;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.registration.LoginActivity;
import com.selnenia.albaraka.ui.transactions.TransactionDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.auth.BaseActivity;

import callbacks.BottomNavDestinationListener;
import app.callbacks.CallbackDispatcher;
import app.callbacks.GsonHolder;

import common.CryptoUtils;

import app.databinding.MainActivityBinding;

import ui.login.LoginCallbacks;

import app.model.ActionItem;
import app.model.FingerprintFormState;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import api.request.CodeCall;
import api.request.TokenCall;
import api.request.VersionCall;

import app.ui.HomeMenuClickListener;
import app.ui.ResultCallback;
import app.ui.ResultObserver;
import app.ui.ToggleCheckedChangeListener;

import app.viewmodel.ServicesViewModel;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;

public class HomeActivity extends BaseActivity<MainActivityBinding, ServicesViewModel> implements LoginCallbacks {

  public static final int INITIAL_TAB = 0;
  /**
   * Set in initViews from the sheet's container; onBackPressed reads it, so it must not be used
   * before initViews has run.
   */
  public BottomSheetBehavior<RelativeLayout> bottomSheetBehavior;

  /**
   * Kept as fields so the same listener instance can be detached and reattached around each
   * programmatic setChecked in onResume and onDone.
   */
  public CompoundButton.OnCheckedChangeListener biometricToggleListener =
      new ToggleCheckedChangeListener(this, 0);
  public CompoundButton.OnCheckedChangeListener modeToggleListener =
      new ToggleCheckedChangeListener(this, 1);

  @Override
  public void setupListeners() {

  }

  @Override
  public void initData() {
    // Registers this activity, through its LoginCallbacks methods onDone and onCancel, in the
    // inherited authCallback field.
    authCallback = this;
  }

  @Override
  public void initViews() {
    ((MainActivityBinding) binding).logoutButton.setOnClickListener(new HomeMenuClickListener(this, 0));
    ((MainActivityBinding) binding).moreButton.setOnClickListener(new HomeMenuClickListener(this, 2));
    ((MainActivityBinding) binding).notificationsButton.setOnClickListener(new HomeMenuClickListener(this, 3));
    ((MainActivityBinding) binding).locationsButton.setOnClickListener(new HomeMenuClickListener(this, 4));
    ((MainActivityBinding) binding).scanButton.setOnClickListener(new HomeMenuClickListener(this, 5));

    // Menu selections go to the controller through CallbackDispatcher, and destination changes
    // flow back to the bar, keeping the selected tab in step with the shown fragment.
    NavController navController = Navigation.findNavController(this, R.id.fragment);
    NavigationBarView navigationBar = ((MainActivityBinding) this.binding).bottomNavigationView;
    navigationBar.setOnItemSelectedListener(new CallbackDispatcher(navController));
    // The controller holds its listener, and the listener reaches the bar only through this weak
    // reference, so the listener does not keep the view alive.
    WeakReference<NavigationBarView> weakReference = new WeakReference(navigationBar);
    navController.addOnDestinationChangedListener(new BottomNavDestinationListener(weakReference, navController));

    ((MainActivityBinding) binding).bottomSheetMore.setSettings(viewModel);
    ((MainActivityBinding) binding).bottomSheetMore.executePendingBindings();
    // Taken after the sheet's binding has been given the view model and flushed with
    // executePendingBindings.
    bottomSheetBehavior = BottomSheetBehavior.from(((MainActivityBinding) binding).bottomSheetMore.container);
    ((MainActivityBinding) binding).bottomSheetMore.tvPrivacy.setOnClickListener(new HomeMenuClickListener(this, 6));
    ((MainActivityBinding) binding).bottomSheetMore.tvLogout.setOnClickListener(new HomeMenuClickListener(this, 7));
    ((MainActivityBinding) binding).bottomSheetMore.icon.setOnClickListener(new HomeMenuClickListener(this, 8));
    ((MainActivityBinding) binding).bottomSheetMore.tvChangeLanguage.setOnClickListener(new HomeMenuClickListener(this, 9));
    ((MainActivityBinding) binding).bottomSheetMore.tvChangePass.setOnClickListener(new HomeMenuClickListener(this, 1));
    ((MainActivityBinding) binding).bottomSheetMore.tvChangePin.setOnClickListener(new HomeMenuClickListener(this, 10));

    // With a notification, a VersionCall is observed with tag 1; type 2 opens transaction details,
    // type 1 shows the title and body in a dialog with tag 4, and any other type starts only the
    // call.
    ActionItem notificationModel = (ActionItem)getIntent().getSerializableExtra("com.selnenia.albaraka.NOTIFICATION_EXTRA");
    if(notificationModel != null){
      new VersionCall(((ServicesViewModel) viewModel).repository).results.observe(this, new ResultObserver(this,1));
      if(notificationModel.getType() == 2){
        startActivity(TransactionDetailsActivity.newIntent(this, notificationModel.getTransactionId(),
                notificationModel.getAccountNumber()));
      }else if(notificationModel.getType() == 1){
        showAlertDialog(notificationModel.getTitle(), notificationModel.getBody(), 4);
      }
    }else{
      // Only taken when the activity is opened without a notification extra.
      ServicesViewModel.currentUser.setValue(((ServicesViewModel) viewModel).preferences.getUser());
    }

    // Reset to false in onErrorDismissed when the user signs out.
    MyApplication.isKeysLoaded = true;
    String userJson = getSharedPreferences("PREF_USER",0).getString("PREF_USER","");
    // When nothing parses (no stored user), fingerprintForm is null and both the decryption and
    // the guest check are skipped.
    FingerprintFormState fingerprintForm = GsonHolder.getGson().fromJson(userJson, FingerprintFormState.class);

    if(fingerprintForm != null){
      String encryptedName = fingerprintForm.getToken();
      String originalName = null;
      try {
        // If decryption throws, the token is replaced with null rather than left encrypted.
        originalName = CryptoUtils.decrypt(encryptedName, Keys.INSTANCE.encryptionKey());
      } catch (GeneralSecurityException e) {
        e.printStackTrace();
      }
      fingerprintForm.setToken(originalName);

      // The refresh token is decrypted on its own, so a failure on the token above does not stop
      // this one, and each failed field ends up null.
      String encryptedPassword = fingerprintForm.getRefreshToken();
      String originalPassword = null;
      try {
        originalPassword = CryptoUtils.decrypt(encryptedPassword, Keys.INSTANCE.encryptionKey());
      } catch (GeneralSecurityException e) {
        e.printStackTrace();
      }
      fingerprintForm.setRefreshToken(originalPassword);
    }

    // Guests lose the More item from the bottom navigation menu.
    if(fingerprintForm != null && fingerprintForm.isGuest()) {
      ((MainActivityBinding) binding).bottomNavigationView.getMenu().removeItem(R.id.MoreFragment);
    }
  }

  /**
   * Detaching first keeps setChecked from firing biometricToggleListener, so only user taps reach
   * it.
   */
  @Override
  public void onDone() {
    ((MainActivityBinding) binding) .bottomSheetMore.switch3.setOnCheckedChangeListener(null);
    ((MainActivityBinding) binding) .bottomSheetMore.switch3.setChecked(canUseBiometric());
    ((MainActivityBinding) binding) .bottomSheetMore.switch3.setOnCheckedChangeListener(biometricToggleListener);
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onBackPressed() {
    // 3 = expanded, 5 = hidden
    if (bottomSheetBehavior.getState() == 3) {
      bottomSheetBehavior.setState(5);
    } else {
      // Back first closes an expanded sheet; only a second back, with the sheet not expanded,
      // leaves the screen.
      super.onBackPressed();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    ((MainActivityBinding) binding) .bottomSheetMore.switch3.setOnCheckedChangeListener(null);
    ((MainActivityBinding) binding) .bottomSheetMore.switch3.setChecked(canUseBiometric());
    ((MainActivityBinding) binding) .bottomSheetMore.switch3.setOnCheckedChangeListener(biometricToggleListener);

    ((MainActivityBinding) binding) .bottomSheetMore.switchNotification.setOnCheckedChangeListener(null);
    ((MainActivityBinding) binding) .bottomSheetMore.switchNotification.setChecked(((ServicesViewModel) viewModel).preferences.getMode() ==
          1);
    ((MainActivityBinding) binding) .bottomSheetMore.switchNotification.setOnCheckedChangeListener(modeToggleListener);
  }

  @Override
  public Class<ServicesViewModel> getViewModelClass() {
    return ServicesViewModel.class;
  }

  /**
   * Copies the stored user into the view model's fingerprintState, then starts a CodeCall for the
   * type and observes it with a ResultCallback carrying the same type, bound to this activity's
   * lifecycle.
   */
  public final void loadTransactionsByType(int type) {
    ((ServicesViewModel) viewModel).fingerprintState = ((ServicesViewModel) viewModel).preferences.getUser();
    new CodeCall(((ServicesViewModel) viewModel).repository, type).results.observe(this, new ResultCallback(this, type));
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_home;
  }

  @Override
  public int getBindingVariableId() {
    return 54;
  }

  @Override
  public void showMessage(String message) {
    
  }

  /**
   * Tag 1 signs out and tag 3 sends the language chosen in the dialog to the server. Other tags
   * are ignored.
   */
  @Override
  public void onErrorDismissed(int requestTag) {
    if(requestTag == 1){
      // Clearing the whole "PREF_USER" file removes the user JSON that initViews reads; apply
      // writes it asynchronously.
      SharedPreferences.Editor editor = getSharedPreferences("PREF_USER", Context.MODE_PRIVATE).edit();
      editor.clear();
      editor.apply();
      MyApplication.isKeysLoaded = false;
      startActivity(new Intent(this, LoginActivity.class));
      // Finishing keeps Back from returning to the home screen after sign-out.
      finish();
    }else if(requestTag == 3){
      // The view model's language value is sent with a TokenCall, and its results go to a
      // ResultObserver with tag 0.
      String userJson = ((ServicesViewModel) viewModel).language;
      new TokenCall(((ServicesViewModel) viewModel).repository, userJson).results.observe(this, new ResultObserver(this, 0));
    }
  }
}
