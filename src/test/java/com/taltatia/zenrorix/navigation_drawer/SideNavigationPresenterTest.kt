/*
 * Runs SideNavigationPresenter against object expressions for each collaborator. A login
 * interactor's logged-in flag is flipped by the test. A location helper serves a mutable current
 * location and a PublishSubject of notifications. Apptimize and tracking objects do nothing, and
 * trampoline schedulers run all work synchronously on the test thread. The view keeps the last
 * item list and appends each address, name and email call to a log, so tests compare the exact
 * sequence of view updates. presenter() attaches the view during construction, and onResume later
 * re-reads the login state.
 */
package com.taltatia.zenrorix.navigation_drawer

import android.content.Context
import android.location.Address
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.apptimize.ApptimizeOptions
import com.apptimize.ApptimizeTestInfo
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.OnLocationUpdateListener
import com.taltatia.common.location.UserLocation
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.abtest.ApptimizeExperimentsLoadedListener
import com.taltatia.zenrorix.abtest.ApptimizeRunningExperimentsListener
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.login.Login
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SideNavigationPresenterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Log of view text updates in call order, each prefixed with its kind, such as address: or
     * name:.
     */
    private val shown = mutableListOf<String>()
    /**
     * Latest list passed to showNavigationItems, copied with toList so later changes to the
     * presenter's own list cannot alter what the test checks.
     */
    private var items: List<SideNavigationItemViewModel> = emptyList()
    /**
     * Feeds location updates to the presenter; wrapping them in Notification lets a test push an
     * error as an ordinary value without terminating the subject.
     */
    private val locationChanges = PublishSubject.create<Notification<UserLocation>>()
    /**
     * Returned by getUserLocation; set before presenter() so the first address shown comes from
     * it.
     */
    private var currentLocation: UserLocation? = null

    private val login = object : Login.Interactor {
        // Read through isLoggedIn; setting it to true and calling onResume simulates a sign-in
        // that happened outside the drawer.
        var loggedIn = false
        override fun googleSignIn() = Completable.complete()
        override fun googleSignOut() = Completable.complete()
        override fun isLoggedIn() = loggedIn
        override fun getUserEmail(): String? = "ann@example.org"
        override fun getUserPhotoUrl(): Uri? = null
        // A null full name, which the first test expects to reach the view as an empty string.
        override fun getUserFullName(): String? = null
    }

    private val location = object : LocationHelper {
        override fun getUserLocation(): UserLocation? = currentLocation
        override fun getUserLocationChangeObservable(): io.reactivex.subjects.Subject<Notification<UserLocation>> = locationChanges
        // Fixed geocoding result; the second test expects it for a location whose address line is
        // empty.
        override fun getGeocodeAddressLineForLocation(userLocation: UserLocation) = "Hamburg"
        override fun getLocationParams(): String = TODO()
        override fun getLocationMechanism(): String = TODO()
        override fun getLatestDeviceLocationSync(): UserLocation = TODO()
        override fun getUserLocationLiveData(): LiveData<UserLocation> = TODO()
        override fun isLocationPermissionGranted(): Boolean = TODO()
        override fun getUserLocationHistory(): List<UserLocation> = TODO()
        override fun isAutomaticLocationAvailable(): Boolean = TODO()
        override fun addUserLocationToHistory() = TODO()
        override fun setSelectedCustomLocation(selectedIndex: Int): Boolean = TODO()
        override fun initUserLocation() = TODO()
        override fun setUserLocation(userLocation: UserLocation) = TODO()
        override fun isUserLocationInitialized(): Boolean = TODO()
        override fun requestLocationUpdates(listener: OnLocationUpdateListener, distance: Float, frequency: Long) = TODO()
        override fun removeLocationUpdates() = TODO()
        override fun getDistance(targetLatitude: Double, targetLongitude: Double): Double = TODO()
        override fun getPrettyDistanceToLocation(targetLatitude: Double, targetLongitude: Double): String = TODO()
        override fun setUserLocation(deviceLocation: Address) = TODO()
        override fun cacheUserLocation(userLocation: UserLocation) = TODO()
        override fun cacheUserLocationSynchronic(userLocation: UserLocation) = TODO()
        override fun getCachedUserLocation(): UserLocation = TODO()
    }

    private val apptimize = object : ApptimizeWrapper {
        override fun setup(context: Context, apptimizeKey: String, options: ApptimizeOptions) {}
        override fun getUserId(): String? = null
        override fun track(eventName: String) {}
        // No feature flag is on, no test info exists and experiments count as loaded, so the
        // presenter sees one fixed experiment setup.
        override fun isFeatureFlagOn(featureFlag: String) = false
        override fun getTestInfo(): Map<String, ApptimizeTestInfo> = emptyMap()
        override fun setOffline(offline: Boolean) {}
        override fun setUserAttribute(key: String, value: String) {}
        override fun setUserAttribute(key: String, value: Int) {}
        override fun addOnExperimentsLoadedListener(listener: ApptimizeExperimentsLoadedListener) {}
        override fun setOnExperimentRunListener(listener: ApptimizeRunningExperimentsListener) {}
        override fun setPilotTargetingId(id: String) {}
        override fun areExperimentsLoaded() = true
    }

    private val notifier = object : TrackingEventNotifier {
        override fun notifyEvent(event: TrackingEvent) {}
        override fun getEventObservable(): Observable<TrackingEvent> = Observable.empty()
        override fun getUIEventObservable(): Observable<TrackingEvent> = Observable.empty()
    }

    /**
     * Trampoline schedulers run io and ui work at once on the calling thread, so every effect is
     * visible right after the call that caused it.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
    }

    private val view = object : SideNavigation.View {
        override fun showNavigationItems(items: List<SideNavigationItemViewModel>) { this@SideNavigationPresenterTest.items = items.toList() }
        override fun openStorefinder() {}
        override fun openSetLocation() {}
        override fun openSettings() {}
        override fun openHelpCenter() {}
        override fun openInterestsSettings() {}
        override fun openLoyaltyCards(requiresLogin: Boolean) {}
        override fun showLogoutConfirmation() {}
        override fun showProgressDialog(message: String) {}
        override fun showLoginOrLogoutError(errorMessage: String) {}
        override fun clearUserInfo() {}
        // Only the address, name and email setters are recorded; the photo and the open calls are
        // ignored.
        override fun displayAddressLine(addressLine: String) { shown += "address:$addressLine" }
        override fun setFullName(fullName: String) { shown += "name:$fullName" }
        override fun setEmail(email: String) { shown += "email:$email" }
        override fun setPhotoUrl(photoUrl: Uri?) {}
    }

    /**
     * Uses real preferences storage, shared by the presenter and ZenrorixApptimizeProvider, and
     * attaches the view at once, which produces the first item list and address.
     */
    private fun presenter(): SideNavigationPresenter {
        val settings = SharedPreferencesStorage(context)
        return SideNavigationPresenter(context, location, login, schedulers, notifier, apptimize,
            ZenrorixApptimizeProvider(settings), settings).also { it.onViewCreated(view) }
    }

    @Test
    fun signingInElsewhereSwapsTheLoginEntryInPlaceAndShowsTheUser() {
        // The location already carries an address line, so it is shown without geocoding.
        currentLocation = UserLocation(53.5, 10.0, "Berlin")
        val presenter = presenter()
        // While logged out only the address appears; neither a name nor an email is set.
        assertEquals(listOf("address:Berlin"), shown)
        // Remembers where LOG_IN sits so the test can check that LOG_OUT takes the same index.
        val logInPosition = items.indexOfFirst { it.sideNavigationEntry == SideNavigationEntry.LOG_IN }

        login.loggedIn = true
        // onResume checks login again: it swaps LOG_IN for LOG_OUT and pushes the name and email
        // to the view.
        presenter.onResume()

        assertEquals(SideNavigationEntry.LOG_OUT, items[logInPosition].sideNavigationEntry)
        // a missing name is shown empty, so an earlier one does not stay
        assertEquals(listOf("address:Berlin", "name:", "email:ann@example.org"), shown)
    }

    @Test
    fun aLocationWithoutAddressIsGeocodedAndLaterChangesAreShown() {
        // An empty address line makes the presenter ask the helper for a geocoded line instead.
        currentLocation = UserLocation(53.5, 10.0, "")
        presenter()

        // An error notification arriving before a valid one must not stop later updates from being
        // shown.
        locationChanges.onNext(Notification.createOnError(IllegalStateException("no fix")))
        // The new location's own address line is shown, without geocoding.
        locationChanges.onNext(Notification.createOnNext(UserLocation(48.1, 11.6, "Munich")))

        // the failed update is only logged
        assertEquals(listOf("address:Hamburg", "address:Munich"), shown)
    }
}
