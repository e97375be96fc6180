package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user chose to add a custom loyalty card from the programs list.
 */
class AddCustomCardFromListTapped : TrackingEvent(TrackingEventType.ADD_CUSTOM_LOYALTY_CARD_FROM_LIST_TAPPED)
