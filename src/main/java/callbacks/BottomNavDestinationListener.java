/*
 * Registered on a NavController, it runs on each destination change. It checks the first menu
 * item, in menu order, whose id matches the destination or one of its enclosing graphs.
 */
package callbacks;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

/**
 * Keeps the bottom navigation's checked item in step with the nav controller's destination. The
 * bar is held weakly; once it is gone the listener removes itself.
 */
public final class BottomNavDestinationListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationBarView> barReference;
    public final NavController navController;

    public BottomNavDestinationListener(WeakReference<NavigationBarView> barReference, NavController navController) {
        this.barReference = barReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        NavigationBarView bar = barReference.get();
        // The bar has been collected, so there is nothing left to update. Without removal, this
        // listener would keep running on every later change.
        if (bar == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Walks up through the parent graphs, so a screen nested in a graph whose id is a menu
            // item's id still checks that item.
            for (NavDestination d = destination; d != null; d = d.getParent()) {
                if (d.getId() == item.getItemId()) {
                    item.setChecked(true);
                    // Stops at the first match. If nothing matches, the checked item stays as it
                    // was.
                    return;
                }
            }
        }
    }
}
