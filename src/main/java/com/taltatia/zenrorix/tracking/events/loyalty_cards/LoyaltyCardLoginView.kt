package com.taltatia.zenrorix.tracking.events.loyalty_cards

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The loyalty cards login screen was shown.
 */
class LoyaltyCardLoginView : TrackingEvent(TrackingEventType.LOYALTY_CARD_LOGIN_VIEW)
