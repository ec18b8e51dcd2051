/*
 * Binds the settings screen to a ServicesViewModel: it shows privacy and language texts, sets the
 * sound switch from shared preferences, shows or hides the notification view and third switch from
 * the model's musicState, and writes sound switch changes back to preferences. The dirtyFlags
 * bitmask carries state between calls: onFieldChange sets bit 0 on a musicState change,
 * setSettings sets bit 1 and invalidateAll sets bit 2. Each then requests a rebind, and
 * executeBindings takes and clears the flags and updates only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ServicesViewModel;

import com.selnenia.albaraka.MyApplication;
import com.selnenia.albaraka.R;

import java.util.Objects;

public class SettingsBindingImpl extends SettingsBinding  {

    public static final SparseIntArray ID_MAP = new SparseIntArray();
    static {
        // Slots 7 to 19 are found through this id map; slots 0 to 6 are the bound views whose tags
        // the constructor clears.
        ID_MAP.put(R.id.close_btn, 7);
        ID_MAP.put(R.id.switch_notification, 8);
        ID_MAP.put(R.id.divider_notification, 9);
        ID_MAP.put(R.id.divider_music, 10);
        ID_MAP.put(R.id.tv_changePass, 11);
        ID_MAP.put(R.id.divider_change_pass, 12);
        ID_MAP.put(R.id.tv_changePin, 13);
        ID_MAP.put(R.id.divider_change_pin, 14);
        ID_MAP.put(R.id.tv_privacy, 15);
        ID_MAP.put(R.id.divider_privacy, 16);
        ID_MAP.put(R.id.tv_change_language, 17);
        ID_MAP.put(R.id.divider, 18);
        ID_MAP.put(R.id.tv_logout, 19);
    }

    // Bit 0: musicState changed, bit 1: settings changed, bit 2: full rebind.
    public long dirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twenty slots, one more than the highest index 19 used in ID_MAP.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, ID_MAP));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // A local field count of 1 covers the single watched observable, musicState, under local
        // field id 0. Views are cast by slot, for example slot 18 to divider and slot 3 to
        // switch3.
        super(bindingComponent, view, 1, (RelativeLayout) views[0], (ImageView) views[7], (View) views[18]
    , (View) views[12], (View) views[14], (View) views[10], (View) views[9], (View) views[16], (View) views[4]
    , (SwitchCompat) views[5], (SwitchCompat) views[8], (SwitchCompat) views[3], (TextView) views[17]
    , (TextView) views[11], (TextView) views[13], (TextView) views[19], (TextView) views[15]
    , (TextView) views[1], (TextView) views[2], (TextView) views[6]);
        // The seven bound views in slots 0 to 6 have their tags cleared before the root is tagged
        // with this binding and the first full bind is scheduled.
        container.setTag(null);
        notification.setTag(null);
        soundSwitch.setTag(null);
        switch3.setTag(null);
        privacyText.setTag(null);
        languageText.setTag(null);
        logoutText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 before the first bind.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 2 still forces a full pass: 4 passes the 7, 6 and 4 masks in
            // executeBindings, so visibility, texts, switch state, listener and version text are
            // all applied.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, musicState, is tracked, and only fieldId 0 marks bit 0; any other
        // property id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField musicState = (ObservableField) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setSettings(ServicesViewModel settings) {
        this.settings = settings;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        // Notifies observers of variable 54 first; requestRebind then schedules executeBindings
        // rather than running it here.
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id returns false without touching the model; null passes through and clears
        // it.
        if (54 == variableId) {
            setSettings((ServicesViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the bind sets
            // new bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ServicesViewModel settings = this.settings;
        // Mask 7 covers bits 0 to 2, so any change enters the block below.
        long musicDirty = dirtyFlags & 7L;
        String privacyTextValue;
        String languageTextValue;
        boolean soundEnabled;
        int musicVisibility;
        if (musicDirty != 0L) {
            // Texts and the sound preference are read only when mask 6 is dirty and a model
            // exists. A musicState-only change (flags 1) leaves them null or false, which does no
            // harm because the text and switch updates below also require mask 6.
            if ((dirtyFlags & 6L) != 0L && settings != null) {
                privacyTextValue = settings.getPrivacyText();
                languageTextValue = settings.getLanguageText();
                // Reads key "sound" from "PREF_DEFAULT" in private mode (0) and falls back to true
                // if the key was never written.
                soundEnabled = MyApplication.instance.getSharedPreferences("PREF_DEFAULT", 0).getBoolean("sound", true);
            } else {
                privacyTextValue = null;
                languageTextValue = null;
                soundEnabled = false;
            }
            ObservableField musicState;
            if (settings != null) {
                musicState = settings.musicState;
            } else {
                musicState = null;
            }
            // Registers local field 0 again on the current model's musicState every pass, so
            // observation follows a replaced model, and a null model drops it.
            updateRegistration(0, musicState);
            // safeUnbox turns a missing or null value into false.
            boolean musicOn = ViewDataBinding.safeUnbox(musicState != null ? (Boolean) musicState.get() : null);
            if (musicDirty != 0L) {
                dirtyFlags |= musicOn ? 16L : 8L;
            }
            // Example: musicState holding true gives VISIBLE; false, null or no model gives GONE.
            if (musicOn) {
                musicVisibility = View.VISIBLE;
            } else {
                musicVisibility = View.GONE;
            }
        } else {
            // With no dirty bits these defaults are never applied, because every update below is
            // masked.
            musicVisibility = View.VISIBLE;
            privacyTextValue = null;
            languageTextValue = null;
            soundEnabled = false;
        }
        // Runs on any dirty bit, so a musicState-only change (flags 1) updates just these two
        // views.
        if ((7L & dirtyFlags) != 0L) {
            this.notification.setVisibility(musicVisibility);
            this.switch3.setVisibility(musicVisibility);
        }
        if ((6L & dirtyFlags) != 0L) {
            SwitchCompat soundSwitch = this.soundSwitch;
            // Skips setChecked when the state already matches. On the first full bind the switch
            // is set before the listener is attached below, so that first set does not write the
            // preference back.
            if (soundSwitch.isChecked() != soundEnabled) {
                soundSwitch.setChecked(soundEnabled);
            }
            TextViewBindingAdapter.setText(this.privacyText, privacyTextValue);
            TextViewBindingAdapter.setText(this.languageText, languageTextValue);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listener and version text depend on no model data, so they are applied only on a
            // full rebind (bit 2).
            CompoundButton button = this.soundSwitch;
            InverseBindingListener listener = soundSwitchCheckedAttrChanged;
            CompoundButtonBindingAdapter.setListeners(button, null, listener);
            TextView versionView = this.logoutText;
            // Fills the version_number_with_param string resource with a fixed argument and shows
            // the result in logoutText.
            TextViewBindingAdapter.setText(versionView,
                    String.format(versionView.getResources().getString(R.string.version_number_with_param), "3.7"));
        }
    }

    // Writes the sound switch state back to the default preferences.
    public InverseBindingListener soundSwitchCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes; it writes only while a model is set, so
        // toggling with no settings leaves the stored preference unchanged.
        @Override
        public void onChange() {
            boolean checked = SettingsBindingImpl.this.soundSwitch.isChecked();
            ServicesViewModel settings = SettingsBindingImpl.this.settings;
            if (settings != null) {
                Objects.requireNonNull(settings);
                // apply() writes in the background; executeBindings reads the same key on the next
                // bind that has mask 6 dirty.
                MyApplication.instance.getSharedPreferences("PREF_DEFAULT", 0).edit().putBoolean("sound", checked).apply();
            }
        }
    };
}
