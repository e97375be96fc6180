package com.taltatia.zenrorix.tracking.events

import android.os.Bundle
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The settings screen was created; [savedInstanceState] is null on a first creation.
 */
class SettingsViewCreated(val savedInstanceState: Bundle?) : TrackingEvent(TrackingEventType.SETTINGS_VIEW)
