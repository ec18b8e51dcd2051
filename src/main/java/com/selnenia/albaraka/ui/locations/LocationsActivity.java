/*
 * Shows bank locations of four kinds as map markers and centres the map on the user. initViews
 * builds a single-update location request and a callback that moves the camera, then waits for the
 * map; onMapReady enables the my-location layer (asking for permission if needed), loads branches
 * and sets the marker tap listener. Tab buttons and map taps go to listener classes by integer
 * tag. showLocationsOfType draws the cached list of a type and fits the camera to it, or starts a
 * settings check and location updates for merchants. Permission and activity results re-enter
 * enableMyLocation or startLocationUpdates, and onPause removes the location callback.
 */
package com.selnenia.albaraka.ui.locations;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnenia.albaraka.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import app.locations.listeners.LocationContactClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;


import app.auth.BaseActivity;


import app.databinding.LocatorBaseBinding;






import app.locations.listeners.LocationTabClickListener;
import app.locations.listeners.LocationUpdatesStarter;






import app.model.Branch;

import app.api.ApiRequest;

import app.ui.callbacks.MultiCallback;


import api.request.ReviewsCall;


import app.viewmodel.BranchLocation;

public class LocationsActivity extends BaseActivity<LocatorBaseBinding, BranchLocation> implements OnMapReadyCallback {

  public static final int INITIAL_TAB = 0;

  /**
   * Null until onMapReady; the location callback and showLocationsOfType call it directly, so they
   * must not run before the map is ready.
   */
  public GoogleMap googleMap;
  public LocationRequest locationRequest;
  public FusedLocationProviderClient locationClient;
  public LocationCallback locationCallback;
  /** The locations whose markers are on the map; a marker's tag is its index here. */
  public List<Branch> shownLocations = new ArrayList<>();

  @Override
  public void initData() {
  }

  @Override
  public void setupListeners() {

  }

  @Override
  public void initViews() {
    setupToolbar(((LocatorBaseBinding) binding).toolbar, getString(R.string.guest_locations));

    locationClient = LocationServices.getFusedLocationProviderClient(this);
    locationRequest = LocationRequest.create();
    // priority
    Preconditions.checkArgument(true, "illegal priority: %d", 100);
    // 100 is the value of LocationRequest.PRIORITY_HIGH_ACCURACY.
    locationRequest.setPriority(100);
    // interval
    Preconditions.checkArgument(true, "illegal interval: %d", 20000L);
    // the fastest interval follows the interval unless it was set explicitly; the cast truncates,
    // so 20000 / 6.0 = 3333.33 becomes 3333 ms.
    locationRequest.setInterval(20000L);
    // number of updates
    locationRequest.setNumUpdates(1);
    locationCallback = new LocationCallback() {
      @Override
      public void onLocationResult(LocationResult result) {
        if (result == null) {
          return;
        }
        // A result can hold several locations; the camera moves for each non-null one and ends on
        // the last.
        for (final Location location : result.getLocations()) {
          if (location != null) {
            //  Update UI with location data
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom 17 shows streets around the user.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
          }
        }
      }
    };


    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
    Preconditions.checkNotNull(this, "callback must not be null.");
    // hand the callback to the map now if it is created, otherwise queue it
    mapFragment.getMapAsync(this);

    // The marker sheet starts hidden (state 5) until a marker is tapped.
    collapseBottomSheet();
    ((LocatorBaseBinding) binding).branchButton.setOnClickListener(new LocationTabClickListener(this, 0));
    ((LocatorBaseBinding) binding).atmButton.setOnClickListener(new LocationTabClickListener(this, 1));
    ((LocatorBaseBinding) binding).posButton.setOnClickListener(new LocationTabClickListener(this, 2));
    ((LocatorBaseBinding) binding).merchantButton.setOnClickListener(new LocationTabClickListener(this, 3));
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_locations;
  }

  @Override
  public int getBindingVariableId() {
    return 54;
  }

  @Override
  public Class<BranchLocation> getViewModelClass() {
    return BranchLocation.class;
  }

  /**
   * From Android M both coarse and fine location must be granted at run time; without either, both
   * are requested with code 1234 and onRequestPermissionsResult calls this again on a grant.
   */
  public final void enableMyLocation() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
              PackageManager.PERMISSION_GRANTED ||
              checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                      PackageManager.PERMISSION_GRANTED) {

        requestPermissions(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, 1234);


        return;
      }
    }
    googleMap.setMyLocationEnabled(true);
    googleMap.getUiSettings().setMyLocationButtonEnabled(true);
    // The my-location button is handled by LocationUpdatesStarter with tag 0.
    LocationUpdatesStarter buttonListener = new LocationUpdatesStarter(this, 0);
    googleMap.setOnMyLocationButtonClickListener(buttonListener);
  }

  public final void loadLocations(String type) {
    BranchLocation viewModel1 = (BranchLocation) viewModel;
    // Cancels a still-running earlier request so its results cannot arrive after this one.
    if (viewModel1.branchesCall != null && !viewModel1.branchesCall.isCanceled()) {
      viewModel1.branchesCall.cancel();
    }
    viewModel1.selectedType = type;
    ApiRequest request = new ReviewsCall(viewModel1.repository, null);
    // Kept in the view model so the next call can cancel it.
    viewModel1.branchesCall = request.call;
    // The type goes to MultiCallback with the results, so the response is handled for the type
    // asked for.
    request.results.observe(this, new MultiCallback(this, type));
  }

  @Override public void onMapReady(GoogleMap map) {
    // Stored first, as enableMyLocation and the marker code use the field.
    googleMap = map;
    enableMyLocation();
    // Branches are the tab shown first.
    loadLocations("branch");
    // Marker taps go to LocationUpdatesStarter with tag 3.
    LocationUpdatesStarter markerListener = new LocationUpdatesStarter(this, 3);
    map.setOnMarkerClickListener(markerListener);
  }

  public final void startLocationUpdates() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
              PackageManager.PERMISSION_GRANTED ||
              checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                      PackageManager.PERMISSION_GRANTED) {

        // Same permission rule as enableMyLocation, with code 123 so a grant resumes here.
        requestPermissions(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, 123);


        return;
      }
    }

    List<LocationRequest> locationRequests = new ArrayList<>();
    // If initViews has not run the list stays empty and the settings check covers no request.
    if (locationRequest != null) {
      locationRequests.add(locationRequest);
    }

    // check the device location settings before requesting updates
    SettingsClient settingsClient = LocationServices.getSettingsClient(this);
    // setAlwaysShow(true) asks the settings check to show its dialog whenever location settings
    // need changing.
    LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build();
    Task task = settingsClient.checkLocationSettings(settingsRequest);
    LocationUpdatesStarter successListener = new LocationUpdatesStarter(this, 1);
    // Success runs LocationUpdatesStarter tag 1 on the main thread; failure runs tag 2.
    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
    // the failure listener is released when the activity stops; if the task has already finished,
    // the listeners run now instead of waiting.
    task.addOnFailureListener(this, new LocationUpdatesStarter(this, 2));
  }

  /**
   * The sheet of the tapped marker's location: its name and address, with call and directions.
   */
  public final void showMarkerSheet(int index) {
    // The index comes from a marker tag; showLocationsOfType clears the map and replaces
    // shownLocations together, so tags match this list, and an index out of range throws.
    Branch branch = shownLocations.get(index);
    binding.bottomSheetMarker.setItem(branch);
    // The two sheet buttons share LocationContactClickListener with tags 0 and 1 for the same
    // branch.
    binding.bottomSheetMarker.leftButton.setOnClickListener(new LocationContactClickListener(this, branch, 0));
    binding.bottomSheetMarker.iBtnDirection.setOnClickListener(new LocationContactClickListener(this, branch, 1));
    BottomSheetBehavior.from((LinearLayout) findViewById(R.id.bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  public final void collapseBottomSheet() {
    LinearLayout bottomSheet = findViewById(R.id.bottom_sheet);
    BottomSheetBehavior<LinearLayout> mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    mBottomSheetBehavior.setState(5);
  }

  /**
   * Shows the locations of the given type on the map, taken from the view model if already loaded,
   * otherwise loaded from the server.
   */
  public final void showLocationsOfType(String type) {
    //noinspection ConstantConditions
    googleMap.clear();

    collapseBottomSheet();
    ((BranchLocation) viewModel).selectedType = type;
    // Loads from the server only when the branch, ATM and POS lists are all empty; the merchant
    // list is not checked here.
    if (((BranchLocation) viewModel).branchList.isEmpty() && ((BranchLocation) viewModel).atmList.isEmpty()
            && ((BranchLocation) viewModel).posList.isEmpty()) {
      loadLocations(type);
    } else {
      double minLat = Double.POSITIVE_INFINITY, maxLat = Double.NEGATIVE_INFINITY,
              westLong = Double.NaN, eastLong = Double.NaN;
      List<Branch> branches = new ArrayList<>();
      // An unknown type matches no case and leaves the list empty, so no markers are drawn and the
      // camera is not moved.
      switch (type) {
        case "branch":
          branches.addAll(((BranchLocation) viewModel).branchList);
          break;
        case "atm":
          branches.addAll(((BranchLocation) viewModel).atmList);
          break;
        case "POS":
          branches.addAll(((BranchLocation) viewModel).posList);
          break;
        case "merchant":
          branches.addAll(((BranchLocation) viewModel).merchantList);
          break;
      }
      // Replaced before markers are added so marker tags index this list.
      shownLocations = branches;
      for (int i = 0; i < branches.size(); i++) {
        Branch branch = branches.get(i);
        LatLng latLng = new LatLng(branch.getLatitude(), branch.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(branch.getName());
        Marker m = googleMap.addMarker(markerOptions);
        // the marker's tag is its index in the list
        m.setTag(i);
        if (branch.isBranch()) {
          m.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_branch));
        } else if (branch.isAtm()) {
          m.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_atm));
        } else if (branch.isPos()) {
          m.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_pos));
        } else if (branch.isMerchant()) {
          // Merchants get a green or red pin by isOpen.
          if (branch.isOpen()) {
            m.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_merchant_green));
          } else {
            m.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_merchant_red));
          }
        }
        minLat = Math.min(minLat, latLng.latitude);
        maxLat = Math.max(maxLat, latLng.latitude);
        double lng = latLng.longitude;
        if (Double.isNaN(westLong)) {
          westLong = lng;
          eastLong = westLong;
        } else {
          // Widens the longitude range by the shorter way round. Example: first point 170 sets
          // west and east to 170; point -170 lies outside, (170 + 170 + 360) % 360 = 340 and (-170
          // - 170 + 360) % 360 = 20, so east becomes -170 and the range spans 20 degrees across
          // the antimeridian, not 340.
          if (westLong <= eastLong ? westLong <= lng && lng <= eastLong : westLong <= lng || lng <= eastLong) {
          } else if ((westLong - lng + 360) % 360 < (lng - eastLong + 360) % 360) {
            westLong = lng;
          } else {
            eastLong = lng;
          }
        }
      }

      // Merchants do not fit bounds; startLocationUpdates runs instead.
      if (type == "merchant") {
        startLocationUpdates();
      } else if (branches.size() > 0) {
        // With at least one point, westLong has been set, so this check passes.
        Preconditions.checkState(!Double.isNaN(westLong), "no included points");
        //noinspection SuspiciousNameCombination
        LatLngBounds latLngBounds = new LatLngBounds(
                new LatLng(minLat, westLong), new LatLng(maxLat, eastLong));

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Example: 1080 px wide gives 1080 * 0.12 = 129.6, cast to 129 px.
        int padding = (int) (width * 0.12); // offset from edges of the map 12% of screen

        // Passing the screen size lets the update be built without waiting for the map's layout.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, padding);
        googleMap.moveCamera(cu);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only code 122 is handled: RESULT_OK retries startLocationUpdates, and a cancel or any other
    // result does nothing.
    if (requestCode == 122) {
      switch (resultCode) {
        case Activity.RESULT_OK:
          startLocationUpdates();
          break;
        case Activity.RESULT_CANCELED:
          break;
        default:
          break;
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow closes the screen.
      case android.R.id.home:
        finish();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();

    // The client is null if initViews has not run, and then nothing is removed.
    FusedLocationProviderClient client = locationClient;
    if (client != null) {
      LocationCallback callback = locationCallback;
      String simpleName = LocationCallback.class.getSimpleName();
      Preconditions.checkNotNull(callback, "Listener must not be null");
      Preconditions.checkNotNull(simpleName, "Listener type must not be null");
      Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
      // Removes the callback from the client so no updates arrive while paused.
      client.removeLocationUpdates(callback);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first result, coarse location as listed in both requests, is checked; a denial does
    // nothing and no retry is made.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      if (requestCode == 1234) {
        enableMyLocation();
      } else if (requestCode == 123) {
        startLocationUpdates();
      }

    }
  }
}
