/*
 * Takes a signed-in client from the More tab of Home to the products and services screen, then on
 * to one service's details. Each step is checked by text that the local server supplies. Each new
 * screen is launched from the intent AppHost.nextScreen gives. Selecting the second category must
 * bring its services into view before the first of them is tapped.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.more.MoreFragment;
import com.selnenia.albaraka.ui.products.ServicesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Products and services, opened from the More tab by a signed-in client. */
@RunWith(AppRunner.class)
public class ServicesTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void aCategoryListsItsServicesAndAServiceOpensItsDetails() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.signIn("100001", "Passw0rd!");
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.MoreFragment);
        // The services row of the More fragment starts the services screen, which is then launched
        // from the recorded intent.
        AppHost.shown(home, R.id.fragment, MoreFragment.class).binding.servicesText.performClick();
        ServicesActivity services = (ServicesActivity) AppHost.open(AppHost.nextScreen(home.getApplication()));
        assertNotNull("the first category's services did not show", AppHost.textShown(services, "Current account"));
        // Row 1 of firstList is the second category; once it is chosen, its services must show,
        // and row 0 of secondList is then tapped.
        services.binding.firstList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNotNull("the second category's services did not show", AppHost.textShown(services, "Murabaha"));
        services.binding.secondList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The details screen is launched from the intent that tap started.
        Activity details = AppHost.open(AppHost.nextScreen(services.getApplication()));
        assertNotNull("the details did not show", AppHost.textShown(details, "Cars, homes and goods financing"));
    }
}
