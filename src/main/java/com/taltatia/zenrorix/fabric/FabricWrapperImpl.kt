package com.taltatia.zenrorix.fabric

import com.crashlytics.android.Crashlytics
import javax.inject.Inject

/**
 * Fabric's Crashlytics (a stand-in here, see stubs/): once started, each custom event becomes one
 * Crashlytics log line, "name {attributes}". Before start() events are dropped, not queued, as
 * the app's other Crashlytics logging does before Fabric runs.
 */
class FabricWrapperImpl @Inject constructor() : FabricWrapper {

    @Volatile
    private var started = false

    override fun start() {
        started = true
    }

    override fun optIn() {
        start()
    }

    override fun logCustomEvent(name: String, attributes: Map<String, Any?>) {
        if (started) {
            Crashlytics.log("$name $attributes")
        }
    }
}
