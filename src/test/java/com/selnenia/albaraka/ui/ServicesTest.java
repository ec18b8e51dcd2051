package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.ui.products.ServicesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Products and services, opened as the guest and More entries open them. */
@RunWith(AppRunner.class)
public class ServicesTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void aCategoryListsItsServicesAndAServiceOpensItsDetails() throws Exception {
        ServicesActivity services = (ServicesActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ServicesActivity.class));
        assertNotNull("the first category's services did not show", AppHost.textShown(services, "Current account"));
        services.binding.firstList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNotNull("the second category's services did not show", AppHost.textShown(services, "Murabaha"));
        services.binding.secondList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity details = AppHost.open(AppHost.nextScreen(services.getApplication()));
        assertNotNull("the details did not show", AppHost.textShown(details, "Cars, homes and goods financing"));
    }
}
