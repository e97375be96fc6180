package com.taltatia.zenrorix.tracking.platforms.viewtracking

import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.tracking.ViewTrackingRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochurePagesTurn
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewFinish
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter
import io.reactivex.Single
import java.util.UUID

/**
 * Keeps one [TrackingSession] per opened brochure: a view start opens it with a new engagement
 * (tracking) id, every later brochure event of that brochure is pushed into it and tracked, a view
 * finish closes it. The brochure viewer events reach it through the tracking event notifier.
 */
class BrochureViewerTrackerImpl(
    private val schedulersProvider: SchedulersProvider,
    trackingEventNotifier: TrackingEventNotifier,
    private val viewTrackingRepository: ViewTrackingRepository,
    private val agofManager: AgofManager,
    private val googleAnalyticsManager: GoogleAnalyticsManager,
    private val mamTrackingStarter: MamTrackingStarter,
    private val locationHelper: LocationHelper,
    private val installationManager: InstallationManager
) : BrochureViewerTracker() {

    /**
     * Open sessions keyed by brochure id.
     */
    private val sessions = HashMap<Long, TrackingSession>()

    init {
        trackingEventNotifier.eventObservable
            .ofType(BrochureTrackingEvent::class.java)
            .observeOn(schedulersProvider.computation())
            .subscribe({ handleEvent(it) }, { Hipster.e(it, "Brochure viewer tracking failed") })
    }

    override fun handleEvent(event: BrochureTrackingEvent) {
        val session = synchronized(sessions) {
            if (event is BrochureViewStart) {
                TrackingSession(
                    event.brochureId, null, UUID.randomUUID().toString(),
                    null, null, null, TrackingSessionContainer()
                ).also { sessions[event.brochureId] = it }
            } else {
                sessions[event.brochureId]
            }
        } ?: return
        // The viewer's callback takes the brochure's close action URL (BrochureActivity keeps it
        // as the survey to show), not the engagement id; a session without one calls nothing.
        if (event is BrochureViewStart) {
            session.brochureCloseActionUrl?.let { url -> event.callback.get()?.invoke(url) }
        }
        session.pushEvent(event, this)
        if (event is BrochureViewFinish) {
            synchronized(sessions) {
                if (sessions[event.brochureId] === session) sessions.remove(event.brochureId)
            }
        }
    }

    /**
     * Emits the engagement id of the brochure's open session, or fails when none is open.
     */
    override fun getTrackingIdForBrochureId(brochureId: Long): Single<String> = Single.defer {
        val session = synchronized(sessions) { sessions[brochureId] }
        if (session != null) Single.just(session.brochureClickUuid)
        else Single.error(NoSuchElementException("No tracking session for brochure $brochureId"))
    }

    override fun track(event: BrochureTrackingEvent, trackedBrochure: TrackingSession) {
        when (event) {
            is BrochureViewStart -> {
                agofManager.trackPage(AgofManager.BROCHUREVIEWER_INDEX)
                // MAM counts pages one-based.
                mamTrackingStarter.startIntentToTrackBrochureView(event.brochureId, event.enterPage + 1)
                googleAnalyticsManager.trackEvent("BrochureView", event.source, event.brochureId.toString(), null)
            }
            is BrochurePagesTurn -> event.pages.forEach {
                mamTrackingStarter.startIntentToTrackBrochureView(event.brochureId, it + 1)
            }
            else -> {}
        }
    }
}
