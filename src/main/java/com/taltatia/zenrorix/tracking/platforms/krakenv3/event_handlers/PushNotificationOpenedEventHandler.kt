/*
 * Turns a push-notification-opened tracking event into a "notification_opened" event for
 * KrakenV3Tracker. That event carries the tracker's app, geo, session and device snippets plus a
 * NotificationSnippet built from the event's id and nType. handleEvent runs the base handler
 * first, checks the type through the small Should/Handle DSL, then the extension functions build
 * the snippet and send it. The handler remembers the last id it sent, so the same id arriving
 * twice in a row is sent once, while A, B, A sends all three. Events with a null or empty id are
 * dropped.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.PushNotificationOpened
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.NotificationSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.Snippet

internal class PushNotificationOpenedEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker
) : TrackingEventHandler() {

    /**
     * Held per handler instance and only written after a successful sendEvent call.
     */
    private var lastTrackedNotificationId: String? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        if (Should I Handle this_ event) {
            handle(event)
        }
    }

    /**
     * The type check and the cast are separate, so an event typed PUSH_NOTIFICATION_OPENED that is
     * not a PushNotificationOpened falls into the empty branch and nothing is sent.
     */
    private fun handle(event: TrackingEvent) = if (event is PushNotificationOpened) {
        event.handle()
    } else {
        // Nothing happens
    }

    private fun PushNotificationOpened.handle() {
        send(toPushNotificationOpenedSnippet())
    }

    private fun PushNotificationOpened.toPushNotificationOpenedSnippet(): NotificationSnippet {
        // A null id becomes an empty string here, which send then treats as having no id and
        // skips.
        return NotificationSnippet(
            id ?: "",
            nType
        )
    }

    private fun snippets() = listOf<Snippet>(
        krakenV3Tracker.appSnippet,
        krakenV3Tracker.geoSnippet,
        krakenV3Tracker.privacyAwareUserSessionSnippet,
        krakenV3Tracker.deviceSnippet
    )

    /**
     * Despite its name this is a plain conditional: the block runs only when the receiver is true.
     */
    private infix fun Boolean.trackIfNotTracked(function: () -> Unit) {
        if (this) {
            function.invoke()
        }
    }

    private fun send(notificationSnippet: NotificationSnippet) {
        if (notificationSnippet.id.isNotEmpty()) {
            val isPushNotificationTracked =
                lastTrackedNotificationId == null || lastTrackedNotificationId != notificationSnippet.id

            isPushNotificationTracked trackIfNotTracked {
                krakenV3Tracker
                    .sendEvent(
                        createNotificationOpenedEvent().apply {
                            snippets.addAll(this@PushNotificationOpenedEventHandler.snippets())
                            snippets.add(notificationSnippet)
                        }
                    )
                // If sendEvent throws, this line is not reached, so a repeat of the same id will
                // be sent again.
                lastTrackedNotificationId = notificationSnippet.id
            }
        }
    }

    private fun createNotificationOpenedEvent() =
        krakenV3Tracker.createEvent("notification_opened")

    object Should {

        infix fun I(h: Handle) = this

        infix fun this_(event: TrackingEvent) =
            TrackingEventType.PUSH_NOTIFICATION_OPENED == event.type

    }

    object Handle

}
