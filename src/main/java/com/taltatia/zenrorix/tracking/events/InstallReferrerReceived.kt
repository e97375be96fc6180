package com.taltatia.zenrorix.tracking.events

import android.content.Context
import android.content.Intent
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * An install referrer broadcast arrived; [intent] is the broadcast as received.
 */
class InstallReferrerReceived(
    val appContext: Context,
    val intent: Intent
) : TrackingEvent(TrackingEventType.INSTALL_REFERRER_RECEIVED)
