/*
 * Reports adding a shopping list item from the brochure viewer as a "brochure_view_update" event
 * on the KrakenV3 tracker. handleEvent first builds the event with shared tracker snippets, a
 * screen snippet fixed to "brochure_viewer", and custom attributes for the offer title and viewer
 * type. It then needs an engagement id for the brochure engagement snippet. If the incoming event
 * carries a click uuid, the event is sent at once. Otherwise the id is fetched from the tracker's
 * brochureViewerTracker, and the event is completed and sent inside the subscription callbacks,
 * after handleEvent has already returned.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemAdded
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.DeviceSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * The tracker is internal, so other code in the same module can read it, while the screen manager
 * stays private.
 */
class LegacyOfferClippedEventHandler(internal val krakenV3Tracker: KrakenV3Tracker,
                                     private val screenTrackingManager: ScreenTrackingManager) : TrackingEventHandler() {
    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {


            TrackingEventType.SHOPPING_LIST_ITEM_ADDED -> {

                if (event is ShoppingListItemAdded) {

                    // The event object is created before the id lookup below; the asynchronous
                    // callbacks add their snippet to this same instance and then send it.
                    val kEvent = krakenV3Tracker.createEvent("brochure_view_update")

                    kEvent.snippets.add(krakenV3Tracker.appSnippet)
                    kEvent.snippets.add(krakenV3Tracker.geoSnippet)
                    // The screen name is hard-coded instead of taken from the manager, so the
                    // report names the brochure viewer whichever screen is current.
                    kEvent.snippets.add(ScreenSnippet("brochure_viewer",
                            screenTrackingManager.currentScreenId("brochure_viewer"),
                            screenTrackingManager.previousScreenName))
                    kEvent.snippets.add(krakenV3Tracker.defaultGeoOverrideSnippet)
                    kEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    // A new DeviceSnippet is built here instead of reusing the tracker's shared
                    // deviceSnippet used by the other handlers.
                    kEvent.snippets.add(DeviceSnippet())

                    kEvent.putCustomAttribute("offer_name", event.item.title)
                    kEvent.putCustomAttribute("brochure_viewer_type", "non_sio")

                    // The two branches differ only in where the engagement id comes from and when
                    // sending happens.
                    if (event.brochureClickUuid != null) {
                        // The page number is incremented before sending, e.g. a stored 4 is
                        // reported as 5; a null page number becomes 0 and is reported as 1.
                        kEvent.snippets.add(
                                BrochureEngagementDetailsSnippet(
                                        engagementId = event.brochureClickUuid!!,
                                        interactionType = "shopping_list_add",
                                        pageNum = intArrayOf((event.item.clipping.pageNumber ?: 0) + 1),
                                        brochureId = event.item.clipping.brochureId.toString(),
                                        brochureType = "regular",
                                        viewMode = event.viewMode
                                )
                        )
                        krakenV3Tracker.sendEvent(kEvent)

                    } else {
                        // A null brochure id is looked up as 0. Success and error each get their
                        // own lambda, and sending happens whenever the stream emits, not during
                        // handleEvent.
                        krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(event.item.clipping.brochureId ?: 0).subscribe({
                            // A null result from the lookup is reported as the engagement id
                            // "Unknown".
                            kEvent.snippets.add(
                                    BrochureEngagementDetailsSnippet(
                                            engagementId = (it ?: "Unknown"),
                                            interactionType = "shopping_list_add",
                                            pageNum = intArrayOf((event.item.clipping.pageNumber ?: 0) + 1),
                                            brochureId = event.item.clipping.brochureId.toString(),
                                            brochureType = "regular",
                                            viewMode = event.viewMode
                                    )
                            )
                            krakenV3Tracker.sendEvent(kEvent)

                        },{
                            // A failed lookup still sends the event, with "Unknown" as the
                            // engagement id, so the add is never lost because of this lookup.
                            kEvent.snippets.add(
                                    BrochureEngagementDetailsSnippet(
                                            engagementId = "Unknown",
                                            interactionType = "shopping_list_add",
                                            pageNum = intArrayOf((event.item.clipping.pageNumber ?: 0) + 1),
                                            brochureId = event.item.clipping.brochureId.toString(),
                                            brochureType = "regular",
                                            viewMode = event.viewMode
                                    )
                            )
                            krakenV3Tracker.sendEvent(kEvent)
                        })

                    }


                }
            }
            else -> {}
        }
    }

}
