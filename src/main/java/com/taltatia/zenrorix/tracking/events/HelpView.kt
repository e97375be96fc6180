package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The help screen was opened from [entryPoint].
 */
class HelpView(val entryPoint: EntryPoint) : TrackingEvent(TrackingEventType.HELP) {

    enum class EntryPoint {
        MORE_MENU
    }
}
