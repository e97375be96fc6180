/*
 * Tests HomeExtraMenuPresenterImpl with hand-written fakes: a login interactor whose sign-in
 * Completable can be swapped, an ApptimizeWrapper with settable flags, load state and collected
 * listeners, a notifier that keeps events, trampoline schedulers that run Rx work inline, and a
 * view that records calls and the last displayed menu. Settings are a real
 * SharedPreferencesStorage on the Robolectric context, so reads after a click see what the
 * presenter wrote. Tests build a presenter, act through onEntryClicked or the loaded listener,
 * then check entries(), calls and events.
 */
package com.taltatia.zenrorix.navigation.extras

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.apptimize.ApptimizeOptions
import com.apptimize.ApptimizeTestInfo
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.abtest.ApptimizeExperimentsLoadedListener
import com.taltatia.zenrorix.abtest.ApptimizeRunningExperimentsListener
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.login.Login
import com.taltatia.zenrorix.navigation_drawer.SideNavigationEntry
import com.taltatia.zenrorix.navigation_drawer.SideNavigationItemViewModel
import com.taltatia.zenrorix.repository.login.exceptions.UserCancelledSignInException
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.ApptimizeWorks
import com.taltatia.zenrorix.tracking.events.HelpView
import com.taltatia.zenrorix.tracking.events.UserLogin
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeExtraMenuPresenterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val settings = SharedPreferencesStorage(context)
    private val events = mutableListOf<TrackingEvent>()
    private val calls = mutableListOf<String>()
    /**
     * Holds the list from the most recent displayMenu call; empty until one is made.
     */
    private var menu: List<SideNavigationItemViewModel> = emptyList()

    private val login = object : Login.Interactor {
        var loggedIn = false
        // Tests swap this for an error; loggedIn flips only if sign-in completes.
        var signIn: Completable = Completable.complete()
        override fun googleSignIn() = signIn.doOnComplete { loggedIn = true }
        // The sign-out takes effect only when the Completable is subscribed.
        override fun googleSignOut() = Completable.fromAction { loggedIn = false }
        override fun isLoggedIn() = loggedIn
        override fun getUserEmail(): String? = null
        override fun getUserPhotoUrl(): Uri? = null
        override fun getUserFullName(): String? = null
    }

    private val apptimize = object : ApptimizeWrapper {
        val flags = mutableSetOf<String>()
        // True by default, so init sees the experiments as ready.
        var loaded = true
        // Collected so that a test can fire onExperimentsLoaded by hand.
        val listeners = mutableListOf<ApptimizeExperimentsLoadedListener>()
        override fun setup(context: Context, apptimizeKey: String, options: ApptimizeOptions) {}
        override fun getUserId(): String? = null
        override fun track(eventName: String) {}
        override fun isFeatureFlagOn(featureFlag: String) = featureFlag in flags
        override fun getTestInfo(): Map<String, ApptimizeTestInfo> = emptyMap()
        override fun setOffline(offline: Boolean) {}
        override fun setUserAttribute(key: String, value: String) {}
        override fun setUserAttribute(key: String, value: Int) {}
        override fun addOnExperimentsLoadedListener(listener: ApptimizeExperimentsLoadedListener) { listeners += listener }
        override fun setOnExperimentRunListener(listener: ApptimizeRunningExperimentsListener) {}
        override fun setPilotTargetingId(id: String) {}
        override fun areExperimentsLoaded() = loaded
    }

    private val notifier = object : TrackingEventNotifier {
        override fun notifyEvent(event: TrackingEvent) { events += event }
        override fun getEventObservable(): Observable<TrackingEvent> = Observable.empty()
        override fun getUIEventObservable(): Observable<TrackingEvent> = Observable.empty()
    }

    /**
     * Trampoline runs each subscription on the calling thread, so Rx work finishes before
     * onEntryClicked returns and assertions need no waiting.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
    }

    private val view = object : HomeExtraMenuContract.View {
        override fun openNotifications() { calls += "notifications" }
        override fun openInterestsSettings() { calls += "interests" }
        override fun openSetLocation() { calls += "location" }
        override fun openSettings() { calls += "settings" }
        override fun openHelpCenter() { calls += "help" }
        override fun openLoyaltyCards(isLoggedInUser: Boolean) { calls += "loyalty:$isLoggedInUser" }
        override fun openImprint() { calls += "imprint" }
        override fun openPrivacy() { calls += "privacy" }
        override fun openTerms() { calls += "terms" }
        override fun openStorefinder() { calls += "storefinder" }
        override fun showProgressDialog(message: String) { calls += "progress" }
        override fun showLoginOrLogoutError(errorString: String) { calls += "error:$errorString" }
        override fun showLogoutConfirmation() { calls += "confirm logout" }
        override fun displayMenu(itemViewModels: List<SideNavigationItemViewModel>) { menu = itemViewModels }
    }

    /**
     * A new presenter on every call; setView comes before init so whatever init displays reaches
     * the fake view.
     */
    private fun presenter() = HomeExtraMenuPresenterImpl(login, ZenrorixApptimizeProvider(settings), apptimize,
        settings, notifier, schedulers, context).also { it.setView(view); it.init() }

    /**
     * Entries only, ignoring highlight state.
     */
    private fun entries() = menu.map { it.sideNavigationEntry }

    @Test
    fun theMenuOffersLogInWhileSignedOutAndNeverTheSettingsEntry() {
        presenter()
        assertTrue(SideNavigationEntry.LOG_IN in entries())
        assertFalse(SideNavigationEntry.LOG_OUT in entries())
        assertFalse(SideNavigationEntry.SETTINGS in entries())
        // the interest picker entry waits for its feature flag
        assertFalse(SideNavigationEntry.INTERESTS in entries())
        // Only the event class is compared, so the flag value given to ApptimizeWorks here is not
        // checked.
        assertEquals(ApptimizeWorks(true).javaClass, events.last().javaClass)
    }

    @Test
    fun theInterestsEntryIsHighlightedUntilItWasOpened() {
        // The flag must be on before the presenter is built, so its first menu can include the
        // entry.
        apptimize.flags += ApptimizeWrapper.INTEREST_PICKER_FEATURE_FLAG
        val presenter = presenter()
        assertTrue(menu.single { it.sideNavigationEntry == SideNavigationEntry.INTERESTS }.highLight)

        presenter.onEntryClicked(SideNavigationEntry.INTERESTS)

        assertEquals(listOf("interests"), calls)
        // The default passed is true, so a missing key would fail; false shows the click stored
        // the entry as seen.
        assertFalse(settings.readBooleanValue("selected_id_8", true))
        // Clicking also rebuilds the menu with the highlight cleared.
        assertFalse(menu.single { it.sideNavigationEntry == SideNavigationEntry.INTERESTS }.highLight)
    }

    @Test
    fun entriesOpenTheirScreens() {
        val presenter = presenter()
        presenter.onEntryClicked(SideNavigationEntry.LOYALTY_CARDS)
        presenter.onEntryClicked(SideNavigationEntry.HELP)
        presenter.onEntryClicked(SideNavigationEntry.TERMS)
        // Logging out only asks for confirmation here; nothing is signed out yet.
        presenter.onEntryClicked(SideNavigationEntry.LOG_OUT)

        // signed out, so the loyalty cards ask for the login first
        assertEquals(listOf("loyalty:true", "help", "terms", "confirm logout"), calls)
        // The help click also emits HelpView with the MORE_MENU entry point.
        assertTrue(events.any { it is HelpView && it.entryPoint == HelpView.EntryPoint.MORE_MENU })
    }

    @Test
    fun signingInRebuildsTheMenuWithLogOut() {
        val presenter = presenter()
        // With trampoline schedulers, sign-in completes inline, flips loggedIn and rebuilds the
        // menu before this returns.
        presenter.onEntryClicked(SideNavigationEntry.LOG_IN)

        assertTrue(SideNavigationEntry.LOG_OUT in entries())
        assertTrue(events.any { it is UserLogin && it.success })
    }

    @Test
    fun aCancelledSignInShowsItsMessageAndReportsTheFailure() {
        // A cancelled sign-in must be shown with the login_cancelled string.
        login.signIn = Completable.error(UserCancelledSignInException("cancelled"))
        val presenter = presenter()
        presenter.onEntryClicked(SideNavigationEntry.LOG_IN)

        assertEquals("error:" + context.getString(R.string.login_cancelled), calls.last())
        assertTrue(events.any { it is UserLogin && !it.success })
        // loggedIn never flipped, so the rebuilt menu still offers LOG_IN.
        assertTrue(SideNavigationEntry.LOG_IN in entries())
    }

    @Test
    fun theMenuIsRebuiltOnceTheExperimentsHaveLoaded() {
        // Experiments not loaded at init, so the presenter must register exactly one listener,
        // which single() below checks.
        apptimize.loaded = false
        presenter()
        assertFalse(SideNavigationEntry.INTERESTS in entries())

        apptimize.flags += ApptimizeWrapper.INTEREST_PICKER_FEATURE_FLAG
        apptimize.loaded = true
        // The flag and load state change first, so the rebuild triggered by the listener sees
        // them.
        apptimize.listeners.single().onExperimentsLoaded()
        // The rebuild may be posted to the main thread, so the looper is drained before checking.
        ShadowLooper.idleMainLooper()

        assertTrue(SideNavigationEntry.INTERESTS in entries())
    }
}
