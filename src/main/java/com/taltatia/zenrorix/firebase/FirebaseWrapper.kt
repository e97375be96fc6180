/*
 * Wraps analytics startup, the user's opt-in or opt-out state, and custom event logging.
 */
package com.taltatia.zenrorix.firebase

interface FirebaseWrapper {

    fun start()

    fun optIn()

    fun optOut()

    fun isOptedOut(): Boolean

    fun logCustomEvent(eventName: String, params: Map<String, Any>? = emptyMap())

}
