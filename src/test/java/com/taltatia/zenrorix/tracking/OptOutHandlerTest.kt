/*
 * Runs OptOutHandlerImpl.handleUrl with a real AGOF manager, opt-in state repository, SDK list,
 * notifier and remarketing use cases, all sharing one SharedPreferencesStorage. Each link's effect
 * is checked in turn inside one test, so each branch starts from the state the previous branch
 * left behind. Collaborators that the tested branches do not reach are proxies that throw, so any
 * call to them fails the test. Events from the notifier's eventObservable, the values passed to
 * setRemarketingOption and a count of third-party re-initialisations are all collected for the
 * checks.
 */
package com.taltatia.zenrorix.tracking

import android.app.Activity
import com.taltatia.common.FlavorFeatureResolver
import com.taltatia.common.install.InstallationOrSessionId
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.onboarding.gdpr.Sdks
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepositoryImpl
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.GetSdkListUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackAcceptRemarketingConsentChangeUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackRejectRemarketingConsentChangeUseCase
import com.taltatia.zenrorix.privacy.PrivacySettings
import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptIn
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptOut
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManagerImpl_Factory
import com.taltatia.zenrorix.tracking.platforms.agof.IOLSessionWrapperImpl_Factory
import de.infonline.lib.IOLSession
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * Opt-out deep links through OptOutHandlerImpl: AGOF's session stops (and restarts on opt-in),
 * Adjust's and remarketing's stored consent turns off and the SDKs are re-initialised, with the
 * opt-out and consent events the handler and the remarketing use case send.
 */
@RunWith(RobolectricTestRunner::class)
class OptOutHandlerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * One storage is shared by the AGOF manager, the opt-in state repository and both consent use
     * cases, so what one writes the others read.
     */
    private val settings = SharedPreferencesStorage(context)
    private val schedulers = object : SchedulersProvider() {
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
        override fun computation() = Schedulers.trampoline()
    }
    /**
     * The real notifier is built on trampoline schedulers, so the checks below expect events
     * already in the list when handleUrl returns.
     */
    private val notifier = TrackingEventNotifierImpl(schedulers)
    /**
     * The fixed id "inst-1" is the one the opt-out events carry.
     */
    private val installation = object : InstallationManager {
        override fun getInstallationOrSessionId() = "inst-1"
        override fun getAppInstallationOrSessionId() = InstallationOrSessionId.InstallationId("inst-1")
        override fun getInstallationId() = "inst-1"
        override fun getDeviceType() = "phone"
        override fun setNewInstallation() {}
        override fun setTaltatiaInstallId() {}
    }
    /**
     * Counts only initThirdParties calls.
     */
    private var reinitialised = 0
    private val remarketingOptions = mutableListOf<Boolean>()
    private val privacy = object : PrivacySettings {
        override fun isOptedInToTracking() = Single.just(true)
        override fun isOptedInToRemarketing() = Single.just(true)
        override fun setTrackingOption(isDisabled: Boolean) = Completable.complete()
        // Records every value passed to setRemarketingOption, in order. The other privacy methods
        // record nothing.
        override fun setRemarketingOption(isDisabled: Boolean) = Completable.fromAction { remarketingOptions += isDisabled }
        override fun updateRemarketingOption(isDisabled: Boolean) = Completable.complete()
        override fun updateRemarketingOption() = Completable.complete()
    }

    /** Collaborators the tested branches never call. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T

    @Test
    fun optOutStopsWhatEachBranchNames() {
        // The flavor reports AGOF on and Adjust off.
        val agof = AgofManagerImpl_Factory.newAgofManagerImpl(context, settings, object : FlavorFeatureResolver {
            override fun getFlavor() = "zenrorix"
            override fun hasAdjust() = false
            override fun hasAgof() = true
        }, IOLSessionWrapperImpl_Factory.newIOLSessionWrapperImpl(context))
        val repository = ThirdPartyOptInStateRepositoryImpl(schedulers, settings)
        val sdkList = GetSdkListUseCase(schedulers)
        // The stored states are seeded from the SDK list, so later reads have an entry for each
        // SDK.
        repository.updateThirdPartyOptInStates(sdkList.run().blockingGet())
        val handler = OptOutHandlerImpl(
            context, unused(), agof, unused(), unused(), unused(), unused(), notifier, installation, repository,
            object : ThirdPartyManager {
                override fun initializeForFirstTime() {}
                override fun initializeThirdParties(forFirstTime: Boolean) {}
                override fun initThirdParties() { reinitialised++ }
            },
            TrackAcceptRemarketingConsentChangeUseCase(sdkList, notifier, OptInToRemarketingUseCase(privacy, notifier, schedulers), settings),
            TrackRejectRemarketingConsentChangeUseCase(sdkList, notifier, OptOutOfRemarketingUseCase(privacy, notifier, installation, schedulers), settings)
        )
        val events = mutableListOf<TrackingEvent>()
        // The subscription is made before any link is handled, so every event from the handler is
        // seen.
        notifier.eventObservable.subscribe { events += it }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Cleared so only page views from this test are counted.
        IOLSession.loggedEvents.clear()

        // A page of the site that is no opt link is left to the web view.
        assertFalse(handler.handleUrl("http://www.offers.example/mobile/", activity))

        // AGOF: the INFOnline session ends and page views stop until the opt-in link.
        assertTrue(handler.handleUrl("http://www.offers.example/mobile/opt-out/agof", activity))
        // A page tracked after the opt-out.
        agof.trackPage(AgofManager.OFFER_INDEX)
        assertFalse(IOLSession.sessionRunning)
        assertTrue(IOLSession.loggedEvents.isEmpty())
        assertTrue(handler.handleUrl("http://www.offers.example/mobile/opt-in/agof", activity))
        agof.trackPage(AgofManager.OFFER_INDEX)
        assertTrue(IOLSession.sessionRunning)
        // After the opt-in, the next tracked page is logged exactly once.
        assertEquals(1, IOLSession.loggedEvents.size)
        // The opt-out event carries the installation id, while the opt-in event carries only the
        // name.
        assertEquals(listOf(InternalTrackingOptOut("agof", "inst-1"), InternalTrackingOptIn("agof")), events)

        // Adjust: only its stored consent turns off, then the SDKs are started again from it.
        events.clear()
        // This link uses the app's own scheme rather than a web address.
        assertTrue(handler.handleUrl("zenrorix://optout/adjust", activity))
        val stored = repository.getThirdPartyOptInStates().blockingGet()
        // Adjust and Geolocation are the entries stored as explicitly false, in stored order.
        // Every other entry is true or unset.
        assertEquals(listOf(Sdks.ADJUST.id, Sdks.GEOLOCATION.id), stored.filter { it.isAllowed == false }.map { it.sdkId })
        assertEquals(1, reinitialised)
        assertEquals(InternalTrackingOptOut("adjust", "inst-1"), events[0])
        // The consent change carries the whole stored list under "thirdParty", with false.
        assertEquals(GdprConsentChangeEvent(stored, "thirdParty", false), events[1])

        // Remarketing: stored consent off, remarketing switched off, consent change reported by the use case.
        events.clear()
        assertTrue(handler.handleUrl("zenrorix://optout/remarketing", activity))
        assertEquals(false, repository.getThirdPartyOptInStates().blockingGet().first { it.sdkId == Sdks.REMARKETING.id }.isAllowed)
        // Exactly one call, with false.
        assertEquals(listOf(false), remarketingOptions)
        // Handling the link also marks the remarketing consent screen as seen.
        assertTrue(settings.readBooleanValue("hasSeenRemarketingGdpr", false))
        // More than one GdprConsentChangeEvent may arrive, and the one from the remarketing use
        // case is picked out by having a screen name.
        val change = events.filterIsInstance<GdprConsentChangeEvent>().first { it.screenName != null }
        assertEquals("remarketing", change.consentName)
        assertEquals(false, change.consentValue)
        assertEquals("privacy_policy_page", change.screenName)
        assertEquals(false, change.sdkList.first { it.sdkId == Sdks.REMARKETING.id }.isAllowed)
    }
}
