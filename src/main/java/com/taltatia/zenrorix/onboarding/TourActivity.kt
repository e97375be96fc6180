/*
 * Hosts an onboarding tour as a series of fragments in one container, driven by string navigation
 * events from tourViewModel and by location flows. Privacy and about events open fragments or
 * dialogs, while "PostPrivacyOptions" starts the location step, which either fetches the location
 * or shows LocationFragment for manual entry. A location update, or LocationState.Completed from
 * that fragment, replaces the content with OnboardingHomeFragment. The TourListener callbacks
 * either hand off to tourViewModel or call proceedAfterTour, which reports the notification
 * permission, clears the onboarding flags, opens HomeActivity or a pending deep link, and
 * finishes. Two jobs hold the location collectors so they can be cancelled when another screen
 * takes over.
 */
package com.taltatia.zenrorix.onboarding

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import appinfo.AppInfo
import com.taltatia.feature.location.LocationFragment
import com.taltatia.feature.location.LocationState
import com.taltatia.feature.location.LocationViewModel
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.navigation.homev2.HomeActivity
import com.taltatia.navigation.IntentResolver
import com.taltatia.navigation.NavigationActivity
import deeplink.DeepLinkStore
import device.DeviceInfo
import app.feedback.FeedbackDuration
import app.feedback.FeedbackHost
import gdpr.FrenchPrivacyOptionsFragment
import onboarding.GdprConsentFragment
import gdpr.GermanPrivacyOptionsFragment
import gdpr.StrictedPrivacyWelcomeFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locationmodel.LocationResult
import locationui.ContentViewHelper
import locationui.toTrackingValue
import logging.Logger
import logging.mask
import notifications.NotificationPermissionChecker
import notifications.NotificationPromptPolicy
import onboardingevents.LocationDialogEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.LocationPermissionStatus
import permission.isAllowed
import permissionevents.LocationPermissionEvent
import productinterests.ProductInterestsAvailability
import tour.TourListener
import tour.TourViewModel
import tracking.ModalName
import tracking.UserAction
import trackingevents.ModalActionEvent
import trackingevents.ModalViewEvent
import userlocation.LocationObserver
import userlocation.LocationPermission
import userlocation.LocationRepository
import userlocation.LocationStore
import userlocation.LocationUseCase
import userlocation.OnboardingStarter
import userlocation.OnboardingStore
import com.taltatia.zenrorix.onboarding.PermissionStatusProvider
import webdialog.AboutDialog
import windowstyle.applyWindowStyle

class TourActivity : NavigationActivity(), TourListener {

    private val featureFlags: DeviceInfo by inject()
    private val locationUseCase: LocationUseCase by inject()
    private val locationObserver: LocationObserver by inject()
    private val locationStore: LocationStore by inject()
    private val locationPermission: LocationPermission by inject()
    private val onboardingStore: OnboardingStore by inject()
    private val permissionStatus: PermissionStatusProvider by inject()
    private val onboardingStarter: OnboardingStarter by inject()
    private val locationRepository: LocationRepository by inject()
    private val applicationInfo: AppInfo by inject()
    private val privacyChecker: NotificationPromptPolicy by inject()
    private val notificationPermissionChecker: NotificationPermissionChecker by inject()
    private val toastHelper: FeedbackHost by inject()
    private val tourStateStore: ProductInterestsAvailability by inject()
    private val tourNavigation: DeepLinkStore by inject()
    private val navigationController: IntentResolver by inject()
    private val tourViewModel: TourViewModel by viewModel()
    private val locationHelper: LocationViewModel by viewModel()
    /**
     * Collector of locationStore updates started by observeUserLocation. cancelLocationJob cancels
     * it whenever another screen is shown, so a late location update cannot replace that screen
     * with the home fragment.
     */
    private var locationJob: Job? = null
    /**
     * Collector of LocationViewModel state. The fragment lifecycle callback keeps it alive only
     * while LocationFragment is the started fragment and cancels it when any other fragment
     * starts.
     */
    private var locationStateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sensor portrait allows normal and reverse portrait but never landscape.
        if (featureFlags.isPortraitOnly()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        setContentView(R.layout.activity_fragment_host)
        registerBackPressHandler()

        val navigationEvents = tourViewModel.navigationEvents()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Event strings must match exactly, and an unknown string only cancels
                // locationJob. "PostPrivacyOptions" is the only branch that leaves locationJob
                // running, because it starts the location step itself. Every other branch cancels
                // the job after showing its screen.
                navigationEvents.collect { event ->
                    when (event) {
                        "Aboutus_page" -> AboutDialog.newInstance(getString(R.string.about_url))
                            .show(supportFragmentManager, AboutDialog::class.java.name).also {
                                cancelLocationJob()
                            }

                        "OptionsFrench" -> showFragment(FrenchPrivacyOptionsFragment()).also { cancelLocationJob() }
                        "OptionsGerman" -> showFragment(GermanPrivacyOptionsFragment()).also { cancelLocationJob() }

                        "Privacy_page" -> AboutDialog.newInstance(getString(R.string.privacy_url))
                            .show(supportFragmentManager, AboutDialog::class.java.name).also {
                                cancelLocationJob()
                            }

                        "PostPrivacyOptions" -> checkLocationPermissions()
                        "PrivacyWelcome" -> showFragment(GdprConsentFragment(), false).also { cancelLocationJob() }
                        "ShowProductInterests" -> {
                            // When product interests are unavailable, the tour ends directly
                            // through proceedAfterTour.
                            if (tourStateStore.isEnabled()) {
                                showFragment(ProductInterestsFragment.newInstance()).also { cancelLocationJob() }
                            } else {
                                proceedAfterTour().also { cancelLocationJob() }
                            }
                        }

                        "PrivacyWelcomeStricted" -> showFragment(StrictedPrivacyWelcomeFragment()).also { cancelLocationJob() }

                        else -> cancelLocationJob()
                    }
                }
            }
        }
        // In dialog mode, touches outside the window must not close the onboarding.
        if (shouldFinishOnTouchOutside()) {
            setFinishOnTouchOutside(false)
        }
        // The callback is registered with recursive set to false, so only fragments added directly
        // to supportFragmentManager trigger it, not their child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
                when (fragment) {
                    is LocationFragment -> {
                        // observeLocationState cancels any earlier collector first. A
                        // LocationFragment that starts again after onStop therefore never ends up
                        // with two collectors.
                        observeLocationState()
                    }

                    else -> {
                        locationStateJob?.cancel()
                    }
                }
            }
        }, false)
    }

    /**
     * Registers a handler to react on back press actions, including system buttons and
     * gesture navigation.
     */
    private fun registerBackPressHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        // Every fragment is added to the back stack, so the first screen is entry
                        // 1 and popping it would leave the container empty. For example, tour then
                        // location gives 2 entries: back pops to the tour, and a second back
                        // finishes the activity.
                        supportFragmentManager.backStackEntryCount > 1 -> supportFragmentManager.popBackStack()
                        else -> finish()
                    }
                }
            }
        )
    }

    private fun shouldFinishOnTouchOutside(): Boolean = appSettings.onboardingSettings().isDialogMode()

    /**
     * onboardingStarter.start() always runs first. Location updates are observed before any
     * permission check, so a location stored later still switches to home. With the permission
     * granted and the feature enabled, the location is fetched directly. Otherwise the permission
     * dialog view is tracked, the denied flag is reset, the resulting status is reported, and the
     * code either fetches the location or shows the manual entry fragment.
     */
    private fun checkLocationPermissions() {
        onboardingStarter.start()
        if (applicationInfo.features().isLocationEnabled()) {
            observeUserLocation()
        }
        if (locationPermission.isGranted() && applicationInfo.features().isLocationEnabled()) {
            findUserLocation()
        } else {
            lifecycleScope.launch {
                trackingEventNotifier.submitEvent(ModalViewEvent(ModalName.LocationSystemPermissionDialog))

                if (applicationInfo.features().isLocationEnabled()) {
                    onboardingStore.setLocationDenied(locationDenied = false)
                }

                // The status is read once, and its tracking value becomes the user action of the
                // dialog event.
                val permission = permissionStatus.getStatus()
                trackingEventNotifier.submitEvent(
                    ModalActionEvent(
                        ModalName.LocationSystemPermissionDialog,
                        userAction = UserAction(permission.toTrackingValue()),
                    )
                )
                trackingEventNotifier.submitEvent(LocationDialogEvent())

                // Both the permission and the location feature are required; otherwise the user
                // enters a location manually.
                if (permission.isAllowed() && applicationInfo.features().isLocationEnabled()) {
                    findUserLocation()
                } else {
                    showLocationFragment()
                }
            }
        }
    }

    private fun showHomeFragment() {
        cancelLocationJob()
        // The safe call skips preparation if the content root is not found, and the fragment is
        // still shown.
        findViewById<ViewGroup?>(android.R.id.content)?.let { root ->
            ContentViewHelper.prepare(root)
        }
        showFragment(OnboardingHomeFragment.newInstance())
    }

    private fun showLocationFragment() {
        showFragment(LocationFragment.newInstance())
    }

    private fun showFragment(
        fragment: Fragment,
        animateEnter: Boolean = true,
        animateExit: Boolean = true,
    ) {
        // The tag is the class name, so duplicates are detected per class. Repeated location
        // updates each call showHomeFragment, but only the first one commits a transaction.
        val tag = fragment.javaClass.name
        if (supportFragmentManager.findFragmentByTag(tag) != null) {
            return // Already showing, ignore action
        }

        val transaction = supportFragmentManager.beginTransaction()

        // An animation resource of 0 means no animation. With animateEnter false and animateExit
        // true, enter is 0 and exit is slide_exit. The pop animations are set whenever either flag
        // is true, and with both false no custom animations are set.
        if (animateEnter || animateExit) {
            val enterAnimation = if (animateEnter) R.anim.slide_enter else 0
            val popExitAnimation = if (animateExit) R.anim.slide_exit else 0

            transaction.setCustomAnimations(
                enterAnimation,
                popExitAnimation,
                R.anim.slide_enter_pop,
                R.anim.slide_exit_pop
            )
        }
        // commitAllowingStateLoss lets transactions from resumed coroutines commit after the state
        // has been saved, but such a transaction can be lost if the activity is recreated.
        transaction.addToBackStack(null)
            .replace(R.id.fragmentContainerView, fragment, tag)
            .commitAllowingStateLoss()
    }

    private fun showLocationUnavailableMessage() {
        toastHelper.showResourceFeedback(
            message = R.string.location_unavailable_enter_manual,
            duration = FeedbackDuration.LONG
        )
        showLocationFragment()
    }

    /**
     * The repository is updated with the result whether or not a location was found. Any result
     * other than Found shows the long message and falls back to manual entry.
     */
    private fun findUserLocation() {
        lifecycleScope.launch {
            locationUseCase.execute()
            val result = locationObserver.getCurrentLocation()

            locationRepository.update(result)
            when (result) {
                is LocationResult.Found -> {
                    // The result is passed through mask before it reaches the log.
                    Logger.debug("findUserLocation - Got location: ${mask(result.toString())}")
                }

                else -> {
                    showLocationUnavailableMessage()
                }
            }
        }
    }

    /**
     * Each emission calls showHomeFragment, and its tag check drops repeats. Cancelling first
     * keeps a single collector when "PostPrivacyOptions" arrives more than once.
     */
    private fun observeUserLocation() {
        locationJob?.cancel()
        val locationUpdates = locationStore.locationUpdates()
        locationJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                locationUpdates.collect {
                    showHomeFragment()
                }
            }
        }
    }

    private fun observeLocationState() {
        locationStateJob?.cancel()
        // Only Completed moves on; every other state is ignored while the location screen stays
        // up.
        val locationStates = locationHelper.state()
        locationStateJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                locationStates.collect { state ->
                    if (state == LocationState.Completed) {
                        showHomeFragment()
                    }
                }
            }
        }
    }

    private fun cancelLocationJob() {
        locationJob?.cancel()
    }

    /**
     * Location unavailable and tour restart both end onboarding through proceedAfterTour, while
     * completion and skip are handed to tourViewModel.
     */
    override fun onLocationUnavailable() {
        proceedAfterTour()
    }

    override fun onTourCompleted() {
        tourViewModel.onTourEnded()
    }

    override fun onTourSkipped() {
        tourViewModel.onTourEnded()
    }

    override fun onTourRestart() {
        proceedAfterTour()
    }

    private fun proceedAfterTour() {
        // When isSkipped is true, home opens without the notification permission event.
        if (privacyChecker.isSkipped()) {
            launchHomeAndFinish()
        } else {
            checkNotificationPermission()
        }
    }

    private fun checkNotificationPermission() {
        lifecycleScope.launch {
            // Only the current grant state is read and reported as allowed or denied. No prompt is
            // shown here before home opens.
            val isGranted = notificationPermissionChecker.isGranted()
            trackingEventNotifier.submitEvent(
                ModalActionEvent(
                    modalName = ModalName.NotificationSystemPermissionDialog,
                    userAction = if (isGranted) {
                        UserAction.allowed()
                    } else {
                        UserAction.denied()
                    },
                ),
            )
            launchHomeAndFinish()
        }
    }

    /**
     * Clearing both flags first means the next launch skips the tour and the onboarding. RESULT_OK
     * is set before finish so the starting activity sees success. The returned Job is ignored by
     * the callers.
     */
    private fun launchHomeAndFinish(): Job = lifecycleScope.launch {
        // clear both onboarding based flags
        appSettings.onboardingSettings().setShowTour(false)
        appSettings.onboardingSettings().setShowOnboarding(false)
        setResult(Activity.RESULT_OK)
        tourViewModel.onFinish()
        val startUri = tourNavigation.getPendingDeepLink()
        // A pending deep link is cleared before use so it cannot be replayed. navController is
        // tried first, and an intent is resolved and started only when navigateTo returns false.
        if (startUri == null) {
            startActivity(
                Intent(
                    this@TourActivity, HomeActivity::class.java
                ).apply {
                    putExtra("extraTabbedFragmentsExtras", Bundle())
                },
            )
        } else {
            tourNavigation.setPendingDeepLink(null)
            if (!navController.navigateTo(startUri)) {
                startActivity(navigationController.resolveIntent(this@TourActivity, startUri))
            }
        }
        // The activity finishes on every path, whether or not a deep link was pending.
        finish()
    }

    override fun onStart() {
        super.onStart()
        window?.let {
            applyWindowStyle(it)
        }
    }

    override fun onStop() {
        // The location permission is reported as a boolean on every stop, before super.onStop. The
        // when covers all four statuses: both allowed states give true, and denied and permanently
        // denied give false.
        trackingEventNotifier.submitEvent(
            LocationPermissionEvent(
                when (permissionStatus.getStatus()) {
                    LocationPermissionStatus.ALLOWED_ALWAYS,
                    LocationPermissionStatus.ALLOWED_WHILE_APP_IN_USE, -> true

                    LocationPermissionStatus.PERMANENTLY_DENIED,
                    LocationPermissionStatus.DENIED, -> false
                }
            )
        )
        super.onStop()
    }
}
