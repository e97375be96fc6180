/*
 * Builds the side navigation entries of an extra menu for a view, routes taps on those entries,
 * and runs Google sign-in and sign-out through the login interactor. The view must be set first;
 * init then clears the destroyed flag and builds the menu. The menu is rebuilt after each
 * successful sign-in or sign-out, after the interests screen opens, and when the
 * experiments-loaded listener fires. Sign-in and sign-out share one disposable, so starting either
 * cancels the other, and destroy disposes it. Menu content depends on login state, a stored
 * highlight flag and a feature flag.
 */
package com.taltatia.zenrorix.navigation.extras

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.utils.RxUtils
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.abtest.ApptimizeExperimentsLoadedListener
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.login.Login
import com.taltatia.zenrorix.navigation_drawer.SideNavigationEntry
import com.taltatia.zenrorix.navigation_drawer.SideNavigationItemViewModel
import com.taltatia.zenrorix.navigation_drawer.SideNavigationListGenerator
import com.taltatia.zenrorix.repository.login.exceptions.ApiTimeoutException
import com.taltatia.zenrorix.repository.login.exceptions.GoogleApiInitException
import com.taltatia.zenrorix.repository.login.exceptions.GoogleSignInInterruptedException
import com.taltatia.zenrorix.repository.login.exceptions.UserCancelledSignInException
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.LoginAccountType
import com.taltatia.zenrorix.tracking.LoginEntryPoint
import com.taltatia.zenrorix.tracking.events.ApptimizeWorks
import com.taltatia.zenrorix.tracking.events.HelpView
import com.taltatia.zenrorix.tracking.events.UserLogin
import com.taltatia.zenrorix.tracking.events.UserLogout
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class HomeExtraMenuPresenterImpl(
    val loginInteractor: Login.Interactor,
    val zenrorixApptimizeProvider: ZenrorixApptimizeProvider,
    val apptimizeWrapper: ApptimizeWrapper,
    val settingsStorage: SettingsStorage,
    val trackingEventNotifier: TrackingEventNotifier,
    val schedulersProvider: SchedulersProvider,
    context: Context
) : HomeExtraMenuContract.Presenter {

    /**
     * Assigned by setView; every other method that reaches the view throws
     * UninitializedPropertyAccessException if setView has not been called.
     */
    private lateinit var view: HomeExtraMenuContract.View
    private val resources: Resources = context.resources
    /**
     * Holds the single in-flight sign-in or sign-out subscription, replaced each time either
     * starts.
     */
    private var loginDisposable: Disposable? = null
    /**
     * Never reset, so this instance registers at most one experiments-loaded listener.
     */
    private var experimentsListenerAdded = false
    /**
     * Read by the posted listener callback so a late callback does not rebuild the menu after
     * destroy; init sets it back to false.
     */
    private var destroyed = false

    override fun setView(view: HomeExtraMenuContract.View) {
        this.view = view
    }

    override fun init() {
        destroyed = false
        generateExtraMenu()
    }

    override fun destroy() {
        // Disposing here stops a pending sign-in or sign-out from delivering results to the view.
        RxUtils.unsubscribeIfNotNull(loginDisposable)
        destroyed = true
    }

    override fun onEntryClicked(navigationEntry: SideNavigationEntry) {
        when (navigationEntry) {
            SideNavigationEntry.STOREFINDER -> view.openStorefinder()
            SideNavigationEntry.SETLOCATION -> view.openSetLocation()
            SideNavigationEntry.SETTINGS -> view.openSettings()
            SideNavigationEntry.LOG_IN -> loginUser()
            // Logging out is not started here; the view asks for confirmation, and sign-out runs
            // only through logout().
            SideNavigationEntry.LOG_OUT -> view.showLogoutConfirmation()
            // The flag passed is true when no user is logged in.
            SideNavigationEntry.LOYALTY_CARDS -> view.openLoyaltyCards(!loginInteractor.isLoggedIn())
            SideNavigationEntry.IMPRINT -> view.openImprint()
            SideNavigationEntry.TERMS -> view.openTerms()
            SideNavigationEntry.PRIVACY -> view.openPrivacy()
            SideNavigationEntry.NOTIFICATIONS -> view.openNotifications()
            SideNavigationEntry.HELP -> {
                view.openHelpCenter()
                trackingEventNotifier.notifyEvent(HelpView(HelpView.EntryPoint.MORE_MENU))
            }
            SideNavigationEntry.INTERESTS -> showInterestsView()
            else -> Hipster.d("Unknown navigation entry ${resources.getString(navigationEntry.stringId)}")
        }
    }

    override fun logout() {
        val loggingOut: String = resources.getString(R.string.login_logging_out)
        view.showProgressDialog(loggingOut)

        // Any earlier sign-in or sign-out subscription is cancelled, so only this call's result
        // reaches the view.
        RxUtils.unsubscribeIfNotNull(loginDisposable)
        loginDisposable = loginInteractor.googleSignOut()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(
                Action {
                    trackingEventNotifier.notifyEvent(UserLogout(LoginAccountType.GOOGLE))
                    // Rebuilding picks up the new login state, which changes the login entry in
                    // the list.
                    generateExtraMenu()
                },
                Consumer<Throwable> { e ->
                    val errorResId: Int = when (e) {
                        is GoogleApiInitException -> R.string.login_connectivity_error
                        is UserCancelledSignInException -> R.string.login_cancelled
                        is GoogleSignInInterruptedException, is ApiTimeoutException -> R.string.login_connectivity_error
                        else -> R.string.login_generic_error
                    }
                    val errorMessage: String = resources.getString(errorResId)
                    // The sign-out failure is logged and sent along with the mapped message before
                    // it is shown.
                    Hipster.e(e, errorMessage).send()
                    view.showLoginOrLogoutError(errorMessage)
                }
            )
    }

    private fun loginUser() {
        val loginMessage: String = resources.getString(R.string.login_in_progress)
        view.showProgressDialog(loginMessage)

        RxUtils.unsubscribeIfNotNull(loginDisposable)
        // Work is subscribed on the io scheduler and results observed on the ui scheduler, so both
        // callbacks touch the view on the ui scheduler.
        loginDisposable = loginInteractor.googleSignIn()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(
                Action {
                    trackingEventNotifier.notifyEvent(
                        UserLogin.success(
                            LoginAccountType.GOOGLE,
                            LoginEntryPoint.MENU
                        )
                    )
                    generateExtraMenu()
                },
                Consumer<Throwable> { e ->
                    trackingEventNotifier.notifyEvent(
                        UserLogin.failure(
                            LoginAccountType.GOOGLE,
                            LoginEntryPoint.MENU,
                            e
                        )
                    )
                    val errorResId: Int = when (e) {
                        is GoogleApiInitException -> R.string.login_connectivity_error
                        is UserCancelledSignInException -> R.string.login_cancelled
                        is GoogleSignInInterruptedException, is ApiTimeoutException -> R.string.login_connectivity_error
                        else -> R.string.login_generic_error
                    }
                    val errorMessage: String = resources.getString(errorResId)
                    view.showLoginOrLogoutError(errorMessage)
                }
            )
    }

    private fun showInterestsView() {
        view.openInterestsSettings()
        // this is needed to disable the highlight icon (triggers the generation of extra menu again)
        val key = String.format(DRAWER_SELECTED_ID, 8)
        settingsStorage.saveBooleanValue(key, false)
        generateExtraMenu()
    }

    internal fun generateExtraMenu() {
        // The entry handed to the first filter is chosen from the interactor's current login
        // state.
        val loginEntry =
            if (loginInteractor.isLoggedIn()) SideNavigationEntry.LOG_IN else SideNavigationEntry.LOG_OUT
        val key = String.format(DRAWER_SELECTED_ID, SideNavigationEntry.INTERESTS.id)
        // Defaults to true, so the interests icon stays highlighted until some caller saves false
        // under this key.
        val isIconActive = settingsStorage.readBooleanValue(key, true)
        val navigationEntryList: List<SideNavigationItemViewModel> =
            SideNavigationListGenerator.create(resources.getStringArray(R.array.sidenavigation_entries))
                .filter(loginEntry, true)
                .filter(SideNavigationEntry.SETTINGS, true)
                .filter(SideNavigationEntry.INTERESTS, !apptimizeWrapper.isFeatureFlagOn("feature_flag_interest_picker"))
                .highlightIcon(SideNavigationEntry.INTERESTS, isIconActive)
                .get()
        view.displayMenu(navigationEntryList)

        Hipster.d("apptimizetest - Sidenav - experiments loaded? %b", apptimizeWrapper.areExperimentsLoaded())
        // Tracked on every menu build, reporting whether experiments were loaded at that moment.
        trackingEventNotifier.notifyEvent(ApptimizeWorks(apptimizeWrapper.areExperimentsLoaded()))
        // The listener is added only when experiments are not yet loaded and no listener was added
        // before by this instance.
        if (!apptimizeWrapper.areExperimentsLoaded() && !experimentsListenerAdded) {
            experimentsListenerAdded = true
            apptimizeWrapper.addOnExperimentsLoadedListener(object : ApptimizeExperimentsLoadedListener {
                override fun onExperimentsLoaded() {
                    val handler = Handler(Looper.getMainLooper())
                    // Posting to the main looper runs the rebuild, and so the view calls, on the
                    // main thread whatever thread invokes the listener; the destroyed check skips
                    // it after destroy.
                    handler.post(Runnable { if (!destroyed) generateExtraMenu() })
                }
            })
        }
    }

    companion object {
        /**
         * Format pattern for settings keys; the %s is filled with an id, as in showInterestsView
         * and generateExtraMenu.
         */
        const val DRAWER_SELECTED_ID = "selected_id_%s"
    }

}
