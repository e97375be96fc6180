package com.taltatia.zenrorix.onboarding.gdpr

import android.content.Context
import com.taltatia.common.FlavorFeatureResolver
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookSdk
import com.taltatia.common.installation.InstallationManagerImpl_Factory
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.CheckAllSdkListUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.CustomSdkWithDefaultValueUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.GetSdkListUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.SaveSdkSelectionUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.UncheckAllSdkWithDefaultValueUseCase
import com.taltatia.zenrorix.privacy.PrivacySettings
import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase
import com.taltatia.zenrorix.privacy.usecase.OptInToTrackingUseCase
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase
import com.taltatia.zenrorix.privacy.usecase.OptOutOfTrackingUseCase
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent
import com.taltatia.zenrorix.tracking.events.OnboardingGeoConsentAccepted
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.Collections

/**
 * The onboarding consent screens' choices, saved through the GDPR view model, and what the third
 * party manager starts or stops from them. SDK wrappers are recording stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class GdprConsentTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val settings = SharedPreferencesStorage(context)
    private val schedulers = object : SchedulersProvider() {
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
        override fun computation() = Schedulers.trampoline()
    }
    private val notifier = TrackingEventNotifierImpl(schedulers)
    // Fabric and Zendesk start on their own threads, so their calls arrive from there.
    private val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val trackingOptions = mutableListOf<Boolean>()
    private val remarketingOptions = mutableListOf<Boolean>()
    private val privacy = object : PrivacySettings {
        override fun isOptedInToTracking() = Single.just(true)
        override fun isOptedInToRemarketing() = Single.just(true)
        override fun setTrackingOption(isDisabled: Boolean) = Completable.fromAction { trackingOptions += isDisabled }
        override fun setRemarketingOption(isDisabled: Boolean) = Completable.fromAction { remarketingOptions += isDisabled }
        override fun updateRemarketingOption(isDisabled: Boolean) = Completable.complete()
        override fun updateRemarketingOption() = Completable.complete()
    }
    private val repository = ThirdPartyOptInStateRepositoryImpl(schedulers, settings)

    /** Records "Type.method(args)" for every call; primitives answer their default. */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += T::class.java.simpleName + "." + m.name + (args?.filter { it !is Context }?.joinToString(",", "(", ")") ?: "()")
            when (m.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    private fun manager(): ThirdPartyManager {
        val installation = InstallationManagerImpl_Factory.newInstallationManagerImpl(context, settings, object : FlavorFeatureResolver {
            override fun getFlavor() = "zenrorix"
            override fun hasAdjust() = true
            override fun hasAgof() = false
        }, recorder(), recorder())
        return ThirdPartyManagerImpl(context, recorder(), recorder(), recorder(), recorder(), recorder(), settings,
            OptInToTrackingUseCase(privacy, notifier, schedulers),
            OptOutOfTrackingUseCase(privacy, notifier, schedulers, installation),
            OptInToRemarketingUseCase(privacy, notifier, schedulers),
            OptOutOfRemarketingUseCase(privacy, notifier, installation, schedulers),
            repository, recorder(), recorder(), installation).also { calls.clear() }
    }

    @Before
    fun setUp() {
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("local")
        FacebookSdk.sdkInitialize(context)
    }

    private fun viewModel(): GdprViewModel {
        val sdkList = GetSdkListUseCase(schedulers)
        return GdprViewModel(sdkList, CheckAllSdkListUseCase(schedulers), SaveSdkSelectionUseCase(repository), notifier, settings,
            UncheckAllSdkWithDefaultValueUseCase(sdkList, schedulers), CustomSdkWithDefaultValueUseCase(schedulers))
    }

    @Test
    fun theUsersOwnSelectionIsSavedAndStartsOnlyWhatWasAllowed() {
        val events = mutableListOf<TrackingEvent>()
        notifier.eventObservable.subscribe { events += it }
        val viewModel = viewModel()
        viewModel.getSdkList()
        viewModel.denySingleItem(GdprSdkListModel.SdkModel("Appnexus", Sdks.APPNEXUS.id, false))
        viewModel.denySingleItem(GdprSdkListModel.SdkModel("Taltatia Tracking", Sdks.KRAKEN.id, false))
        viewModel.allowSingleItem(GdprSdkListModel.SdkModel("Google Analytics", Sdks.GOOGLE_ANALYTICS.id, null))

        viewModel.onUserConfirmSelection()
        ShadowLooper.idleMainLooper()
        manager().initThirdParties()

        val saved = repository.getThirdPartyOptInStates().blockingGet().associate { it.sdkId to it.isAllowed }
        assertEquals(false, saved[Sdks.APPNEXUS.id])
        assertEquals("an undecided SDK is saved as not allowed", false, saved[Sdks.GOOGLE_ANALYTICS.id])
        assertEquals(true, saved[Sdks.ADJUST.id])
        assertEquals(GdprOptInState.CUSTOM_SELECTION.ordinal, settings.readIntValue("gdpr_selected_option"))
        assertEquals(GdprOptInState.CUSTOM_SELECTION, events.filterIsInstance<GdprConsentChangeEvent>().single().userGdprAction)
        assertTrue(calls.contains("AdjustTracker.setOfflineMode(false)"))
        assertTrue(calls.contains("Appnexus.optOut()"))
        assertFalse(calls.contains("GoogleAnalyticsManager.init()"))
        assertFalse(settings.readBooleanValue("gAEnabled"))
        assertEquals("internal tracking switched off", listOf(false), trackingOptions)
        assertEquals(listOf(true), remarketingOptions)
        assertEquals("KrakenV3Tracker.updateGeoConsent()", calls.toList().filterNot { it.startsWith("FabricWrapper.") || it.startsWith("Zendesk.") }.last())
        assertTrue(settings.readBooleanValue("user_opt_in_gdpr"))
    }

    @Test
    fun denyAllStoresEveryConsentAsRefusedAndUndecidedAdjustOrAppNexusCountAsAllowed() {
        viewModel().onGdprDenyAllClicked()
        ShadowLooper.idleMainLooper()
        assertTrue(repository.getThirdPartyOptInStates().blockingGet().all { it.isAllowed == false })

        repository.updateThirdPartyOptInStates(listOf(
            GdprSdkListModel.SdkModel("Adjust", Sdks.ADJUST.id, null),
            GdprSdkListModel.SdkModel("Appnexus", Sdks.APPNEXUS.id, null),
            GdprSdkListModel.SdkModel("Localytics", Sdks.LOCALYTICS.id, null)))
        calls.clear()
        manager().initializeThirdParties(false)

        assertEquals(listOf("LocalyticsTracker.init(false)", "AdjustTracker.setOfflineMode(false)", "Appnexus.optIn()",
            "LocalyticsTracker.optOut()", "LocalyticsTracker.pauseDataUploading(false)"), calls)
    }

    @Test
    fun theFirstRunStartsOptedOutAndAcceptAllStartsEverySdk() {
        val manager = manager()
        manager.initializeForFirstTime()
        assertTrue(settings.readBooleanValue("isOptedOut"))
        assertFalse(settings.readBooleanValue("facebookEnabled", true))
        assertEquals(listOf("LocalyticsTracker.init(true)"), calls)

        calls.clear()
        settings.saveIntValue("gdpr_selected_option", GdprOptInState.ACCEPT_ALL.ordinal)
        manager.initializeThirdParties(false)

        assertTrue(calls.containsAll(listOf("LocalyticsTracker.init(false)", "AdjustTracker.initAdjust(false)", "GoogleAnalyticsManager.init()")))
    }

    @Test
    fun theGeoConsentAnswerIsStoredWithTheOtherConsentsAndReported() {
        val events = mutableListOf<TrackingEvent>()
        notifier.eventObservable.subscribe { events += it }
        repository.updateThirdPartyOptInStates(GetSdkListUseCase(schedulers).run().blockingGet())

        TrackGeoConsentUseCase(notifier, repository, settings).run(true)

        val stored = repository.getThirdPartyOptInStates().blockingGet()
        assertEquals(true, stored.first { it.sdkId == Sdks.GEOLOCATION.id }.isAllowed)
        assertTrue(settings.readBooleanValue("gdpr_location_permission"))
        val change = events.filterIsInstance<GdprConsentChangeEvent>().single()
        assertEquals("geoconsent", change.consentName)
        assertEquals(true, change.consentValue)
        assertEquals(stored, change.sdkList)
        assertTrue(events.last() is OnboardingGeoConsentAccepted)
    }
}
