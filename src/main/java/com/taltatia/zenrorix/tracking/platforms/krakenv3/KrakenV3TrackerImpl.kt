/*
 * Collects app tracking events, adds context snippets to each one, and delivers them to the Kraken
 * API either one at a time or in timed batches with bounded retries. On construction the tracker
 * reads the stored geo-consent setting, subscribes a fixed list of event handlers to the app's
 * tracking notifier, and starts a dispatch pipeline. The handlers build events through createEvent
 * and hand them back to sendEvent. In batch mode, sendEvent pushes each event into a shared replay
 * subject with a time limit. TrackingThread drains that subject in windows, splits each window
 * into chunks of at most 200, posts each chunk as one JSON batch, and then either runs the
 * per-event success callbacks or requeues the events with a higher retry count.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3

import android.annotation.SuppressLint
import android.content.Context

import androidx.work.ListenableWorker

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.api.kraken.KrakenApi
import com.taltatia.zenrorix.fabric.FabricWrapper
import com.taltatia.zenrorix.network.NetworkConfiguration
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.TrackingPreferences
import com.taltatia.zenrorix.tracking.checkDuplicateEventHandlers
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.AppInstallTracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.AppStartEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochureBottomSheetEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochureBottomSheetExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochureEngagementEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochureEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochureExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochureImpressionEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochureLinkoutsEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochurePageOverviewDismissedHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochurePageOverviewPageSelectedHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochurePageOverviewScreenEnterHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochurePageOverviewScreenExitHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochurePageTracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochureViewerOverflowMenuHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochureZoomTracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.FavoriteActivatedEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.FavoriteOptInEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.FavoriteOptInImpressionEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprConsentChangeEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprContinueEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprDialogScreenEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprDialogScreenExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprGeoConsentEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprGeoConsentScreenEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprGeoConsentScreenExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprOnboardingUserInteractionEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprPersonalizeEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprRemarketingAllowEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprRemarketingDenyEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprSettingAllowEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprSettingDenyEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprShelfContinueEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprShelfGeoConsentEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprShelfGeoConsentScreenEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprShelfGeoConsentScreenExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprShelfPersonalizeEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprShelfScreenEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprShelfScreenExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprShelfSettingAllowEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprShelfSettingDenyEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GeofenceEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GeofenceExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GeofenceNotificationEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.InterestsCancelClickEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.InterestsConfirmationButtonClickEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.InterestsEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.InterestsExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.InterestsImpressionEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.InterestsUserClickEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.LegacyOfferClippedEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.LoyaltyCardAddEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.LoyaltyCardRemoveEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferAddedToShoppingListEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferCampaignEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferCampaignExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferCheckedFromShoppingListEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferClickEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferClickedEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferClipEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferDeletedFromShoppingListEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferDetailsEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferDetailsExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferGalleryPageScrolledEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferImpressionEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferLikeEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferLinkoutClickEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferShareEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferUnCheckedFromShoppingListEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferUnclipEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferUnlikedEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OnboardingCompletedEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OnboardingFavoriteConfirmEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OnboardingGdprSettingsScreenEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OnboardingGdprSettingsScreenExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OnboardingLocationEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OnboardingManualLocationEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OnboardingScreenEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OnboardingScreenExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OnboardingSearchLocationScreenEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OnboardingSearchLocationScreenExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.PremiumExperienceBrochureClickEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.PremiumExperienceImpressionEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.PremiumExperienceOfferClickEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.PremiumExperienceScrollEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.PrivacyEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.PrivacyScreenEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.PushNotificationOpenedEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.SearchEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.SearchOfferScrollEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.SearchResultsEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.SeasonalShelfImpressionEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.SeasonalShelfScreenEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.SeasonalShelfScrollEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.SessionStartEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShelfGdprSettingsScreenExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShelfLocationEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShoppingListCollapseItemClickEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShoppingListDeleteOptionEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShoppingListEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShoppingListExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShoppingListNotificationDisabledEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShoppingListNotificationEnabledEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShoppingListPublisherFilterClickEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShoppingListSearchResultsEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShoppingListSearchResultsExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShoppingListStoreFinderClickEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ShoppingListTapOnSearchEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.SubscriptionRegisterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.SubscriptionUnregisterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.TestParticipationChangeEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ThemedBackEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ThemedLandingPageEnterEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.ThemedLandingPageExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.TooltipImpressionEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.TrackingOptInEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.TrackingOptOutEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.UEMAppStartTracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.UEMBrochureViewerLoadHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.UEMFavoriteViewLoadedHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.UEMSearchResultsLoadedHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AppSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.DeviceSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.TrackingSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserSessionSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.AppSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DefaultGeoOverrideSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DeviceSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.GeoSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.NetworkSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.SnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TestSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TrackingSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTracker
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.ReplaySubject

import java.util.concurrent.TimeUnit

/**
 * Application-scoped implementation of KrakenV3Tracker. The constructor parameters without val
 * (context, trackingEventNotifier, trackingPreferences) are used only by the init block and are
 * not kept as fields. Property initializers and init blocks run in declaration order. That is why
 * eventsObservable and onErrorHandler, declared above init, are already set when registerHandlers
 * subscribes handlers and starts the dispatch thread. Moving init above them would pass null
 * values into those calls at runtime.
 */
@ApplicationScope
class KrakenV3TrackerImpl(
    context: Context,
    trackingEventNotifier: TrackingEventNotifier,
    trackingPreferences: TrackingPreferences,
    private val networkConfiguration: NetworkConfiguration,
    private val schedulersProvider: SchedulersProvider,
    private val krakenEventProvider: KrakenEventProvider,
    private val krakenApi: KrakenApi,
    override val brochureViewerTracker: BrochureViewerTracker,
    private val appSnippetProvider: AppSnippetProvider,
    private val geoSnippetProvider: GeoSnippetProvider,
    private val defaultGeoOverrideSnippetProvider: DefaultGeoOverrideSnippetProvider,
    private val privacyAwareUserSessionSnippetProvider: SnippetProvider<UserSessionSnippet>,
    private val PIIUserSessionSnippetProvider: SnippetProvider<UserSessionSnippet>,
    private val defaultTrackingSnippetProvider: TrackingSnippetProvider,
    private val networkSnippetProvider: NetworkSnippetProvider,
    private val deviceSnippetProvider: DeviceSnippetProvider,
    private val testSnippetProvider: TestSnippetProvider,
    private val locationHelper: LocationHelper,
    private val settingsStorage: SettingsStorage,
    private val screenTrackingManager: ScreenTrackingManager,
    internal val zenrorixApptimizeProvider: ZenrorixApptimizeProvider,
    internal val fabricWrapper: FabricWrapper,
    private val apptimizeWrapper: ApptimizeWrapper,
    private val installationManager: InstallationManager,
    private val instanceIdProvider: InstanceIdProvider
) : KrakenV3Tracker {

    // The dispatch thread most recently started by startTrackingThread. It is kept so that a
    // restart can stop the previous pipeline before the new one begins. It is null until the first
    // start.
    private var trackingThread: Thread? = null

    // Decides whether sendEvent keeps the geo snippet. It starts as true and is rewritten
    // asynchronously by updateGeoConsent, so events sent before that read finishes still carry geo
    // data.
    private var shouldTrackGeoLocation = true

    // Each of these getters asks its provider for the snippet on every access instead of caching
    // it, so callers see whatever the provider returns at that moment.
    override val appSnippet: AppSnippet
        get() = appSnippetProvider.snippet

    // sendEvent also reads this getter when geo tracking is off, to pick the snippet it removes
    // from the event.
    override val geoSnippet: GeoSnippet
        get() = geoSnippetProvider.snippet

    override val defaultGeoOverrideSnippet: GeoOverrideSnippet
        get() = defaultGeoOverrideSnippetProvider.snippet

    override val defaultTrackingSnippet: TrackingSnippet
        get() = defaultTrackingSnippetProvider.snippet

    // Two providers of the same SnippetProvider<UserSessionSnippet> type are injected. This
    // property exposes the PII one and the next property exposes the privacy-aware one, so
    // swapping those two constructor arguments would swap the outputs without any compile error.
    override val PIIUserSessionSnippet: UserSessionSnippet
        get() = PIIUserSessionSnippetProvider.snippet

    override val privacyAwareUserSessionSnippet: UserSessionSnippet
        get() = privacyAwareUserSessionSnippetProvider.snippet

    override val deviceSnippet: DeviceSnippet
        get() = deviceSnippetProvider.snippet

    // Only creates the event through krakenEventProvider. Nothing is sent until the event is
    // passed to sendEvent, which adjusts its snippet list at that point.
    override fun createEvent(eventName: String): KrakenEvent {
        return krakenEventProvider.getKrakenEvent(eventName)
    }

    // Finalizes and dispatches one event. The snippet collection of the passed event is changed in
    // place, so an event object that is sent twice carries the adjustments from its first send.
    // After the edits, the event is either queued for the batch pipeline, where onSuccess and
    // onError fire according to the outcome of its batch, or posted immediately on its own. The
    // lint suppression covers the Disposable of the direct-send subscription, which is not stored.
    @SuppressLint("CheckResult")
    override fun sendEvent(event: KrakenEvent, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        // This runs before the event is queued or serialized, so both delivery paths carry the
        // instance id.
        instanceIdProvider.setInstanceId(event)

        // apply runs the block with the snippet collection as its receiver, so the bare add,
        // remove and firstOrNull calls below all act on event.snippets.
        event.snippets.apply {
            // Remove default geo snippet
            remove(geoSnippetProvider.defaultGeoSnippet)
            // Removal goes by equality. If the event does not hold this snippet, the call leaves
            // the collection unchanged.
            remove(defaultGeoOverrideSnippetProvider.defaultGeoOverrideSnippet)
            // The network snippet is appended on every send, whatever the event was created with.
            add(networkSnippetProvider.snippet)
            // The default tracking snippet is appended only when the stored isOptedOut setting
            // reads true. Otherwise the tracking snippets are left as the event was created.
            if (settingsStorage.readBooleanValue("isOptedOut")) {
                add(defaultTrackingSnippetProvider.snippet)
            }

            // Reads the flag last written by updateGeoConsent. It is false only when location
            // permission is granted and the stored gdpr_location_permission value is false.
            if (!shouldTrackGeoLocation) {
                remove(geoSnippet)
            }

            // if the screen name is empty, don't sent screen snippet in the event
            val screenSnippet = firstOrNull { snippet -> snippet is ScreenSnippet }
            // A screen snippet with a null name is kept, because the safe-call chain yields null
            // and null == true is false. Only a non-null empty name removes it. Only the first
            // ScreenSnippet found is checked, so any later ones stay.
            if (screenSnippet != null && (screenSnippet as? ScreenSnippet)?.name?.isEmpty() == true) {
                remove(screenSnippet)
            }

            // if experiments is empty, don't sent test snippet in the event
            val testSnippet = testSnippetProvider.snippet
            // The provider is read once into a local, so the emptiness check and the added snippet
            // refer to the same object.
            if (testSnippet.experiments.isNotEmpty()) {
                add(testSnippet)
            }
        }

        // Batching is the normal path while this feature flag is off. Turning the flag on sends
        // every following event as its own request. The flag is checked for each event, so around
        // a flag change some events can take one path and some the other.
        if (!apptimizeWrapper.isFeatureFlagOn("feature_kraken_batch_events_disabled")) {
            // The lock on eventsObservable serializes onNext calls arriving from different
            // threads, as a Subject requires. requeueEvent takes the same lock.
            synchronized(eventsObservable) {
                // The callbacks travel with the event in its wrapper, so the pipeline can invoke
                // them once the batch holding this event succeeds or finally fails.
                eventsObservable.onNext(
                    EventWrapper(
                        event = event,
                        onSuccess = onSuccess,
                        onError = onError
                    )
                )
            }
        } else {
            // The direct path uses the same shared Gson as the batch path, but it serializes the
            // single event without a BatchEvent wrapper.
            val serializedEvent = gsonSerializer.toJson(event)

            // Each direct send subscribes on a new-thread scheduler. This path has no retry: one
            // failure is logged through onErrorHandler and calls onError once.
            krakenApi.sendEvent(serializedEvent, null)
                .subscribeOn(schedulersProvider.newThread())
                .subscribe({ onSuccess?.invoke() }, { error ->
                    onErrorHandler.accept(error)
                    // onErrorHandler runs first, so the error is logged even when onError is null.
                    onError?.invoke()
                })
        }

        // Logged on both paths right after queuing or submitting the event, so this counts created
        // events, not delivered ones.
        fabricWrapper.logCustomEvent("Event Created", mapOf("name" to event.eventName))
    }

    // Refreshes shouldTrackGeoLocation from storage away from the calling thread. init calls it
    // once, and it is also part of KrakenV3Tracker, so callers can trigger a new read later. The
    // lint suppression covers the ignored Disposable of the subscription.
    @SuppressLint("CheckResult")
    override fun updateGeoConsent() {
        // The stored value defaults to true when it is missing. Without location permission, the
        // flag is forced to true whatever the stored choice is; with permission, the flag mirrors
        // the stored value. For example, permission granted and a stored false give false, so
        // later events drop the geo snippet.
        Single.fromCallable { settingsStorage.readBooleanValue("gdpr_location_permission", true) }
            .subscribeOn(schedulersProvider.io())
            .subscribe { optedIn ->
                shouldTrackGeoLocation =
                    if (locationHelper.isLocationPermissionGranted()) optedIn else true
            }
    }

    // Builds every handler with this tracker as its sink, subscribes each one to the notifier's
    // event stream, and then starts the dispatch pipeline. Only init calls it.
    private fun registerHandlers(
        context: Context,
        trackingPreferences: TrackingPreferences,
        trackingEventNotifier: TrackingEventNotifier
    ) {

        // Each handler is constructed with this, so it can call createEvent and sendEvent on the
        // tracker. A handler type missing from this list never receives notifier events. The list
        // order is also the subscription order.
        val eventHandlers: List<TrackingEventHandler> =
            listOf(
                AppInstallTracker(
                    context, this, trackingPreferences, schedulersProvider
                ),
                AppStartEventHandler(this, context, locationHelper, screenTrackingManager),
                BrochureBottomSheetEnterEventHandler(this, screenTrackingManager),
                BrochureBottomSheetExitEventHandler(this, screenTrackingManager),
                BrochureEnterEventHandler(this, screenTrackingManager),
                BrochureExitEventHandler(this, screenTrackingManager),
                BrochureEngagementEventHandler(this, screenTrackingManager, installationManager),
                BrochureLinkoutsEventHandler(this, screenTrackingManager),
                BrochurePageOverviewDismissedHandler(this, screenTrackingManager),
                BrochurePageOverviewPageSelectedHandler(this, screenTrackingManager),
                BrochurePageOverviewScreenEnterHandler(this, screenTrackingManager),
                BrochurePageOverviewScreenExitHandler(this, screenTrackingManager),
                BrochurePageTracker(this, screenTrackingManager),
                BrochureImpressionEventHandler(this, screenTrackingManager),
                BrochureViewerOverflowMenuHandler(this, screenTrackingManager),
                BrochureZoomTracker(this, screenTrackingManager),
                FavoriteOptInImpressionEventHandler(this, screenTrackingManager),
                FavoriteOptInEventHandler(this, screenTrackingManager),
                FavoriteActivatedEventHandler(this, screenTrackingManager),
                GeofenceEnterEventHandler(this),
                GeofenceExitEventHandler(this),
                GeofenceNotificationEventHandler(this),
                GdprOnboardingUserInteractionEventHandler(this, screenTrackingManager),
                GdprConsentChangeEventHandler(this, screenTrackingManager),
                InterestsCancelClickEventHandler(this, screenTrackingManager),
                InterestsConfirmationButtonClickEventHandler(this, screenTrackingManager),
                InterestsEnterEventHandler(this, screenTrackingManager),
                InterestsExitEventHandler(this, screenTrackingManager),
                InterestsImpressionEventHandler(this, screenTrackingManager),
                InterestsUserClickEventHandler(this, screenTrackingManager),
                LegacyOfferClippedEventHandler(this, screenTrackingManager),
                LoyaltyCardAddEventHandler(this),
                LoyaltyCardRemoveEventHandler(this),
                OnboardingCompletedEventHandler(
                    this, context, locationHelper, screenTrackingManager
                ),
                OnboardingLocationEventHandler(this, screenTrackingManager),
                OnboardingManualLocationEventHandler(this, screenTrackingManager),
                OnboardingFavoriteConfirmEventHandler(this, screenTrackingManager),
                OfferAddedToShoppingListEventHandler(this, screenTrackingManager),
                OfferCampaignEnterEventHandler(this, screenTrackingManager),
                OfferCampaignExitEventHandler(this, screenTrackingManager),
                OfferCheckedFromShoppingListEventHandler(this, screenTrackingManager),
                OfferClickEventHandler(this, screenTrackingManager),
                OfferClickedEventHandler(this, screenTrackingManager),
                OfferClipEventHandler(this, screenTrackingManager),
                OfferDeletedFromShoppingListEventHandler(this, screenTrackingManager),
                OfferDetailsEnterEventHandler(this, screenTrackingManager),
                OfferDetailsExitEventHandler(this, screenTrackingManager),
                OfferGalleryPageScrolledEventHandler(this, screenTrackingManager),
                OfferImpressionEventHandler(this, screenTrackingManager),
                OfferLikeEventHandler(this, screenTrackingManager),
                OfferLinkoutClickEventHandler(this, screenTrackingManager),
                OfferShareEventHandler(this, screenTrackingManager),
                OfferUnCheckedFromShoppingListEventHandler(this),
                OfferUnclipEventHandler(this, screenTrackingManager),
                OfferUnlikedEventHandler(this, screenTrackingManager),
                OnboardingScreenEnterEventHandler(this, screenTrackingManager),
                OnboardingScreenExitEventHandler(this, screenTrackingManager),
                OnboardingGdprSettingsScreenEnterEventHandler(this, screenTrackingManager),
                OnboardingGdprSettingsScreenExitEventHandler(this, screenTrackingManager),
                ShelfGdprSettingsScreenExitEventHandler(this, screenTrackingManager),
                GdprSettingAllowEventHandler(this, screenTrackingManager),
                GdprShelfSettingAllowEventHandler(this, screenTrackingManager),
                GdprSettingDenyEventHandler(this, screenTrackingManager),
                GdprShelfSettingDenyEventHandler(this, screenTrackingManager),
                GdprRemarketingAllowEventHandler(this, screenTrackingManager),
                GdprRemarketingDenyEventHandler(this, screenTrackingManager),
                PremiumExperienceBrochureClickEventHandler(this, screenTrackingManager),
                PremiumExperienceImpressionEventHandler(this, screenTrackingManager),
                PremiumExperienceOfferClickEventHandler(this, screenTrackingManager),
                PremiumExperienceScrollEventHandler(this, screenTrackingManager),
                PrivacyEventHandler(this, screenTrackingManager),
                PrivacyScreenEnterEventHandler(this),
                PushNotificationOpenedEventHandler(this),
                SearchEventHandler(this, screenTrackingManager),
                SearchOfferScrollEventHandler(this, screenTrackingManager),
                SearchResultsEventHandler(this, screenTrackingManager),
                SeasonalShelfScreenEventHandler(this, screenTrackingManager),
                SessionStartEventHandler(this, screenTrackingManager),
                ShoppingListCollapseItemClickEventHandler(this, screenTrackingManager),
                ShoppingListDeleteOptionEventHandler(this, screenTrackingManager),
                ShoppingListEnterEventHandler(this, screenTrackingManager),
                ShoppingListExitEventHandler(this, screenTrackingManager),
                ShoppingListNotificationEnabledEventHandler(this, screenTrackingManager),
                ShoppingListNotificationDisabledEventHandler(this, screenTrackingManager),
                ShoppingListPublisherFilterClickEventHandler(this, screenTrackingManager),
                ShoppingListSearchResultsEnterEventHandler(this, screenTrackingManager),
                ShoppingListSearchResultsExitEventHandler(this, screenTrackingManager),
                ShoppingListStoreFinderClickEventHandler(this, screenTrackingManager),
                ShoppingListTapOnSearchEventHandler(this, screenTrackingManager),
                SubscriptionRegisterEventHandler(this, screenTrackingManager),
                SubscriptionUnregisterEventHandler(this, screenTrackingManager),
                TestParticipationChangeEventHandler(this, screenTrackingManager),
                ThemedLandingPageEnterEventHandler(this, screenTrackingManager),
                ThemedLandingPageExitEventHandler(this, screenTrackingManager),
                ThemedBackEventHandler(this, screenTrackingManager),
                TooltipImpressionEventHandler(this, screenTrackingManager),
                TrackingOptInEventHandler(this),
                TrackingOptOutEventHandler(this),
                UEMAppStartTracker(this),
                UEMBrochureViewerLoadHandler(this),
                UEMFavoriteViewLoadedHandler(this),
                UEMSearchResultsLoadedHandler(this),
                GdprPersonalizeEventHandler(this, screenTrackingManager),
                GdprShelfPersonalizeEventHandler(this, screenTrackingManager),
                GdprContinueEventHandler(this, screenTrackingManager),
                GdprShelfContinueEventHandler(this, screenTrackingManager),
                GdprGeoConsentEventHandler(this, screenTrackingManager),
                GdprShelfGeoConsentEventHandler(this, screenTrackingManager),
                GdprGeoConsentScreenEnterEventHandler(this, screenTrackingManager),
                GdprGeoConsentScreenExitEventHandler(this, screenTrackingManager),
                GdprShelfGeoConsentScreenEnterEventHandler(this, screenTrackingManager),
                GdprShelfGeoConsentScreenExitEventHandler(this, screenTrackingManager),
                GdprDialogScreenExitEventHandler(this, screenTrackingManager),
                GdprDialogScreenEnterEventHandler(this, screenTrackingManager),
                GdprShelfScreenEnterEventHandler(this, screenTrackingManager),
                GdprShelfScreenExitEventHandler(this, screenTrackingManager),
                ShelfLocationEventHandler(this, screenTrackingManager),
                OnboardingSearchLocationScreenEnterEventHandler(this, screenTrackingManager),
                OnboardingSearchLocationScreenExitEventHandler(this, screenTrackingManager),
                SeasonalShelfScrollEventHandler(this, screenTrackingManager),
                SeasonalShelfImpressionEventHandler(this, screenTrackingManager)
            )

        // The list passes through checkDuplicateEventHandlers before subscribing. Each handler
        // then gets its own subscription with onErrorHandler as its error consumer. The returned
        // Disposables are not kept, so nothing here disposes them.
        for (eventHandler in eventHandlers.checkDuplicateEventHandlers()) {
            trackingEventNotifier.eventObservable.subscribe(eventHandler, onErrorHandler)
        }

        // The batch window comes from zenrorixApptimizeProvider in seconds and replaces the
        // DEFAULT_TIMESPAN_TIME default.
        startTrackingThread(
            timeSpan = zenrorixApptimizeProvider.krakenV3BatchIntervalSeconds.toLong(),
            timeUnit = DEFAULT_TIMESPAN_TIMEUNIT
        )
    }

    // The shared queue between sendEvent, requeueEvent and the dispatch pipeline. A ReplaySubject
    // with a time limit replays to a new subscriber only the items from the last
    // DEFAULT_TIMESPAN_TIME seconds (30), measured on the new-thread scheduler's clock. Events
    // pushed before TrackingThread.run subscribes are therefore still delivered if they are at
    // most 30 seconds old. This age stays at 30 seconds even when the batch interval from
    // zenrorixApptimizeProvider is different.
    val eventsObservable: ReplaySubject<EventWrapper> =
        ReplaySubject.createWithTime(
            DEFAULT_TIMESPAN_TIME.toLong(), DEFAULT_TIMESPAN_TIMEUNIT,
            schedulersProvider.newThread()
        )

    // Replaces any running pipeline with a new TrackingThread that batches events over timeSpan in
    // timeUnit. The defaults give 30-second windows. registerHandlers passes the provider's
    // interval in seconds, so a value of 10 yields 10-second batches.
    fun startTrackingThread(
        timeSpan: Long = DEFAULT_TIMESPAN_TIME.toLong(),
        timeUnit: TimeUnit = DEFAULT_TIMESPAN_TIMEUNIT
    ) {
        // TrackingThread overrides interrupt to dispose its pipeline subscription, so the old
        // pipeline stops taking events before the new thread is even started.
        trackingThread?.interrupt()
        // Created as an inner-class instance, so its pipeline's requeue calls go back into this
        // tracker's eventsObservable.
        TrackingThread(
            timeSpan = timeSpan,
            timeUnit = timeUnit,
            eventsObservable = eventsObservable,
            krakenApi = krakenApi,
            schedulersProvider = schedulersProvider
        ).also {
            // start launches run on the new thread, and run subscribes to the pipeline. The field
            // is updated only after start returns.
            it.start()
            trackingThread = it
        }
    }

    // Puts a failed event back on the queue as a copy with retries one higher, and leaves the
    // passed wrapper unchanged. The event then travels in a later window. For example, a wrapper
    // with retries 2 comes back with retries 3.
    internal fun requeueEvent(currentWrapper: EventWrapper) {
        // Takes the same lock as sendEvent, because requeues run on pipeline threads while
        // sendEvent may be running on a caller's thread.
        synchronized(eventsObservable) {
            eventsObservable.onNext(currentWrapper.copy(retries = currentWrapper.retries + 1))
        }
    }

    // The shared error consumer for direct sends and handler subscriptions. It first logs at debug
    // level whether the network is connected, so the error entry that follows can be read against
    // the connection state. It must stay declared above init, because registerHandlers passes it
    // to subscribe.
    private val onErrorHandler = Consumer<Throwable> { throwable ->
        Hipster.d(
            "Connection state: %s", if (networkConfiguration.isConnected()) "connected"
            else "disconnected"
        )
        Hipster.e(throwable, "Could not track event to Kraken!").send()
    }

    // Runs after every property initializer declared above it, so the queue and the error consumer
    // already exist.
    init {
        // Starts first but completes on the io scheduler, so handlers subscribed on the next line
        // can send events before the flag is refreshed.
        updateGeoConsent()
        // Subscribes the handlers and then starts the first TrackingThread with the batch interval
        // from zenrorixApptimizeProvider.
        registerHandlers(context, trackingPreferences, trackingEventNotifier)
    }

    // A queue item that pairs an event with its callbacks and its attempt count. retries is 0 for
    // a new event and grows only through requeueEvent. Because this is a data class, copy carries
    // the callbacks along on each retry.
    data class EventWrapper(
        val event: KrakenEvent,
        val onSuccess: (() -> Unit)? = null,
        val onError: (() -> Unit)? = null,
        val retries: Int = 0
    )

    // An inner class so the pipeline can call requeueEvent and read zenrorixApptimizeProvider and
    // fabricWrapper from the tracker.
    inner class TrackingThread(
        timeSpan: Long,
        timeUnit: TimeUnit,
        eventsObservable: Observable<EventWrapper>,
        krakenApi: KrakenApi,
        schedulersProvider: SchedulersProvider
    ) : Thread("krakenv3-dispatch-thread") {

        /**
         * Assigned in run and disposed in interrupt. It is null until run has subscribed.
         */
        private var disposable: Disposable? = null

        /**
         * Events are collected into one list per timeSpan window on the io scheduler, and empty
         * windows are dropped. Each list is then cut into chunks of at most 200. For example, 450
         * events in one window become chunks of 200, 200 and 50, sent as three separate batch
         * requests. BUFFER backpressure holds every event until its window closes instead of
         * dropping any.
         */
        private val eventsTrackingObservable = eventsObservable
            .subscribeOn(schedulersProvider.io())
            .toFlowable(BackpressureStrategy.BUFFER)
            .buffer(timeSpan, timeUnit, schedulersProvider.io())
            .filter { it.size > 0 }
            .flatMap { list ->
                Flowable.fromIterable(list.chunked(200))
                    .onBackpressureBuffer()
                    .flatMap({ eventsBatch ->
                        fabricWrapper.logCustomEvent(
                            "Batch Created", mapOf(Pair("eventCount", eventsBatch.size))
                        )
                        // Only the events are sent to the server. The callbacks and retry counts
                        // stay behind in the wrappers for use after the request ends.
                        val eventsOnly = eventsBatch.map { wrapper -> wrapper.event }
                        // The request body is one JSON document that wraps all events of the chunk
                        // in a BatchEvent.
                        val batch = gsonSerializer.toJson(
                            BatchEvent(
                                events = eventsOnly
                            )
                        )

                        // sendBatchEvent is chained with andThen, so it completes or fails as a
                        // whole. Every event in a chunk therefore shares one outcome. On
                        // completion a success Result is emitted, but the subscriber in run
                        // ignores the value.
                        krakenApi.sendBatchEvent(batch)
                            .andThen(Flowable.just(ListenableWorker.Result.success()))
                            .doOnComplete {
                                // Success logs come first for the whole chunk and then for each
                                // event.
                                fabricWrapper.logCustomEvent(
                                    "Batch Sent", mapOf(Pair("eventCount", eventsBatch.size))
                                )
                                // Callbacks run in chunk order, and each one follows its own Event
                                // Sent log.
                                for (eventWrapper in eventsBatch) {
                                    fabricWrapper.logCustomEvent(
                                        "Event Sent", mapOf(
                                            Pair("name", eventWrapper.event.eventName),
                                            Pair("retries", eventWrapper.retries)
                                        )
                                    )
                                    // Each event's onSuccess is invoked once, only after the batch
                                    // request holding it has completed.
                                    eventWrapper.onSuccess?.invoke()
                                }
                            }
                            .doOnError { error ->
                                fabricWrapper.logCustomEvent(
                                    "Batch Undelivered",
                                    mapOf(Pair("eventCount", eventsBatch.size))
                                )
                                // After a failure each event in the chunk is judged on its own,
                                // because events in one chunk can carry different retry counts
                                // after earlier requeues.
                                for (eventWrapper in eventsBatch) {
                                    // The limit is read from zenrorixApptimizeProvider on each
                                    // failure. With a limit of 3, an event is sent at most 4
                                    // times: the attempts with retries 0, 1 and 2 are requeued,
                                    // and the one with retries 3 gets onError.
                                    if (eventWrapper.retries < zenrorixApptimizeProvider.krakenV3MaxRetries) {
                                        // reschedule
                                        requeueEvent(eventWrapper)
                                    } else {
                                        // This per-event failure log is written only once an event
                                        // has used up its retries. A requeued event gets no
                                        // per-event log here.
                                        fabricWrapper.logCustomEvent(
                                            "Event Undelivered", mapOf(
                                                Pair("name", eventWrapper.event.eventName),
                                                Pair("retries", eventWrapper.retries)
                                            )
                                        )
                                        // onError fires at most once per event, on its last failed
                                        // attempt.
                                        eventWrapper.onError?.invoke()
                                    }
                                }
                            }
                    }, true)
                    .onErrorResumeNext { throwable: Throwable ->
                        Hipster.e(
                            "Could not batch track ${list.size} kraken events: $throwable"
                        ).send()
                        // The true flag on the inner flatMap delays errors, so one failed chunk
                        // does not cancel the other chunks of the same window. After all chunks
                        // finish, the error reaches onErrorResumeNext, which logs it with the size
                        // of the whole window rather than the failed chunk. It then emits a retry
                        // Result instead of an error, so the outer pipeline keeps running for
                        // later windows. The actual resend comes from requeueEvent above, not from
                        // this value.
                        Flowable.just(ListenableWorker.Result.retry())
                    }
            }

        /**
         * Stops the pipeline by disposing its subscription. It does not call Thread.interrupt, so
         * the thread's interrupt status is left as it was. Events collected in a window that has
         * not closed yet are discarded by this pipeline when it is disposed.
         */
        override fun interrupt() {
            Hipster.d("Stopping tracking thread")
            disposable?.dispose()
        }

        /**
         * Only subscribes. subscribeOn and buffer both use the io scheduler, so the work runs on
         * io threads and this method returns right after subscribing.
         */
        override fun run() {
            Hipster.d("Starting tracking")
            // onNext ignores the emitted Result values. The error consumer only sees errors that
            // get past onErrorResumeNext. Completion is logged only if eventsObservable completes,
            // and this class never completes it.
            disposable = eventsTrackingObservable.subscribe(
                {}, { Hipster.e(it, "Could not track") },
                { Hipster.d("Stopped tracking") })
        }

    }

    // Constants and the Gson instance shared by the tracker and every TrackingThread.
    companion object {
        /**
         * Sets the replay age of eventsObservable and the default window of startTrackingThread.
         * registerHandlers overrides the window with the value from zenrorixApptimizeProvider.
         */
        const val DEFAULT_TIMESPAN_TIME = 30;
        /**
         * Seconds apply both to the replay age and to the provider interval that registerHandlers
         * passes in.
         */
        private val DEFAULT_TIMESPAN_TIMEUNIT = TimeUnit.SECONDS;

        const val MAX_RETRIES = 10

        /**
         * Built once when the companion object is initialized and used by both the direct-send
         * path and the batch path. The registered KrakenEventTypeAdapterFactory decides how
         * KrakenEvent values are written.
         */
        val gsonSerializer: Gson =
            GsonBuilder().registerTypeAdapterFactory(KrakenEventTypeAdapterFactory).create()
    }

}
