package com.taltatia.zenrorix.gms

import android.app.Activity
import android.content.Context

import com.taltatia.common.toasts.StyledToastWrapper
import com.google.android.gms.common.c
import com.google.android.gms.common.d
import com.google.android.gms.common.h_2

object GoogleMobileServicesHelper {

    @JvmStatic
    fun isGoogleApiAvailable(context: Context): Boolean {
        val availability = c.f()
        val result = availability.d(context, d.a_4)

        // 0 is the "services available" status code
        return (result == 0)
    }

    @JvmStatic
    @JvmOverloads
    fun showPlayServicesError(activity: Activity, requestCode: Int = -1) {
        val availability = c.f()
        val errorCode = availability.g(activity.applicationContext)

        // Codes that h_2.g accepts get a dialog carrying requestCode. Every other code falls back
        // to a long error toast, so the user always sees some message.
        if (h_2.g(errorCode)) {
            availability.e(activity, errorCode, requestCode).show()
        } else {
            StyledToastWrapper.showText(activity, StyledToastWrapper.Level.ERROR,
                    "Unable to connect to Google Play Services", StyledToastWrapper.Duration.LONG)
        }
    }

}
