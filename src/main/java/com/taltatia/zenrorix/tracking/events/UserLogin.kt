/*
 * Login tracking event that records the account type, the entry point and the outcome; the private
 * constructor means instances come only from the success and failure factories.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.LoginAccountType
import com.taltatia.zenrorix.tracking.LoginEntryPoint

/**
 * The factories keep success and loginFailureReason consistent: success passes null, and failure
 * always passes a Throwable.
 */
class UserLogin private constructor(
    val account: LoginAccountType,
    val source: LoginEntryPoint,
    val loginFailureReason: Throwable? = null,
    val success: Boolean
) : TrackingEvent(TrackingEventType.USER_LOGIN) {

    companion object {

        @JvmStatic
        fun success(account: LoginAccountType, source: LoginEntryPoint) =
            UserLogin(account, source, null,true)

        @JvmStatic
        fun failure(account: LoginAccountType, source: LoginEntryPoint, throwable: Throwable) =
            UserLogin(account, source, throwable,false)
    }
}
