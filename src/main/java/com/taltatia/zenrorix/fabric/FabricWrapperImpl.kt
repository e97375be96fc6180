package com.taltatia.zenrorix.fabric

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/**
 * Fabric's Crashlytics is served here as Firebase Crashlytics: starting or opting in enables its
 * collection, and each custom event becomes one log line of the next report.
 */
class FabricWrapperImpl @Inject constructor() : FabricWrapper {

    override fun start() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    override fun optIn() {
        start()
    }

    override fun logCustomEvent(name: String, attributes: Map<String, Any?>) {
        FirebaseCrashlytics.getInstance().log("$name $attributes")
    }
}
