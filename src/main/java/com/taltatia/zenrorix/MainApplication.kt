package com.taltatia.zenrorix

import android.app.Activity
import android.app.Application
import android.app.Service
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.WorkManager
import com.facebook.FacebookSdk
import com.taltatia.common.BaseModule
import com.taltatia.common.DependencyResolverModule
import com.taltatia.common.dependency_injection.ApplicationModule
import com.taltatia.common.location.LocationUpdateObservableGenerator
import com.taltatia.common.log.Hipster
import com.taltatia.common.network.TaltatiaAuthenticationSettingsProvider
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper
import com.taltatia.common.utils.ActivityLifecycleCallbacksAdapter
import com.taltatia.data.serializer.json.JsonModule
import com.taltatia.geofences.GeofencesModule
import com.taltatia.images.ImagesModule
import com.taltatia.network.NetworkModule
import com.taltatia.settings.SettingsModule
import com.taltatia.zenrorix.dependency_injection.AppComponent
import com.taltatia.zenrorix.dependency_injection.DaggerAppComponent
import com.taltatia.zenrorix.geofences.GeofenceRepository
import com.taltatia.zenrorix.notifications.NotificationChannels
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager
import com.taltatia.zenrorix.repository.login.LoginRepository
import com.taltatia.zenrorix.repository.seasonality.SeasonalityRepository
import com.taltatia.zenrorix.rx.exception.RxGlobalErrorHandler
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.AppStarted
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionTracker
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize
import com.taltatia.zenrorix.tracking.platforms.kraken.KrakenTrackerImpl
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import javax.inject.Inject

/**
 * The app's start: builds the Dagger graph (every screen injects itself from [component] through
 * AppDependencyInjection or dagger-android), starts Koin for the library modules, and starts what
 * the injected fields stand for: Apptimize, the third-party SDKs as the stored GDPR choice allows,
 * Localytics' lifecycle hooks, Facebook app events, geofence monitoring, the scheduled workers and
 * the app start event.
 * Trackers that only listen (Kraken, Kraken v3, third-party impressions) register their handlers
 * when injection creates them.
 */
class MainApplication : Application(), HasAndroidInjector {

    @Inject lateinit var settingsStorage: SettingsStorage
    @Inject lateinit var geofenceRepository: GeofenceRepository
    @Inject lateinit var localyticsTracker: LocalyticsTracker
    @Inject lateinit var localyticsWrapper: LocalyticsWrapper
    @Inject lateinit var trackingEventNotifier: TrackingEventNotifier
    @Inject lateinit var apptimize: Apptimize
    @Inject lateinit var notificationChannels: NotificationChannels
    @Inject lateinit var krakenTracker: KrakenTrackerImpl
    @Inject lateinit var krakenV3Tracker: KrakenV3Tracker
    @Inject lateinit var loginRepository: LoginRepository
    @Inject lateinit var locationUpdateObservableGenerator: LocationUpdateObservableGenerator
    @Inject lateinit var authenticationSettingsProvider: TaltatiaAuthenticationSettingsProvider
    @Inject lateinit var thirdPartyImpressionTracker: ThirdPartyImpressionTracker
    @Inject lateinit var schedulersProvider: SchedulersProvider
    @Inject lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>
    @Inject lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>
    @Inject lateinit var seasonalityRepository: SeasonalityRepository
    @Inject lateinit var adjustTracker: AdjustTracker
    @Inject lateinit var thirdPartyManager: ThirdPartyManager
    @Inject lateinit var facebookWrapper: FacebookWrapper

    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        val appStartTimeMillis = System.currentTimeMillis()
        RxGlobalErrorHandler.setErrorHandling()
        // On a device the manifest's androidx.startup provider has initialised WorkManager by now;
        // a host that starts no content providers (Robolectric) has it initialised here.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(this, Configuration.Builder().build())
        }
        // Reads its app id and settings from the manifest; the GDPR choice below switches it.
        FacebookSdk.sdkInitialize(this)

        startKoin {
            androidContext(this@MainApplication)
        }
        // Each library module registers its Koin definitions when it is created.
        BaseModule()
        JsonModule()
        ImagesModule()
        SettingsModule(DEFAULT_TRACKING_OPT_OUT)
        NetworkModule()
        GeofencesModule()

        component = DaggerAppComponent.builder()
            .applicationModule(ApplicationModule(this))
            .dependencyResolverModule(DependencyResolverModule())
            .build()
        component.inject(this)
        // The graph's Picasso sets Picasso's shared instance, which Picasso.get() needs from the
        // first screen on (no Picasso provider has given it a context here).
        component.picasso()

        registerActivityLifecycleCallbacks(visibilityCallbacks)

        apptimize.init()
        // The GDPR choice is stored once the user has made it; until then every SDK starts opted
        // out.
        if (settingsStorage.readBooleanValue(KEY_USER_OPT_IN_GDPR)) {
            thirdPartyManager.initializeThirdParties(false)
        } else {
            thirdPartyManager.initializeForFirstTime()
        }
        localyticsWrapper.registerLifecycleCallback(this)
        facebookWrapper.activateApp(this)
        geofenceRepository.initGeofenceMonitoring()
        // The stored custom location (else the device's) becomes the location helper's.
        locationUpdateObservableGenerator.observable
            .subscribeOn(schedulersProvider.io())
            .subscribe({}, { Hipster.e(it) })
        JobSchedulerUtil.scheduleJobs(this, component.locationHelper().isLocationPermissionGranted)

        trackingEventNotifier.notifyEvent(AppStarted(appStartTimeMillis))
    }

    /**
     * Activities, fragments and services injected by dagger-android find their subcomponent in
     * one of the three maps the graph fills.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        val injected = when (instance) {
            is Activity -> dispatchingActivityInjector.maybeInject(instance)
            is Fragment -> dispatchingFragmentInjector.maybeInject(instance)
            is Service -> dispatchingServiceInjector.maybeInject(instance)
            else -> false
        }
        require(injected) { "No injector factory bound for ${instance.javaClass.name}" }
    }

    /**
     * Counts the started activities: the app is in the background while none is started.
     */
    private val visibilityCallbacks = object : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityStarted(activity: Activity) {
            startedActivities++
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
        }
    }

    companion object {
        private const val KEY_USER_OPT_IN_GDPR = "user_opt_in_gdpr"

        /**
         * Tracking stays opted out (library settings) until the user has chosen.
         */
        private const val DEFAULT_TRACKING_OPT_OUT = true

        @Volatile
        private var startedActivities = 0

        @JvmStatic
        fun isAppInBackground(): Boolean = startedActivities <= 0
    }
}
