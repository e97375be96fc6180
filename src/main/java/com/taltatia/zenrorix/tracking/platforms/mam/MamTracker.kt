package com.taltatia.zenrorix.tracking.platforms.mam

interface MamTracker {

    /**
     * Values for the trigger argument of trackInstallation, which is sent as the "trigger" extra
     * so the installation event records which entry point reported it.
     */
    companion object {
        const val TRIGGER_APP_START = "appStart"
        const val TRIGGER_INSTALL_REFERRER = "installReferrerReceiver"
    }

    /**
     * Tracks the installation ONLY ONCE
     */
    fun trackInstallation(trigger: String, referrer: String?)

    /**
     * Tracks the app start when the tracking session manager allows it
     */
    fun trackAppStart()

    // BROCHURE VIEWS

    fun trackBrochureView(brochureId: Long, pageNr: Int)

    // FAVOURITES

    fun trackFavoriteAdded()

    // GEOFENCE

    /**
     * @param geofenceTrackingInfo data of the geofence event to track
     * @param onError callback to act upon any errors
     * @param trackingRetry whether or not this tracking is a retry of a failed attempt
     */
    fun trackGeofence(
        geofenceTrackingInfo: GeofenceTrackingInfo,
        onError: ((Throwable) -> Unit)? = null,
        trackingRetry: Boolean
    )

    // AB TEST

    fun trackABTest(experimentName: String, experimentVariation: String, apptimizeUserId: String)
}
