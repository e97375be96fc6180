package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user chose to type a loyalty card id instead of scanning it.
 */
class EnterCardIdManuallyTapped : TrackingEvent(TrackingEventType.ENTER_CARD_ID_MANUALLY_TAPPED)
