/*
 * Tracking event of type USER_LOGOUT that records which LoginAccountType was signed out.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.LoginAccountType

class UserLogout(val account: LoginAccountType) : TrackingEvent(TrackingEventType.USER_LOGOUT)
