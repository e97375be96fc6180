package com.taltatia.zenrorix.tracking.events

import android.os.Bundle
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The retailers screen was created; [savedInstanceState] is null on a first creation.
 */
class RetailersViewCreated(val savedInstanceState: Bundle?) : TrackingEvent(TrackingEventType.RETAILERS_VIEW)
