/*
 * Assembles a query string carrying location, session ID, title flag, partner and an optional
 * tracking opt-out, delivered through a Single. The opt-out setting is read when the Single is
 * subscribed, and map then builds the string from the current location and installation or session
 * ID. The whole chain subscribes on the IO scheduler.
 */
package com.taltatia.zenrorix.interests.usecase

import android.content.Context
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Single
import java.net.URLEncoder

class GetParametersUseCase(
    context: Context,
    private val locationHelper: LocationHelper,
    private val installationManager: InstallationManager,
    private val settingsStorage: SettingsStorage,
    private val schedulersProvider: SchedulersProvider,
) {

    private val partnerName = context.getString(R.string.dynamic_brochure_viewer_partner)

    fun run(showTitle: Boolean): Single<String> {
        // Reading the setting inside fromCallable defers it until subscription, so it runs on the
        // IO scheduler set below.
        return Single.fromCallable { settingsStorage.readBooleanValue("isOptedOut") }
            .map { isOptedOut ->
                val userLocation = locationHelper.userLocation
                // The string starts with '?', and a missing location sends 0 for both latitude and
                // longitude.
                return@map ("?lat=" + encode(userLocation?.latitude ?: 0) +
                        "&lng=" + encode(userLocation?.longitude ?: 0) +
                        "&sessionId=" + encode(installationManager.installationOrSessionId) +
                        "&showTitle=" + encode(showTitle) +
                        "&partner=" + partnerName +
                        (if (isOptedOut) {
                            "&trackingOptOut=true"
                        } else {
                            ""
                        }))
            }.subscribeOn(schedulersProvider.io())
    }

    /**
     * Form-encodes the value's toString() as UTF-8, so spaces become '+' and true stays "true".
     */
    private fun encode(obj: Any): String {
        return URLEncoder.encode(obj.toString(), "UTF-8")
    }


}
