/*
 * Abstract binding for a settings screen that keeps three switches, the action and label text
 * views, an icon, a container and a notification view, plus a ServicesViewModel slot set through
 * setSettings. SettingsBindingImpl extends it, fills these fields from its mapped view array and
 * drives their text, visibility and checked state from the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ServicesViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
  public ServicesViewModel settings;

  public final RelativeLayout container;

  public final ImageView icon;

  public final View notification;

  public final SwitchCompat soundSwitch;

  public final SwitchCompat switchNotification;

  public final SwitchCompat switch3;

  public final TextView tvChangeLanguage;

  public final TextView tvChangePass;

  public final TextView tvChangePin;

  public final TextView tvLogout;

  public final TextView tvPrivacy;

  public final TextView privacyText;

  public final TextView languageText;

  public final TextView logoutText;

  /**
   * The six divider views are accepted so the argument order holds, but they are not stored and
   * cannot be reached through this binding. Every other field takes its argument by position, so
   * views must be passed in exactly this order.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView icon, View divider, View dividerChangePass,
      View dividerChangePin, View dividerMusic, View dividerNotification, View dividerPrivacy,
      View notification, SwitchCompat soundSwitch, SwitchCompat switchNotification,
      SwitchCompat switch3, TextView tvChangeLanguage, TextView tvChangePass,
      TextView tvChangePin, TextView tvLogout, TextView tvPrivacy, TextView privacyText,
      TextView languageText, TextView logoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.notification = notification;
    this.soundSwitch = soundSwitch;
    this.switchNotification = switchNotification;
    this.switch3 = switch3;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvChangePass = tvChangePass;
    this.tvChangePin = tvChangePin;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.privacyText = privacyText;
    this.languageText = languageText;
    this.logoutText = logoutText;
  }

  public abstract void setSettings(ServicesViewModel settings);
}
