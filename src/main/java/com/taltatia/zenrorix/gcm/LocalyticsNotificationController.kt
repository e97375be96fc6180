/*
 * Handles an incoming push Bundle by tagging it as received, choosing a channel from whether image
 * URLs are present, and dropping it if the user has turned that channel off. Otherwise it loads
 * the large icon and the attachment image in parallel on the io scheduler. Any failed load becomes
 * a shared 1x1 placeholder bitmap, which is later turned back into null. The Bundle fields are
 * then mapped into a NotificationViewModel and handed to the callback on the ui scheduler, while a
 * Bundle without message or deeplink ends in a logged error.
 */
package com.taltatia.zenrorix.gcm

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.UserSettings
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker
import com.squareup.picasso.Picasso
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.json.JSONException
import org.json.JSONObject

class LocalyticsNotificationController(private val appName: String,
                                       private val picasso: Picasso,
                                       private val localyticsTracker: LocalyticsTracker,
                                       private val userSettings: UserSettings,
                                       private val schedulersProvider: SchedulersProvider) {

    companion object {
        private val PARAM_ICON = "largeIcon"
        private val PARAM_IMAGE = "ll_attachment_url"
        /**
         * Stands for a failed load and is compared by reference in icon and richImage, so it must
         * stay one shared instance.
         */
        private val EMPTY_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444)
    }

    fun processNotification(data: Bundle, notificationCallback: (NotificationViewModel) -> Unit) {
        // Tagging comes before the suppression check, so a push for a turned-off channel is still
        // tagged.
        localyticsTracker.tagPushReceivedEvent(data)

        scheduleNotification(data, notificationCallback)
    }

    private fun displayNotificationUnless(suppressed: Boolean, function: () -> Unit) {
        if (!suppressed) {
            function()
        }
    }

    @SuppressLint("CheckResult")
    private fun scheduleNotification(bundle: Bundle, notificationCallback: (NotificationViewModel) -> Unit) {
        val channelId = getChannelId(bundle)
        displayNotificationUnless(shouldNotDisplayNotification(channelId)) {
            // zip waits for both loads, and because getImage never errors, one missing image
            // cannot fail the pair.
            Single.zip(
                    getImage(paramIcon(bundle)),
                    getImage(paramImage(bundle)),
                    BiFunction<Bitmap, Bitmap, Pair<Bitmap, Bitmap>> { icon, richImage -> Pair(icon, richImage) }
            )
                    .map {
                        // Throwing sends a Bundle that lacks message or deeplink to the error
                        // handler, so the callback is never called for it.
                        mapNotification(channelId, icon(it), richImage(it), bundle)
                                ?: throw IllegalArgumentException("NotificationViewModel is null")
                    }
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(
                            { notificationCallback(it) },
                            { Hipster.e(it, "Could not map notification").send() }
                    )
        }
    }

    /**
     * Only "crm" and "ticker" read a setting, so any other channel id is never suppressed.
     */
    private fun shouldNotDisplayNotification(channelId: String): Boolean =
            (channelId == "crm" && !userSettings.readBooleanValue("crm_activated"))
                    || (channelId == "ticker" && !userSettings.readBooleanValue("notification_activated"))

    internal fun mapNotification(channelId: String,
                                 icon: Bitmap?,
                                 richImage: Bitmap?,
                                 bundle: Bundle): NotificationViewModel? {
        val message = bundle.getString("message")
        val popup = bundle.getString("popup")
        val deeplink = bundle.getString("deeplink")
        // Falls back to appName when "title" is absent.
        val title: CharSequence = bundle.getCharSequence("title", appName)
        val notificationId = bundle.getString("notification_id")
        val notificationType = bundle.getString("notification_type")
        // Only message and deeplink are required, while popup and the two ids may be null.
        return if (message != null && deeplink != null) {
            val requestCode = getRequestCode(bundle)
            NotificationViewModel(
                    channelId,
                    title,
                    message,
                    deeplink,
                    icon,
                    richImage,
                    popup,
                    requestCode,
                    notificationId,
                    notificationType
            )
        } else {
            null
        }
    }

    internal fun paramIcon(bundle: Bundle): String? {
        return bundle.getString(PARAM_ICON)
    }

    internal fun paramImage(bundle: Bundle): String? {
        return bundle.getString(PARAM_IMAGE)
    }

    /**
     * With neither an icon URL nor an attachment URL the push goes to "ticker", and either one
     * being present makes it "crm".
     */
    private fun isFavoritesChannel(bundle: Bundle): Boolean =
            paramIcon(bundle) == null && paramImage(bundle) == null

    private fun getChannelId(bundle: Bundle): String =
            if (isFavoritesChannel(bundle))
                "ticker"
            else
                "crm"

    internal fun getImage(imageUrl: String?): Single<Bitmap> =
            Single.fromCallable {
                // This is a blocking load that runs on the io scheduler through subscribeOn in
                // scheduleNotification.
                picasso.load(imageUrl).get()
            }.onErrorReturn {
                // Every error from the callable becomes the placeholder, so this Single never
                // fails.
                EMPTY_BITMAP
            }

    private fun getRequestCode(bundle: Bundle): Int {
        // Reads "ca" from the JSON under "ll", so {"ca": 42} gives 42, while a missing "ll", bad
        // JSON or a missing "ca" give 1.
        if (bundle.containsKey("ll")) {
            try {
                val ll = JSONObject(bundle.getString("ll"))
                return ll.getInt("ca")
            } catch (ignore: JSONException) {
            }

        }
        return 1
    }

    internal fun icon(pair: Pair<Bitmap, Bitmap>) =
            pair.first.let { if (it == EMPTY_BITMAP) null else it }

    internal fun richImage(pair: Pair<Bitmap, Bitmap>) =
            pair.second.let { if (it == EMPTY_BITMAP) null else it }
}
