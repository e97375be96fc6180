/*
 * Forwards brochure impressions to third-party tracking and sends the resulting HTTP requests in
 * timed batches. Tracking events from the notifier enter through accept, which turns brochure and
 * premium experience impressions into ImpressionEvent items on impressionsObservable. A subscriber
 * on the io scheduler passes each item to the registered listeners. Requests queued through
 * queueEvent go onto eventsObservable, where registerHttpHandler groups them every 20 seconds and
 * sends them to ThirdPartyTrackingApi. The init block wires these pipelines once, so the class is
 * meant to exist as one instance per application scope.
 */
package com.taltatia.zenrorix.tracking.impressions

import android.annotation.SuppressLint

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.network.NetworkConfiguration
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.BrochureImpression
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceBrochureImpression

import androidx.work.ListenableWorker

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

@ApplicationScope
class ThirdPartyImpressionTrackerImpl(
    trackingEventNotifier: TrackingEventNotifier,
    internal val thirdPartyTrackingApi: ThirdPartyTrackingApi,
    private val networkConfiguration: NetworkConfiguration,
    private val schedulersProvider: SchedulersProvider,
    thirdPartyImpressionParser: ThirdPartyImpressionParser,
) : ThirdPartyImpressionTracker, Consumer<TrackingEvent> {
    /**
     * A PublishSubject delivers only to subscribers that are present when onNext runs, so items
     * emitted before registerTrackers subscribes are lost.
     */
    val impressionsObservable: PublishSubject<ImpressionEvent> = PublishSubject.create()
    /**
     * Holds queued requests together with their callbacks until the batching pipeline in
     * registerHttpHandler picks them up.
     */
    val eventsObservable: PublishSubject<ThirdPartyTrackerEventWrapper> = PublishSubject.create()
    /**
     * The single listener is given this tracker while it is still being constructed, together with
     * the parser.
     */
    private val thirdPartyTrackers = listOf<ImpressionEventListener>(
        ThirdPartyImpressionEventListener(this, thirdPartyImpressionParser)
    )

    /**
     * Logs whether the device is connected before the error itself, so a failure report also shows
     * the network state at that moment.
     */
    private val onErrorHandler = Consumer<Throwable> {
        Hipster.d("Connection state: %s", if (networkConfiguration.isConnected()) "connected" else "disconnected")
        Hipster.e(it, "Could not process impression with third party tracker!").send()
    }

    /**
     * registerTrackers runs before the notifier subscription so impressionsObservable already has
     * a subscriber when the first tracking event arrives.
     */
    init {
        registerTrackers()
        trackingEventNotifier.eventObservable.subscribe(this, onErrorHandler)
        registerHttpHandler()
        thirdPartyImpressionParser.initPublisherList()
    }

    /**
     * Both impression types map to the same BROCHURE ImpressionEvent. Any other event type, or an
     * event whose class does not match its type, is dropped without an error.
     */
    override fun accept(event: TrackingEvent) {
        when (event.type) {
            TrackingEventType.BROCHURE_IMPRESSION -> (event as? BrochureImpression)?.run {
                impressionsObservable.onNext(
                    ImpressionEvent(
                        placement,
                        ImpressionObjectType.ImpressionType.BROCHURE,
                        brochureId.toString(),
                        publisherId
                    )
                )
            }
            TrackingEventType.PREMIUM_EXPERIENCE_CARD_IMPRESSION -> (event as? PremiumExperienceBrochureImpression)?.run {
                impressionsObservable.onNext(
                    ImpressionEvent(
                        placement,
                        ImpressionObjectType.ImpressionType.BROCHURE,
                        brochureId.toString(),
                        publisherId
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * Does not send anything itself. The wrapper keeps both callbacks, and either one may be null,
     * so a caller can learn the outcome once the batch has been processed.
     */
    override fun queueEvent(
        event: ThirdPartyTrackerEvent,
        onSuccess: (() -> Unit)?,
        onError: (() -> Unit)?,
    ) {
        Hipster.d("Queuing event $event")
        eventsObservable.onNext(
            ThirdPartyTrackerEventWrapper(
                event,
                onSuccess,
                onError,
            )
        )
    }

    @SuppressLint("CheckResult")
    private fun registerTrackers() {
        // Listeners run one after another for each impression. If a listener throws, the error
        // handler runs and the subscription ends, so later impressions are no longer delivered.
        impressionsObservable
            .subscribeOn(schedulersProvider.io())
            .subscribe({
                thirdPartyTrackers.forEach { tracker ->
                    tracker.onImpression(it)
                }
            }, {
                Hipster.e(it, "Could not process impression").send()
            })
    }

    @SuppressLint("CheckResult")
    private fun registerHttpHandler() {
        // Events are collected for 20 seconds and sent as one batch, and a batch may be empty. Each
        // request is retried up to three times on its own, so other requests in the batch are not
        // sent again.
        eventsObservable
            .subscribeOn(schedulersProvider.io())
            .toFlowable(BackpressureStrategy.BUFFER)
            .buffer(
                20,
                TimeUnit.SECONDS,
                schedulersProvider.io(),
            )
            .flatMap { list: List<ThirdPartyTrackerEventWrapper> ->
                Flowable.fromIterable(list)
                    .flatMapCompletable({ (event, onSuccess, onError) ->
                        Hipster.d("Sending $list")
                        // POST sends an empty body labelled as JSON, so only the URL carries
                        // tracking data.
                        when (event.verb) {
                            HttpVerb.POST -> thirdPartyTrackingApi.postExternal(
                                event.url,
                                "application/json",
                                byteArrayOf(),
                            )
                            HttpVerb.GET -> thirdPartyTrackingApi.getExternal(
                                event.url
                            )
                        }
                            .retry(3)
                            .doOnComplete { onSuccess?.invoke() }
                            .doOnError { onError?.invoke() }
                    }, true, Int.MAX_VALUE)
                    .andThen(Flowable.just(ListenableWorker.Result.success()))
                    .onErrorResumeNext { t: Throwable ->
                        Hipster.e(t, "Could not track to 3rd party tracker $list").send()
                        // With delayErrors set and unlimited concurrency, every request in the
                        // batch runs before any failure arrives here. The whole batch is then
                        // logged and mapped to a retry result, and no request is sent again.
                        Flowable.just(ListenableWorker.Result.retry())
                    }
            }
            .subscribe({}, {
                Hipster.e(it, "Could not track")
            })
    }

    /**
     * A data class, so the pipeline can destructure it into event, onSuccess and onError.
     */
    data class ThirdPartyTrackerEventWrapper(
        val event: ThirdPartyTrackerEvent,
        val onSuccess: (() -> Unit)?,
        val onError: (() -> Unit)?,
    )
}
