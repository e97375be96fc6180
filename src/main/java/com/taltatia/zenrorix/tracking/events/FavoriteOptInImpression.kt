package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The favorites opt-in dialog was shown to an opted-out user.
 */
class FavoriteOptInImpression : TrackingEvent(TrackingEventType.FAVORITE_OPT_IN_IMPRESSION)
