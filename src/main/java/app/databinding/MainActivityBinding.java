/*
 * Abstract binding for the main activity: a bottom navigation bar, five toolbar image buttons and
 * an included bottom sheet. The bottom sheet is exposed as its own SettingsBinding, not as a view.
 * The generated subclass links that nested binding to this one, so rebinding this binding also
 * rebinds the sheet.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigationView;
    /**
     * bottomSheetMore is a nested binding, not a view; its root view is reached through its
     * getRoot.
     */
    @NonNull
    public final SettingsBinding bottomSheetMore;
    @NonNull
    public final ImageButton locationsButton;
    @NonNull
    public final ImageButton logoutButton;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final ImageButton notificationsButton;
    @NonNull
    public final ImageButton scanButton;
    /**
     * The Toolbar argument is not stored. The image buttons must be passed in this order, because
     * the subclass supplies them positionally.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigationView, SettingsBinding bottomSheetMore,
        ImageButton locationsButton, ImageButton logoutButton, ImageButton moreButton,
        ImageButton notificationsButton, ImageButton scanButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.bottomSheetMore = bottomSheetMore;
        this.locationsButton = locationsButton;
        this.logoutButton = logoutButton;
        this.moreButton = moreButton;
        this.notificationsButton = notificationsButton;
        this.scanButton = scanButton;
    }
}
