package com.taltatia.zenrorix.gms

import android.app.Activity
import android.content.Context

import com.taltatia.common.toasts.StyledToastWrapper
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesUtil

object GoogleMobileServicesHelper {

    @JvmStatic
    fun isGoogleApiAvailable(context: Context): Boolean {
        val availability = GoogleApiAvailability.getInstance()
        val result = availability.isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)

        // 0 is the "services available" status code
        return (result == 0)
    }

    @JvmStatic
    @JvmOverloads
    fun showPlayServicesError(activity: Activity, requestCode: Int = -1) {
        val availability = GoogleApiAvailability.getInstance()
        val errorCode = availability.isGooglePlayServicesAvailable(activity.applicationContext)

        // Codes that isUserRecoverableError accepts get a dialog carrying requestCode. Every other code falls back
        // to a long error toast, so the user always sees some message.
        if (GooglePlayServicesUtil.isUserRecoverableError(errorCode)) {
            availability.getErrorDialog(activity, errorCode, requestCode)!!.show()
        } else {
            StyledToastWrapper.showText(activity, StyledToastWrapper.Level.ERROR,
                    "Unable to connect to Google Play Services", StyledToastWrapper.Duration.LONG)
        }
    }

}
