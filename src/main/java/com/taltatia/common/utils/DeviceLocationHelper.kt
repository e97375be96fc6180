/*
 * Gets the device's latest location for a screen and stores it through LocationHelper as the
 * user's location. If the permission helper reports location as disabled, it first asks for
 * permission. A flag in AppSettings records a permanent denial. The denial callback sets that
 * flag, and both requestDeviceLocation and isPermissionPermanentlyDenied clear it once location is
 * reported enabled. Callers can use isPermissionPermanentlyDenied to decide when to show
 * showPermissionSettingsRequestDialog, which opens this app's details page in system settings.
 */
package com.taltatia.common.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.taltatia.common.coroutines.CoroutineContextProvider
import com.taltatia.common.location.LocationHelper
import com.taltatia.zenrorix.R
import com.taltatia.settings.AppSettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceLocationHelper(
    private val locationsPermissionHelper: LocationsPermissionHelper,
    private val locationHelper: LocationHelper,
    private val appSettings: AppSettings,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    /**
     * Runs inside coroutineContextProvider.io, so onLocationFailed is invoked there rather than in
     * the launching scope's context. Callers that touch UI must switch back themselves.
     */
    private fun findUserLocation(
        coroutineScope: CoroutineScope,
        onLocationFailed: (() -> Unit)? = null
    ) {
        coroutineScope.launch {
            withContext(coroutineContextProvider.io) {
                // always take the most recent available location
                val deviceLocation = locationHelper.getLatestDeviceLocationSync()
                if (deviceLocation != null) {
                    // A found location is both cached and made the current user location, and then
                    // the selection is switched to it.
                    locationHelper.cacheUserLocation(deviceLocation)
                    locationHelper.setUserLocation(deviceLocation)
                    // -1 selects the device location instead of a custom one
                    locationHelper.setSelectedCustomLocation(-1)
                } else {
                    // A null result leaves the stored location and selection unchanged, so only
                    // the callback learns of the failure.
                    onLocationFailed?.invoke()
                }

            }
        }
    }

    fun requestDeviceLocation(
        activity: FragmentActivity,
        coroutineScope: CoroutineScope = activity.lifecycleScope,
        onLocationFailed: (() -> Unit)? = null,
    ) {
        // When location is reported enabled, no prompt is needed. A stale blocked flag is cleared
        // first so that later isPermissionPermanentlyDenied checks return false.
        if (locationsPermissionHelper.isLocationEnabled(activity)) {
            if (appSettings.location.isLocationPermissionBlocked) {
                appSettings.location.isLocationPermissionBlocked = false
            }
            findUserLocation(coroutineScope, onLocationFailed)
        } else {
            // On grant, the lookup runs as it would if location were already enabled. On denial,
            // onLocationFailed is not called, and only a permanent denial is recorded, so an
            // ordinary denial leaves the flag as it was.
            locationsPermissionHelper.requestPermissions(
                activity,
                {
                    findUserLocation(coroutineScope, onLocationFailed)
                },
                { permanentlyDenied ->
                    if (permanentlyDenied) {
                        appSettings.location.isLocationPermissionBlocked = true
                    }
                }
            )
        }
    }

    fun isPermissionPermanentlyDenied(context: Context): Boolean {
        if (locationsPermissionHelper.isLocationEnabled(context)) {
            // Location is available again, so the stored blocked state no longer applies
            if (appSettings.location.isLocationPermissionBlocked) {
                appSettings.location.isLocationPermissionBlocked = false
            }
        }

        // Returns the stored flag, so after a permanent denial it stays true until location is
        // reported enabled again.
        return appSettings.location.isLocationPermissionBlocked
    }

    /**
     * Cancel only dismisses the dialog and changes no state; only the positive button leaves the
     * app.
     */
    fun showPermissionSettingsRequestDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setCancelable(true)
            .setTitle(R.string.initialLocation_currentPosition)
            .setMessage(R.string.location_permission_warning)
            .setPositiveButton(R.string.action_open_settings) { _, _ -> openPermissionSettings(activity) }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .create()
            .show()
    }

    private fun openPermissionSettings(activity: Activity) {
        // The package URI built from this app's package name targets this app's own details page,
        // and FLAG_ACTIVITY_NEW_TASK starts it in a separate task.
        activity.startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.packageName, null)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
