/*
 * Hosts the tour's fragments in one container and steers between them. GDPR events from the view
 * model choose the next consent screen and whether the retailer page is shown. The location step
 * takes the device location after a permission check, or falls back to a place search, and both
 * routes lead to showSuggestedPublishers. finishTour ends the tour: it opens the deferred deeplink
 * if the Facebook callback supplied one by then, otherwise the home screen, and finishes this
 * activity.
 */
package com.taltatia.zenrorix.onboarding;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.gms.maps.model.LatLng;
import com.taltatia.common.location.DeviceLocationUpdateObservableGenerator;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity;
import com.taltatia.zenrorix.location.UserLocationUtils;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.navigation.home.HomeActivity;
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkSelectionFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprViewModel;
import com.taltatia.zenrorix.onboarding.gdpr.OnboardingGdprFragment;
import com.taltatia.zenrorix.onboarding.gdpr.PrivacyDialogFragment;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * The first-start tour: the GDPR consent (once), the user's location (device or searched place),
 * then the retailers to follow. Finishing it clears "show_tour" and opens the home screen, or the
 * deferred deeplink the install came with.
 */
public class TourActivity extends BaseFragmentActivity implements TourFragmentContainer {

    static final String KEY_SHOW_TOUR = "show_tour";
    /**
     * Request code of the place search; onActivityResult ignores results with any other code.
     */
    static final int REQUEST_SEARCH_LOCATION = 1;

    @Inject
    LocationHelper locationHelper;
    @Inject
    FacebookWrapper facebookWrapper;
    @Inject
    SchedulersProvider schedulersProvider;
    @Inject
    ZenrorixApptimizeProvider apptimizeProvider;
    @Inject
    ThirdPartyManager thirdPartyManager;
    @Inject
    ThirdPartyOptInStateRepository thirdPartyOptInStateRepository;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * The consent screens ask for the retailer page only when tracking or remarketing was allowed.
     */
    boolean showFavoriteScreen = true;

    // Set from the Facebook SDK's thread.
    private volatile Uri deferredDeeplink;

    /**
     * The device location subscription, disposed in onDestroy so no update reaches a destroyed
     * activity.
     */
    private Disposable locationDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are held in portrait; other devices keep their default orientation.
        if (getResources().getBoolean(R.bool.isSmartphone)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        setContentView(R.layout.activity_tour);

        GdprViewModel gdprViewModel = ViewModelProviders.of(this, viewModelFactory).get(GdprViewModel.class);
        // A null content from getContentIfNotHandled is ignored; any other screen name is routed
        // through onGdprNavigation.
        gdprViewModel.getNavigateToGdprScreen().observe(this, event -> {
            String screen = event.getContentIfNotHandled();
            if (screen != null) {
                onGdprNavigation(screen);
            }
        });

        // Only on a fresh start: after recreation the fragment manager restores the shown fragment
        // itself, and the deeplink fetch is not repeated.
        if (savedInstanceState == null) {
            // A link the app was installed through is opened once the tour is done.
            facebookWrapper.fetchDeferredAppLinkData(this, appLinkData -> {
                if (appLinkData != null) {
                    deferredDeeplink = appLinkData.getTargetUri();
                }
            });
            // A user who already went through the consent screens starts at the location choice.
            if (settingsStorage.readBooleanValue(GdprViewModel.HAS_SEEN_ON_BOARDING_GDPR, false)) {
                showFragment(TourUserLocationPreferenceFragment.newInstance());
            } else {
                showFragment(new OnboardingGdprFragment());
            }
        }
    }

    void onGdprNavigation(String screen) {
        switch (screen) {
            // The two favourite events only set the flag read later in showSuggestedPublishers;
            // they change no screen.
            case GdprViewModel.EVENT_SHOW_FAVORITE:
                showFavoriteScreen = true;
                break;
            case GdprViewModel.EVENT_NOT_SHOW_FAVORITE:
                showFavoriteScreen = false;
                break;
            case GdprViewModel.EVENT_CONFIRM:
                // Pops the single-choice screen if EVENT_PERSONALIZE added it, the only back-stack
                // entry this activity adds, before the location step replaces the container.
                getSupportFragmentManager().popBackStack();
                showFragment(new GdprLocationFragment());
                break;
            case GdprViewModel.EVENT_PERSONALIZE:
                // Back leads from the single choices to the consent screen.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.tourContainer, new GdprSdkSelectionFragment())
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
                break;
            case GdprViewModel.EVENT_PRIVACY_PAGE:
                // The privacy page opens as a dialog over the current screen instead of replacing
                // it.
                new PrivacyDialogFragment().show(getSupportFragmentManager(), PrivacyDialogFragment.class.getName());
                break;
            default:
                break;
        }
    }

    @Override
    public void requestDeviceLocation() {
        // With the permission already granted, the location is read straight away without going
        // through Dexter.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            findUserLocation();
            return;
        }
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        findUserLocation();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A denial sends the user to the place search instead of ending the
                        // location step.
                        requestManualLocation();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Goes straight on to the system dialog without showing a rationale first.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(error -> Hipster.e(error.toString()).send())
                .check();
    }

    @Override
    public void requestManualLocation() {
        startActivityForResult(new Intent(this, ActivitySearchLocation.class), REQUEST_SEARCH_LOCATION);
    }

    @Override
    public void startSdk() {
        // The application started every SDK opted out; the stored consent is applied now.
        thirdPartyManager.initThirdParties();
        // Marks the consent as seen, which onCreate checks to skip the consent screens on a later
        // start.
        settingsStorage.saveBooleanValueAsync(GdprViewModel.HAS_SEEN_ON_BOARDING_GDPR, true);
    }

    @Override
    public void onFindLocalDealsClicked() {
        finishTour();
    }

    @Override
    public void onEmptyPublisherList() {
        finishTour();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SEARCH_LOCATION) {
            return;
        }
        // A cancelled search or a result without data gives no place, and a place without
        // coordinates is treated the same.
        Place place = resultCode == Activity.RESULT_OK && data != null
                ? data.getParcelableExtra("selected_place") : null;
        LatLng latLng = place != null ? place.getLocation() : null;
        if (latLng != null) {
            // The searched place's coordinates and formatted address become the user location.
            locationHelper.setUserLocation(new UserLocation(latLng.latitude, latLng.longitude, place.getFormattedAddress()));
        } else {
            // No place chosen: the tour goes on with the country's default location.
            UserLocationUtils.setFallbackUserLocation(locationHelper, getResources());
        }
        // Reached on every result of the search request, whether a place was chosen or not.
        showSuggestedPublishers();
    }

    @Override
    protected void onDestroy() {
        // Null when the device location was never requested.
        if (locationDisposable != null) {
            locationDisposable.dispose();
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    void findUserLocation() {
        // Any location emitted moves on to the retailer step; an error is logged before falling
        // back to the place search.
        locationDisposable = new DeviceLocationUpdateObservableGenerator(this)
                .getObservable()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(location -> showSuggestedPublishers(),
                        throwable -> {
                            Hipster.e(throwable, "Failed to get the device location in the tour.");
                            requestManualLocation();
                        },
                        // No device location known yet: the user enters one.
                        this::requestManualLocation);
    }

    void showSuggestedPublishers() {
        // When the consent screens sent EVENT_NOT_SHOW_FAVORITE, the retailer page is skipped and
        // the tour ends at once.
        if (!showFavoriteScreen) {
            finishTour();
            return;
        }
        SuggestedPublisherListFragment fragment = SuggestedPublisherListFragment.newInstance();
        // The page loads its retailers only while it is the visible one.
        fragment.setUserVisibleHint(true);
        showFragment(fragment);
    }

    void finishTour() {
        settingsStorage.saveBooleanValue(KEY_SHOW_TOUR, false);
        Intent target;
        // Read from the field the Facebook callback writes; a link that arrives after this point
        // is not opened.
        if (deferredDeeplink != null) {
            // The explicit component sends the link to DeeplinkDispatcherActivity instead of
            // letting the system pick a handler.
            target = new Intent(Intent.ACTION_VIEW, deferredDeeplink, this, DeeplinkDispatcherActivity.class);
        } else {
            target = new Intent(this, HomeActivity.class);
        }
        startActivity(target);
        // Finishing removes the tour from the task, so Back from the next screen does not return
        // here.
        finish();
    }

    private void showFragment(Fragment fragment) {
        // Keeps no back-stack entry, so Back does not step to an earlier tour screen, and the
        // fragment's class name serves as its tag. commitAllowingStateLoss lets the switch go
        // through even after the activity's state was saved, at the cost of that switch being lost
        // if the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tourContainer, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }
}
