package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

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
import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.locations.LocationsActivity;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** More's places: branches and ATMs on the map, a complaint, the ATM cards. */
@RunWith(AppRunner.class)
public class PlacesTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void branchesShowOnTheMapAndTheSheetCallsAndGuides() throws Exception {
        Activity home = AppHost.signIn("100001", "Passw0rd!");
        LocationsActivity places = (LocationsActivity) AppHost.open(new Intent(home, LocationsActivity.class));
        MapHost map = new MapHost();
        places.onMapReady(map.googleMap);
        assertNotNull("no branch markers", AppHost.await(() -> map.titles().size() == 2 ? map.titles() : null));
        assertEquals("Damascus main branch", map.titles().get(0));

        places.findViewById(R.id.btn_atm).performClick();
        assertEquals(List.of("Mezzeh ATM"), map.titles());

        places.findViewById(R.id.btn_branch).performClick();
        map.tap(0);
        assertNotNull("the sheet did not show", AppHost.textShown(places, "Abu Rummaneh"));
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+963 11 000 0001"));
        Intent guide = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=33.5138,36.2765")).setPackage("com.google.android.apps.maps");
        deviceCanOpen(dial, "com.android.dialer");
        deviceCanOpen(guide, "com.google.android.apps.maps");
        places.binding.bottomSheetMarker.leftButton.performClick();
        assertEquals(dial.getData(), shadowOf(places).getNextStartedActivity().getData());
        places.binding.bottomSheetMarker.iBtnDirection.performClick();
        Intent started = shadowOf(places).getNextStartedActivity();
        assertEquals(guide.getData(), started.getData());
        assertEquals(guide.getPackage(), started.getPackage());
    }

    /** The device has an app for the intent (a dialer, Google Maps). */
    private static void deviceCanOpen(Intent intent, String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * What Google Play services gives a map's owner: the map (its markers and the listener on them
     * kept as the map's renderer keeps them) and the camera and icon factories, here with no drawing.
     */
    static final class MapHost {
        final List<MarkerOptions> markers = new ArrayList<>();
        final List<zzx> markerDelegates = new ArrayList<>();
        zzat markerListener;
        final GoogleMap googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, (m, a) -> {
            switch (m.getName()) {
                case "addMarker": markers.add((MarkerOptions) a[0]); return marker((MarkerOptions) a[0]);
                case "clear": markers.clear(); markerDelegates.clear(); return null;
                case "setOnMarkerClickListener": markerListener = (zzat) a[0]; return null;
                case "getUiSettings": return proxy(IUiSettingsDelegate.class, (m2, a2) -> none(m2));
                default: return none(m);
            }
        }));

        MapHost() {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> ObjectWrapper.wrap(m.getName())));
            BitmapDescriptorFactory.zza(proxy(zzi.class, (m, a) -> ObjectWrapper.wrap(a == null ? m.getName() : a[0])));
        }

        List<String> titles() {
            List<String> titles = new ArrayList<>();
            for (MarkerOptions options : markers) titles.add(options.getTitle());
            return titles;
        }

        /** The user taps the marker: the map calls the listener the app set. */
        void tap(int index) throws Exception {
            markerListener.zzb(markerDelegates.get(index));
        }

        private zzx marker(MarkerOptions options) {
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
            markerDelegates.add(delegate);
            return delegate;
        }

        interface Call { Object answer(Method method, Object[] args) throws Exception; }

        private static <T> T proxy(Class<T> type, Call call) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> call.answer(m, a)));
        }

        private static Object none(Method m) {
            Class<?> t = m.getReturnType();
            if (t == boolean.class) return false;
            if (t == int.class) return 0;
            if (t == float.class) return 0f;
            return null;
        }
    }
}
