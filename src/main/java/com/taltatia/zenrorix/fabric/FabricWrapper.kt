package com.taltatia.zenrorix.fabric

/**
 * The app's crash reporting: started once the user's consent allows it, and fed custom events
 * (a name and its attributes) that are kept with the crash reports.
 */
interface FabricWrapper {

    fun start()

    fun optIn()

    fun logCustomEvent(name: String, attributes: Map<String, Any?>)
}
