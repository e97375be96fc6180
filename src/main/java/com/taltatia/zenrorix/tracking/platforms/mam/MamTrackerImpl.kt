/*
 * Sends analytics events to a tracking API. Each public method builds a string map of extras, and
 * generateTrackingParameters wraps it with the app name, app version, installation id, an action
 * code and a timestamp in seconds. track then sends the result on the io scheduler. The
 * installation event is gated by shared-preference flags and is marked done only after the call
 * succeeds. App starts are gated by TrackingSessionManager and carry the advertiser id plus any
 * stored deeplink campaign parameters, which are deleted once read. Results arrive asynchronously,
 * so trackGeofence's onError callback is the only way a public caller hears about a failure.
 */
package com.taltatia.zenrorix.tracking.platforms.mam

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.format.DateUtils
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.utils.DateHelper
import com.taltatia.common.utils.TestUtils
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Single

@ApplicationScope
class MamTrackerImpl(
    private val context: Context,
    private val settingsStorage: SettingsStorage,
    private val mamTrackingApi: MamTrackingApi,
    installationManager: InstallationManager,
    private val schedulersProvider: SchedulersProvider
) : MamTracker {

    companion object {
        const val DEVICE_TYPE_ANDROID = "android"
        /**
         * Sent as the referrer when trackInstallation receives null.
         */
        private const val STANDARD_REFERRER = "none"
    }

    /**
     * Its shouldStartBeTracked decides whether trackAppStart sends anything; the start count and
     * time frame are written back to it.
     */
    private val trackingSessionManager = TrackingSessionManager(context)

    /**
     * Read once at construction and reused in every event this tracker sends.
     */
    private val installationId = installationManager.getInstallationOrSessionId()
    /**
     * For example, the package name "com.example.app" becomes "com-example-app".
     */
    private val appName = context.packageName.replace(".", "-").replace("?", "")
    private val appVersion = "19.15.0"

    override fun trackInstallation(trigger: String, referrer: String?) {
        val sharedPreferences = context.getSharedPreferences("de.zenrorix.android.analytics", Context.MODE_PRIVATE)
        val isInstallationTracked = sharedPreferences.getBoolean("tracked", false)
        val isNewInstallation = sharedPreferences.getBoolean("newInstallation", false)

        // The event is sent only for a new installation not yet marked as tracked. A failed send
        // leaves "tracked" false, so a later trigger sends it again.
        if (!isInstallationTracked && isNewInstallation) {
            // The stored install time is used when present; otherwise the current time in seconds
            // is used.
            val installTime = sharedPreferences.getLong("install_time", System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS)

            track(
                generateTrackingParameters(10000, installTime,
                    mapOf("device" to DEVICE_TYPE_ANDROID,
                        "os" to DEVICE_TYPE_ANDROID,
                        "model" to (Build.MODEL?.replace(" ", "+") ?: "unknown-device-model"),
                        "referrer" to (referrer ?: STANDARD_REFERRER),
                        "os_v" to Build.VERSION.SDK_INT.toString(),
                        "trigger" to trigger)),
                onComplete = { saveInstallationTrackedSuccessful()
                }
            )
        }
    }

    override fun trackAppStart() {

        // When this is false, only saveTimeFrame below runs.
        if (trackingSessionManager.shouldStartBeTracked()) {
            // The advertiser id is resolved off the calling thread, and the event is built inside
            // the subscriber.
            Single.fromCallable {
                // Under JUnit the helper's stored advertiserId is read, so no Google Play services
                // lookup is made. A Single takes no null: an id not known is sent empty.
                (if (TestUtils.isJunitMode())
                    GoogleAdvertiserIdHelper.getInstance().advertiserId
                else
                    GoogleAdvertiserIdHelper.getInstance().getGoogleAdvertisingId(context)) ?: ""
            }
                .subscribeOn(schedulersProvider.io()).subscribe { googleAdvertiserId ->

                    val params: MutableMap<String, String> = mutableMapOf("advertisingId" to googleAdvertiserId)

                    if (hasDeeplinkParameters()) {
                        //Formatting of "deeplinkCampaignId": key=value pairs separated by "&"
                        val storedDeeplinkCampaignId = settingsStorage.readStringValue("deeplinkCampaignId")
                        // For example, "a=1&b=2" splits into "a=1" and "b=2"; empty trailing
                        // pieces are dropped.
                        val paramsArray = storedDeeplinkCampaignId?.split("&".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()

                        //Add all parameters of deeplink campaign ID to the resulting map
                        val separatedParams = paramsArray?.map { it.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() }

                        separatedParams?.forEach { paramItem ->
                            try {
                                // A pair such as "a=1" adds a -> 1 and can overwrite advertisingId
                                // or an earlier duplicate key. For "a=b=c" only "b" is stored.
                                params.put(paramItem[0], paramItem[1])
                            } catch (e: ArrayIndexOutOfBoundsException) {
                                // This is reached when a piece has no value, such as "c" or "c=",
                                // because dropLastWhile leaves a one-element array.
                                Hipster.w("No value added to this parameter")
                            }
                        }

                        // The campaign data is deleted after one use, so a later start sends no
                        // deeplink extras.
                        settingsStorage.deleteValue("deeplinkCampaignId")
                    }

                    track(generateTrackingParameters(10003, extras = params))
                    // This runs once the send has been issued, not after the server confirms it.
                    trackingSessionManager.increaseAppStartCount()
                }
        }

        // This runs synchronously on every call, whether or not a start is tracked, so it happens
        // before the asynchronous block above.
        trackingSessionManager.saveTimeFrame()
    }

    override fun trackBrochureView(brochureId: Long, pageNr: Int) {
        track(generateTrackingParameters(10001,
            extras = mapOf("page_nr" to pageNr.toString(),
                "brochure_id" to brochureId.toString())))
    }

    override fun trackFavoriteAdded() {
        track(generateTrackingParameters(10002))
    }

    override fun trackGeofence(
        geofenceTrackingInfo: GeofenceTrackingInfo,
        onError: ((Throwable) -> Unit)?,
        trackingRetry: Boolean
    ) {
        val params = mutableMapOf(
            "store_id" to geofenceTrackingInfo.storeId.toString(),
            "geo_id" to geofenceTrackingInfo.geofenceTrackingId.toString(),
            "type" to geofenceTrackingInfo.transitionType,
            "notificationType" to geofenceTrackingInfo.notificationType.toString(),
            "geofenceTypes" to geofenceTrackingInfo.geofenceTypes,
            "publisher_ids" to geofenceTrackingInfo.publisherIds,
            "tracking_retry" to trackingRetry.toString()
        )

        val notificationType = geofenceTrackingInfo.notificationType
        // A notificationType of -1 means the brochure ids are left out.
        if (notificationType != -1) {

            params["notification_brochure_ids"] = geofenceTrackingInfo.brochureIds
        }

        geofenceTrackingInfo.gpsTime?.let {
            // The optional GPS time, held in the class as a Long, is sent as an ISO 8601 string.
            params["gpsTime"] = DateHelper.formatIso8601(geofenceTrackingInfo.gpsTime)
        }

        track(generateTrackingParameters(10005, extras = params), onError = onError)
    }

    override fun trackABTest(experimentName: String, experimentVariation: String, apptimizeUserId: String) {
        track(generateTrackingParameters(10004,
            extras = mapOf("testName" to experimentName,
                "testVariation" to experimentVariation,
                "apptimizeUserId" to apptimizeUserId)))
    }

    private fun hasDeeplinkParameters(): Boolean {
        val deeplinkCampaignId = settingsStorage.readStringValue("deeplinkCampaignId")
        // Returns true only when the stored value is non-null and non-empty.
        return !((deeplinkCampaignId == null) || (deeplinkCampaignId == ""))
    }

    private fun track(
        parameters: MamTrackingParameters,
        onComplete: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null) {

        // The call is fire-and-forget: the caller returns at once, and the callbacks run later.
        mamTrackingApi.track(parameters).subscribeOn(schedulersProvider.io())
            .subscribe(
                {
                    // This runs only on success; trackInstallation uses it to persist the tracked
                    // flag.
                    onComplete?.invoke()
                },
                { throwable ->
                    Hipster.e(throwable).send()
                    // The error is logged before the caller's callback, if any, is invoked.
                    onError?.invoke(throwable)
                }
            )
    }

    /**
     * The default timestamp is the current time in whole seconds, matching the install_time read
     * in trackInstallation.
     */
    private fun generateTrackingParameters(
        eventType: Int,
        timestamp: Long = System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS,
        extras: Map<String, String> = mapOf()): MamTrackingParameters = MamTrackingParameters(
        appName = appName,
        appVersion = appVersion,
        installationId = installationId,
        action = eventType,
        timestamp = timestamp,
        additionalParameters = extras
    )

    @SuppressLint("ApplySharedPref")
    private fun saveInstallationTrackedSuccessful() {
        val editor = context.getSharedPreferences("de.zenrorix.android.analytics",
            Context.MODE_PRIVATE)
            .edit()
        editor.putBoolean("tracked", true)
        // commit writes synchronously, so the flag is stored before this returns; the lint warning
        // that prefers apply is suppressed above.
        editor.commit()
    }
}
