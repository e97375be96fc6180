package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The event for tracking the offer click actions.
 */
class OfferClick(var offerId: String, var offerName: String, var source: String) : TrackingEvent(TrackingEventType.SIO_OFFER_CLICK)
