/*
 * Remarketing opt-out tracking event holding an installation id.
 */
package com.taltatia.zenrorix.tracking.events.privacy

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class OptedOutOfRemarketing(val installationId: String) :
	TrackingEvent(type = TrackingEventType.REMARKETING_OPT_OUT) {
	/**
	 * Equality ignores installationId: any two instances are equal, matching the constant
	 * hashCode.
	 */
	override fun equals(other: Any?): Boolean {
		return other is OptedOutOfRemarketing
	}

	override fun hashCode(): Int {
		return 1
	}
}
