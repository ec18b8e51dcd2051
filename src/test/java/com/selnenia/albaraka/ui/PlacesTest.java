/*
 * Drives the place screens of the More area for a signed-in client: the branch and ATM map, the
 * complaint form and the ATM card actions. Each step is checked both on screen and in what the
 * local server recorded or now returns. The map runs without Google Play services, because MapHost
 * builds a GoogleMap over Java proxies that record added markers, the click listener and the
 * my-location flag, and the test plays the user's taps back through them. Card actions follow the
 * same order each time: chooseOnCard, a PIN entry, then closeDialogShowing. Before the dial and
 * navigation buttons are pressed, deviceCanOpen registers an app for their intents.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.request.LoadListRequest;
import app.ui.clicks.ConfirmPinDialog;
import atmcard.AdapterCall;

import app.databinding.PaymentFormBinding2;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.atmCard.AtmCardsActivity;
import com.selnenia.albaraka.ui.atmCard.AtmCardsFragment;
import com.selnenia.albaraka.ui.atmCard.AtmLimitsFragment;
import com.selnenia.albaraka.ui.complaints.ComplaintActivity;
import com.selnenia.albaraka.ui.complaints.fragments.ComplaintFragment;
import com.selnenia.albaraka.ui.locations.LocationsActivity;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** More's places: branches and ATMs on the map, a complaint, the ATM cards. */
@RunWith(AppRunner.class)
public class PlacesTest {
    /**
     * A fresh AppHost per test; its server field is the local server whose complaints and card
     * states the tests assert on.
     */
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void branchesShowOnTheMapAndTheSheetCallsAndGuides() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        LocationsActivity places = (LocationsActivity) AppHost.open(new Intent(home, LocationsActivity.class));
        MapHost map = new MapHost();
        // The map is handed to the activity directly, as a ready map would be, so from here on
        // every marker call lands in MapHost's lists.
        places.onMapReady(map.googleMap);
        // The lambda yields null until exactly two markers exist, so the wait ends only when both
        // branches are on the map; the first one added is the main branch.
        assertNotNull("no branch markers", AppHost.await(() -> map.titles().size() == 2 ? map.titles() : null));
        assertEquals("Damascus main branch", map.titles().get(0));
        // Opening the map asks for location with request code 1234, which Robolectric only
        // records.
        assertEquals("my location was not asked for", 1234, shadowOf(places).getLastRequestedPermission().requestCode);
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Robolectric does not answer the request, so the test grants both permissions in the
        // shadow application and delivers the result itself with the same code; the activity then
        // turns on my-location through the map proxy.
        shadowOf(places.getApplication()).grantPermissions(location);
        places.onRequestPermissionsResult(1234, location, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue("my location is not on the map", map.myLocation);

        places.findViewById(R.id.btn_atm).performClick();
        // Only the proxy's clear empties markers, so this equality holds only if the ATM button
        // clears the branches before adding the one ATM.
        assertEquals(List.of("Mezzeh ATM"), map.titles());

        places.findViewById(R.id.btn_branch).performClick();
        // tap(0) hands the app's listener the delegate of the first marker added since the last
        // clear, and the sheet then shows that branch's details.
        map.tap(0);
        assertNotNull("the sheet did not show", AppHost.textShown(places, "Abu Rummaneh"));
        // The expected intents are a dial of the branch's number and a navigation query to its
        // coordinates, pinned to the maps package; only their data and package are compared below.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+963 11 000 0001"));
        Intent guide = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=33.5138,36.2765")).setPackage("com.google.android.apps.maps");
        // Each intent gets a resolving activity in the package manager, so a query for an app that
        // handles it finds one.
        deviceCanOpen(dial, "com.android.dialer");
        deviceCanOpen(guide, "com.google.android.apps.maps");
        places.binding.bottomSheetMarker.leftButton.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so the next call
        // returns the navigation intent and not this dial again.
        assertEquals(dial.getData(), shadowOf(places).getNextStartedActivity().getData());
        places.binding.bottomSheetMarker.iBtnDirection.performClick();
        Intent started = shadowOf(places).getNextStartedActivity();
        assertEquals(guide.getData(), started.getData());
        assertEquals(guide.getPackage(), started.getPackage());
    }

    @Test
    public void aComplaintIsRefusedEmptyAndSentFilled() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        Activity screen = AppHost.open(new Intent(home, ComplaintActivity.class));
        // The complaint form is the fragment in the activity's container; its binding gives the
        // fields used below.
        ComplaintFragment form = (ComplaintFragment) ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment);
        PaymentFormBinding2 fields = form.binding;
        // Waits until both spinners are filled from the server, with four entries in secondSpinner
        // and three in thirdSpinner; the ids sent later follow these positions.
        assertNotNull("no titles or branches", AppHost.await(() -> fields.secondSpinner.getCount() == 4 && fields.thirdSpinner.getCount() == 3 ? true : null));

        // Submitting before anything is typed must set an error on secondLayout and leave the
        // server's complaint list empty, so validation stops the request.
        fields.submitButton.performClick();
        assertNotNull("an empty form was not refused", fields.secondLayout.getError());
        assertEquals(List.of(), host.server.complaints());

        // Fields are filled by their binding names; the date is not typed but arrives from the
        // picker into phoneInput.
        fields.nameInput.setText("Sami");
        fields.accountInput.setText("Haddad");
        fields.amountInput.setText("0933000001");
        fields.noteInput.setText("011000001");
        fields.dateInput.setText("sami@example.invalid");
        screen.findViewById(R.id.iBtn_date).performClick();
        // The picker is a fragment found by its tag; the wait ends once the date button's click
        // has shown it.
        DatePickerDialog picker = AppHost.await(() -> (DatePickerDialog) form.requireActivity().getSupportFragmentManager().findFragmentByTag("DatePickerDialog"));
        // The picker counts months from zero, so month 11 reaches the form as the twelfth month;
        // notifyOnDateListener then runs the app's date listener.
        picker.onDayOfMonthSelected(2026, 11, 1);
        picker.notifyOnDateListener();
        assertEquals("2026-12-01", AppHost.await(() -> fields.phoneInput.length() > 0 ? fields.phoneInput.getText().toString() : null));
        fields.emailInput.setText("My card was swallowed");
        // Position 1 of the titles and position 2 of the branches; with this server's lists they
        // are sent as title_id 1 and branch_id 2.
        fields.secondSpinner.setSelection(1);
        fields.thirdSpinner.setSelection(2);
        screen.findViewById(R.id.rb_evening).performClick();
        // Idling the main looper runs work posted by the earlier clicks before the form is
        // submitted.
        shadowOf(Looper.getMainLooper()).idle();
        fields.submitButton.performClick();
        // The failure message carries the latest toast text, whatever it was, to show what came
        // back instead.
        assertNotNull("no answer shown: " + ShadowToast.getTextOfLatestToast(), AppHost.await(() -> screen.getString(R.string.sent_successfully).equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        assertTrue(screen.isFinishing());
        // The server keeps the complaint's body as text, so each check looks for one field's JSON
        // pair in it rather than parsing it.
        String sent = host.server.complaints().get(0);
        assertTrue(sent, sent.contains("\"message\":\"My card was swallowed\"") && sent.contains("\"title_id\":\"1\"") && sent.contains("\"contact_time\":\"Evening\"")
                && sent.contains("\"branch_id\":\"2\"") && sent.contains("\"date\":\"2026-12-01\""));
    }

    @Test
    public void anAtmCardIsBlockedGetsANewLimitAndANewPinAfterThePin() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        AppCompatActivity screen = (AppCompatActivity) AppHost.open(new Intent(home, AtmCardsActivity.class));
        AtmCardsFragment cards = AppHost.shown(screen, R.id.fragment, AtmCardsFragment.class);
        // The first card shows masked down to its last four digits.
        assertNotNull("no cards", AppHost.textShown(screen, "**** **** **** 0001"));
        // Waits until the view model has loaded feeLimits before any option is chosen.
        AppHost.await(() -> cards.viewModel.feeLimits);

        // On an active card, Status suspends it: the option, then the PIN, then the result dialog
        // is confirmed.
        chooseOnCard(cards, R.id.option_status);
        AppHost.enterPin(cards, "1234");
        closeDialogShowing(screen.getString(R.string.card_suspend));
        // Reads the card list straight from the server with the view model's api, so the check
        // does not rest on the screen; the first card must now be inactive.
        assertFalse("the card is still active", AppHost.answer(new LoadListRequest(cards.viewModel.api).results).data.get(0).isActive());
        // A second cards screen loads the list again and must show the card as inactive; the same
        // steps then activate it.
        AppCompatActivity again = (AppCompatActivity) AppHost.open(new Intent(home, AtmCardsActivity.class));
        AtmCardsFragment blocked = AppHost.shown(again, R.id.fragment, AtmCardsFragment.class);
        assertNotNull("the card does not show as blocked", AppHost.textShown(again, again.getString(R.string.inactive)));
        chooseOnCard(blocked, R.id.option_status);
        AppHost.enterPin(blocked, "1234");
        closeDialogShowing(again.getString(R.string.card_activate));
        assertTrue("the card is still blocked", AppHost.answer(new LoadListRequest(cards.viewModel.api).results).data.get(0).isActive());
        // The second screen is closed and the rest runs on the first one, whose fragment the limit
        // option replaces with AtmLimitsFragment in the same container.
        again.finish();

        chooseOnCard(cards, R.id.option_limit);
        AtmLimitsFragment limits = AppHost.shown(screen, R.id.fragment, AtmLimitsFragment.class);
        // Tapping the first limit row opens a confirmation showing that limit's amount; the PIN is
        // still entered through the cards fragment.
        AppHost.await(() -> limits.binding.recyclerView.findViewHolderForAdapterPosition(0)).itemView.performClick();
        closeDialogShowing("500000");
        AppHost.enterPin(cards, "1234");
        closeDialogShowing(screen.getString(R.string.limit_updated));

        // Resending the PIN first shows a confirmation with 500.00 and only then asks for the PIN.
        chooseOnCard(cards, R.id.option_resend);
        closeDialogShowing("500.00");
        AppHost.enterPin(cards, "1234");
        closeDialogShowing(screen.getString(R.string.new_pin_code_sent));
    }

    @Test
    public void aWrongPinLeavesTheCardAsItWas() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        AppCompatActivity screen = (AppCompatActivity) AppHost.open(new Intent(home, AtmCardsActivity.class));
        AtmCardsFragment cards = AppHost.shown(screen, R.id.fragment, AtmCardsFragment.class);
        AppHost.textShown(screen, "**** **** **** 0001");
        chooseOnCard(cards, R.id.option_status);
        // With a wrong PIN, the dialog's view model publishes the server's message, the card on
        // the server stays active, and the dialog stays resumed for another try.
        ConfirmPinDialog dialog = AppHost.enterPin(cards, "9999");
        assertEquals("The PIN code is incorrect", AppHost.await(() -> dialog.viewModel.messageState.getValue()).content);
        assertTrue("the card changed", AppHost.answer(new LoadListRequest(cards.viewModel.api).results).data.get(0).isActive());
        assertTrue("the PIN dialog closed", dialog.isResumed());
    }

    /** Taps the card's options button and picks the option in the menu that opens. */
    private static void chooseOnCard(AtmCardsFragment cards, int option) throws Exception {
        // Null until the fragment has its binding and the first row is laid out; only the first
        // card is ever used.
        RecyclerView.ViewHolder row = AppHost.await(() -> cards.binding == null ? null : cards.binding.recyclerView.findViewHolderForAdapterPosition(0));
        ((AdapterCall.CardViewHolder) row).getBinding().actionButton.performClick();
        // Robolectric keeps the last shown popup, and its listener is called directly with the
        // item found by id, as a tap on that item would.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(option));
    }

    /** Confirms the app's dialog once it shows the text. */
    private static void closeDialogShowing(String text) throws Exception {
        Dialog dialog = AppHost.dialogShowing(text);
        assertNotNull("no dialog shows " + text, dialog);
        dialog.findViewById(R.id.button_submit).performClick();
        // Idling the main looper lets work posted by the confirm button run before the caller's
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device has an app for the intent (a dialer, Google Maps). */
    private static void deviceCanOpen(Intent intent, String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        // The activity name is only built from the package so the entry has one; nothing here
        // reads it.
        info.activityInfo.name = pkg + ".Main";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * What Google Play services gives a map's owner: the map (its markers and the listener on them
     * kept as the map's renderer keeps them) and the camera and icon factories, here with no drawing.
     */
    static final class MapHost {
        /**
         * Options of every marker added since the last clear, in the order they were added.
         */
        final List<MarkerOptions> markers = new ArrayList<>();
        /**
         * One delegate per marker, kept in step with markers, so tap(i) and titles().get(i) refer
         * to the same marker.
         */
        final List<zzx> markerDelegates = new ArrayList<>();
        /**
         * Set by setOnMarkerClickListener; tap throws NullPointerException until the app has set
         * it.
         */
        zzat markerListener;
        /**
         * The last value passed to setMyLocationEnabled.
         */
        boolean myLocation;
        /**
         * The proxy answers each delegate call by method name: four calls change state here,
         * getUiSettings returns a settings proxy whose every call gives a default, and any other
         * call returns none's default.
         */
        final GoogleMap googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, (m, a) -> {
            switch (m.getName()) {
                case "addMarker": markers.add((MarkerOptions) a[0]); return marker((MarkerOptions) a[0]);
                case "clear": markers.clear(); markerDelegates.clear(); return null;
                case "setOnMarkerClickListener": markerListener = (zzat) a[0]; return null;
                case "setMyLocationEnabled": myLocation = (Boolean) a[0]; return null;
                case "getUiSettings": return proxy(IUiSettingsDelegate.class, (m2, a2) -> none(m2));
                default: return none(m);
            }
        }));

        MapHost() {
            // Every camera factory call returns ObjectWrapper.wrap of its method name; an icon
            // call wraps its first argument, or its method name when it has none, because a Proxy
            // passes null args for a no-argument method.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> ObjectWrapper.wrap(m.getName())));
            BitmapDescriptorFactory.zza(proxy(zzi.class, (m, a) -> ObjectWrapper.wrap(a == null ? m.getName() : a[0])));
        }

        List<String> titles() {
            List<String> titles = new ArrayList<>();
            // Titles come out in add order, e.g. the two branches before any clear.
            for (MarkerOptions options : markers) titles.add(options.getTitle());
            return titles;
        }

        /** The user taps the marker: the map calls the listener the app set. */
        void tap(int index) throws Exception {
            // The index counts markers added since the last clear.
            markerListener.zzb(markerDelegates.get(index));
        }

        private zzx marker(MarkerOptions options) {
            // A one-slot array lets the lambda change the tag it captures: zzx stores its argument
            // there and zzh returns it, while zzl and zzi answer with these options' title and
            // position.
            Object[] tag = {null};
            zzx delegate = proxy(zzx.class, (m, a) -> {
                switch (m.getName()) {
                    case "zzx": tag[0] = a[0]; return null;
                    case "zzh": return tag[0];
                    case "zzl": return options.getTitle();
                    case "zzi": return options.getPosition();
                    default: return none(m);
                }
            });
            // Added in step with markers so the indices of the two lists match.
            markerDelegates.add(delegate);
            return delegate;
        }

        /**
         * Answers one proxied call; the proxy instance itself is not passed on.
         */
        interface Call { Object answer(Method method, Object[] args) throws Exception; }

        private static <T> T proxy(Class<T> type, Call call) {
            // A Proxy of the single interface type, made with that type's class loader, whose
            // handler drops the proxy argument.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> call.answer(m, a)));
        }

        /**
         * A proxy handler that returns null for a primitive return type throws, so boolean, int
         * and float get false, 0 and 0f, and every other type gets null.
         */
        private static Object none(Method m) {
            Class<?> t = m.getReturnType();
            if (t == boolean.class) return false;
            if (t == int.class) return 0;
            if (t == float.class) return 0f;
            return null;
        }
    }
}
