/*
 * Sends a one-time app_install event to Kraken V3 on the first activity resume this handler sees.
 * The persisted install flag in TrackingPreferences is read on the io scheduler. If the flag is
 * unset, the stored install referrer is attached to the event. When the referrer is empty, an
 * install flag in the old analytics shared preferences can instead mark the install as tracked
 * without sending anything. The persisted flag is set only after a successful send.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import android.annotation.SuppressLint
import android.content.Context
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.TrackingPreferences
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker

/**
 * This class tracks the install event on application start once.
 */
class AppInstallTracker(
    private val context: Context,
    private val krakenV3Tracker: KrakenV3Tracker,
    private val trackingPreferences: TrackingPreferences,
    private val schedulersProvider: SchedulersProvider
) : TrackingEventHandler() {

    /**
     * Stops this instance from starting a second lookup; it is cleared before subscribing and
     * restored only when the lookup itself fails.
     */
    private var shouldTrackAppInstall = true

    @SuppressLint("CheckResult")
    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        if (!shouldTrackAppInstall) return
        if (event.type != TrackingEventType.ACTIVITY_RESUMED) return
        shouldTrackAppInstall = false
        trackingPreferences.isInstallTrackedObservable
            .subscribeOn(schedulersProvider.io())
            .subscribe({ isInstallTracked ->
                if (isInstallTracked) {
                    return@subscribe
                }

                // Blocks the io thread until the referrer value is available.
                val referrer: String = trackingPreferences.installReferrerObservable.blockingGet()

                // Without a referrer, fall back to the install flag stored by the old analytics preferences.
                if (referrer.isEmpty()) {
                    val preferences = context.getSharedPreferences("de.zenrorix.android.analytics", Context.MODE_PRIVATE)
                    val oldTracked = preferences.getBoolean("tracked", false)
                    if (!isInstallTracked && oldTracked) {
                        trackingPreferences.setInstallTracked()
                        return@subscribe
                    }
                }

                // Carries the same four shared snippets as app_start, but no screen or
                // start-details snippet.
                val installEvent = krakenV3Tracker.createEvent("app_install").apply {
                    snippets.add(krakenV3Tracker.appSnippet)
                    snippets.add(krakenV3Tracker.geoSnippet)
                    snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    snippets.add(krakenV3Tracker.deviceSnippet)
                    putCustomAttribute("referrer", referrer)
                }
                // Only onSuccess is passed, so a failed send leaves the persisted flag unset, and
                // because shouldTrackAppInstall stays false this instance makes no further
                // attempt.
                krakenV3Tracker.sendEvent(
                    event = installEvent,
                    onSuccess = {
                        trackingPreferences.setInstallTracked()
                    }
                )
            }, { throwable ->
                // If install-tracked info cannot be fetched from shared preferences, then skip the current tracking,
                // and set shouldTrackAppInstall = true so that in next attempt app dont miss tracking install event.
                shouldTrackAppInstall = true
                Hipster.e(throwable, "Could not track app install event").send()
            })
    }
}
