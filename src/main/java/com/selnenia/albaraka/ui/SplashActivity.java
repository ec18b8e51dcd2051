/*
 * Runs the launch splash. If a one-shot "go_to_home" flag is set, it jumps straight to
 * HomeActivity and clears the flag. Otherwise it picks an Arabic or default logo animation by
 * device language, wipes the stored user preferences, optionally plays a sound, and opens
 * LoginActivity after 3.5 seconds. The Timer and MediaPlayer fields are shared between initViews,
 * the timer task and onDestroy, which cancels and releases them if the screen goes away before the
 * delay ends.
 */
package com.selnenia.albaraka.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import app.auth.BaseActivity;
import app.auth.BaseViewModel;
import app.databinding.AnimationBinding;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.registration.LoginActivity;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Controls the displaying the splash
 */
public class SplashActivity extends BaseActivity<AnimationBinding, BaseViewModel> {

    /**
     * Stays null when the "sound" preference is off, which is why both release paths check it
     * first.
     */
    public MediaPlayer mediaPlayer;

    private Timer timer;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initViews() {
        // The flag is reset right after it is read, so only the next launch after it was set skips
        // the splash; later launches show it again.
        if (getSharedPreferences("PREF_DEFAULT",0).getBoolean("go_to_home",false)){
            startActivity(new Intent(this, HomeActivity.class));
            getSharedPreferences("PREF_DEFAULT",0).edit().putBoolean("go_to_home",false).apply();
            finish();
            // Returning here skips the session wipe, the sound and the timer, so timer stays null
            // when onDestroy runs.
            return;
        }
        String language = Locale.getDefault().getLanguage();
        // Only the language code is compared, so any Arabic locale, whatever its region, gets the
        // Arabic animation.
        boolean langAr = "ar".equals(language);
        if (langAr){
            binding.animationView.setAnimation(R.raw.logo_splash_ar);
        } else {
            binding.animationView.setAnimation(R.raw.logo_splash);
        }

        // the stored user session is cleared on every launch
        SharedPreferences.Editor edit = getSharedPreferences("PREF_USER",0).edit();
        edit.clear();
        edit.apply();
        boolean sound=getSharedPreferences("PREF_DEFAULT",0).getBoolean("sound",true);
        if(sound) {
            mediaPlayer = MediaPlayer.create(this, R.raw.audio_splash);
            mediaPlayer.start();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    }
                } catch (IllegalStateException ignored) {
                }
                // This runs on the Timer's own background thread once 3500 milliseconds have
                // passed, after any sound has been released.
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
                timer.cancel();
            }
        }, 3500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timer != null) {
            timer.cancel();
        }

        try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

}
