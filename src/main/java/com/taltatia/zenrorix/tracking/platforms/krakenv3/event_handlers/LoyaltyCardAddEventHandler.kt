/*
 * Tracks one loyalty card creation across several events and reports it as a single
 * "loyalty_card_added" event. Tapping an entry in the list calls reset, which clears the collected
 * fields and starts the timer. Tap and scan events then fill in the program, card id, card number,
 * custom name and input method. The success event sends everything collected, along with the time
 * elapsed since the last reset, and then resets again. The state lives in this handler instance,
 * so events from one flow must reach the same instance in this order.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.CustomLoyaltyCardCreateTapped
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardCreateSuccess
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyProgramCardCreateTapped
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyProgramCardScanned
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker

/**
 * Synchronously handles loyalty card creation Tracking Events
 */
class LoyaltyCardAddEventHandler(private val krakenV3Tracker: KrakenV3Tracker) : TrackingEventHandler() {

    /**
     * Time of the last reset in milliseconds; it is 0 until the first reset, so a success before
     * any reset reports the full current time as the duration.
     */
    private var startTime = 0L

    /**
     * Starts as MANUAL and changes only when a scan event arrives; reset puts it back to MANUAL.
     */
    private var codeInputMethod: InputMethod = InputMethod.MANUAL

    private var customCardName: String? = null
    private var cardNumber: String? = null
    private var programName: String? = null
    private var cardId: String? = null

    /**
     * Its lowercased name becomes the "method" attribute, e.g. SCANNER is sent as "scanner".
     */
    enum class InputMethod {
        MANUAL,
        SCANNER

    }

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {

            // Only the method changes here; if a list tap follows this scan, reset turns it back
            // to MANUAL.
            TrackingEventType.LOYALTY_CARD_SCANNED -> {
                codeInputMethod = InputMethod.SCANNER
            }

            TrackingEventType.ADD_CUSTOM_LOYALTY_CARD_FROM_LIST_TAPPED -> {
                reset()
            }

            TrackingEventType.LOYALTY_PROGRAM_FROM_LIST_TAPPED -> {
                reset()
            }

            // A custom card has no program card id, so cardId is cleared and the fixed program
            // name "custom_card" is used. The input method is left as it is.
            TrackingEventType.CUSTOM_LOYALTY_CARD_CREATE_TAPPED -> {
                if (event is CustomLoyaltyCardCreateTapped) {
                    programName = "custom_card"
                    cardId = null
                    cardNumber = event.cardNumber
                    customCardName = event.cardName
                }
            }

            TrackingEventType.LOYALTY_PROGRAM_CARD_CREATE_TAPPED -> {
                if (event is LoyaltyProgramCardCreateTapped) {
                    programName = event.programName
                    cardId = event.cardId
                    cardNumber = event.cardNumber
                    customCardName = null
                }
            }

            // This combines the program selection and a scan: the card details are taken from the
            // event and the method is marked SCANNER.
            TrackingEventType.LOYALTY_PROGRAM_CARD_SCANNED -> {
                if (event is LoyaltyProgramCardScanned) {
                    programName = event.programName
                    cardId = event.cardId
                    cardNumber = event.cardNumber
                    codeInputMethod = InputMethod.SCANNER
                    customCardName = null
                }
            }

            // The event is sent even when the class check fails; only the card number update
            // depends on it.
            TrackingEventType.LOYALTY_CARD_CREATE_SUCCESS -> {
                if (event is LoyaltyCardCreateSuccess) {
                    cardNumber = event.cardNumber
                }

                // Elapsed time since the last reset, e.g. startTime 1000 and now 4500 gives
                // "3500".
                val duration = System.currentTimeMillis() - startTime
                val kEvent = krakenV3Tracker.createEvent("loyalty_card_added")
                kEvent.snippets.add(krakenV3Tracker.appSnippet)
                kEvent.snippets.add(krakenV3Tracker.geoSnippet)
                kEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                kEvent.snippets.add(krakenV3Tracker.defaultGeoOverrideSnippet)
                kEvent.snippets.add(krakenV3Tracker.deviceSnippet)
                // Fields still null here are reported as "Unknown".
                kEvent.putCustomAttribute("loyalty_card_id", cardId ?: "Unknown")
                kEvent.putCustomAttribute("loyalty_card_name", programName ?: "Unknown")
                kEvent.putCustomAttribute("method", codeInputMethod.name.lowercase())
                kEvent.putCustomAttribute("card_number", cardNumber ?: "Unknown")
                kEvent.putCustomAttribute("duration", duration.toString())
                // The custom name attribute is added only for custom cards, since program card
                // events clear it.
                customCardName?.let { kEvent.putCustomAttribute("loyalty_card_custom_name", it) }

                krakenV3Tracker.sendEvent(kEvent)
                // Clearing after the send stops these values from leaking into the next card and
                // also restarts the timer.
                reset()
            }
            else -> {}
        }

    }

    /**
     * Clears every collected field and restarts the timer.
     */
    private fun reset() {
        codeInputMethod = InputMethod.MANUAL

        programName = null
        cardId = null
        cardNumber = null
        customCardName = null

        startTime = System.currentTimeMillis()
    }
}
